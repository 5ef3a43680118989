/*
 * Shows the cities assigned to one sub-admin as a checkable list and lets the user delete the
 * checked ones. On the first view creation it reads adminID from the arguments and posts it, with
 * the activity's credential map, to the city-list service. A success reply fills listData, and
 * FillList then builds the adapter. Checkbox clicks keep two selection sets in step: city names in
 * jsonArray, which are sent to the delete service, and row positions in jsonArrayForPositions,
 * which are removed from listData once the delete succeeds.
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

public class AssignEmployee3 extends ParentFragment {

    /**
     * Progress card for the initial load; FillList hides it once either a reply or an error
     * arrives.
     */
    @view
    public CardView centerProgressCard;
    @view
    public RecyclerView recyclerView;
    /**
     * Rebuilt on every FillList call; the delete reply calls notifyDataSetChanged on it after
     * editing listData.
     */
    public RecyclerAdapterWithInterface adapter;
    /**
     * Rows of the city list, one JSONObject per element of the reply's data array; adapter
     * positions index into this list.
     */
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    int loginID = -1;
    /**
     * Stays -1 when the arguments carry no adminID, and is then sent to both services as -1.
     */
    int adminID = -1;
    /**
     * True only before the first onCreateView finishes setup; afterwards later calls return the
     * kept mFragView without inflating or fetching again.
     */
    boolean viewCreated = true;
    @view
    public AppCompatButton btnAddEmployee, btnDelete;
    @view
    public AppCompatEditText etServiceName;
    /**
     * City names currently checked, each name held at most once; this is the list sent to the
     * delete service.
     */
    JSONArray jsonArray = new JSONArray();
    /**
     * Adapter positions currently checked, used after a successful delete to remove the matching
     * rows from listData.
     */
    ArrayList<Integer> jsonArrayForPositions = new ArrayList<>();
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The one-time setup lives here, so the city request is sent once per fragment instance,
        // not each time the view is recreated.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.assign_employee1, container, false);

            /*Annotation*/
            initAnnotation(this);

            setHasOptionsMenu(true);
            // The activity must be a MainActivityAfterLogin, or this cast throws.
            loginID = ((MainActivityAfterLogin) getActivity()).personLoginID;
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            listData = new ArrayList<>();

            if (getArguments() != null) {
                if (getArguments().containsKey("adminID")) {
                    adminID = getArguments().getInt("adminID");
                }
            }

            // Called only after adminID has been read, because the request body uses it.
            CallService();

            viewCreated = false;
        }
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Assign City");

        ((MainActivityAfterLogin) getActivity()).showEmergency = false;

        // On later calls this returns the same view that was inflated the first time.
        return mFragView;
    }

    @onClick
    public void btnDelete() {
        // jsonArray holds the checked city names, so an empty array means no row is ticked.
        if(jsonArray.length() > 0){
            // The whole checked set is deleted in one request built from jsonArray; the two zero
            // arguments are just passed along.
            deleteItem(0,0);
        } else {
            showToast("Select at least one item to delete");
        }
    }
    @onClick
    public void btnAddEmployee() {

        Bundle bundle = new Bundle();
        bundle.putInt("adminID", adminID);
        AssignEmployee3Add fragment = new AssignEmployee3Add();
        fragment.setArguments(bundle);
        ((MainActivityAfterLogin) getActivity()).startFragment(fragment, "AssignEmployee3Add");
    }

    public void CallService() {
        RequestQueue requestQueue = CallService.getQueue(getActivity());

        // adminID is put first and the credential map is merged after it, so a key of the same
        // name in dataForCredentialsApproval would replace it.
        Map<String, Object> params = new HashMap<>();
        params.put("adminID", adminID);

        MainActivityAfterLogin MainActivityAfterLogin = (MainActivityAfterLogin) getActivity();
        Map<String, Object> param = MainActivityAfterLogin.dataForCredentialsApproval;
        params.putAll(param);

        Log.i("response1", params + "");
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, ServiceNames.getSubAdminCities, new JSONObject(params),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("response2", response.toString());
                        try {
                            // An expired token may be reported under either "description" or
                            // "Description", so both spellings are checked; either one shows the
                            // invalid-token message and returns before the list is touched.
                            if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                                return;
                            }
                            if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                                return;
                            }
                            // Only a Description of exactly "sucess", spelled as here, fills the
                            // list; any other reply leaves listData unchanged and never calls
                            // FillList, so the progress card stays visible.
                            if (response.optString("Description").equals("sucess")) {
                                // Each data element is appended, so listData grows on top of
                                // whatever it already held.
                                for (int i = 0; i < response.optJSONArray("data").length(); i++) {
                                    listData.add(response.optJSONArray("data").optJSONObject(i));
                                }
                                FillList();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("vo", "Error: " + error.getMessage());

                // On a network error the list is still built from listData, which is empty on the
                // first load, so the spinner is replaced by an empty list.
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

        // Adding request to request queue
        jsonRequest.setTag("vo");
        // A 10 second timeout with zero retries sends a slow or failed request straight to the
        // error listener; the backoff multiplier has no effect without retries.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonRequest);
    }

    public void FillList() {
        // Hidden first so the spinner goes away whether the list was filled or the request failed.
        centerProgressCard.setVisibility(View.GONE);
        if (listData == null) {
            showToast("Check your Internet Connection");
        }
        listData.size();
        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_group_management2, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holder, final int position) {
                ViewHolder vh = (ViewHolder) holder;
                try {
                    final AppCompatCheckBox checkBox = (AppCompatCheckBox)vh.view.findViewById(R.id.checkBox);
                    // Rows are recycled, so the tick is set from jsonArrayForPositions on every
                    // bind; otherwise a reused row would keep the previous row's state.
                    checkBox.setChecked(jsonArrayForPositions.contains(position));

                    final JSONObject obj = listData.get(position);
                    String text = obj.optString("city");

                    // The city name fills the first text line and is also passed to
                    // getTextDrawable for the label image; the second line is hidden.
                    vh.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(text);
                    vh.vhTextViews.get(getString(R.string.tvAddressLine2)).setVisibility(View.GONE);
                    vh.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(text));


                    // A new listener is set on each bind and captures this row's position and
                    // object, so a click always refers to the row currently bound.
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                // isChecked is read after the click has toggled the box, so true
                                // means the row was just ticked.
                                if (checkBox.isChecked()) {
                                    // This check compares each selected entry, so a city that is
                                    // already selected is not added again.
                                    boolean found = false;
                                    for(int i=0;i<jsonArray.length();i++){
                                        if(jsonArray.get(i).equals(obj.optString("city"))) found = true;
                                    }
                                    if(!found)
                                        jsonArray.put(obj.optString("city"));

                                    // Positions are checked the same way, by value.
                                    if(!jsonArrayForPositions.contains(position))
                                        jsonArrayForPositions.add(position);
                                } else {
                                    // Unticking rebuilds jsonArray by copying every entry except
                                    // those equal to this city into a new array.
                                    JSONArray array = new JSONArray();
                                    for(int i=0;i<jsonArray.length();i++){
                                        if(!jsonArray.get(i).equals(obj.optString("city"))){
                                            array.put(jsonArray.get(i));
                                        }
                                    } jsonArray = array;

                                    // The position list is rebuilt the same way; equals compares
                                    // Integer values, so only this row's index is dropped.
                                    ArrayList<Integer> array2 = new ArrayList<>();
                                    for(int i=0;i<jsonArrayForPositions.size();i++){
                                        if(!jsonArrayForPositions.get(i).equals(position)){
                                            array2.add(jsonArrayForPositions.get(i));
                                        }
                                    } jsonArrayForPositions = array2;
                                }


                            } catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    });


                } catch (Exception e) {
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
        // Asks for confirmation before any delete request is sent.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        // Not cancelable, so a back press or an outside touch cannot close it; only Yes or No can.
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();
                // Yes closes the dialog and then sends one request for all checked cities.
                CallServiceForDelete(position, deleteID);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        builder.setTitle("Delete");
        builder.setMessage("Are you sure you want to delete this city?");
        builder.show();
    }

    public void CallServiceForDelete(final int position, final int deleteID) {
        ((ParentActivity) getActivity()).showLoader();

        // The checked names are copied into an ArrayList so that JSONObject wraps them as a JSON
        // array under "city"; ticking two rows sends both names in this one request.
        ArrayList<String> objArray = new ArrayList<>();
        for(int i=0;i<jsonArray.length();i++){
            try {
                objArray.add(jsonArray.optString(i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        RequestQueue requestQueue = CallService.getQueue(getActivity());

        Map<String, Object> params = new HashMap<>();
        params.put("adminID", adminID);

        params.put("city", objArray);

        MainActivityAfterLogin MainActivityAfterLogin = (MainActivityAfterLogin) getActivity();
        Map<String, Object> param = MainActivityAfterLogin.dataForCredentialsApproval;
        // As in CallService, the credential keys are merged last.
        params.putAll(param);

        Log.i("response1", params + "");
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, ServiceNames.deleteSubAdminCity, new JSONObject(params),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // The reply may arrive after the fragment has left its activity, so the
                        // loader is closed only when both the activity and its dialog exist.
                        if (getActivity() != null && ((ParentActivity) getActivity()).loaderDialog != null) {
                            ((ParentActivity) getActivity()).loaderDialog.dismiss();
                            ((ParentActivity) getActivity()).loaderDialog.cancel();
                        }
                        Log.d("response2", response.toString());
                        try {


                            // Rows are removed locally only on a "sucess" reply; any other reply
                            // keeps both the list and the selections as they are.
                            if (response.optString("Description").equals("sucess")) {
                                // Remove by index, highest first so the remaining indices stay valid
                                Collections.sort(jsonArrayForPositions, Collections.reverseOrder());
                                for(int i=0;i<jsonArrayForPositions.size();i++){
                                    // The (int) cast makes this call remove(int index); with the
                                    // Integer left as is, remove(Object) would look for an Integer
                                    // among JSONObjects and remove nothing. With positions [1, 3]
                                    // sorted to [3, 1], index 3 goes first and then index 1, so
                                    // both intended rows are removed.
                                    listData.remove((int) jsonArrayForPositions.get(i));
                                }
                                // Both selection sets are cleared before notifyDataSetChanged, so
                                // every rebound row shows unchecked.
                                jsonArray = new JSONArray();
                                jsonArrayForPositions = new ArrayList<>();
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
                // The loader is closed under the same guard as on success; the selections are
                // kept, so pressing delete again resends the same cities.
                if (getActivity() != null && ((ParentActivity) getActivity()).loaderDialog != null) {
                    ((ParentActivity) getActivity()).loaderDialog.dismiss();
                    ((ParentActivity) getActivity()).loaderDialog.cancel();
                }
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


        // Adding request to request queue
        jsonRequest.setTag("vo");
        // Same policy as the list request: 10 seconds and no retries before the error listener
        // runs.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonRequest);
    }
}
