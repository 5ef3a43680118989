/*
 * Fetches the employees tied to the logged-in admin, shows them as a checkable list, and after a
 * confirmation dialog posts the checked person IDs to the server to make them sub-admins. The
 * first onCreateView calls CallService, whose success path fills listData and calls FillList to
 * build the adapter. Checkbox clicks keep two arrays in step: jsonArray holds the chosen personIDs
 * and jsonArrayForPositions holds their row indexes. btnAdd opens deleteItem, whose Yes button
 * runs CallServiceForDelete. On success, that method moves the chosen rows into the
 * SubAdminManagement fragment's list and pops back to it.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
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
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubAdminAdd2 extends ParentFragment {
    @view(R.id.btnAdd)
    public AppCompatButton btnAdd;
    @view(R.id.etServiceName)
    public AppCompatEditText etServiceName;
    @view(R.id.recyclerView)
    public RecyclerView recyclerView;
    @view(R.id.centerProgressCard)
    public CardView centerProgressCard;
    @view(R.id.bottom)
    public LinearLayout bottom;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    /**
     * Stays -1 until onCreateView copies it from the host activity; CallService sends it as
     * adminID.
     */
    int loginID = -1;
    /**
     * Makes inflation, binding and the first fetch happen once, so a view rebuilt from the back
     * stack reuses mFragView and keeps its list and selection without calling the server again.
     */
    boolean viewCreated = true;
    /**
     * Backs the adapter, and is also where CallServiceForDelete looks up the checked rows by their
     * stored positions.
     */
    public ArrayList<JSONObject> listData;
    /**
     * Person IDs of checked rows, stored as ints through put(int) so the uncheck loop can compare
     * them with optInt results.
     */
    JSONArray jsonArray = new JSONArray();
    /**
     * Row indexes into listData for the checked rows; binding reads it to restore checkbox state,
     * and the success handler reads it to find the rows to move.
     */
    JSONArray jsonArrayForPositions = new JSONArray();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.sub_admin_add2, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            // The casts here and below assume the host is MainActivityAfterLogin; any other
            // activity throws ClassCastException.
            loginID = ((MainActivityAfterLogin) getActivity()).personLoginID;
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            listData = new ArrayList<>();
            CallService();
            viewCreated = false;
        }
        ((MainActivityAfterLogin)getActivity()).toolbarTitle.setText("Admins");
        ((MainActivityAfterLogin)getActivity()).showEmergency = false;
        return mFragView;
    }

    @onClick(R.id.btnAdd)
    public void btnAdd() {
        // The length of the ID array decides whether anything was picked, so unchecking every row
        // brings the toast back.
        if(jsonArray.length()>0){
            // serviceType 3 picks the "add as admin" wording; the request itself is built from
            // jsonArray, not from the two 1 arguments.
            deleteItem(1, 1,3);
        }else {
            showToast("Select at least one employee");
        }
    }

    public void CallService() {

        RequestQueue requestQueue = CallService.getQueue(getActivity());

        Map<String, Object> temp = new HashMap<>();
        // The credential map is merged after adminID, so a key of the same name in that map would
        // replace it.
        temp.put("adminID",loginID);
        temp.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);

        Log.i("response1",""+temp);

        // The response is checked in order: invalid token under either key casing, then an exact
        // "sucess" Description, and otherwise it falls back to the error toast.
        @SuppressLint("SetTextI18n") JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, ServiceNames.getAdminEmployee, new JSONObject(temp), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("response2", response.toString());
                try {
                    if(response.has("description") && response.get("description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin)getActivity()).showInvalidTokenMsg();
                    }else if(response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin)getActivity()).showInvalidTokenMsg();
                    }else if(response.optString("Description").equals("sucess")) {
                        // If "data" is missing, the null array throws inside this try, FillList
                        // never runs and the catch below hides the progress card.
                        for (int i = 0; i < response.optJSONArray("data").length(); i++) {
                            // Each element is appended to listData, and the array is read from the
                            // response again on every pass.
                            listData.add(response.optJSONArray("data").optJSONObject(i));
                        }
                        // FillList is the only place on the success path that hides the progress
                        // card.
                        FillList();
                    }else {
                        // Any other Description, including a server-side failure, gets the same
                        // message as a network error.
                        centerProgressCard.setVisibility(View.GONE);
                        showToast("Check your Internet Connection");
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    centerProgressCard.setVisibility(View.GONE);
                    showToast("Check your Internet Connection");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("vo", "Error: " + error.getMessage());
                centerProgressCard.setVisibility(View.GONE);
                showToast("Check your Internet Connection");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // These headers replace Volley's defaults for this request, so only the JSON
                // content type is sent.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        request.setTag("vo");
        // 10-second timeout with zero retries, so a slow reply surfaces once as the error toast
        // and the POST is never resent.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    public void FillList() {
        centerProgressCard.setVisibility(View.GONE);
        // The bottom bar stays hidden when the fetch returns an empty list.
        if(listData.size()>0){
            bottom.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on each call; its bind callback below closes over listData and
        // the two selection arrays held by the fragment.
        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_sub_admin_management, new FillAdapter() {

            @SuppressLint({"SetTextI18n", "Recycle"})
            @Override
            public void setonBindRecyclerView(final RecyclerView.ViewHolder viewHolder, final int position) {
                ViewHolder holder = (ViewHolder) viewHolder;
                try {

                    final AppCompatCheckBox checkBox = holder.view.findViewById(R.id.checkBox);

                    // obj is captured per bind, so the click listener set below acts on the
                    // employee currently shown in this row.
                    final JSONObject obj = listData.get(position);
                    String name = obj.optString("personFirstName") + " " + obj.optString("personLastName");
                    // Text views are looked up in the holder's map by the string value of a
                    // resource, so those keys must match how ViewHolder filled the map.
                    holder.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(name);
                    holder.vhTextViews.get(getString(R.string.tvAddressLine2)).setText("Department: "+obj.optString("department"));
                    holder.vhTextViews.get(getString(R.string.tvAddressLine3)).setText("Company: "+obj.optString("company"));
                    holder.vhTextViews.get(getString(R.string.tvAddressLine4)).setText("Designation: "+obj.optString("designation"));
                    holder.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(name));
                    // Recycled rows keep their old check state, so it is recomputed from the array
                    // text with word boundaries; for example, "[3,12]" matches positions 3 and 12
                    // but not 1 or 2.
                    checkBox.setChecked(jsonArrayForPositions.toString().matches(".*\\b" + position + "\\b.*"));
                    // A fresh listener replaces the old one on each bind, so a recycled view never
                    // acts on an earlier row.
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (checkBox.isChecked()) {
                                    // A checked row adds its personID and its position to the
                                    // selection, each only if the current array text does not
                                    // already hold it as a whole number.
                                    if (!jsonArray.toString().matches(".*\\b" + obj.optString("personID") + "\\b.*")) {
                                        jsonArray.put(obj.optInt("personID"));
                                    }
                                    if (!jsonArrayForPositions.toString().matches(".*\\b" + position + "\\b.*")) {
                                        jsonArrayForPositions.put(position);
                                    }
                                } else {
                                    // Unchecking rebuilds each array without the value instead of
                                    // removing it in place, which drops every copy of it.
                                    JSONArray jsonArrayTemp = new JSONArray();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        // optInt returns a boxed Integer here, which equals the
                                        // Integer stored by put(int).
                                        if (!jsonArray.get(i).equals(obj.optInt("personID"))) {
                                            jsonArrayTemp.put(jsonArray.get(i));
                                        }
                                    }
                                    jsonArray = jsonArrayTemp;

                                    jsonArrayTemp = new JSONArray();
                                    for (int i = 0; i < jsonArrayForPositions.length(); i++) {
                                        // position is autoboxed to Integer, matching the ints
                                        // stored by put(position).
                                        if (!jsonArrayForPositions.get(i).equals(position)) {
                                            jsonArrayTemp.put(jsonArrayForPositions.get(i));
                                        }
                                    }
                                    jsonArrayForPositions = jsonArrayTemp;
                                }
                            }catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void deleteItem(final int position, final int deleteID, final int serviceType) {
        // Not cancelable, so only Yes or No closes the dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        dialog.setCancelable(false);
        dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                dialog.cancel();
                // The request starts only after the dialog is gone, and only from Yes.
                CallServiceForDelete(position, deleteID,serviceType);
            }
        });

        dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        String title="";
        String msg="";
        // serviceType picks the title and message; a value other than 1, 2 or 3 shows a dialog
        // with no title or message.
        if(serviceType==1){
            title="Approve";
            msg = "Are you sure to approve?";
        }else if(serviceType==2) {
            title="Disapprove";
            msg = "Are you sure to disapprove?";
        }else if(serviceType==3) {
            title="Delete";
            msg = "Are you sure to add selected employees as admin?";
        }
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.show();
    }


    public void CallServiceForDelete(final int position, int deleteID, int serviceType) {
        ((ParentActivity)getActivity()).showLoader();
        RequestQueue requestQueue = CallService.getQueue(getActivity());
        Map<String, Object> temp = new HashMap<>();
        ArrayList<String> list = new ArrayList<>();
        // IDs are turned into strings, so selected ints 5 and 9 are posted as a personID list of
        // "5" and "9".
        for (int i=0;i<jsonArray.length();i++){
            try {
                list.add(jsonArray.optString(i));
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        temp.put("personID",list);
        // The credential map is merged after personID, so a key of the same name in that map would
        // replace it.
        temp.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);

        Log.i("response1",""+temp);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, ServiceNames.changePersonToSubAdmin, new JSONObject(temp), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Guards against the fragment having been detached before the reply came back.
                if (getActivity() != null && ((ParentActivity)getActivity()).loaderDialog != null) {
                    ((ParentActivity)getActivity()).loaderDialog.dismiss();
                    ((ParentActivity)getActivity()).loaderDialog.cancel();
                }
                Log.d("response2", response.toString());
                try {
                    // Only an exact "sucess" does anything more; any other reply just closes the
                    // loader without a message.
                    if (response.optString("Description").equals("sucess")) {

                        // Looked up by tag, so this is null if that fragment was never added under
                        // "SubAdminManagement".
                        final SubAdminManagement fragment = (SubAdminManagement) getActivity().getSupportFragmentManager().findFragmentByTag("SubAdminManagement");

                        // Resolve all selected items first so removals don't shift the stored positions
                        ArrayList<JSONObject> selected = new ArrayList<>();
                        for(int i=0;i<jsonArrayForPositions.length();i++) {
                            // Positions are read back as strings and parsed, so with positions
                            // [0,2] on a three-row list the first and third rows are collected.
                            selected.add(listData.get(Integer.parseInt(jsonArrayForPositions.optString(i))));
                        }
                        for(JSONObject item : selected) {
                            if(fragment!=null) {
                                fragment.listData.add(item);
                            }
                            // Rows are removed by object rather than by index, so earlier removals
                            // cannot shift the ones still to go.
                            listData.remove(item);
                        }
                        // The local list refreshes whether or not the target fragment was found.
                        adapter.notifyDataSetChanged();

                        // Without the target fragment the screen stays open with the rows removed,
                        // and no success toast is shown.
                        if(fragment!=null) {
                            fragment.adapter.notifyDataSetChanged();
                            getActivity().getSupportFragmentManager().popBackStack();
                            showToast("Admin Successfully Added");
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("vo", "Error: " + error.getMessage());
                if (getActivity() != null && ((ParentActivity)getActivity()).loaderDialog != null) {
                    ((ParentActivity)getActivity()).loaderDialog.dismiss();
                    ((ParentActivity)getActivity()).loaderDialog.cancel();
                }
                // The loader is closed before the toast, so a failed post leaves the selection in
                // place and can be tried again.
                showToast("Check your Internet Connection");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        request.setTag("vo");
        // Same single-attempt policy as the fetch, so a timed-out POST is not sent a second time.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }
}
