/*
 * Shows the employees returned by getNotAdminEmp for the given adminID, lets the user tick several
 * of them, and after a confirmation posts the ticked IDs to addAdminEmployee. onCreateView reads
 * the adminID argument and starts CallService once. Its response fills listData, and FillList
 * binds that list to the RecyclerView. Each checkbox toggle updates two parallel JSON arrays, one
 * of selected personIDs and one of their list positions, which btnAddEmployee, deleteItem and
 * CallServiceForDelete then read. On success the chosen rows are copied into the fragment tagged
 * AssignEmployee1 and the back stack is popped.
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
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AssignEmployee1Add extends ParentFragment {

    /**
     * Set from the host activity's personLoginID when the view is first built; it holds -1 until
     * then.
     */
    int loginID = -1;
    /**
     * Stays -1 unless the fragment arguments carry an adminID. Its value is sent as subAdminID
     * when loading and as adminID when assigning.
     */
    int adminID = -1;
    public RecyclerAdapterWithInterface adapter;
    /**
     * True only until the first onCreateView finishes, so the layout is inflated and the list
     * request sent once per fragment instance. Later calls, such as on return from the back stack,
     * reuse mFragView.
     */
    boolean viewCreated = true;
    public LinearLayoutManager layoutManager;
    @view
    public CardView centerProgressCard;
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatButton btnDelete;
    @view
    public AppCompatButton btnEdit;
    @view
    public AppCompatButton btnAdd;
    @view
    public AppCompatButton btnAddEmployee;
    @view
    public AppCompatEditText etServiceName;
    /**
     * Rows from the service in server order; indices into it are the adapter positions stored in
     * jsonArrayForPositions.
     */
    public ArrayList<JSONObject> listData;
    /**
     * personIDs of the ticked rows, without duplicates. Its length gates btnAddEmployee, and its
     * entries become the empID list sent to the server.
     */
    JSONArray jsonArray = new JSONArray();
    /**
     * Adapter positions of the ticked rows, kept in step with jsonArray; after a successful assign
     * they pick which rows are copied.
     */
    JSONArray jsonArrayForPositions = new JSONArray();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.assign_employee1, container, false);
            // Must run before recyclerView or any other @view field is used below.
            initAnnotation(this);
            setHasOptionsMenu(true);
            // The casts assume the host is MainActivityAfterLogin; any other activity throws
            // ClassCastException here.
            loginID = ((MainActivityAfterLogin) getActivity()).personLoginID;
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            listData = new ArrayList<JSONObject>();

            if (getArguments() != null && getArguments().containsKey("adminID"))
                adminID = getArguments().getInt("adminID");

            // Sent only after adminID is read, so the request carries the argument value rather
            // than -1.
            CallService();

            viewCreated = false;
        }
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Admins");
        ((MainActivityAfterLogin) getActivity()).showEmergency = false;
        return mFragView;
    }

    @onClick
    public void btnAddEmployee() {

        // Confirmation is offered only when at least one employee is ticked. serviceType 3 selects
        // the assign wording in deleteItem, and the first two arguments are passed through
        // unchanged.
        if (jsonArray.length() > 0)
            deleteItem(1, 1, 3);
        else
            showToast("Select at least one employee");

    }

    /**
     * Posts subAdminID, superAdminID and the activity's credential fields to getNotAdminEmp. The
     * response handler appends to listData, so a second call adds rows rather than replacing them.
     */
    public void CallService() {
        RequestQueue queue = CallService.getQueue(getActivity());
        Map<String, Object> jsonParams = new HashMap<>();

        jsonParams.put("subAdminID", adminID);
        jsonParams.put("superAdminID", ((MainActivityAfterLogin) getActivity()).personLoginID);
        Log.i("response1", "" + jsonParams);
        // Merged after the log call, so the credential fields are not written to the log. Keys in
        // that map with the same names would replace the two IDs.
        jsonParams.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);

        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, ServiceNames.getNotAdminEmp,
                new JSONObject(jsonParams),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("response2", response.toString());
                        try {
                            // The token error is checked under both lower- and upper-case
                            // description keys. Either one stops processing, leaving listData
                            // empty and the progress card showing.
                            if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                                return;
                            } else if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                                return;
                            } else {
                                // Only a Description equal to this exact literal fills the list;
                                // any other value leaves the progress card visible and nothing
                                // bound.
                                if (response.optString("Description").equals("sucess")) {
                                    // Each entry of data is appended in order, so three objects
                                    // become listData positions 0, 1 and 2 before FillList binds
                                    // them.
                                    for (int i = 0; i < response.optJSONArray("data").length(); i++) {
                                        listData.add(response.optJSONArray("data").optJSONObject(i));
                                    }
                                    FillList();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("vo", "Error: " + error.getMessage());
                        // A network failure only shows a toast; the progress card stays visible
                        // because FillList is not reached.
                        showToast("Check your Internet Connection");
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();

                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };

        // Adding request to request queue
        postRequest.setTag("vo");
        // A 10 s timeout with zero retries, so the POST is sent once and a slow reply surfaces as
        // an error.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(postRequest);
    }

    // Exact match of an int value among the entries of the array
    private boolean containsValue(JSONArray array, int value) {
        for (int i = 0; i < array.length(); i++) {
            // optInt yields 0 for entries that are not numbers, so such entries match a value of
            // 0. For example, [5, 9] with value 9 returns true at i = 1.
            if (array.optInt(i) == value)
                return true;
        }
        return false;
    }

    /**
     * Called from CallService's success path once listData is filled. It hides the progress card
     * and replaces any earlier adapter.
     */
    public void FillList() {
        centerProgressCard.setVisibility(View.GONE);
        // The add button stays hidden for an empty list, so nothing can be submitted.
        if (listData.size() > 0)
            btnAddEmployee.setVisibility(View.VISIBLE);

        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_sub_admin_management, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holder, final int position) {
                ViewHolder viewHolder = (ViewHolder) holder;

                try {

                    final AppCompatCheckBox checkBox = (AppCompatCheckBox) viewHolder.view.findViewById(R.id.checkBox);
                    final JSONObject obj = listData.get(position);
                    // The checked state comes from jsonArray rather than from the recycled view,
                    // so a row scrolled back into view shows its real selection.
                    checkBox.setChecked(containsValue(jsonArray, obj.optInt("personID")));

                    // Missing name fields become empty strings through optString; the combined
                    // name also seeds the label drawable.
                    String name = obj.optString("personFirstName") + " " + obj.optString("personLastName");
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(name);

                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine2)).setText("Department: " + obj.optString("department"));
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine3)).setText("Company: " + obj.optString("company"));
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine4)).setText("Designation: " + obj.optString("designation"));
                    viewHolder.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(name));

                    // A new listener replaces the old one on every bind, capturing this row's obj
                    // and position.
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                if (checkBox.isChecked()) {

                                    // These guards keep both arrays free of duplicates if the same
                                    // row is ticked again.
                                    if (!containsValue(jsonArray, obj.optInt("personID")))
                                        jsonArray.put(obj.optInt("personID"));

                                    if (!containsValue(jsonArrayForPositions, position))
                                        jsonArrayForPositions.put(position);

                                } else {
                                    // Removal by value is done by rebuilding each array without
                                    // this row's entry. For example, jsonArray [4, 7, 9] becomes
                                    // [4, 9] when the row with personID 7 is unticked.
                                    JSONArray jsonArray1 = new JSONArray();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        // Stored entries are boxed Integers, so equals against the
                                        // autoboxed personID compares the numbers.
                                        if (!jsonArray.get(i).equals(obj.optInt("personID")))
                                            jsonArray1.put(jsonArray.get(i));
                                    }
                                    jsonArray = jsonArray1;

                                    JSONArray jsonArray2 = new JSONArray();
                                    for (int j = 0; j < jsonArrayForPositions.length(); j++) {
                                        // Positions are removed the same way, keeping this array
                                        // in step with jsonArray.
                                        if (!jsonArrayForPositions.get(j).equals(position))
                                            jsonArray2.put(jsonArrayForPositions.get(j));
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


    /**
     * Builds a Yes/No confirmation; only Yes reaches CallServiceForDelete, with the same three
     * arguments.
     */
    public void deleteItem(final int position, final int deleteID, final int serviceType) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        // Not cancelable, so back presses and outside taps do not dismiss it; the user must choose
        // Yes or No.
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();
                CallServiceForDelete(position, deleteID, serviceType);
            }
        });
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();
            }
        });

        String title = "";
        String msg = "";
        // serviceType picks the wording: 1 for approve, 2 for disapprove, 3 for assign. Any other
        // value shows an empty title and message.
        if (serviceType == 1) {
            title = "Approve";
            msg = "Are you sure to approve?";
        } else if (serviceType == 2) {
            title = "Disapprove";
            msg = "Are you sure to disapprove?";
        } else if (serviceType == 3) {
            title = "Assign Employees";
            msg = "Are you sure to assign these employees to selected admin?";
        }
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);
        alertDialog.show();
    }


    /**
     * Shows the activity loader, then posts adminID with every selected personID. Both response
     * paths dismiss the loader if the fragment is still attached.
     */
    public void CallServiceForDelete(final int position, int deleteID, int serviceType) {
        ((ParentActivity) getActivity()).showLoader();

        RequestQueue queue = CallService.getQueue(getActivity());
        Map<String, Object> jsonParams = new HashMap<>();

        ArrayList<String> strArrayForSelectedVehicles = new ArrayList<String>();
        // Each ID is sent in string form, so selected IDs 4 and 9 become ["4", "9"] in empID.
        for (int j = 0; j < jsonArray.length(); j++) {
            try {
                strArrayForSelectedVehicles.add(jsonArray.optString(j));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        jsonParams.put("adminID", adminID);
        jsonParams.put("empID", strArrayForSelectedVehicles);
        Log.i("response1", "" + jsonParams);
        // The credential fields are merged after logging, as in CallService.
        jsonParams.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);

        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, ServiceNames.addAdminEmployee,
                new JSONObject(jsonParams),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A reply that arrives after the fragment is detached is dropped, since
                        // getActivity would be null for every later call here.
                        if (getActivity() == null)
                            return;
                        if (((ParentActivity) getActivity()).loaderDialog != null) {
                            ((ParentActivity) getActivity()).loaderDialog.dismiss();
                            ((ParentActivity) getActivity()).loaderDialog.cancel();
                        }

                        Log.d("response2", response.toString());
                        try {

                            // On the success literal, rows are copied by stored position. For
                            // example, positions [0, 2] append listData rows 0 and 2 to
                            // AssignEmployee1's list.
                            if (response.optString("Description").equals("sucess")) {

                                // Looked up by tag. If it is absent, nothing is copied, the back
                                // stack is not popped and no toast is shown.
                                AssignEmployee1 assignEmployee1 = (AssignEmployee1) getActivity().getSupportFragmentManager().findFragmentByTag("AssignEmployee1");
                                for (int i = 0; i < jsonArrayForPositions.length(); i++) {
                                    if (assignEmployee1 != null)
                                        assignEmployee1.listData.add(listData.get(Integer.parseInt(jsonArrayForPositions.optString(i))));
                                }
                                for (int j = 0; j < jsonArrayForPositions.length(); j++) {
                                }
                                // Refreshes this fragment's list before leaving it.
                                adapter.notifyDataSetChanged();
                                if (assignEmployee1 != null)
                                {
                                    assignEmployee1.adapter.notifyDataSetChanged();
                                    // Popping returns to the AssignEmployee1 screen, whose adapter
                                    // was just notified of the appended rows.
                                    getActivity().getSupportFragmentManager().popBackStack();
                                    showToast("Successfully Added");

                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("vo", "Error: " + error.getMessage());
                        // The loader is closed on failure as well, so the screen is not left
                        // blocked.
                        if (getActivity() == null)
                            return;
                        if (((ParentActivity) getActivity()).loaderDialog != null) {
                            ((ParentActivity) getActivity()).loaderDialog.dismiss();
                            ((ParentActivity) getActivity()).loaderDialog.cancel();
                        }

                        showToast("Check your Internet Connection");
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();

                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };

        // Adding request to request queue
        postRequest.setTag("vo");
        // The same single-attempt 10 s policy as CallService.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(postRequest);
    }
}
