/*
 * Lists the logged-in employee's reports for one task, read from the local SQLite store and shown
 * in a RecyclerView. onCreateView takes the login ID from the host activity and "taskID" from the
 * arguments, loads the matching rows into listData, and passes them to FillList. FillList builds
 * the adapter over that same list object, so rows appended later appear after a notify.
 * CallService can append pages fetched by POST from the server. Page 0 rebuilds the adapter, and
 * later pages only notify it. EmployeeReportsInsert finds this fragment by the tag
 * "EmployeeReports" and appends to its public listData and adapter directly.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Files.CallService;
import com.example.ozoqo.employeetracking.Files.DividerItemDecoration;
import com.example.ozoqo.employeetracking.Files.FillAdapter;
import com.example.ozoqo.employeetracking.Files.ServiceNames;
import com.example.ozoqo.employeetracking.Files.ViewHolder;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EmployeeReports extends ParentFragment {
    public RecyclerAdapterWithInterface adapter;
    @view
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    @view
    public FloatingActionButton addReport;
    @view
    public AppCompatTextView tvEmpty;
    /**
     * Stays -1 until onCreateView copies personLoginID from the host activity. It is sent as
     * "empID" and used to filter the local reports.
     */
    int loginID = -1;
    @view
    public CardView centerProgressCard;
    @view
    public ProgressBar sideProgress;

    public boolean viewCreated = true;
    MySQLiteHelper mySQLiteHelper;
    /**
     * Sent to the server as "page". When it is 0, a successful reply rebuilds the list through
     * FillList; any other value only notifies the existing adapter.
     */
    int pageNo = 0;
    /**
     * Becomes true once a page returns fewer than 25 items. For example, a page of 25 leaves it
     * false, and a page of 24 sets it.
     */
    boolean isEndData = false;
    /**
     * Set back to true when a successful page arrives.
     */
    public boolean isLoaded = true;
    public ArrayList<JSONObject> listData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mFragView = inflater.inflate(R.layout.employee_home, container, false);
        initAnnotation(this);
        setHasOptionsMenu(true);
        // The cast means this fragment only works inside MainActivityAfterLogin; any other host
        // activity throws ClassCastException here.
        loginID = ((MainActivityAfterLogin) getActivity()).personLoginID;

        //Decorations of RecyclerView
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

        listData = new ArrayList<>();
        mySQLiteHelper = new MySQLiteHelper(getActivity());
        // The fragment must be given an arguments Bundle. A missing "taskID" reads as 0, and a
        // null Bundle throws here.
        listData = mySQLiteHelper.getAllReports(loginID,getArguments().getInt("taskID"));
        // Runs with the database result alone, so the list and the empty message appear without
        // any network call.
        FillList();

        viewCreated = false;
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Reports");
        ((MainActivityAfterLogin) getActivity()).showEmergency = false;
        return mFragView;
    }

    @onClick
    public void addReport() {

        EmployeeReportsInsert employeeReportsInsert = new EmployeeReportsInsert();

        Bundle bundle = new Bundle();
        bundle.putInt("taskID", getArguments().getInt("taskID"));
        employeeReportsInsert.setArguments(bundle);

        ((MainActivityAfterLogin) getActivity()).startFragment(employeeReportsInsert, "EmployeeReportsInsert");

    }

    /**
     * Sends one POST of empID, page and the credential fields to ServiceNames.getReport. The
     * answer is handled asynchronously on Volley's listener below.
     */
    public void CallService() {
        RequestQueue requestQueue = CallService.getQueue(getActivity());

        Map<String, Object> map = new HashMap<>();
        map.put("empID", loginID);
        map.put("page", pageNo);
        // logged before the credentials are added so they stay out of the log
        Log.i("response1", "" + map);
        // putAll replaces "empID" or "page" if the credential map holds keys with those names.
        map.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);
        JsonObjectRequest sr = new JsonObjectRequest(Request.Method.POST, ServiceNames.getReport, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A null body is reported as a connectivity problem, and both spinners stay as
                // they were.
                if (response == null) {
                    showToast("Check your Internet Connection");
                } else {
                    Log.d("response2", response.toString());
                    try {
                        // The token error is recognised under either "description" or
                        // "Description"; only the exact text "invalid Token" counts.
                        if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                            ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        } else if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                            ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        } else {
                            // Only a "Description" equal to "sucess" is handled. optString gives
                            // "" when the key is absent, so any other reply changes nothing on
                            // screen.
                            if (response.optString("Description").equals("sucess")) {

                                isLoaded = true;
                                centerProgressCard.setVisibility(View.GONE);
                                sideProgress.setVisibility(View.GONE);

                                // If "data" is missing or not an array, optJSONArray returns null.
                                // The NullPointerException this causes is caught and only logged
                                // below.
                                if (response.optJSONArray("data").length() < 25) {
                                    isEndData = true;
                                }

                                // Rows are appended in server order to the list the adapter
                                // already holds, after the rows loaded from the database.
                                for (int i = 0; i < response.optJSONArray("data").length(); i++) {

                                    listData.add(response.optJSONArray("data").optJSONObject(i));
                                }

                                if (pageNo == 0) {
                                    FillList();
                                } else {
                                    // This is the adapter FillList installed, so it already points
                                    // at listData.
                                    recyclerView.getAdapter().notifyDataSetChanged();
                                }
                            }

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On any Volley error both spinners are hidden and the list is left unchanged.
                VolleyLog.d("vo", "Error: " + error.getMessage());
                centerProgressCard.setVisibility(View.GONE);
                sideProgress.setVisibility(View.GONE);

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                // Overrides Volley's request headers so that only this content type is sent.
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }


        };
        // The tag lets the queue cancel this request with cancelAll("vo").
        sr.setTag("vo");
        // 10000 ms timeout with 0 retries gives exactly one attempt. With no retries the backoff
        // multiplier has no effect.
        sr.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(sr);
    }


    /**
     * Replaces the adapter and layout manager each time it is called. The empty message is shown
     * only when listData has no rows.
     */
    public void FillList() {


        centerProgressCard.setVisibility(View.GONE);
        sideProgress.setVisibility(View.GONE);
        if (listData.size() < 1) {
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("No report added for this task");
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
        // The adapter takes the listData reference itself, not a copy, so adds made by CallService
        // or EmployeeReportsInsert show after notifyDataSetChanged.
        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_group_management, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(final RecyclerView.ViewHolder holder, int position) {

                final ViewHolder viewHolder = (ViewHolder) holder;
                try {

                    // The row is read fresh from listData on every bind, so the menu actions below
                    // use the JSON object currently at this position.
                    final JSONObject obj = listData.get(position);

                    String name = obj.optString("name");
                    // Views in the holder are looked up by string-resource keys, which must match
                    // the keys used when custom_group_management rows are built.
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(name);
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine2)).setText(obj.optString("description"));
                    viewHolder.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(name));
                    // The click listener is set on every bind, replacing the one from the row's
                    // previous position.
                    viewHolder.vhImageViews.get(getString(R.string.ivMore)).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PopupMenu popup = new PopupMenu(getActivity(), viewHolder.vhImageViews.get(getString(R.string.ivMore)));
                                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                                        @Override
                                        public boolean onMenuItemClick(MenuItem item) {
                                            try {

                                                switch (item.getItemId()) {
                                                    case R.id.edit:
                                                        // optString never returns null, so "name" is always
                                                        // present and EmployeeReportsInsert opens in edit
                                                        // mode with the form filled in. A row without
                                                        // "reportID" passes 0.
                                                        EmployeeReportsInsert employeeReportsInsert = new EmployeeReportsInsert();

                                                        Bundle bundle = new Bundle();
                                                        bundle.putInt("reportID", obj.optInt("reportID"));
                                                        bundle.putString("name", obj.optString("name"));
                                                        bundle.putString("description", obj.optString("description"));
                                                        bundle.putInt("taskID", getArguments().getInt("taskID"));
                                                        employeeReportsInsert.setArguments(bundle);

                                                        ((MainActivityAfterLogin) getActivity()).startFragment(employeeReportsInsert, "EmployeeReportsInsert");
                                                        break;
                                                    case R.id.image:
                                                        // The image screen is opened with isLocal 1 plus the
                                                        // report and task IDs.
                                                        AdminReport2Images adminReport2Images = new AdminReport2Images();
                                                        Bundle bundle1 = new Bundle();
                                                        bundle1.putInt("reportID", obj.optInt("reportID"));
                                                        bundle1.putInt("isLocal", 1);
                                                        bundle1.putInt("taskID", getArguments().getInt("taskID"));
                                                        adminReport2Images.setArguments(bundle1);
                                                        ((MainActivityAfterLogin) getActivity()).startFragment(adminReport2Images, "AdminReport2Images");
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }


                                            return false;
                                        }
                                    });

                                    // optInt gives 0 when "isSyncService" is missing, so rows
                                    // without it, such as those added by EmployeeReportsInsert,
                                    // get the edit_only menu.
                                    if (obj.optInt("isSyncService") == 1) {
                                        popup.inflate(R.menu.image);
                                    } else {
                                        popup.inflate(R.menu.edit_only);
                                    }
                                    popup.show();
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


    }


}
