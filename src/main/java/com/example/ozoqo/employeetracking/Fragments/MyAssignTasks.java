/*
 * A screen that lists tasks assigned to the logged-in employee, or to another person when the
 * arguments carry "personID", with per-row actions to approve, delay, report on or inspect a task.
 * When isAdmin is -1 it first shows tasks cached in MySQLiteHelper, then CallService posts the
 * roster request; a successful reply replaces listData, FillList rebuilds the adapter and the
 * cache is rewritten. Each row's overflow menu is built from isAdmin, the row's isApproved and its
 * status, and leads to confirmation dialogs, CallServiceForDelete, viewReport, submitReport or
 * other fragments. Every path casts getActivity() to MainActivityAfterLogin for credentials, the
 * token check and navigation, so the host must be that activity.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.example.ozoqo.employeetracking.Activities.ViewPager3Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Files.CallService;
import com.example.ozoqo.employeetracking.Files.DividerItemDecoration;
import com.example.ozoqo.employeetracking.Files.FillAdapter;
import com.example.ozoqo.employeetracking.Files.ServiceNames;
import com.example.ozoqo.employeetracking.Files.ViewHolder;
import com.example.ozoqo.employeetracking.Files.VolleyMethods;
import com.example.ozoqo.employeetracking.Fragments2.DistrictManagerFragment;
import com.example.ozoqo.employeetracking.Fragments2.HFListFragment;
import com.example.ozoqo.employeetracking.Models.AssignTask;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Extends ParentFragment, which supplies mFragView, initAnnotation, showToast, capFirst,
 * convertTime and convertDate as they are used below.
 */
public class MyAssignTasks extends ParentFragment {
    @view public RecyclerView recyclerView;
    @view public SwipeRefreshLayout swipeRefresh;
    @view public FloatingActionButton floatingBtn;
    @view public CardView centerProgressCard;
    @view public ProgressBar sideProgress;
    @view public AppCompatTextView tvEmpty;
    @view public AppCompatEditText etServiceName;
    /**
     * loginID is copied from the activity's personLoginID and keys the local cache. isAdmin stays
     * -1 unless the arguments carry an "isAdmin" int. The value -1 turns on caching, hides the
     * filter menu and hides the overflow icon on unapproved rows; only the value 1 gives rows the
     * approval menus.
     */
    int loginID = -1, isAdmin = -1;
    public RecyclerAdapterWithInterface adapter;
    /**
     * The list that rows are bound from; the bind callback reads this field at bind time, while
     * each adapter is given the list object that was current when FillList built it.
     */
    public ArrayList<JSONObject> listData;

    public LinearLayoutManager layoutManager;
    boolean viewCreated = true;
    /**
     * pageNo is set to 0 by CallAgain; at 0 a successful response rebuilds the adapter through
     * FillList, and any other value only notifies the existing adapter. isEndData turns true when
     * a reply holds fewer than 25 rows and is reset by CallAgain.
     */
    int pageNo = 0;
    boolean isEndData = false;
    public boolean isLoaded = true;
    /**
     * Filter values, empty by default; CallService sends each one under its own key only when it
     * is non-blank after trimming, so a value of "  " is left out of the request.
     */
    public String selectedName = "", selectedLocation = "", selectedType = "", selectedAddress = "", selectedCity = "";
    /**
     * Created only in onCreateView when isAdmin is -1; insertConsultations and the delay branch of
     * CallServiceForDelete use it.
     */
    private MySQLiteHelper mySQLiteHelper;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mFragView = inflater.inflate(R.layout.employee_management, container, false);
        initAnnotation(this);
        setHasOptionsMenu(true);

        // The cast needs the host to be MainActivityAfterLogin; any other activity throws here.
        loginID = ((MainActivityAfterLogin) getActivity()).personLoginID;

        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        listData = new ArrayList<>();
        // A "personID" argument means another person's tasks are shown, so the add button is
        // hidden; CallService sends the same id as empID.
        if (getArguments() != null) {
            if (getArguments().containsKey("personID")) {
                floatingBtn.setVisibility(View.GONE);
            }
        }

