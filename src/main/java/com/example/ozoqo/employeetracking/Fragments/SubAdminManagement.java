/*
 * Shows the list of admins fetched from the server, lets the user tick rows, and opens add, edit,
 * assign-employee or filter screens or deletes the ticked admins. The first onCreateView reads the
 * login ID from the activity and calls CallService, whose response appends rows to listData and
 * calls FillList to build the adapter. Each row's checkbox listener keeps two shared arrays up to
 * date: jsonArray with the ticked person IDs and jsonArrayForPositions with their listData
 * indexes. The button handlers read these arrays, and deletion goes through a confirmation dialog
 * before CallServiceForDelete posts the IDs. CallAgain clears the list and selection and reloads
 * it, sending the selected* filter fields when its flag is 1.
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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubAdminManagement extends ParentFragment {

    /**
     * Stays -1 until the first onCreateView reads it from the activity, and is sent as adminID in
     * every list request.
     */
    int loginID = -1;
    @view
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    /**
     * Rows from the server in display order, so the positions stored in jsonArrayForPositions
     * index into this list. CallAgain replaces it, a successful list response appends to it and a
     * successful delete removes from it in place.
     */
    public ArrayList<JSONObject> listData;

    @view
    public CardView centerProgressCard;
    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatButton btnEdit;
    @view
    public AppCompatButton btnDelete;
    @view
    public AppCompatButton btnAdd;
    @view
    public AppCompatButton btnAddEmployee;
    /**
     * True only until the first onCreateView finishes. Later calls skip inflation and return the
     * stored mFragView, so the list and the ticked rows are kept when the user comes back to this
     * screen, and no new request is made.
     */
    boolean viewCreated = true;

    /**
     * Filter values used only when CallService gets flag 1. Empty or whitespace-only values are
     * left out of the request, and selectedSubDepartment is sent under the key "company".
     */
    String selectedName = "", selectedDepartment = "", selectedSubDepartment = "", selectedDesignation = "", selectedCity = "";
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {

            mFragView = inflater.inflate(R.layout.sub_admin_management, container, false);
            // The annotated view fields are used only after this call, starting with recyclerView
            // on the lines below.
            initAnnotation(SubAdminManagement.this);
            setHasOptionsMenu(true);

            // The cast requires the host activity to be MainActivityAfterLogin, as do the other
            // activity casts in this class.
            loginID = ((MainActivityAfterLogin)getActivity()).personLoginID;
            // Placed inside the first-creation branch, so the divider is added once. Adding it on
            // every onCreateView would stack extra decorations on the same RecyclerView.
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            listData = new ArrayList<>();
            // The first load uses flag 0, so it requests the full, unfiltered list.
            CallService(0);
            viewCreated = false;
        }
        ((MainActivityAfterLogin)getActivity()).toolbarTitle.setText("Admins");
        ((MainActivityAfterLogin)getActivity()).showEmergency = false;
        return mFragView;
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items left by other screens, so only the filter menu shows while this fragment is
        // active.
        menu.clear();
        inflater.inflate(R.menu.filter_menu, menu);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem) {
        if (menuitem.getItemId() == R.id.filterMenuItem) {
            SubAdminManagementFilters filters = new SubAdminManagementFilters();
            ((MainActivityAfterLogin) getActivity()).startFragment(filters, "SubAdminManagementFilters");
        }
        // Returns true for every item, so a selected item counts as handled even when it is not
        // the filter item.
        return true;
    }

    @onClick
    public void btnAddEmployee() {
        // Needs exactly one ticked admin. The stored Integer ID is read back as text and parsed,
        // so a ticked personID 42 becomes "42" and then 42, which is passed to AssignEmployee as
        // adminID.
        if (jsonArray.length() == 1) {
            Bundle b = new Bundle();
            int personID = Integer.parseInt(jsonArray.optString(0));
            b.putInt("adminID", personID);
            AssignEmployee as = new AssignEmployee();
            as.setArguments(b);

            ((MainActivityAfterLogin)getActivity()).startFragment(as,"AssignEmployee");
        } else {
            showToast("Please select only one admin");
        }
    }
    @onClick
    public void btnEdit() {
        // Needs exactly one ticked row. The first stored position picks the row in listData, and
        // the whole JSON object is passed as a string under "data". If the lookup throws, the
        // stack trace is printed and SignUp still starts, without a "data" entry.
        if (jsonArray.length() == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("isAfterLogin", 1);
            bundle.putInt("isAdmin", 1);
            try {
                bundle.putString("data", listData.get(jsonArrayForPositions.getInt(0)).toString() );
            } catch (Exception e) {
                e.printStackTrace();
            }
            SignUp se = new SignUp();
            se.setArguments(bundle);
            ((MainActivityAfterLogin)getActivity()).startFragment(se,"SignUp");
        } else {
            showToast("Please select only one admin to edit");
        }
    }
    @onClick
    public void btnDelete() {
        // The third argument, 3, picks the "Delete" title and message in deleteItem. The other two
        // arguments are passed through to CallServiceForDelete.
        if (jsonArray.length() > 0) {
            deleteItem(1, 1, 3);
        } else {
            showToast("Select at least one admin to delete");
        }
    }
    @onClick
    public void btnAdd() {
        // Needs no selection. It opens SubAdminAdd with both isAfterLogin and isAdmin set to 1.
        Bundle bundle = new Bundle();
        bundle.putInt("isAfterLogin", 1);
        bundle.putInt("isAdmin", 1);
        SubAdminAdd sub = new SubAdminAdd();
        sub.setArguments(bundle);

        ((MainActivityAfterLogin)getActivity()).startFragment(sub,"SubAdminAdd");

    }
    public void CallAgain(int flag) {
        // The progress card stays visible until FillList runs on the response or on an error.
        recyclerView.setVisibility(View.GONE);
        centerProgressCard.setVisibility(View.VISIBLE);
        // onResponse appends to listData, so the list is replaced before each reload to avoid
        // duplicated rows. The selection arrays are cleared, since their positions belong to the
        // old list.
        listData = new ArrayList<>();
        jsonArray = new JSONArray();
        jsonArrayForPositions = new JSONArray();
        CallService(flag);
    }

    // serviceFlag 1 requests the filtered list, anything else the full list
    public void CallService(final int serviceFlag) {
        RequestQueue queue = CallService.getQueue(getActivity());
        String url = null;
        Map<String, Object> jsonParams = new HashMap<>();
        // The credential map is merged after adminID, so a key of the same name in that map would
        // replace the login ID.
        jsonParams.put("adminID", loginID);

        MainActivityAfterLogin ma = (MainActivityAfterLogin) getActivity();
        jsonParams.putAll(MainActivityAfterLogin.dataForCredentialsApproval);


        // Each non-blank filter adds one key. For example, a name and a city with every other
        // field blank send only adminID, the credential keys, name and city.
        if (serviceFlag == 1) {
            url = ServiceNames.getAdminSubAdminFilter;
            if (selectedName.trim().length() > 0) {
                jsonParams.put("name", selectedName);
            }
            if (selectedDesignation.trim().length() > 0) {
                jsonParams.put("designation", selectedDesignation);
            }
            if (selectedDepartment.trim().length() > 0) {
                jsonParams.put("department", selectedDepartment);
            }
            if (selectedSubDepartment.trim().length() > 0) {
                jsonParams.put("company", selectedSubDepartment);
            }
            if (selectedCity.trim().length() > 0) {
                jsonParams.put("city", selectedCity);
            }
        } else {
            url = ServiceNames.getAdminSubAdmin;
        }

        Log.i("response1", "" + jsonParams);
        // The map is turned into the JSON POST body. Both the success and the error callbacks end
        // in FillList, except for an invalid-token response or a response whose Description is not
        // "sucess".
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, url,
                new JSONObject(jsonParams), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("response2", response.toString());

                try {
                    // The server may send the token error under "description" or under
                    // "Description", so both spellings are checked. Either one hands off to the
                    // activity's invalid-token handling and skips filling the list.
                    if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        return;
                    }
                    if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();

                        return;
                    }
                    // The value must match "sucess" exactly as written here. Any other Description
                    // leaves listData unchanged and does not call FillList.
                    if (response.optString("Description").equals("sucess")) {
                        for (int a = 0; a < response.optJSONArray("data").length(); a++) {
                            listData.add(response.optJSONArray("data").optJSONObject(a));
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
                // Every VolleyError, including server error statuses, shows this connectivity
                // message. The progress card is hidden and the current list is shown.
                FillList();
                showToast("Check your Internet Connection");
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Replaces the request headers with only the JSON content type, so no other header
                // is sent.
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };

        req.setTag("vo");
        // A 10000 ms timeout with 0 retries means a request fails after one ten-second attempt and
        // goes straight to the error listener.
        req.setRetryPolicy(new DefaultRetryPolicy(10000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(req);
    }

    /**
     * A new adapter and a new layout manager are built on every call, and the bottom button bar is
     * shown the first time the list appears.
     */
    public void FillList() {

        recyclerView.setVisibility(View.VISIBLE);
        bottom.setVisibility(View.VISIBLE);
        centerProgressCard.setVisibility(View.GONE);


        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_sub_admin_management, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(final RecyclerView.ViewHolder holder1, final int position) {
                // The holder's text and image maps are keyed by the values of string resources, so
                // the same keys must be used in the row layout's adapter setup.
                ViewHolder holder = (ViewHolder) holder1;

                try {
                    final AppCompatCheckBox checkBox = (AppCompatCheckBox) holder.view.findViewById(R.id.checkBox);
                    final JSONObject obj = listData.get(position);
                    // Missing name fields give empty strings, so a row with only personFirstName
                    // "A" shows "A " with a trailing space.
                    String personName = obj.optString("personFirstName") + " " + obj.optString("personLastName");
                    holder.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(personName);
                    holder.vhTextViews.get(getString(R.string.tvAddressLine2)).setText("Department: " + obj.optString("department"));
                    holder.vhTextViews.get(getString(R.string.tvAddressLine3)).setText("Company: " + obj.optString("company"));
                    holder.vhTextViews.get(getString(R.string.tvAddressLine4)).setText("Designation: " + obj.optString("designation"));
                    holder.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(personName));

                    // Recycled rows keep their old check state, so it is recomputed from jsonArray
                    // on every bind. With jsonArray [12,5] the text is "[12,5]", and personID 5
                    // matches \b5\b. personID 1 does not match, because "12" has no word boundary
                    // between 1 and 2.
                    checkBox.setChecked(jsonArray.toString().matches(".*\\b" + obj.optInt("personID") + "\\b.*"));
                    // keeps the selected person IDs and their list positions in step with the checkbox
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                if (checkBox.isChecked()) {
                                    boolean idSelected = false;
                                    for (int a = 0; a < jsonArray.length(); a++) {
                                        // optInt boxes the ID as an Integer, which compares equal
                                        // to the Integer stored by put, so the same ID is never
                                        // added twice.
                                        if (jsonArray.get(a).equals(obj.optInt("personID"))) {
                                            idSelected = true;
                                        }
                                    }
                                    if (!idSelected) {
                                        jsonArray.put(obj.optInt("personID"));
                                    }
                                    boolean positionSelected = false;
                                    for (int a = 0; a < jsonArrayForPositions.length(); a++) {
                                        // position is the adapter position captured at bind time,
                                        // so it stays valid only while listData keeps the same
                                        // order.
                                        if (jsonArrayForPositions.get(a).equals(position)) {
                                            positionSelected = true;
                                        }
                                    }
                                    if (!positionSelected) {
                                        jsonArrayForPositions.put(position);
                                    }


                                } else {
                                    // Unticking rebuilds both arrays without this row's ID and
                                    // position, because JSONArray is rebuilt here instead of
                                    // removing by value.
                                    JSONArray array = new JSONArray();
                                    for (int a = 0; a < jsonArray.length(); a++) {
                                        if (!jsonArray.get(a).equals(obj.optInt("personID"))) {
                                            array.put(jsonArray.get(a));
                                        }
                                    }
                                    jsonArray = array;

                                    array = new JSONArray();
                                    for (int a = 0; a < jsonArrayForPositions.length(); a++) {
                                        if (!jsonArrayForPositions.get(a).equals(position)) {
                                            array.put(jsonArrayForPositions.get(a));
                                        }
                                    }
                                    jsonArrayForPositions = array;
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
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);


    }


    /**
     * Selection state shared by the row listeners, the button handlers and the delete response.
     * The IDs are stored as Integers and the positions as listData indexes. Each array is
     * deduplicated on its own, and both are reset together by CallAgain and after a successful
     * delete.
     */
    JSONArray jsonArray = new JSONArray();
    JSONArray jsonArrayForPositions = new JSONArray();
    @view
    public LinearLayout bottom;

    public void deleteItem(final int pos, final int deleteID, final int serviceFlag) {

        // The dialog cannot be cancelled, so it closes only through Yes or No.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        dialog.setCancelable(false);
        dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();
                CallServiceForDelete(pos, deleteID, serviceFlag);
            }
        });

        dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();
            }
        });

        // Flags 1, 2 and 3 choose approve, disapprove or delete text. Any other flag shows an
        // empty title and message.
        String title = "", message = "";
        if (serviceFlag == 1) {
            title = "Approve";
            message = "Are you sure to approve?";
        } else if (serviceFlag == 2) {
            title = "Disapprove";
            message = "Are you sure to disapprove?";
        } else if (serviceFlag == 3) {
            title = "Delete";
            message = "Are you sure to delete selected employees?";
        }

        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.show();
    }

    public void CallServiceForDelete(int pos, int deleteID, final int serviceFlag) {
        ((ParentActivity) getActivity()).showLoader();

        RequestQueue queue = CallService.getQueue(getActivity());
        String url = null;

        Map<String, Object> jsonParams = new HashMap<>();
        ArrayList<String> listID = new ArrayList<>();
        // Every ticked ID is sent as a string, so jsonArray [12,5] is posted as personID
        // ["12","5"].
        for (int a = 0; a < jsonArray.length(); a++) {
            try {
                listID.add(jsonArray.optString(a));
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        jsonParams.put("personID", listID);

        MainActivityAfterLogin ma = (MainActivityAfterLogin) getActivity();
        jsonParams.putAll(MainActivityAfterLogin.dataForCredentialsApproval);


        url = ServiceNames.deleteSubAdmin;
        Log.i("response1", "" + jsonParams);
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, url,
                new JSONObject(jsonParams), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A response that arrives after the fragment has left its activity is ignored,
                // because every step below needs the activity.
                if (getActivity() == null)
                    return;
                // While the screen is attached, the loader is dismissed on both the success and the
                // error path before anything else runs, so it never stays up after a response.
                if (((ParentActivity) getActivity()).loaderDialog != null) {
                    ((ParentActivity) getActivity()).loaderDialog.dismiss();
                    ((ParentActivity) getActivity()).loaderDialog.cancel();
                }
                Log.d("response2", response.toString());

                try {
                    if (response.optString("Description").equals("sucess")) {

                        // remove from the highest position down so earlier removals don't shift later ones
                        ArrayList<Integer> positions = new ArrayList<>();
                        for (int a = 0; a < jsonArrayForPositions.length(); a++) {
                            // The positions are parsed from their text form into Integers. With
                            // ticked positions [1,3] in a five-row list, the reverse sort gives
                            // [3,1]. Removing 3 first leaves index 1 pointing at the same row as
                            // before, whereas removing 1 first would shift the old row 3 to index
                            // 2.
                            positions.add(Integer.parseInt(jsonArrayForPositions.optString(a)));
                        }
                        Collections.sort(positions, Collections.<Integer>reverseOrder());
                        // Because the loop variable is an int, remove(int index) is chosen over
                        // remove(Object). With Integer, nothing would match and no row would be
                        // removed.
                        for (int removePosition : positions) {
                            listData.remove(removePosition);
                        }
                        listData.size();
                        jsonArray = new JSONArray();
                        jsonArrayForPositions = new JSONArray();


                        showToast("Deleted Successfully");
                        // listData was changed in place rather than replaced, and it is the list
                        // given to the adapter in FillList, so a refresh is enough without
                        // building a new adapter.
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
                // On failure the selection arrays are left as they were, so the same rows stay
                // ticked for another delete attempt.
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

        req.setTag("vo");
        req.setRetryPolicy(new DefaultRetryPolicy(10000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(req);
    }
}
