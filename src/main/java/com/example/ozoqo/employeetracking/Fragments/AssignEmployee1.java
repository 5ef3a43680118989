/*
 * Shows the employees assigned to one sub-admin, lets the user tick rows and delete the ticked
 * ones, and opens a separate screen for adding more. On first view creation it reads adminID from
 * the arguments and posts it with the activity's credential map to fetch the list. A success reply
 * fills listData, and FillList binds it to the RecyclerView. Each row's checkbox keeps two shared
 * selections in step: the personIDs in jsonArray and the row positions in jsonArrayForPositions.
 * The Delete button asks for confirmation, sends the selected IDs, and on success removes those
 * rows locally and clears both selections.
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

public class AssignEmployee1 extends ParentFragment {

    /**
     * Both IDs start at -1. loginID is copied from the hosting activity; adminID stays -1, and is
     * sent as -1, when the fragment arguments carry no "adminID".
     */
    int loginID = -1, adminID = -1;
    @view
    public RecyclerView recyclerView;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    @view
    public CardView centerProgressCard;
    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatButton btnAddEmployee, btnDelete;
    /**
     * Person IDs of the ticked rows, in tick order and without duplicates; its contents become the
     * empID list of the delete request.
     */
    public JSONArray jsonArray = new JSONArray();
    /**
     * Adapter positions of the ticked rows, kept in step with jsonArray. After a successful delete
     * these indices are removed from listData, and on every bind they decide which checkboxes show
     * as ticked.
     */
    public ArrayList<Integer> jsonArrayForPositions = new ArrayList<>();

    /**
     * True until the first onCreateView finishes. Later calls, such as when the fragment comes
     * back from the back stack, return the already inflated view with its list and selections
     * intact and do not fetch again.
     */
    boolean viewCreated = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.assign_employee1, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            loginID = ((MainActivityAfterLogin) getActivity()).personLoginID;
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            listData = new ArrayList<>();

            // adminID must be read before CallService runs, because the request body carries it.
            if (getArguments() != null && getArguments().containsKey("adminID"))
                adminID = getArguments().getInt("adminID");
            CallService();
            viewCreated = false;
        }
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Assign Employee");
        ((MainActivityAfterLogin) getActivity()).showEmergency = false;
        return mFragView;
    }


    @onClick
    public void btnDelete() {
        // deleteItem receives 0, 0 here. Those values are only forwarded to CallServiceForDelete,
        // and the request body is built from jsonArray instead, so all ticked rows go out in one
        // call.
        if (jsonArray.length() > 0)
            deleteItem(0, 0);
        else
            showToast("Select at least one item to delete");
    }

    @onClick
    public void btnAddEmployee() {
        Bundle args = new Bundle();
        // The add screen gets the same adminID so it works on the same sub-admin.
        args.putInt("adminID", adminID);
        AssignEmployee1Add assignEmployee1Add = new AssignEmployee1Add();
        assignEmployee1Add.setArguments(args);
        ((MainActivityAfterLogin) getActivity()).startFragment(assignEmployee1Add, "AssignEmployee1Add");
    }

    public void CallService() {
        RequestQueue MyRequestQueue = CallService.getQueue(getActivity());

        // The body is adminID plus every entry of the activity's dataForCredentialsApproval map,
        // turned into one JSON object.
        Map<String, Object> postParam = new HashMap<>();
        postParam.put("adminID", adminID);
        postParam.putAll(MainActivityAfterLogin.dataForCredentialsApproval);
        JSONObject json = new JSONObject(postParam);
        Log.i("response1", postParam + "");

        JsonObjectRequest MyStringRequest = new JsonObjectRequest(Request.Method.POST, ServiceNames.getSubAdminEmployee, json, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("response2", response.toString());

                try {
                    // A token rejection can come under either "description" or "Description". Both
                    // keys are checked, and either one stops processing before the list is
                    // touched.
                    if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        return;
                    }
                    if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        return;
                    }

                    // Only an exact "sucess" Description leads to filling the list; any other
                    // reply is logged and ignored, with no message to the user.
                    if (response.optString("Description").equals("sucess")) {

                            // Rows are appended to listData, which is created once per fragment
                            // instance. If the reply has no "data" array, optJSONArray gives null
                            // and the loop throws; the catch below only logs it, so FillList is
                            // not called.
                            for (int i=0;i<response.optJSONArray("data").length();i++){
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
                // Any Volley failure, including the 10 second timeout, shows the same connectivity
                // message.
                showToast("Check your Internet Connection");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };

        MyStringRequest.setTag("vo");
        int socketTimeout = 10000;
        // A 10000 ms timeout with zero retries, so a slow reply fails once rather than being
        // posted again.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        MyStringRequest.setRetryPolicy(policy);
        MyRequestQueue.add(MyStringRequest);
    }

    public void FillList() {
        // The progress card is hidden as soon as a successful reply is bound, even when the list
        // is empty.
        centerProgressCard.setVisibility(View.GONE);

        if (listData == null)
            showToast("Check your Internet Connection");

        boolean recyclerViewDataCheck = listData.size() > 0;

        // The adapter is built over listData itself, so later removals from listData followed by
        // notifyDataSetChanged are enough to refresh the rows.
        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_sub_admin_management, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(final RecyclerView.ViewHolder holder, final int i) {
                final ViewHolder viewHolder = (ViewHolder) holder;
                try {
                    final AppCompatCheckBox checkBox = (AppCompatCheckBox) viewHolder.view.findViewById(R.id.checkBox);

                    final JSONObject obj = listData.get(i);

                    final String name = obj.optString("personFirstName") + " " + obj.optString("personLastName");

                    // Text views in the holder are looked up using string resource values as keys.
                    // The four lines show name, department, company and designation, and optString
                    // gives an empty string for a missing field.
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(name);
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine2)).setText("Department: " + obj.optString("department"));
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine3)).setText("Company: " + obj.optString("company"));
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine4)).setText("Designation: " + obj.optString("designation"));

                    viewHolder.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(name));

                    // RecyclerView reuses row views, so the checked state is reset from
                    // jsonArrayForPositions on every bind; without it a reused row would keep the
                    // tick of the row it showed before. The click listener is attached after
                    // setChecked, and it does not fire for programmatic changes anyway.
                    checkBox.setChecked(jsonArrayForPositions.contains(i));
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                if (checkBox.isChecked()) {
                                    // compare whole IDs, not substrings of the array text
                                    boolean alreadyAdded = false;
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        if (jsonArray.get(j).equals(obj.optInt("personID")))
                                            alreadyAdded = true;
                                    }
                                    // Ticking a row that is already recorded leaves both
                                    // collections unchanged, so repeated taps cannot add the same
                                    // ID or position twice.
                                    if (!alreadyAdded)
                                        jsonArray.put(obj.optInt("personID"));
                                    if (!jsonArrayForPositions.contains(i))
                                        jsonArrayForPositions.add(i);
                                } else {
                                    // Unticking rebuilds both collections without this row's
                                    // personID and position. For example, IDs [7, 12, 30] with 12
                                    // unticked become [7, 30].
                                    JSONArray tempJsonArray = new JSONArray();
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        if (!jsonArray.get(j).equals(obj.optInt("personID")))
                                            tempJsonArray.put(jsonArray.get(j));
                                    }
                                    jsonArray = tempJsonArray;

                                    ArrayList<Integer> tempJsonArrayIntegers = new ArrayList<>();
                                    for (int j = 0; j < jsonArrayForPositions.size(); j++) {
                                        if (!jsonArrayForPositions.get(j).equals(i))
                                            tempJsonArrayIntegers.add(jsonArrayForPositions.get(j));
                                    }
                                    jsonArrayForPositions = tempJsonArrayIntegers;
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
     * Shows a Yes/No dialog that cannot be dismissed without a choice. Only Yes calls
     * CallServiceForDelete, passing position and deleteID through unchanged.
     */
    public void deleteItem(final int position, final int deleteID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(false);
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        dialog.cancel();
                        CallServiceForDelete(position, deleteID);
                    }
                });
        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        dialog.cancel();
                    }
                });

        builder.setTitle("Delete");
        builder.setMessage("Are you sure you want to delete this employee?");
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public void CallServiceForDelete(final int position, final int deleteID) {
        ((ParentActivity) (getActivity())).showLoader();
        ArrayList<String> tempJsonArray = new ArrayList<>();
        for (int i=0;i<jsonArray.length();i++) {
            try {
                // Each ID is sent as a string; for example, 42 becomes "42".
                tempJsonArray.add(jsonArray.optString(i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        RequestQueue MyRequestQueue = CallService.getQueue(getActivity());
        Map<String, Object> postParam = new HashMap<>();
        postParam.put("adminID", adminID);
        postParam.put("empID", tempJsonArray);
        postParam.putAll(MainActivityAfterLogin.dataForCredentialsApproval);
        JSONObject json = new JSONObject(postParam);
        Log.i("response1", postParam + "");

        JsonObjectRequest MyStringRequest = new JsonObjectRequest(Request.Method.POST, ServiceNames.deleteSubAdminEmp, json, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // The loader is closed only while the fragment is still attached and the activity
                // has a dialog, since getActivity returns null after detach.
                if (getActivity() != null && ((ParentActivity) getActivity()).loaderDialog != null) {
                    ((ParentActivity) getActivity()).loaderDialog.dismiss();
                    ((ParentActivity) getActivity()).loaderDialog.cancel();
                }

                Log.d("response2", response.toString());

                try {
                    if (response.optString("Description").equals("sucess")) {

                        // remove from the highest position down so earlier indices stay valid
                        Collections.sort(jsonArrayForPositions, Collections.reverseOrder());
                        // For example, positions [1, 3] sort to [3, 1]; in a five-row list,
                        // removing index 3 and then index 1 leaves the original rows 0, 2 and 4.
                        // intValue() makes remove pick the index overload rather than
                        // remove(Object), which would look for a matching Integer element.
                        for (int j = 0; j < jsonArrayForPositions.size(); j++)
                            listData.remove(jsonArrayForPositions.get(j).intValue());
                        // Both selections are cleared together so that no stored position points
                        // into a list that has since shifted.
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
                // On failure the loader is closed the same way, but the list and both selections
                // are left as they were so the user can try again.
                if (getActivity() != null && ((ParentActivity) getActivity()).loaderDialog != null) {
                    ((ParentActivity) getActivity()).loaderDialog.dismiss();
                    ((ParentActivity) getActivity()).loaderDialog.cancel();
                }
                showToast("Check your Internet Connection");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };

        // The delete request uses the same tag and the same single-attempt, 10 second policy as
        // the fetch request.
        MyStringRequest.setTag("vo");
        int socketTimeout = 10000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        MyStringRequest.setRetryPolicy(policy);
        MyRequestQueue.add(MyStringRequest);
    }


}