        if (getArguments() != null) {
            if (getArguments().containsKey("isAdmin")) {
                isAdmin = getArguments().getInt("isAdmin");
            }
        }

        // With isAdmin at -1, the cached tasks for loginID appear before the network replies; the
        // getAssignTask arguments 1 and -1 are passed as they stand. An empty cache fills nothing
        // here, and the screen waits for CallService.
        if (isAdmin == -1) {
            mySQLiteHelper = new MySQLiteHelper(getContext());
           listData = mySQLiteHelper.getAssignTask(loginID, 1, -1);
            if (listData.size() > 0) {
                FillList(0);
            }
        }

        // Runs in every mode; on success its result replaces whatever the cache showed, and on
        // error FillList shows the cached or empty list.
        CallService(0);

        // Refresh keeps the list visible (isRefresh true) and clears paging; the spinner is
        // stopped by FillList, which both the success and error paths reach.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                CallAgain(0, true);
            }
        });

        viewCreated = false;
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Assigned Tasks");
        ((MainActivityAfterLogin) getActivity()).showEmergency = false;
        return mFragView;
    }

    @onClick
    public void floatingBtn() {
        AttendanceRoasterForm fragment = new AttendanceRoasterForm();
        Bundle bundle = new Bundle();
        bundle.putInt("isEdit", 1);
        bundle.putInt("isEmployee", 1);
        bundle.putInt("personID", ((MainActivityAfterLogin) getActivity()).personLoginID);
        fragment.setArguments(bundle);
        ((MainActivityAfterLogin) getActivity()).startFragment(fragment, "AttendanceRoasterForm");
    }

    /**
     * menu.clear removes any items left by other screens, so only admin views (isAdmin not -1)
     * show the filter item.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        if (isAdmin != -1) {
            inflater.inflate(R.menu.filter_menu, menu);
        }
    }

    /**
     * Returns true for every item, not only the filter item, so no other handler receives a menu
     * selection from this screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.filterMenuItem) {
            LocationsFilters fragment = new LocationsFilters();
            ((MainActivityAfterLogin) getActivity()).startFragment(fragment, "LocationsFilters");
        }
        return true;
    }

    /**
     * Reloads from page 0. When isRefresh is false the list is swapped for the centre progress
     * card until FillList or the success path hides it. listData becomes a new list object holding
     * the same rows until the reply replaces it.
     */
    public void CallAgain(int isFilter, boolean isRefresh) {
        if (!isRefresh) {
            recyclerView.setVisibility(View.GONE);
            centerProgressCard.setVisibility(View.VISIBLE);
        }
        listData = new ArrayList<>(listData);
        pageNo = 0;

        isEndData = false;
        isLoaded = false;
        CallService(isFilter);
    }

    /**
     * Builds the roster request from the employee id, the activity's credential map and any
     * non-blank filters, then posts it to ServiceNames.getEmpRoster as JSON.
     */
    public void CallService(final int isFilter) {
        RequestQueue queue = CallService.getQueue(getActivity());
        Map<String, Object> map = new HashMap<>();

        // empID is the "personID" argument when present, otherwise the logged-in person's id; with
        // no arguments at all it is also the logged-in id.
        if (getArguments() != null) {
            if (getArguments().containsKey("personID")) {
                map.put("empID", getArguments().getInt("personID"));
            } else {
                map.put("empID", ((MainActivityAfterLogin) getActivity()).personLoginID);
            }
        } else {
            map.put("empID", ((MainActivityAfterLogin) getActivity()).personLoginID);
        }


        // Merged after empID, so a key named "empID" inside dataForCredentialsApproval would
        // replace the value chosen above.
        map.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);

        if (selectedName.trim().length() > 0) {
            map.put("name", selectedName);
        }

        if (selectedType.trim().length() > 0) {
            map.put("type", selectedType);
        }

        if (selectedLocation.trim().length() > 0) {
            map.put("locationName", selectedLocation);
        }

        if (selectedAddress.trim().length() > 0) {
            map.put("address", selectedAddress);
        }

        if (selectedCity.trim().length() > 0) {
            map.put("city", selectedCity);
        }

        Log.i("response1", "" + map);

        // The JSONObject is built from the map as it is at this point; later filter changes need a
        // new call.
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, ServiceNames.getEmpRoster,
                new JSONObject(map),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("response2", response.toString());
                        try {
                            // The token check looks under both "description" and "Description". On
                            // a match it returns before any view is touched, so progress views
                            // stay as they were.
                            if (response.has("description")) {
                                String errorDescription = response.get("description").toString();
                                if (errorDescription.equals("invalid Token")) {
                                    ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                                    return;
                                }
                            }
                            if (response.has("Description")) {
                                String errorDescription2 = response.get("Description").toString();
                                if (errorDescription2.equals("invalid Token")) {
                                    ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                                    return;
                                }
                            }
                            // optString yields "" for a missing key, so a reply without
                            // "Description" skips this block entirely, including hiding the
                            // progress views.
                            if (response.optString("Description").equals("sucess")) {
                                // Clears the notification that opened this screen: tags 1001 to
                                // 1007 cancel notification ids 1 to 7 and empty the matching
                                // static list. For example, 1003 cancels id 3 and empties
                                // taskCreatedNotifications, and 1004 does the same list with id 4.
                                // The tag is then set to -1 so a later reload does not cancel
                                // again.
                                if (getActivity() != null) {
                                    if (((MainActivityAfterLogin) getActivity()).notificationTag == 1001) {
                                        ((NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(1);
                                        MainActivityAfterLogin.delayNotifications = new ArrayList<>();

                                    } else if (((MainActivityAfterLogin) getActivity()).notificationTag == 1002) {
                                        ((NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(2);
                                        MainActivityAfterLogin.taskApprovedNotifications = new ArrayList<>();

                                    } else if (((MainActivityAfterLogin) getActivity()).notificationTag == 1003) {
                                        ((NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(3);
                                        MainActivityAfterLogin.taskCreatedNotifications = new ArrayList<>();

                                    } else if (((MainActivityAfterLogin) getActivity()).notificationTag == 1004) {
                                        ((NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(4);
                                        MainActivityAfterLogin.taskCreatedNotifications = new ArrayList<>();

                                    } else if (((MainActivityAfterLogin) getActivity()).notificationTag == 1005) {
                                        ((NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(5);
                                        MainActivityAfterLogin.reportSubmittedNotifications = new ArrayList<>();

                                    } else if (((MainActivityAfterLogin) getActivity()).notificationTag == 1006) {
                                        ((NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(6);
                                        MainActivityAfterLogin.reportSubmittedNotifications = new ArrayList<>();

                                    } else if (((MainActivityAfterLogin) getActivity()).notificationTag == 1007) {
                                        ((NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(7);
                                        MainActivityAfterLogin.taskTaskMissedNotifications = new ArrayList<>();
                                    }

                                    ((MainActivityAfterLogin) getActivity()).notificationTag = -1;
                                }
                                centerProgressCard.setVisibility(View.GONE);
                                sideProgress.setVisibility(View.GONE);
                                // 25 is the full page size: 25 rows leaves isEndData false, 24
                                // sets it true. If "data" is missing or not an array, length()
                                // throws, the catch below logs it and listData is left unchanged.
                                if (response.optJSONArray("data").length() < 25) {
                                    // fewer than a full page: no more data to load
                                    isEndData = true;
                                }

                                // A new list holding only this reply's rows; earlier rows are not
                                // kept.
                                listData = new ArrayList<JSONObject>();
                                for (int i = 0; i < response.optJSONArray("data").length(); i++) {
                                    listData.add(response.optJSONArray("data").optJSONObject(i));
                                }

                                // On the first page the adapter is rebuilt and, for the employee's
                                // own view, the cache is overwritten with these rows.
                                if (pageNo == 0) {
                                    FillList(isFilter);
                                    // save data locally
                                    if (isAdmin == -1) {
                                        insertConsultations(listData);
                                    }
                                } else {
                                    // Later pages only notify the current adapter, whose bind
                                    // callback reads the listData field directly.
                                    recyclerView.getAdapter().notifyDataSetChanged();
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
                        // On a network error or timeout the screen shows whatever listData holds
                        // (cached rows or the last reply) and stops the spinners.
                        VolleyLog.d("vo", "Error: " + error.getMessage());
                        FillList(isFilter);
                        showToast("Check your Internet Connection");

                    }
                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<>();
                map.put("Content-Type", "application/json; charset=utf-8");
                return map;
            }

        };

        // The tag "vo" groups this request in the queue, matching the VolleyLog tag above.
        req.setTag("vo");

        // 10000 ms timeout with 0 retries, so one slow reply goes straight to onErrorResponse.
        req.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(req);
    }

    /**
     * Replaces the cache for loginID: all stored tasks for that id are deleted first, then each
     * row is inserted. It needs mySQLiteHelper, which is set only when isAdmin is -1, the same
     * condition its caller checks.
     */
    public void insertConsultations(ArrayList<JSONObject> data) {
        mySQLiteHelper.deleteAllAssignTasks(loginID);
        for (int i = 0; i < data.size(); i++) {
            JSONObject jsonObject = data.get(i);

            // optString and optInt turn a missing key into "" or 0 instead of throwing; the
            // trailing "" and the -1 values given to insertAssignTask are passed as they stand.
            AssignTask assignTask = new AssignTask(jsonObject.optString("days"), jsonObject.optInt("empID"), jsonObject.optInt("taskID"), jsonObject.optString("name"), jsonObject.optString("description"), jsonObject.optString("isMandatory"), jsonObject.optString("isSyncLogin"), jsonObject.optString("area"), jsonObject.optString("unit"), jsonObject.optString("lat"), jsonObject.optString("lng"), jsonObject.optString("startTime"), jsonObject.optString("endTime"), jsonObject.optString("dateFrom"), jsonObject.optString("dateTo"), jsonObject.optString("status"), jsonObject.optString("isApproved"), jsonObject.optString("DateCreated"), jsonObject.optString("DateModified"), "");

            mySQLiteHelper.insertAssignTask(assignTask, -1, -1);

        }
    }

    /**
     * Stops every progress indicator, shows or hides the empty text, and builds a fresh adapter
     * and layout manager on each call.
     */
    public void FillList(final int isFilter) {
        swipeRefresh.setRefreshing(false);
        centerProgressCard.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        sideProgress.setVisibility(View.GONE);
        // The empty message differs only by the activity's loginType: 0 gets one wording, any
        // other value the other.
        if (listData.size() < 1) {
            tvEmpty.setVisibility(View.VISIBLE);
            if (((MainActivityAfterLogin) getActivity()).loginType == 0) {
                tvEmpty.setText("No tasks assigned at this time");
            } else {
                tvEmpty.setText("No tasks were assigned at this time");
            }
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
        // Each row uses custom_assign_task; views are looked up in ViewHolder maps by the string
        // values of the R.string keys.
        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_assign_task, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holder, final int position) {
                final ViewHolder viewHolder = (ViewHolder) holder;

                try {
                    // position indexes the listData field at bind time, which can be a newer list
                    // than the one given to this adapter.
                    final JSONObject object = listData.get(position);

                    String name = capFirst(object.optString("name"));

                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(name);

                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine8)).setText(object.optString("description"));

                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine7)).setText(object.optString("days"));

                    // Only the first 10 characters are kept from a longer value:
                    // "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd". A value of 10 characters or
                    // fewer becomes "", which is what convertDate then receives.
                    String s1 = object.optString("dateFrom");
                    String s2 = "";
                    if (s1.length() > 10) {
                        s2 = s1.substring(0, 10);
                    }

                    String s3 = object.optString("dateTo");
                    String s4 = "";
                    if (s3.length() > 10) {
                        s4 = s3.substring(0, 10);
                    }

                    String s5 = object.optString("startTime");
                    String s6 = object.optString("endTime");

                    // -1 in "lat" marks a task with no location. The lookup asks for one result,
                    // and if it finds none or throws IOException, the address view stays empty.
                    if (object.optDouble("lat") != -1) {
                        // Cleared first so a recycled row does not keep the previous task's
                        // address when the lookup finds nothing or throws.
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine2)).setText("");
                        try {
                            // getFromLocation is a blocking call, and it runs while the row is
                            // being bound.
                            Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                            List<Address> addresses = geocoder.getFromLocation(object.optDouble("lat"), object.optDouble("lng"), 1);

                            boolean a = (addresses != null) && (addresses.size() > 0);
                            if (a) {
                                String address = addresses.get(0).getAddressLine(0);
                                viewHolder.vhTextViews.get(getString(R.string.tvAddressLine2)).setText(address);
                            }

                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine2)).setText("No location added");
                    }

                    // Times go through convertTime with false and dates through convertDate; both
                    // are defined outside this class.
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine3)).setText(convertTime(s5, false));
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine4)).setText(convertTime(s6, false));
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine5)).setText(convertDate(s2));
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine6)).setText(convertDate(s4));


                    // getInt throws when the key is missing, and the outer catch then skips the
                    // rest of this row's binding, including the status text and the menu.
                    if (object.getInt("isApproved") == 1) {
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine15)).setText("Approved");
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine15)).setTextColor(ContextCompat.getColor(getContext(), R.color.greenColor));
                    } else {
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine15)).setText("Pending");
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine15)).setTextColor(ContextCompat.getColor(getContext(), R.color.blueBtnColor));
                    }


                    // Status codes: 0 Pending, 1 Completed, 2 Delayed, 3 Missed. Any other value
                    // sets nothing, so a recycled view keeps its last text and colour.
                    if (object.getInt("status") == 0) {
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine16)).setText("Pending");
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine16)).setTextColor(ContextCompat.getColor(getContext(), R.color.blueBtnColor));
                    } else if (object.getInt("status") == 1) {
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine16)).setText("Completed");
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine16)).setTextColor(ContextCompat.getColor(getContext(), R.color.greenColor));
                    } else if (object.getInt("status") == 2) {
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine16)).setText("Delayed");
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine16)).setTextColor(ContextCompat.getColor(getContext(), R.color.goldenColor));
                    } else if (object.getInt("status") == 3) {
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine16)).setText("Missed");
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine16)).setTextColor(ContextCompat.getColor(getContext(), R.color.redColor));
                    }

                    // In the employee's own view (isAdmin -1) the overflow icon shows only once
                    // the task is approved; in all other modes it is always shown.
                    if (isAdmin == -1) {
                        if (object.optInt("isApproved") == 0) {
                            viewHolder.vhImageViews.get(getString(R.string.ivMore)).setVisibility(View.GONE);
                        } else {
                            viewHolder.vhImageViews.get(getString(R.string.ivMore)).setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewHolder.vhImageViews.get(getString(R.string.ivMore)).setVisibility(View.VISIBLE);
                    }

                    // object and position are captured when the row is bound, so every action
                    // works on that row's JSON object and index.
                    viewHolder.vhImageViews.get(getString(R.string.ivMore)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PopupMenu popupMenu = new PopupMenu(getActivity(), viewHolder.vhImageViews.get(getString(R.string.ivMore)));
                            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    try {
                                        switch (item.getItemId()) {
                                            // Marks the activity for admin-style viewing and
                                            // records the task before fetching the report in
                                            // viewReport.
                                            case R.id.viewReport:
                                                ((MainActivityAfterLogin) getActivity()).isAdmin = 1;
                                                ((MainActivityAfterLogin) getActivity()).taskID = object.optInt("taskID");
                                                viewReport(object);

                                                break;
                                            // Marks a non-admin submission and sets the activity's
                                            // myUserID to its loginID before submitReport offers
                                            // short or detailed reporting.
                                            case R.id.reportSubmit:
                                                ((MainActivityAfterLogin) getActivity()).isAdmin = 0;
                                                ((MainActivityAfterLogin) getActivity()).myUserID = ((MainActivityAfterLogin) getActivity()).loginID;
                                                ((MainActivityAfterLogin) getActivity()).taskID = object.optInt("taskID");
                                                submitReport(object);

                                                break;

                                            case R.id.taskReports:
                                                AdminReports2 adminReports = new AdminReports2();
                                                Bundle bundle2 = new Bundle();
                                                bundle2.putInt("taskID", object.optInt("taskID"));
                                                adminReports.setArguments(bundle2);
                                                ((MainActivityAfterLogin) getActivity()).startFragment(adminReports, "AdminReports2");
                                                break;

                                            // Asks for a reason first; type 2 makes
                                            // CallServiceForDelete send "delaytask", with -1 as
                                            // empID because the request uses the logged-in id.
                                            case R.id.reportDelay:
                                                confirmEmergency(position, object.optInt("taskID"), 2, -1);
                                                break;
                                            // Type 1 asks for confirmation, then approves with the
                                            // row's empID; getInt throws if that key is missing,
                                            // and the catch below logs it.
                                            case R.id.approve:
                                                callService(position, object.optInt("taskID"), 1, object.getInt("empID"));
                                                break;
                                            // Type 3 skips confirmation and fetches the stored
                                            // delay reason for display.
                                            case R.id.delayReason:
                                                CallServiceForDelete(position, object.optInt("taskID"), 3, -1, "");
                                                break;
                                            // Passes the screen's own "name" argument on; with no
                                            // arguments getArguments() is null and the catch below
                                            // absorbs the failure.
                                            case R.id.cc:
                                                SubAdminCC fragment = new SubAdminCC();
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("taskID", object.optInt("taskID"));
                                                bundle.putString("name", getArguments().getString("name"));
                                                fragment.setArguments(bundle);
                                                ((MainActivityAfterLogin) getActivity()).startFragment(fragment, "SubAdminCC");
                                                break;
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Returns false for every item, whether or not it was handled
                                    // above.
                                    return false;
                                }
                            });


                            // isAdmin 1 gets approve on unapproved rows. On approved rows it gets
                            // approve2, keeping delayReason only at status 2 (Delayed). Every
                            // other mode gets report_submit, losing reportDelay at status 2 or 3,
                            // so an employee can report a delay only on Pending or Completed
                            // tasks.
                            if (isAdmin == 1) {
                                if (object.optInt("isApproved") == 0) {
                                    popupMenu.inflate(R.menu.approve);
                                } else {
                                    popupMenu.inflate(R.menu.approve2);
                                    if (object.optInt("status") != 2) {
                                        popupMenu.getMenu().removeItem(R.id.delayReason);
                                    }
                                }
                            } else {
                                popupMenu.inflate(R.menu.report_submit);
                                if (object.optInt("status") > 1) {
                                    popupMenu.getMenu().removeItem(R.id.reportDelay);
                                }
                            }


                            popupMenu.show();

                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // A new vertical LinearLayoutManager is set along with each new adapter, so the scroll
        // position returns to the top after every fill.
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the reason dialog; deleteID is the task id. Submit passes the typed text to
     * CallServiceForDelete only when it is non-empty, and whitespace alone counts as non-empty.
     */
    public void confirmEmergency(final int position, final int deleteID, final int type, final int empID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        View view = getActivity().getLayoutInflater().inflate(R.layout.reason, null);
        final AppCompatEditText etDescription = (AppCompatEditText) view.findViewById(R.id.etDescription);
        AppCompatTextView btnCancel = (AppCompatTextView) view.findViewById(R.id.btnCancel);
        AppCompatTextView btnSubmit = (AppCompatTextView) view.findViewById(R.id.btnSubmit);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etDescription.getText().toString().length() > 0) {
                    CallServiceForDelete(position, deleteID, type, empID, etDescription.getText().toString());
                    dialog.dismiss();
                    dialog.cancel();
                } else {
                    showToast("Please enter reason");
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * A non-cancelable yes/no dialog, so the user must choose a button; "Yes" calls
     * CallServiceForDelete with an empty reason. Titles exist for types 1 and 2, and any other
     * type gets an empty title and message.
     */
    public void callService(final int position, final int deleteID, final int type, final int empID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();
                CallServiceForDelete(position, deleteID, type, empID, "");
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
        if (type == 1) {
            title = "Approve Task";
            message = "Are you sure to approve this task?";
        } else if (type == 2) {
            title = "Delay Task";
            message = "Are you sure to delay task?";
        }

        builder.setTitle(title);
        builder.setMessage(message);
        builder.show();
    }

    /**
     * Sends one task action to ServiceNames.mainUrl. type picks the action and extra keys: 1
     * "approvetask" with the row's empID, 2 "delaytask" with reason, full name, own id and
     * adminID, 3 "getTaskReason" with only the task id. The reply updates the matching row or
     * shows the reason.
     */
    public void CallServiceForDelete(final int position, final int deleteID, final int type, final int empID, final String reason) {
        Map<String, Object> values = new HashMap<>();
        values.put("taskID", deleteID);
        // Credentials are merged after taskID, so a "taskID" key in the credential map would
        // replace it.
        values.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);
        String action = "";
        if (type == 1) {
            action = "approvetask";
            values.put("empID", empID);
        } else if (type == 2) {
            action = "delaytask";
            values.put("reason", reason);
            values.put("name", ((MainActivityAfterLogin) getActivity()).firstName + " " + ((MainActivityAfterLogin) getActivity()).lastName);
            values.put("empID", ((MainActivityAfterLogin) getActivity()).personLoginID);
            values.put("adminID", ((MainActivityAfterLogin) getActivity()).adminID);

        } else if (type == 3) {
            action = "getTaskReason";
        }

        // CallService is given the action name, the JSON body and the VolleyMethods callbacks; the
        // boolean true is passed as it stands.
        new CallService(ServiceNames.mainUrl, action, true, Request.Method.POST, new JSONObject(values), getActivity(), new VolleyMethods() {
            @Override
            public void onResponse(Object response) {
                try {
                    JSONObject response2 = new JSONObject(response.toString());
                    if (response2.has("description")) {
                        String errorDescription = response2.get("description").toString();
                        if (errorDescription.equals("invalid Token")) {
                            ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                            return;
                        }
                    }
                    if (response2.has("Description")) {
                        String errorDescription2 = response2.get("Description").toString();
                        if (errorDescription2.equals("invalid Token")) {
                            ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                            return;
                        }
                    }
                    if (type == 1) {
                        // org.json put returns the same object, so the row is changed in place and
                        // set stores that object again at the same index.
                        listData.set(position, listData.get(position).put("isApproved", 1));
                        showToast("Task Approved Successfully");
                        adapter.notifyDataSetChanged();
                    } else if (type == 2) {
                        // Marks the row Delayed (2), records the delay and reason for this task in
                        // the local cache, then redraws.
                        listData.set(position, listData.get(position).put("status", 2));
                        // update task delayed locally
                        mySQLiteHelper.updateTaskDelayed(deleteID, reason);
                        showToast("Task delayed");
                        adapter.notifyDataSetChanged();
                    } else if (type == 3) {
                        // optString yields "" when "reason" is missing, which showMessageDialogue
                        // turns into its fallback text.
                        showMessageDialogue(response2.optString("reason"));
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Errors are ignored: no toast is shown and no row changes.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Offers two report paths. Short opens EmployeeReports for the task; detailed depends on the
     * activity's type, where 1 starts ViewPager3Activity, 2 opens HFListFragment and any other
     * value only closes the dialog.
     */
    public void submitReport(final JSONObject object) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        View view = getActivity().getLayoutInflater().inflate(R.layout.reason3, null);
        final AppCompatEditText etDescription = (AppCompatEditText) view.findViewById(R.id.etDescription);
        AppCompatTextView btnShort = (AppCompatTextView) view.findViewById(R.id.btnShort);
        AppCompatTextView btnDetailed = (AppCompatTextView) view.findViewById(R.id.btnDetailed);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        btnShort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();

                EmployeeReports fragment = new EmployeeReports();
                Bundle bundle = new Bundle();
                bundle.putInt("taskID", object.optInt("taskID"));
                fragment.setArguments(bundle);
                ((MainActivityAfterLogin) getActivity()).startFragment(fragment, "EmployeeReports");
            }
        });
        btnDetailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();

                if (((MainActivityAfterLogin) getActivity()).type == 1) {
                    Intent intent = new Intent(getActivity(), ViewPager3Activity.class);
                    intent.putExtra("taskID", object.optInt("taskID"));
                    getActivity().startActivity(intent);
                } else if (((MainActivityAfterLogin) getActivity()).type == 2) {
                    HFListFragment fragment = new HFListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("taskID", object.optInt("taskID"));
                    fragment.setArguments(bundle);
                    ((MainActivityAfterLogin) getActivity()).startFragment(fragment, "HFListFragment");
                }
            }
        });
        dialog.show();
    }

    /**
     * Fetches "getaskreportsnew" for the task and stores its "data" object in the activity's
     * selectedTask before navigating. The target is DistrictManagerFragment for type 1 and
     * HFListFragment for type 2, and any other type stays on this screen.
     */
    public void viewReport(final JSONObject object) {
        Map<String, Object> values = new HashMap<>();
        values.put("taskID", object.optInt("taskID"));
        values.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);
        new CallService(ServiceNames.mainUrl, "getaskreportsnew", true, Request.Method.POST, new JSONObject(values), getActivity(), new VolleyMethods() {
            @Override
            public void onResponse(Object response) {
                try {
                    JSONObject response2 = new JSONObject(response.toString());
                    if (response2.has("description")) {
                        String errorDescription = response2.get("description").toString();
                        if (errorDescription.equals("invalid Token")) {
                            ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                            return;
                        }
                    }
                    if (response2.has("Description")) {
                        String errorDescription2 = response2.get("Description").toString();
                        if (errorDescription2.equals("invalid Token")) {
                            ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                            return;
                        }
                    }
                    ((MainActivityAfterLogin) getActivity()).selectedTask = response2.optJSONObject("data");
                    if (((MainActivityAfterLogin) getActivity()).type == 1) {
                        DistrictManagerFragment fragment = new DistrictManagerFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("taskID", object.optInt("taskID"));
                        fragment.setArguments(bundle);
                        ((MainActivityAfterLogin) getActivity()).startFragment(fragment, "DistrictManagerFragment");
                    } else if (((MainActivityAfterLogin) getActivity()).type == 2) {
                        HFListFragment fragment = new HFListFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("taskID", object.optInt("taskID"));
                        fragment.setArguments(bundle);
                        ((MainActivityAfterLogin) getActivity()).startFragment(fragment, "HFListFragment");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * A non-cancelable dialog showing the text, or "No reason found." when it is empty, so it
     * closes only through btnRate.
     */
    public void showMessageDialogue(String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        View view = getActivity().getLayoutInflater().inflate(R.layout.reason2, null);
        AppCompatTextView tvMessage = (AppCompatTextView) view.findViewById(R.id.tvMessage);
        AppCompatTextView btnRate = (AppCompatTextView) view.findViewById(R.id.btnRate);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);

        tvMessage.setText(text.length() < 1 ? "No reason found." : text);

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels only a dialog that is still showing, and any exception from closing is
                // logged rather than thrown.
                try {
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.cancel();
                            dialog.dismiss();
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });


        dialog.show();
    }

}
