/*
 * Lists the groups not yet given to one sub-admin and lets the signed-in super admin tick several
 * and assign them in one request. onCreateView fetches the list once, and CallService posts to
 * getNotSubAdminGroups and fills listData. FillList then binds checkbox rows whose clicks record
 * group IDs in jsonArray and row positions in jsonArrayForPositions. btnAddEmployee asks for
 * confirmation through deleteItem, after which CallServiceForDelete posts the chosen IDs to
 * addAdminGroup. On success it appends the ticked rows to the fragment tagged "AssignEmployee2"
 * and pops the back stack.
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
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AssignEmployee2Add extends ParentFragment{

    @view public CardView centerProgressCard;
    @view public RecyclerView recyclerView;
    @view public AppCompatButton btnEdit, btnDelete, btnAddEmployee;
    @view public AppCompatButton btnAdd;
    @view public AppCompatEditText etServiceName;
    public ArrayList<JSONObject> listData;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Copied from the activity on first creation and not read again here; requests read
     * personLoginID from the activity directly.
     */
    int loginID = -1;
    /**
     * Taken from the "adminID" argument when present, otherwise -1; sent as subAdminID when
     * listing and as adminID when assigning.
     */
    int adminID = -1;
    /**
     * True only until the first onCreateView finishes, so a later call, such as on return from the
     * back stack, reuses mFragView and does not fetch or reset the selection again.
     */
    boolean viewCreated = true;
    /**
     * Group IDs of the ticked rows, each at most once; this is the list posted as groupID and the
     * emptiness check behind btnAddEmployee.
     */
    JSONArray jsonArray = new JSONArray();
    /**
     * Adapter positions of the ticked rows, kept alongside jsonArray so recycled rows can restore
     * their tick and the success handler can find which listData entries to copy.
     */
    JSONArray jsonArrayForPositions = new JSONArray();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.assign_employee1, container, false);
            // Runs before any field marked @view is read, which starts with recyclerView two lines
            // below.
            initAnnotation(this);
            setHasOptionsMenu(true);
            loginID = ((MainActivityAfterLogin) getActivity()).personLoginID;
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            listData = new ArrayList<>();
            if (getArguments() != null && getArguments().containsKey("adminID")) {
                adminID = getArguments().getInt("adminID");
            }

            // The response arrives asynchronously and FillList runs from the callback, so the list
            // is empty until then.
            CallService();
            viewCreated = false;
        }
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Admins");
        ((MainActivityAfterLogin) getActivity()).showEmergency = false;

        // The toolbar title and showEmergency above are set on every call, while the view itself
        // is inflated only the first time.
        return mFragView;
    }

    @onClick
    public void btnAddEmployee(){
        // With nothing ticked no dialog opens; serviceType 3 selects the "Assign Groups" wording,
        // and the other two arguments are only passed through.
        if (jsonArray.length() > 0) {
            deleteItem(1, 1, 3);
        } else {
            showToast("Select at least one employee");
        }
    }
    public void CallService() {

        RequestQueue requestQueue = CallService.getQueue(getActivity());


        // putAll runs last, so any same-named key in dataForCredentialsApproval replaces
        // subAdminID or superAdminID; subAdminID is -1 when no argument was given.
        Map<String, Object> params = new HashMap();
        params.put("subAdminID", adminID);
        params.put("superAdminID", ((MainActivityAfterLogin) getActivity()).personLoginID);
        params.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);

        Log.i("response1", "" + params);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                ServiceNames.getNotSubAdminGroups, new JSONObject(params),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("response2", response.toString());
                        try {
                            // The invalid-token reply is recognised under both "description" and
                            // "Description"; only a "Description" of "sucess" fills the list, and
                            // any other reply is dropped with the progress card still showing.
                            if(response.has("description") && response.get("description").toString().equals("invalid Token")){
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                            } else if(response.has("Description") && response.get("Description").toString().equals("invalid Token")){
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                            } else if (response.optString("Description").equals("sucess")) {
                                // If "data" is absent optJSONArray yields null, the loop throws,
                                // and the catch below only logs it, leaving listData empty.
                                for (int i = 0; i < response.optJSONArray("data").length(); i++) {
                                    listData.add(response.optJSONArray("data").optJSONObject(i));
                                }
                                // Builds a fresh adapter over listData rather than notifying an
                                // existing one.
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
                // The progress card is not hidden on failure, so it stays visible behind the
                // toast.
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
        jsonObjReq.setTag("vo");
        int socketTimeout = 10000;
        // A 10000 ms timeout with zero retries means one attempt that fails after 10 seconds at
        // most.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        requestQueue.add(jsonObjReq);


    }

    public void FillList() {
        centerProgressCard.setVisibility(View.GONE);
        // The add button is shown only when at least one group came back.
        if (listData.size() > 0) {
            btnAddEmployee.setVisibility(View.VISIBLE);
        }
        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_group_management2, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder vh1, final int position2) {
                ViewHolder vh = ((ViewHolder) vh1);
                try {
                    final AppCompatCheckBox checkBox = (AppCompatCheckBox) vh.view.findViewById(R.id.checkBox);
                    // Rows are recycled, so the tick is reset from the stored positions on every
                    // bind; without this a reused view would keep the previous row's state.
                    checkBox.setChecked(containsValue(jsonArrayForPositions, position2));
                    final JSONObject obj = listData.get(position2);
                    final String str_name = obj.optString("groupName");
                    vh.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(str_name);
                    vh.vhTextViews.get(getString(R.string.tvAddressLine2)).setText(obj.optString("description"));
                    vh.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(str_name));
                    // A new listener replaces the old one on each bind, capturing this row's
                    // object and position.
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (checkBox.isChecked()) {
                                    // These guards keep each group ID and position stored once
                                    // even if the same box is ticked again.
                                    if(!containsValue(jsonArray, obj.optInt("groupID"))){
                                        jsonArray.put(obj.optInt("groupID"));
                                    }
                                    if(!containsValue(jsonArrayForPositions, position2)){
                                        jsonArrayForPositions.put(position2);
                                    }

                                } else {

                                    // Unticking rebuilds both arrays without the matching element.
                                    // Example: jsonArray [5, 9] with group 5 unticked becomes [9].
                                    // Equality holds because put(int) stored boxed Integers, which
                                    // equals compares against the boxed optInt value.
                                    JSONArray jsonArray1 = new JSONArray();
                                    for(int i=0; i<jsonArray.length(); i++){
                                        if(!(jsonArray.get(i)).equals(obj.optInt("groupID"))){
                                            jsonArray1.put(jsonArray.get(i));
                                        }
                                    }
                                    jsonArray = jsonArray1;

                                    JSONArray jsonArray2 = new JSONArray();
                                    for(int j=0; j<jsonArrayForPositions.length(); j++){
                                        if(!(jsonArrayForPositions.get(j)).equals(position2)){
                                            jsonArray2.put(jsonArrayForPositions.get(j));
                                        }
                                    }
                                    jsonArrayForPositions = jsonArray2;
                                }

                            } catch (Exception e) {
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

    // Exact element match, so that e.g. 1 is not taken as present when only 12 is stored
    private boolean containsValue(JSONArray array, int value) {
        for (int i = 0; i < array.length(); i++) {
            // The instanceof check stops a non-numeric entry, which optInt would read as 0, from
            // matching a search for 0.
            if (array.opt(i) instanceof Number && array.optInt(i) == value) {
                return true;
            }
        }
        return false;
    }

    public void deleteItem(final int position, final int deleteID, final int serviceType) {

        // Not cancelable, so only Yes or No closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                dialogInterface.cancel();
                // The assignment request is sent only after Yes.
                CallServiceForDelete(position, deleteID, serviceType);

            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                dialogInterface.cancel();

            }
        });

        String title = "", str_message = "";
        // Types 1 and 2 give approve and disapprove wording; any other value leaves title and
        // message empty.
        if (serviceType == 1) {
            title = "Approve";
            str_message = "Are you sure to approve?";
        } else if (serviceType == 2) {
            title = "Disapprove";
            str_message = "Are you sure to disapprove?";
        } else if (serviceType == 3) {
            title = "Assign Groups";
            str_message = "Are you sure to add these groups to selected admin?";
        }
        builder.setTitle(title);
        builder.setMessage(str_message);

        builder.show();
    }

    public void CallServiceForDelete(final int position, int deleteID, int ServiceType) {

        ((ParentActivity) getActivity()).showLoader();
        RequestQueue requestQueue = CallService.getQueue(getActivity());


        Map<String, Object> params = new HashMap();
        ArrayList<String> param = new ArrayList<>();

        // Each ID becomes a string, so ticked IDs 5 and 9 are sent as groupID ["5","9"] once the
        // map is turned into a JSONObject.
        for (int idx = 0; idx < jsonArray.length(); idx++) {

            try {

                param.add(jsonArray.optString(idx));
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        // Same sub-admin as the list request, but under the key adminID.
        params.put("adminID", adminID);
        params.put("groupID", param);
        params.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);

        Log.i("response1", "" + params);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                ServiceNames.addAdminGroup, new JSONObject(params),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // The reply can arrive after the fragment is detached; with no activity
                        // the handler returns without touching the loader or views.
                        if (getActivity() == null)
                            return;
                        // The loader is closed before the body is examined, whatever the outcome.
                        if (((ParentActivity) getActivity()).loaderDialog != null) {
                            ((ParentActivity) getActivity()).loaderDialog.dismiss();
                            ((ParentActivity) getActivity()).loaderDialog.cancel();
                        }
                        Log.d("response2", response.toString());
                        try {
                            if (response.optString("Description").equals("sucess")) {
                                // The target screen is found by its fragment tag; it may be
                                // absent, in which case nothing is copied.
                                AssignEmployee2 fragment = (AssignEmployee2) getActivity().getSupportFragmentManager().findFragmentByTag("AssignEmployee2");
                                for (int i = 0; i < jsonArrayForPositions.length(); i++) {
                                    if (fragment != null) {
                                        // Positions were stored as ints and are read back through
                                        // optString and parseInt. Rows are appended in tick order,
                                        // so ticking rows 2 then 0 adds listData[2] and then
                                        // listData[0].
                                        fragment.listData.add(listData.get(Integer.parseInt(jsonArrayForPositions.optString(i))));
                                    }
                                }
                                for (int i = 0; i < jsonArrayForPositions.length(); i++) {
                                }
                                // listData here is unchanged, so this only redraws the current
                                // rows.
                                adapter.notifyDataSetChanged();

                                // The back stack is popped and the toast shown only when the
                                // target fragment exists; otherwise this screen stays open with no
                                // message.
                                if (fragment != null) {
                                    fragment.adapter.notifyDataSetChanged();
                                    getActivity().getSupportFragmentManager().popBackStack();
                                    showToast("Successfully Added");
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
                // On failure the loader is closed the same way, once an activity is still
                // attached.
                if (getActivity() == null)
                    return;
                if (((ParentActivity) getActivity()).loaderDialog != null) {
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
        // Both requests here share the tag "vo" and the same single-attempt, 10 second policy.
        jsonObjReq.setTag("vo");
        int socketTimeout = 10000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        requestQueue.add(jsonObjReq);


    }
}
