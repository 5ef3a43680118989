/*
 * Lets a super admin pick cities that a sub admin does not yet have and assign them. onCreateView
 * loads the candidate cities once through CallService, which appends them to listData and hands
 * off to FillList to show a checkable list. Each row's check box keeps two shared arrays in step:
 * jsonArray of city names and jsonArrayForPositions of row indexes. btnAddEmployee asks for
 * confirmation through deleteItem, and CallServiceForDelete posts the chosen names. On success it
 * copies the picked rows into the fragment tagged AssignEmployee3, refreshes both lists and pops
 * back to it.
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

public class AssignEmployee3Add extends ParentFragment {

    //region Frag members
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Rows from the getNotSubAdminCities reply, in server order; jsonArrayForPositions stores
     * indexes into this list, and CallServiceForDelete uses them to pick rows, so its order must
     * hold while selections exist.
     */
    public ArrayList<JSONObject> listData;
    int loginID = -1;
    /**
     * Sub admin the cities are fetched for and assigned to; read from the "adminID" argument and
     * left at -1 when that argument is absent.
     */
    int adminID = -1;
    /**
     * True only until the first onCreateView finishes.
     */
    boolean viewCreated = true;

    @view
    public AppCompatButton btnEdit;
    @view
    public AppCompatEditText etServiceName;
    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard;
    @view
    public AppCompatButton btnAddEmployee;
    @view
    public AppCompatButton btnAdd;
    @view
    public AppCompatButton btnDelete;

    //endregion

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // When this fragment is shown again, onCreateView runs again; the guard keeps the existing
        // view, selections and loaded list instead of inflating and fetching a second time.
        if (viewCreated) {

            mFragView = inflater.inflate(R.layout.assign_employee1, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            loginID = ((MainActivityAfterLogin) getActivity()).personLoginID;

            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            listData = new ArrayList<>();

            if (getArguments() != null && getArguments().containsKey("adminID"))
                adminID = getArguments().getInt("adminID");

            // The list is built only when the reply arrives; FillList is what hides
            // centerProgressCard.
            CallService();

            viewCreated = false;
        }
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Admins");
        ((MainActivityAfterLogin) getActivity()).showEmergency = false;

        return mFragView;
    }

    //region OnClick

    @onClick
    public void btnAddEmployee() {
        // jsonArray holds the checked city names. serviceType 3 makes deleteItem show the
        // assign-cities confirmation, and the position and id of 1 are only handed through to
        // CallServiceForDelete.
        if (jsonArray.length() > 0)
            deleteItem(1, 1, 3);
        else
            showToast("Select at least one city");
    }
    //endregion

    //region Fill Data

    public void CallService() {
        RequestQueue queue = CallService.getQueue(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("subAdminID", adminID);
        // The super admin is the logged-in person. The activity's credential map is merged last,
        // so any key it shares with the two ids replaces them.
        params.put("superAdminID", ((MainActivityAfterLogin) getActivity()).personLoginID);
        params.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);
        Log.i("response1", params.keySet() + "");
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, ServiceNames.getNotSubAdminCities,
                new JSONObject(params), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d("response2", response.toString());
                try {
                    // An expired token is reported under either a lower-case or a capitalised
                    // description key; both cases show the activity's invalid-token message and
                    // end the handler.
                    if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        return;
                    } else if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        return;
                    }

                    // Only the exact description "sucess" fills the list; any other reply leaves
                    // FillList uncalled and the progress card as it is.
                    if (response.optString("Description").equals("sucess")) {

                        // Rows are appended to what listData already holds rather than replacing
                        // it.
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
                // A failure only shows a toast; the progress card and the empty list stay.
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
        req.setTag("vo");
        // 10 second timeout with zero retries, so each request is sent once.
        req.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(req);
    }

    public void FillList() {
        centerProgressCard.setVisibility(View.GONE);
        // The add button is shown only when at least one city came back; with none it keeps its
        // layout visibility.
        if (listData.size() > 0)
            btnAddEmployee.setVisibility(View.VISIBLE);
        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_group_management2, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holder1, final int position) {
                final ViewHolder holder = (ViewHolder) holder1;
                try {

                    //region Init

                    final JSONObject object = listData.get(position);
                    final AppCompatCheckBox checkBox = (AppCompatCheckBox) holder.view.findViewById(R.id.checkBox);
                    // Checked state is rebuilt from jsonArrayForPositions on every bind, so a
                    // recycled row view does not keep another row's check mark.
                    checkBox.setChecked(containsValue(jsonArrayForPositions, position));

                    //endregion

                    String code = object.optString("city");
                    holder.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(code);

                    holder.vhTextViews.get(getString(R.string.tvAddressLine2)).setVisibility(View.GONE);

                    holder.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(code));

                    // Keep the selected cities and their list positions in sync with the check box
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Checking adds the city and its row index only if absent, so
                                // repeated clicks never duplicate entries; ticking row 0 (A) and
                                // row 2 (C) gives ["A","C"] and [0,2].
                                if (checkBox.isChecked()) {
                                    if (!containsValue(jsonArray, object.optString("city")))
                                        jsonArray.put(object.optString("city"));
                                    if (!containsValue(jsonArrayForPositions, position))
                                        jsonArrayForPositions.put(position);

                                } else {
                                    // Unchecking rebuilds both arrays without the matching entry;
                                    // unticking A from ["A","C"], [0,2] leaves ["C"], [2]. Names
                                    // are compared as strings and positions through equals on the
                                    // boxed index.
                                    JSONArray jsonArray1 = new JSONArray();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        if (!jsonArray.get(i).equals(object.optString("city")))
                                            jsonArray1.put(jsonArray.get(i));
                                    }
                                    jsonArray = jsonArray1;

                                    jsonArray1 = new JSONArray();
                                    for (int i = 0; i < jsonArrayForPositions.length(); i++) {
                                        if (!jsonArrayForPositions.get(i).equals(position))
                                            jsonArray1.put(jsonArrayForPositions.get(i));
                                    }
                                    jsonArrayForPositions = jsonArray1;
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
     * Shared selection state: the city names are sent to the server as "city", and the matching
     * row indexes are used to copy rows after success. Both are changed only by the row check box
     * listener.
     */
    JSONArray jsonArray = new JSONArray();
    JSONArray jsonArrayForPositions = new JSONArray();

    /**
     * Linear equals scan that returns false for an empty array; value must be non-null because its
     * equals is called.
     */
    private boolean containsValue(JSONArray array, Object value) {
        for (int i = 0; i < array.length(); i++) {
            if (value.equals(array.opt(i)))
                return true;
        }
        return false;
    }

    //endregion

    //region Delete

    public void deleteItem(final int position, final int deleteID, final int serviceType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        // Not cancelable, so the dialog closes only through Yes or No.
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();
                // The arguments reach the request unchanged.
                CallServiceForDelete(position, deleteID, serviceType);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        String title = "";
        String message = "";
        // serviceType picks the title and message; any value other than 1, 2 or 3 leaves both
        // empty.
        if (serviceType == 1) {
            title = "Approve";
            message = "Are you sure to approve?";
        } else if (serviceType == 2) {
            title = "Disapprove";
            message = "Are you sure to disapprove?";
        } else if (serviceType == 3) {
            title = "Assign Cities";
            message = "Are you sure to assign these cities to selected admin?";
        }

        builder.setTitle(title);
        builder.setMessage(message);
        builder.show();
    }

    public void CallServiceForDelete(final int position, int deleteID, int serviceType) {
        ((ParentActivity) getActivity()).showLoader();
        RequestQueue queue = CallService.getQueue(getActivity());
        Map<String, Object> params = new HashMap<>();
        // city copies jsonArray's names but is only logged; the request body carries jsonArray
        // itself.
        ArrayList<String> city = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                city.add(jsonArray.optString(i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.i("respon1", jsonArray + "");
        Log.i("respon2", city + "");
        params.put("adminID", adminID);
        // The JSONArray object goes into the map as is, so the body holds "city" as a JSON array
        // of names.
        params.put("city", jsonArray);

        params.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);
        Log.i("response1", params.keySet() + "");

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, ServiceNames.addAdminCity,
                new JSONObject(params), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // If the fragment has been detached, the reply is dropped before the loader is
                // touched, because every later step goes through getActivity.
                if (getActivity() == null)
                    return;
                if (((ParentActivity) getActivity()).loaderDialog != null) {
                    ((ParentActivity) getActivity()).loaderDialog.dismiss();
                    ((ParentActivity) getActivity()).loaderDialog.cancel();
                }
                Log.d("response2", response.toString());
                try {
                    if (response.optString("Description").equals("sucess")) {
                        // The list screen to update is found by its fragment tag. If it is absent,
                        // no rows are copied, nothing is popped and no toast appears, but this
                        // list is still refreshed.
                        AssignEmployee3 assignEmployee3 = (AssignEmployee3) getActivity().getSupportFragmentManager().findFragmentByTag("AssignEmployee3");
                        for (int i = 0; i < jsonArrayForPositions.length(); i++) {
                            if(assignEmployee3!=null) {
                                // Each stored index is read back as a string and parsed, so 2
                                // becomes "2" and then 2 again, and listData.get(2) is appended to
                                // the other screen's list.
                                assignEmployee3.listData.add(listData.get(Integer.parseInt(jsonArrayForPositions.optString(i))));
                            }
                        }
                        for (int i = 0; i < jsonArrayForPositions.length(); i++) {
                        }
                        adapter.notifyDataSetChanged();
                        if(assignEmployee3!=null) {
                            assignEmployee3.adapter.notifyDataSetChanged();
                            // Popping the back stack returns to that screen with its list already
                            // extended.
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
                // Same detached-fragment check as on success, followed by closing the loader and
                // showing a toast.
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
        req.setTag("vo");
        req.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(req);
    }

    //endregion
}
