/*
 * Shows the groups belonging to one admin in a list and lets the user tick several groups and
 * delete them with a single request. onCreateView inflates the view once, reads adminID from the
 * arguments and calls CallService, which posts to getSubAdminGroups. A successful response fills
 * listData, and FillList then binds listData to the RecyclerView. Checkbox clicks update two
 * parallel selections: jsonArray holds the group IDs sent to the server, and jsonArrayForPositions
 * holds the row indices used to remove rows locally. btnDelete goes through the deleteItem
 * confirmation dialog to CallServiceForDelete, while btnAddEmployee opens AssignEmployee2Add for
 * the same adminID.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Activities.ParentActivity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Files.CallService;
import com.example.ozoqo.employeetracking.Files.DividerItemDecoration;
import com.example.ozoqo.employeetracking.Files.FillAdapter;
import com.example.ozoqo.employeetracking.Files.ServiceNames;
import com.example.ozoqo.employeetracking.Files.ViewHolder;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AssignEmployee2 extends ParentFragment {

    @view public AppCompatEditText etServiceName;
    @view public RecyclerView recyclerView;
    @view public CardView centerProgressCard;
    @view public AppCompatButton btnAddEmployee;
    @view public AppCompatButton btnDelete;
    /**
     * Both stay -1 until set; adminID keeps -1 and is sent that way when the arguments carry no
     * "adminID" key.
     */
    int loginID=-1;
    int adminID=-1;

    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    /**
     * True only for the first onCreateView. Afterwards the same mFragView and listData are
     * returned, so coming back to this fragment does not fetch or rebuild the list again.
     */
    boolean viewCreated = true;
    /**
     * Group IDs of the ticked rows, each kept once because hasGroupID is checked before every put.
     * This becomes the "groupID" list in the delete request.
     */
    JSONArray jsonArray=new JSONArray();
    /**
     * listData indices of the ticked rows. They restore checkbox state when rows are rebound and
     * decide which rows to drop after a successful delete.
     */
    ArrayList<Integer> jsonArrayForPositions=new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The one-time setup. It needs a MainActivityAfterLogin host, because both the login ID
        // and the credentials used later are read from it by casting.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.assign_employee1, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            loginID=((MainActivityAfterLogin)getActivity()).personLoginID;
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            listData = new ArrayList<>();
            if(getArguments()!=null && getArguments().containsKey("adminID"))
                adminID=getArguments().getInt("adminID");
            // Asynchronous. FillList runs later from the response or error callback, not here.
            CallService();
            viewCreated = false;

        }
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Assign Group");
        ((MainActivityAfterLogin) getActivity()).showEmergency = false;
        return mFragView;
    }

    @onClick
    public void btnDelete() {
        // Opens the confirmation only when at least one group ID is ticked; the request body is
        // built from jsonArray.
        if(jsonArray.length()>0)
            deleteItem(0,0);
        else
            showToast("Select at least one item to delete");
    }
    @onClick
    public void btnAddEmployee() {
        // Passes the same adminID on, so the add screen works on this admin's groups.
        Bundle bundle = new Bundle();
        bundle.putInt("adminID", adminID);
        AssignEmployee2Add fragmentCommunication=new AssignEmployee2Add();
        fragmentCommunication.setArguments(bundle);
        ((MainActivityAfterLogin)getActivity()).startFragment(fragmentCommunication,"AssignEmployee2Add");

    }

    /**
     * Linear scan comparing each entry as an int; with jsonArray [4, 9], hasGroupID(9) returns
     * true and hasGroupID(5) returns false.
     */
    private boolean hasGroupID(int groupID) {
        for (int i = 0; i < jsonArray.length(); i++)
            if (jsonArray.optInt(i) == groupID)
                return true;
        return false;
    }



    /*Start Volley Client.*/

    public void CallService() {

        RequestQueue requestQueue = CallService.getQueue(getActivity());

        // adminID is put before putAll, so an "adminID" key inside dataForCredentialsApproval
        // would replace it.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("adminID", adminID);
        MainActivityAfterLogin activity = (MainActivityAfterLogin) getActivity();
        params.putAll(activity.dataForCredentialsApproval);

        Log.i("response1", "" + params);

        final JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                ServiceNames.getSubAdminGroups, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.d("response2", response.toString());
                try {
                    // The token error is matched under both the lowercase and the capitalised key.
                    // Either one routes to the host's invalid-token message instead of filling the
                    // list.
                    if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                    } else if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {

                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                    } else {

                        // Rows are added only when Description exactly equals "sucess". For any
                        // other value FillList is not called, so the progress card stays visible.
                        if (response.optString("Description").equals("sucess")) {

                            int i = 0;

                            // Copies each object of "data" into listData in order. If "data" is
                            // missing, the resulting exception is caught below and the list stays
                            // unfilled.
                            while (true) {

                                if (i >= response.optJSONArray("data").length())
                                    break;

                                listData.add(response.optJSONArray("data").optJSONObject(i));
                                i++;
                            }
                            FillList();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("vo", "Error: " + error.getMessage());
                // The list is still built on failure, so the progress card is hidden and whatever
                // listData holds (empty on first load) is shown.
                FillList();

                showToast("Check your Internet Connection");

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };

        // DefaultRetryPolicy with 0 retries means one attempt that times out after 10000 ms.
        int socketTimeout = 10000;//10 seconds, no retries
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        // The "vo" tag lets queued requests of this screen be cancelled together through the
        // RequestQueue.
        jsonObjReq.setTag("vo");
        requestQueue.add(jsonObjReq);

    }

    /*End Volley Client.*/



    /*Start Recylcer List View.*/


    public void FillList() {

        // Hidden here because every load path, success or error, ends in FillList.
        centerProgressCard.setVisibility(View.GONE);
        if (listData == null)
            showToast("Check your Internet Connection");

        listData.size();


        // Each call creates a new adapter over the same listData instance, so later removals from
        // listData show up after notifyDataSetChanged.
        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_group_management2

                , new FillAdapter() {
            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holder1, final int position) {
                ViewHolder vh = ((ViewHolder) holder1);


                try {

                    final AppCompatCheckBox checkBox = (AppCompatCheckBox) vh.view.findViewById(R.id.checkBox);
                    // Row views are recycled, so the tick must be reapplied from the stored
                    // positions; otherwise a reused row would show the previous row's state.
                    checkBox.setChecked(jsonArrayForPositions.contains(position));

                    // This local shadows the field and holds only this row's JSON, which the
                    // checkbox listener below reads.
                    final JSONObject listData = AssignEmployee2.this.listData.get(position);
                    final String Label = listData.optString("groupName");
                    vh.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(Label);
                    vh.vhTextViews.get(getString(R.string.tvAddressLine2)).setText(listData.optString("description"));
                    vh.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(Label));

                    // Track selected group IDs and their list positions for deletion
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            try{
                                if(checkBox.isChecked()) {


                                    // Checking adds the group ID and the position, each only if it
                                    // is not already present.
                                    if(!hasGroupID(listData.optInt("groupID")))
                                        jsonArray.put(listData.optInt("groupID"));

                                    if(!jsonArrayForPositions.contains(position))
                                        jsonArrayForPositions.add(position);
                               }
                                else {

                                    // Unchecking rebuilds jsonArray without this row's group ID;
                                    // with [4, 9], unticking group 4 leaves [9].
                                    JSONArray jsonArray1=new JSONArray();

                                    for(int i=0;i<jsonArray.length();i++)
                                    {
                                        if(!jsonArray.get(i).equals(listData.optInt("groupID")))
                                        {
                                            jsonArray1.put(jsonArray.get(i));
                                        }

                                    }

                                    jsonArray=jsonArray1;

                                    ArrayList<Integer> jsonArrayForPositions1=new ArrayList<>();

                                    // Same rebuild for positions, comparing the boxed Integer with
                                    // this row's position; with [0, 2], unticking row 2 leaves
                                    // [0].
                                    for(int i=0;i<jsonArrayForPositions.size();i++)
                                    {
                                        if(!jsonArrayForPositions.get(i).equals(position))
                                        {
                                            jsonArrayForPositions1.add(jsonArrayForPositions.get(i));
                                        }

                                    }

                                    jsonArrayForPositions=jsonArrayForPositions1;

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

        });

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


    }
    public void deleteItem(final int position, final int deleteID) {

        // Not cancelable, so only the Yes or No button closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();

                // The request is sent only after the user confirms.
                CallServiceForDelete(position,deleteID);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        builder.setTitle("Delete");
        builder.setMessage("Are you sure you want to delete this group?");
        builder.show();
    }

    /**
     * Shows the host loader first; every callback that still has an activity dismisses it. IDs are
     * sent as strings, e.g. jsonArray [4, 9] becomes ["4", "9"] in the body.
     */
    public void CallServiceForDelete(final int position, final int deleteID) {
        ((ParentActivity) getActivity()).showLoader();
        ArrayList<String> arrayList=new ArrayList<>();
        for(int i = 0; i<jsonArray.length(); i++)
        {
            try {
                arrayList.add(jsonArray.optString(i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        RequestQueue requestQueue = CallService.getQueue(getActivity());

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("adminID", adminID);
        params.put("groupID", arrayList);
        MainActivityAfterLogin activity = (MainActivityAfterLogin) getActivity();
        params.putAll(activity.dataForCredentialsApproval);

        Log.i("response1", "" + params);

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                ServiceNames.deleteSubAdminGroup, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // The fragment may be detached before the reply arrives; returning early avoids
                // casting a null activity.
                if (getActivity() == null)
                    return;
                if (((ParentActivity) getActivity()).loaderDialog != null) {
                    ((ParentActivity) getActivity()).loaderDialog.dismiss();
                    ((ParentActivity) getActivity()).loaderDialog.cancel();
                }

                Log.d("response2", response.toString());
                try {

                    // List state changes only on an exact "sucess" description; otherwise the
                    // selection stays as it was.
                    if (response.optString("Description").equals("sucess")) {

                               // Remove from the highest position down so earlier indices stay valid
                               Collections.sort(jsonArrayForPositions, Collections.reverseOrder());
                                // With positions [1, 3], the sort gives [3, 1]: row 3 is removed
                                // before row 1. The (int) cast picks remove(int index) rather than
                                // remove(Object).
                                for(int i=0;i<jsonArrayForPositions.size();i++)
                                {
                                    listData.remove((int) jsonArrayForPositions.get(i));
                                }
                                // Both selections are cleared together so that group IDs and
                                // positions stay in step for the next delete.
                                jsonArray=new JSONArray();
                                jsonArrayForPositions.clear();
                                adapter.notifyDataSetChanged();
                                showToast("Deleted Successfully");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("vo", "Error: " + error.getMessage());
                if (getActivity() == null)
                    return;
                if (((ParentActivity) getActivity()).loaderDialog != null) {
                    ((ParentActivity) getActivity()).loaderDialog.dismiss();
                    ((ParentActivity) getActivity()).loaderDialog.cancel();
                }

                // On failure the selection and listData are left untouched, so the user can try
                // the delete again.
                showToast("Check your Internet Connection");
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };

        int socketTimeout = 10000;//10 seconds, no retries
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        jsonObjReq.setRetryPolicy(policy);
        jsonObjReq.setTag("vo");
        requestQueue.add(jsonObjReq);

    }






    /*End Recyler ListView.*/

}
