/*
 * Shows a screen that creates or edits an employee group, or adds employees to or removes them
 * from a group, with the mode chosen from the arguments read when the view is first built. In
 * create, add and remove modes it loads employees from the server into listData and shows them
 * with a checkbox per row. The checkbox listener keeps jsonArray in step with the chosen person
 * IDs. The button checks the inputs and the selection, then CallServiceInsert posts to an endpoint
 * picked from the mode flags; on success it may update the list held by the fragment tagged
 * GroupsManagement, then pops back. deleteItem asks for confirmation before CallServiceForDelete
 * posts an approve, disapprove or delete request and updates the matching row of listData.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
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
import org.json.JSONException;
import org.json.JSONObject;

public class GroupsManagementInsert extends ParentFragment {


    @view
    public TextInputLayout tiGroupName, tiGroupDescription;
    @view
    public AppCompatEditText etGroupName, etGroupDescription;
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatButton btn;
    @view
    public CardView centerProgressCard;
    /**
     * Stays null until FillList runs after the employee list arrives; CallServiceForDelete calls
     * notifyDataSetChanged on it.
     */
    public RecyclerAdapterWithInterface adapter;

    /**
     * Read from the hosting MainActivityAfterLogin and sent as adminID with both the list request
     * and the insert request.
     */
    int loginID = -1;
    /**
     * Holds the groupID argument while editing and -1 otherwise. Any value of 0 or more skips the
     * list load and the selection check, and routes the insert to updateGroup.
     */
    int isUpdate = -1;
    /**
     * Becomes 1 when the addEmployee argument is 1. It hides the name and description inputs and
     * switches both the list URL and the insert URL.
     */
    int isAddEmployee = -1;
    /**
     * Becomes 1 when the deleteEmployee argument is 1. This also reverses the meaning of the
     * checkboxes: jsonArray then holds the rows the user unchecked.
     */
    int isDeleteEmployee = -1;
    /**
     * True until the first onCreateView finishes. Later calls return the same mFragView, so rows
     * that were loaded and selections that were made are still there when the fragment is shown
     * again.
     */
    boolean viewCreated = true;
    /**
     * Filled from the inputs in btn. The success handler builds the GroupsManagement row from the
     * same values that were sent.
     */
    String groupName = "";
    String groupDescription;
    /**
     * Person IDs stored as strings from optString. The checkbox listener may replace this array
     * with a new one, so code must read it through the field and not keep an older reference.
     */
    JSONArray jsonArray = new JSONArray();


    /**
     * Server rows, appended in the order they arrive. An index here is the adapter position and
     * also the position given to CallServiceForDelete.
     */
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Only the first call inflates the view and reads the arguments. Repeated calls jump
        // straight to the toolbar setup and return the existing view.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.employee_management_insert, container, false);
            // Must come after the inflate and before recyclerView and the other @view fields are
            // used below.
            initAnnotation(this);
            setHasOptionsMenu(true);
            loginID = ((MainActivityAfterLogin) getActivity()).personLoginID;
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            listData = new ArrayList<>();
            // A groupName argument means edit mode. The name and description are filled in, and
            // the groupID argument is kept in isUpdate.
            if (getArguments() != null && getArguments().getString("groupName") != null) {
                etGroupName.setText(getArguments().getString("groupName"));
                etGroupDescription.setText(getArguments().getString("description"));
                isUpdate = getArguments().getInt("groupID");
            }
            // Add and delete modes change only membership, so the name and description inputs are
            // hidden and btn skips their checks.
            if (getArguments() != null && getArguments().getInt("addEmployee") == 1) {
                tiGroupName.setVisibility(View.GONE);
                tiGroupDescription.setVisibility(View.GONE);
                isAddEmployee = 1;
            }
            if (getArguments() != null && getArguments().getInt("deleteEmployee") == 1) {
                tiGroupName.setVisibility(View.GONE);
                tiGroupDescription.setVisibility(View.GONE);
                isDeleteEmployee = 1;
            }
            // Edit mode changes only the name and description, so it loads no employees and hides
            // both the list and its progress card.
            if (isUpdate == -1)
                CallService();
            else {
                recyclerView.setVisibility(View.GONE);
                centerProgressCard.setVisibility(View.GONE);
            }
            viewCreated = false;
        }
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Groups");
        ((MainActivityAfterLogin) getActivity()).showEmergency = false;
        return mFragView;
    }


    @onClick
    public void btn() {

        // The inputs are read even in add and delete modes where they are hidden; the request
        // ignores them there.
        groupName = etGroupName.getText().toString();
        groupDescription = etGroupDescription.getText().toString();

        // The checks run in order and stop at the first failure. Name and description are required
        // only when creating or editing, and the selection check is skipped only when editing.
        // Example: in delete mode with every row still checked, jsonArray is empty and the
        // selection message is shown.
        if (!isEntered(groupName) && isAddEmployee == -1 && isDeleteEmployee == -1)
            showToast("Enter Group Name");
        else if (!isEntered(groupDescription) && isAddEmployee == -1 && isDeleteEmployee == -1)
            showToast("Enter Group Description");
        else if (jsonArray.length() < 1 && isUpdate == -1)
            showToast("Select at least one Employee");
        else
            CallServiceInsert();

    }

    //region service CallServiceInsert
    public void CallServiceInsert() {

        ((ParentActivity)getActivity()).showLoader();

        RequestQueue requestQueue = CallService.getQueue(getActivity());
        Map<String, Object> params = new HashMap<String, Object>();

        // adminID goes with every insert; the group's name and description are added only when
        // creating or editing.
        params.put("adminID", loginID);
        if (isAddEmployee == -1 && isDeleteEmployee == -1) {
            params.put("groupName", groupName);
            params.put("description", groupDescription);
        }

        // Copies the IDs into a String list, which new JSONObject(params) turns into a JSON array
        // in the body.
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                list.add(jsonArray.optString(i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Edit requests carry no employee list.
        if (isUpdate == -1)
            params.put("empID", list);
        // The credential entries are merged after the fields above, so a key they share would end
        // up holding the credential value.
        params.putAll(MainActivityAfterLogin.dataForCredentialsApproval);
        if (getArguments() != null && getArguments().getInt("groupID") >= 0)
            params.put("groupID", getArguments().getInt("groupID"));
        // Later checks win: delete overrides add, add overrides update, and create keeps the
        // default. Example: isUpdate 7 with isDeleteEmployee 1 posts to removeGroupEmp.
        String url = ServiceNames.addGroupEmp;
        if (isUpdate >= 0)
            url = ServiceNames.updateGroup;
        if (isAddEmployee == 1)
            url = ServiceNames.addNewGroupEmp;
        if (isDeleteEmployee == 1)
            url = ServiceNames.removeGroupEmp;


        Log.i("response1", "" + params);

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The fragment may be detached by the time the reply arrives; without this
                        // check the calls on the activity below would throw.
                        if (getActivity() == null)
                            return;
                        // The loader is closed here and in the error listener.
                        if (((ParentActivity) getActivity()).loaderDialog != null) {
                            ((ParentActivity) getActivity()).loaderDialog.dismiss();
                            ((ParentActivity) getActivity()).loaderDialog.cancel();
                        }
                        Log.d("response2", "" + response.toString());
                        try {

                            // The status is matched literally against this spelling of the
                            // server's reply. Any other value shows a message and leaves the
                            // screen as it is.
                            if (response.optString("Description").equals("sucess")) {


                                // Built for every success, but only the edit and create branches
                                // use it.
                                JSONObject obj = new JSONObject();
                                obj.put("groupName", groupName);
                                obj.put("description", groupDescription);

                                if (isUpdate >= 0) {
                                    // The list screen is found by its fragment tag. Its listData
                                    // and adapter are changed directly before this screen is
                                    // popped, so the edit is already visible on return.
                                    GroupsManagement groupsManagement = (GroupsManagement) getActivity().getSupportFragmentManager()
                                            .findFragmentByTag("GroupsManagement");
                                    // The edited row is replaced by an object that has
                                    // groupName, description and groupID.
                                    obj.put("groupID", isUpdate);
                                    // The row is replaced only when the position argument is 0 or
                                    // more; the adapter is refreshed either way.
                                    if (getArguments() != null && getArguments().getInt("position") >= 0)
                                        groupsManagement.listData.set(getArguments().getInt("position"), obj);

                                    groupsManagement.adapter.notifyDataSetChanged();
                                    getActivity().getSupportFragmentManager().popBackStack();
                                    showToast("Group successfully updated");
                                } else if (isAddEmployee == 1) {

                                    // A membership change alters no row that GroupsManagement
                                    // shows, so these branches only pop back and report.
                                    getActivity().getSupportFragmentManager().popBackStack();
                                    showToast("Employee added in group");
                                } else if (isDeleteEmployee == 1) {

                                    getActivity().getSupportFragmentManager().popBackStack();
                                    showToast("Employee deleted from group");
                                } else {
                                    // The new group's ID is taken from the reply when it is
                                    // present; without it the added row has no groupID.
                                    if (response.has("groupID"))
                                        obj.put("groupID", response.optInt("groupID"));


                                    GroupsManagement groupsManagement = (GroupsManagement) getActivity().getSupportFragmentManager()
                                            .findFragmentByTag("GroupsManagement");
                                    // The new group is appended at the end of the GroupsManagement
                                    // list.
                                    groupsManagement.listData.add(obj);
                                    groupsManagement.adapter.notifyDataSetChanged();
                                    getActivity().getSupportFragmentManager().popBackStack();
                                    showToast("Group successfully added");
                                }

                            } else if (response.optString("description").equals("invalid Token")
                                    || response.optString("Description").equals("invalid Token")) {
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                            } else {
                                // Any other status reaches this message, even when the request
                                // itself got through.
                                showToast("Check your Internet Connection");
                            }

                        } catch (JSONException e) {
                            // A put failure on obj ends here after the loader is already closed,
                            // and no message is shown.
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
                showToast("Check your Internet Connection");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // This map is the whole set of headers the override returns for the request.
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        jsObjRequest.setTag("vo");
        // A 10 second timeout with zero retries means a slow reply goes straight to the error
        // listener, and the insert is never sent again automatically.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsObjRequest);
    }
    //endregion

    //region service CallService
    public void CallService() {
        RequestQueue requestQueue = CallService.getQueue(getActivity());
        Map<String, Object> params = new HashMap<String, Object>();

        // groupID is included whenever the arguments carry one, so the add and delete endpoints
        // receive the group.
        params.put("adminID", loginID);
        if (getArguments() != null && getArguments().getInt("groupID") >= 0)
            params.put("groupID", getArguments().getInt("groupID"));
        params.putAll(MainActivityAfterLogin.dataForCredentialsApproval);

        Log.i("response1", "" + params);

        // Create mode uses getAdminEmployee. Add mode switches to getNotGroupEmp and delete mode
        // to getGroupEmp; delete is checked last and so wins if both flags are set.
        String url = ServiceNames.getAdminEmployee;
        if (isAddEmployee == 1)
            url = ServiceNames.getNotGroupEmp;
        if (isDeleteEmployee == 1)
            url = ServiceNames.getGroupEmp;
        // Copied to a final local so the listener can log the URL that was actually used.
        final String serviceUrl = url;


        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, serviceUrl, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        Log.d("response2", "" + serviceUrl);
                        Log.d("response3", "" + response.toString());

                        try {
                            // Both spellings of the key are checked. An invalid token hands
                            // control to the activity and returns before the list is touched.
                            if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                                return;
                            }
                            if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                                return;
                            }

                            if (response.optString("Description").equals("sucess")) {

                                // Each object in data is appended to listData. If the data array
                                // is missing, optJSONArray returns null and the exception is
                                // swallowed by the catch below, so no list is built.
                                for (int i = 0; i < response.optJSONArray("data").length(); i++)
                                    listData.add(response.optJSONArray("data").optJSONObject(i));
                                // Builds a fresh adapter over listData, which is now filled.
                                FillList();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("response4", error.getMessage());
                // Hides the progress card so a failed load does not leave it spinning.
                centerProgressCard.setVisibility(View.GONE);
                showToast("Check your Internet Connection");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        jsObjRequest.setTag("vo");
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsObjRequest);
    }
    //endregion

    //region Fill list
    public void FillList() {
        // Hides the progress card first; this runs only after a successful list load.
        centerProgressCard.setVisibility(View.GONE);
        if (listData == null)
            showToast("Check your Internet Connection");
        listData.size();



        // The adapter reads listData directly, so later changes to that list show after
        // notifyDataSetChanged.
        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_attendance_roaster1, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder et, final int position) {

                // The cast relies on the adapter creating the project's ViewHolder, whose text and
                // image views are looked up by string resource keys.
                ViewHolder view = (ViewHolder) et;

                try
                {
                    final AppCompatCheckBox checkBox = (AppCompatCheckBox) view.view.findViewById(R.id.checkBox);
                    // obj is captured for each bind. Rows are recycled, so the listener set below
                    // is replaced on every bind and always refers to the object now at that
                    // position.
                    final JSONObject obj = listData.get(position);
                    // Missing name fields read as empty strings, so the name shown can be as
                    // little as a single space.
                    final String personName = obj.optString("personFirstName") + " " + obj.optString("personLastName");

                    view.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(personName);
                    view.vhTextViews.get(getString(R.string.tvAddressLine2)).setText("Department: " + obj.optString("department"));
                    view.vhTextViews.get(getString(R.string.tvAddressLine3)).setText("Company: " + obj.optString("company"));
                    view.vhTextViews.get(getString(R.string.tvAddressLine4)).setText("Designation: " + obj.optString("designation"));
                    view.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(personName));


                    // Clicking toggles the checkbox before this listener runs, so isChecked
                    // reports the new state.
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try
                            {
                                if (checkBox.isChecked())
                                {
                                    // Delete mode: checking a row takes it back out of the removal
                                    // set by rebuilding jsonArray without its ID.
                                    if (isDeleteEmployee == 1)
                                    {

                                        JSONArray jsonArray1 = new JSONArray();
                                        for (int i = 0; i < jsonArray.length(); i++)
                                        {
                                            // Compared by string equality, which matches because
                                            // every entry was stored through optString.
                                            if (!jsonArray.get(i).equals(obj.optString("personID")))
                                                jsonArray1.put(jsonArray.get(i));
                                        }
                                        jsonArray = jsonArray1;
                                    }
                                    else if (!jsonArray.toString().matches(".*\\b" + obj.optString("personID") + "\\b.*"))
                                        jsonArray.put(obj.optString("personID"));
                                } else
                                {
                                    // Delete mode: unchecking marks the row for removal by adding
                                    // its ID.
                                    if (isDeleteEmployee == 1)
                                    {
                                        // The word-boundary pattern avoids duplicates without
                                        // confusing IDs that share digits. Example: with jsonArray
                                        // ["12","5"], ID 2 finds no word boundary inside 12 and is
                                        // added, while ID 5 matches and is skipped.
                                        if (!jsonArray.toString().matches(".*\\b" + obj.optString("personID") + "\\b.*"))
                                            jsonArray.put(obj.optString("personID"));
                                    }
                                    else {
                                        // Other modes: unchecking drops the ID by copying every
                                        // other entry into a new array.
                                        JSONArray jsonArray1 = new JSONArray();
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            if (!jsonArray.get(i).equals(obj.optString("personID")))
                                                jsonArray1.put(jsonArray.get(i));
                                        }
                                        jsonArray = jsonArray1;
                                    }
                                }

                            } catch (Exception e) {
                                // An exception here is only printed, and jsonArray keeps whatever
                                // state it had reached.
                                e.printStackTrace();
                            }
                        }
                    });

                    // In delete mode a row is checked unless it is marked for removal. In the
                    // other modes it is checked when selected. setChecked does not fire the click
                    // listener, so jsonArray is not changed here.
                    boolean selected = jsonArray.toString().matches(".*\\b" + obj.optString("personID") + "\\b.*");
                    checkBox.setChecked(isDeleteEmployee == 1 ? !selected : selected);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });


        // Each call attaches a new vertical layout manager and a new adapter.
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
    //endregion

    //region delete dialog
    public void deleteItem(int position, int deleteID, int serviceType) {
        //serviceType=1 is use for approve
        //serviceType=2 is use for disapprove
        //serviceType=3 is use for delete
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        // The dialog cannot be cancelled, so it closes only through Yes or No.
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();
                // Only Yes sends the request; position, deleteID and serviceType are passed
                // through unchanged.
                CallServiceForDelete(position, deleteID, serviceType);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        String title = "";
        String message = "";
        // A serviceType outside 1 to 3 leaves the title and message empty, yet Yes still calls
        // CallServiceForDelete, which then uses the delete endpoint.
        if (serviceType == 1) {
            title = "Approve";
            message = "Are you sure to approve?";
        } else if (serviceType == 2) {
            title = "Disapprove";
            message = "Are you sure to disapprove?";
        } else if (serviceType == 3) {
            title = "Delete";
            message = "Are you sure to delete?";
        }
        builder.setTitle(title);
        builder.setMessage(message);
        builder.show();
    }
    //endregion

    //region service CallServiceForDelete
    public void CallServiceForDelete(final int position, int deleteID, final int serviceType) {

        ((ParentActivity)getActivity()).showLoader();

        RequestQueue requestQueue = CallService.getQueue(getActivity());
        Map<String, Object> params = new HashMap<String, Object>();

        // The body carries only personID and the credential entries, with no adminID.
        params.put("personID", deleteID);
        params.putAll(MainActivityAfterLogin.dataForCredentialsApproval);
        Log.i("response1", "" + params);

        // serviceType 1 selects approveEmp and 2 selects disapproveEmp; any other value, including
        // 3, keeps deleteEmployee.
        String url = ServiceNames.deleteEmployee;
        if (serviceType == 1)
            url = ServiceNames.approveEmp;
        else if (serviceType == 2)
            url = ServiceNames.disapproveEmp;


        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (getActivity() == null)
                            return;
                        if (response == null) {
                            showToast("Check your Internet Connection");
                            return;
                        }
                        if (((ParentActivity) getActivity()).loaderDialog != null) {
                            ((ParentActivity) getActivity()).loaderDialog.dismiss();
                            ((ParentActivity) getActivity()).loaderDialog.cancel();
                        }
                        Log.d("response2", "" + response.toString());
                        try {
                            if (response.optString("Description").equals("sucess")) {

                                if (serviceType == 1) {
                                    // put changes the row object in place and returns it, so set
                                    // stores that same object. isApproved becomes 1 here and 0 for
                                    // disapprove.
                                    listData.set(position, listData.get(position).put("isApproved", 1));
                                    showToast("Employee Approved Successfully");
                                } else if (serviceType == 2) {
                                    listData.set(position, listData.get(position).put("isApproved", 0));
                                    showToast("Employee Disapproved Successfully");
                                } else if (serviceType == 3) {
                                    // Removing a row shifts every later row down by one, so any
                                    // position captured earlier for those rows now points one row
                                    // further.
                                    listData.remove(position);
                                    listData.size();
                                    showToast("Employee Deleted Successfully");
                                }
                                // Rebinds the whole list after the change; adapter must already be
                                // set by FillList.
                                adapter.notifyDataSetChanged();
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
                showToast("Check your Internet Connection");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        jsObjRequest.setTag("vo");
        // Uses the same single-try 10 second policy as the other two requests.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsObjRequest);
    }
    //endregion
}
