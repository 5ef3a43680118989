/*
 * Shows the tasks on which the logged-in person is copied, fetched from the
 * "getccpersontaskdetail" service, and lets the user act on each task from a popup menu.
 * onCreateView sets up the views once and calls CallService, whose response handler checks the
 * token, clears the notification matching the activity's notificationTag, replaces listData and
 * either builds the list through FillList or refreshes the existing adapter. Row actions go
 * through confirmEmergency (reason dialog) or callService (yes/no dialog), or straight into
 * CallServiceForDelete, which posts one of three actions chosen by its type and then patches the
 * row's JSON in listData in place. listData, adapter, pageNo and isAdmin are the state these
 * methods share.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Files.CallService;
import com.example.ozoqo.employeetracking.Files.DividerItemDecoration;
import com.example.ozoqo.employeetracking.Files.FillAdapter;
import com.example.ozoqo.employeetracking.Files.ServiceNames;
import com.example.ozoqo.employeetracking.Files.ViewHolder;
import com.example.ozoqo.employeetracking.Files.VolleyMethods;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAssignTasksCC extends ParentFragment {


    @view
    public RecyclerView recyclerView;
    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public CardView centerProgressCard;
    @view
    public ProgressBar sideProgress;
    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatTextView tvEmpty;
    /**
     * Null until FillList first runs; CallServiceForDelete calls notifyDataSetChanged on it, so
     * row actions work only once the list has been built.
     */
    public RecyclerAdapterWithInterface adapter = null;
    public LinearLayoutManager layoutManager;
    /**
     * Rows shown by the list; each successful fetch replaces it with a new list built from the
     * response's data array, and the row binder reads this field at bind time.
     */
    public ArrayList<JSONObject> listData;
    int loginID = -1;
    /**
     * -1 hides the filter menu and hides the row menu icon on unapproved tasks; nothing in this
     * class changes it from -1.
     */
    int isAdmin = -1;
    /**
     * True only until the first onCreateView finishes setup, so returning to the fragment reuses
     * mFragView without inflating or fetching again.
     */
    boolean viewCreated = true;
    /**
     * 0 makes a successful response rebuild the adapter through FillList; any other value only
     * notifies the current adapter.
     */
    int pageNo = 0;
    /**
     * Set when a response returns fewer than 25 rows, marking that no further page is expected.
     */
    boolean isEndData = false;
    public boolean isLoaded = true;
    /**
     * Local store where delayed tasks are recorded with their reason, both after a successful
     * delay request and after a failed one.
     */
    private MySQLiteHelper mySQLiteHelper;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The parent runs first; mFragView is then inflated here only on the first call and
        // returned as-is afterwards.
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(
                    R.layout.employee_management, container, false);

            // Must come before the next lines, which use recyclerView and the other annotated
            // views.
            initAnnotation(this);
            // Without this, onCreateOptionsMenu would not be called for this fragment.
            setHasOptionsMenu(true);
            loginID = (((MainActivityAfterLogin) getActivity()).personLoginID);
            mySQLiteHelper = new MySQLiteHelper(getContext());
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            listData = new ArrayList<>();

            // The add button is hidden here, so its floatingBtn handler is not reachable from this
            // screen.
            floatingBtn.setVisibility(View.GONE);

            // First fetch, unfiltered; the list appears when the response reaches FillList.
            CallService(0);
            swipeRefresh.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // Pull-to-refresh passes true so the list stays visible under the
                            // swipe spinner; FillList stops that spinner.
                            CallAgain(0, true);
                        }
                    }
            );
            // Cleared last, so a failure during setup would leave the guard open for the next
            // call.
            viewCreated = false;
        }
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Assign Tasks CC to Me");
        ((MainActivityAfterLogin) getActivity()).showEmergency = false;
        // The same view object is returned on every call after the first.
        return mFragView;
    }

    /**
     * Opens AttendanceRoasterForm with isEdit 1, isEmployee 1 and the logged-in person's ID as
     * arguments.
     */
    @onClick
    public void floatingBtn() {
        AttendanceRoasterForm attendanceRoasterForm = new AttendanceRoasterForm();
        Bundle bundle = new Bundle();
        bundle.putInt("isEdit", 1);
        bundle.putInt("isEmployee", 1);
        bundle.putInt("personID", ((MainActivityAfterLogin) getActivity()).personLoginID);
        attendanceRoasterForm.setArguments(bundle);
        ((MainActivityAfterLogin) getActivity()).startFragment(attendanceRoasterForm, "AttendanceRoasterForm");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items left by other fragments before deciding whether the filter menu applies to
        // this screen.
        menu.clear();
        if (isAdmin != -1) {
            inflater.inflate(R.menu.filter_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter item opens LocationsFilters; true is returned for every item, so the fragment
        // consumes every selection.
        if (item.getItemId() == R.id.filterMenuItem) {
            LocationsFilters locationsFilters = new LocationsFilters();
            ((MainActivityAfterLogin) getActivity()).startFragment(locationsFilters, "LocationsFilters");
        }
        return true;
    }

    /**
     * Resets paging and refetches; with isRefreshEnable false the list is hidden behind the center
     * progress card until FillList shows it again.
     */
    public void CallAgain(int isFilter, boolean isRefreshEnable) {
        if (!isRefreshEnable) {
            recyclerView.setVisibility(View.GONE);
            centerProgressCard.setVisibility(View.VISIBLE);
        }
        // A new list holding the same rows; the response handler replaces it entirely once data
        // arrives.
        listData = new ArrayList<>(listData);
        pageNo = 0;
        isEndData = false;
        isLoaded = false;
        CallService(isFilter);
    }

    /**
     * Posts the person's ID with the activity's credential fields and fills the list from the
     * reply; isFilter is passed through to FillList unchanged.
     */
    public void CallService(final int isFilter) {
        Map<String, Object> map = new HashMap<>();
        map.put("personID", (((MainActivityAfterLogin) getActivity()).personLoginID));
        // putAll overwrites, so a personID key inside the credential map would replace the one set
        // just above.
        map.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);


        new CallService(ServiceNames.mainUrl,
                "getccpersontaskdetail",
                false,
                Request.Method.POST,
                new JSONObject(map),
                getActivity(), new VolleyMethods() {
            @Override
            public void onResponse(Object response) {
                try {
                    // The reply is parsed from its string form; any parse failure drops to the
                    // catch below and is only logged.
                    JSONObject result = new JSONObject(response.toString());
                    // The token check accepts either key spelling; on an invalid token the handler
                    // returns before the list or progress views are touched.
                    if (result.has("description") && result.get("description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        return;
                    } else if (result.has("Description") && result.get("Description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        return;
                    }
                    // Only a Description of "sucess" continues; any other value leaves the list
                    // and the progress views as they were.
                    if (result.optString("Description").equals("sucess")) {
                        // The null check covers only the notification clearing; the view updates
                        // below run either way.
                        if (getActivity() != null) {
                            // Each tag 100n cancels notification ID n and resets one stored list;
                            // for example tag 1004 cancels ID 4 and resets
                            // taskCreatedNotifications, the same list tag 1003 resets. The tag is
                            // then set to -1 so the next response cancels nothing.
                            if (((MainActivityAfterLogin) getActivity()).notificationTag == 1001) {
                                NotificationManager mgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                                mgr.cancel(1);
                                MainActivityAfterLogin.delayNotifications = new ArrayList<>();

                            } else if (((MainActivityAfterLogin) getActivity()).notificationTag == 1002) {
                                NotificationManager mgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                                mgr.cancel(2);
                                MainActivityAfterLogin.taskApprovedNotifications = new ArrayList<>();

                            } else if (((MainActivityAfterLogin) getActivity()).notificationTag == 1003) {
                                NotificationManager mgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                                mgr.cancel(3);
                                MainActivityAfterLogin.taskCreatedNotifications = new ArrayList<>();

                            } else if (((MainActivityAfterLogin) getActivity()).notificationTag == 1004) {
                                NotificationManager mgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                                mgr.cancel(4);
                                MainActivityAfterLogin.taskCreatedNotifications = new ArrayList<>();

                            } else if (((MainActivityAfterLogin) getActivity()).notificationTag == 1005) {
                                NotificationManager mgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                                mgr.cancel(5);
                                MainActivityAfterLogin.reportSubmittedNotifications = new ArrayList<>();

                            } else if (((MainActivityAfterLogin) getActivity()).notificationTag == 1006) {
                                NotificationManager mgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                                mgr.cancel(6);
                                MainActivityAfterLogin.reportSubmittedNotifications = new ArrayList<>();

                            } else if (((MainActivityAfterLogin) getActivity()).notificationTag == 1007) {
                                NotificationManager mgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                                mgr.cancel(7);
                                MainActivityAfterLogin.taskTaskMissedNotifications = new ArrayList<>();
                            }
                            ((MainActivityAfterLogin) getActivity()).notificationTag = -1;
                        }

                        centerProgressCard.setVisibility(View.GONE);
                        sideProgress.setVisibility(View.GONE);
                        // For example, 10 rows set isEndData while exactly 25 leave it false; a
                        // reply with no data array throws here and is caught below.
                        if (result.optJSONArray("data").length() < 25) {
                            isEndData = true;
                        }
                        // The rows replace the old list rather than being appended to it.
                        listData = new ArrayList<>();
                        for (int i = 0; i < result.optJSONArray("data").length(); i++) {
                            listData.add(result.optJSONArray("data").optJSONObject(i));
                        }
                        // With pageNo 0 the whole adapter is rebuilt; otherwise the adapter
                        // already attached to recyclerView is notified.
                        if (pageNo == 0) {
                            FillList(isFilter);
                        } else {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the current listData is still rendered, so the spinners stop
                // and the old rows or the empty message remain.
                FillList(isFilter);
                showToast("Check your Internet Connection");
            }
        });
    }

    /**
     * Stops every loading indicator, shows or hides the empty message, then builds a new adapter
     * and layout manager on each call.
     */
    public void FillList(int isFilter) {
        swipeRefresh.setRefreshing(false);
        centerProgressCard.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        sideProgress.setVisibility(View.GONE);

        if (listData == null) {
            showToast("Check your Internet Connection");
        }

        // An empty list shows the "no assign task" text above the list instead of rows.
        if (listData.size() < 1) {
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("You don't have any assign task");
        } else {
            tvEmpty.setVisibility(View.GONE);
        }

        // Each row is bound from listData through this callback; the ViewHolder keys its text and
        // image views by string resources.
        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_assign_task2, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder viewHolder1, final int position) {

                final ViewHolder viewHolder = (ViewHolder) viewHolder1;

                try {

                    // Read from the field at bind time, so a row reflects in-place put() edits
                    // after notifyDataSetChanged.
                    final JSONObject obj = listData.get(position);
                    // Each name part goes through capFirst before being joined with a space.
                    String empName = capFirst(obj.optString("personFirstName")) + " " + capFirst(obj.optString("personLastName"));
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine17)).setText("Emp Name: " + empName);

                    String taskName = capFirst(obj.optString("name"));
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(taskName);

                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine8)).setText(obj.optString("description"));
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine7)).setText(obj.optString("days"));

                    // A lat of -1 marks a task without a location. The geocoder lookup runs while
                    // the row is being bound. On an IOException or an empty result the address
                    // view stays empty.
                    if (obj.optDouble("lat") != -1) {
                        // Clearing first means a recycled row never keeps the previous row's
                        // address while the lookup runs or after it fails.
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine2)).setText("");
                        try {
                            Geocoder geocoder;
                            List<Address> addresses;
                            geocoder = new Geocoder(getActivity(), Locale.getDefault());
                            // Only one match is requested, and only its first address line is
                            // shown.
                            addresses = geocoder.getFromLocation(obj.optDouble("lat"), obj.optDouble("lng"), 1);
                            if (addresses != null && addresses.size() > 0) {
                                String address = addresses.get(0).getAddressLine(0);
                                viewHolder.vhTextViews.get(getString(R.string.tvAddressLine2)).setText(address);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine2)).setText("No location added");
                    }

                    String fromDate = "";
                    String toDate = "";

                    // Only the first 10 characters are kept, and only when the value is longer
                    // than 10; a value of 19 characters keeps its first 10, while one of exactly
                    // 10 or fewer leaves an empty string.
                    if (obj.optString("dateFrom").length() > 10) {
                        fromDate = obj.optString("dateFrom").substring(0, 10);
                    }

                    if (obj.optString("dateTo").length() > 10) {
                        toDate = obj.optString("dateTo").substring(0, 10);
                    }

                    String from = obj.optString("startTime");
                    String to = obj.optString("endTime");

                    // Times go through convertTime with false and dates through convertDate before
                    // display.
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine3)).setText(convertTime(from, false));
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine4)).setText(convertTime(to, false));
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine5)).setText(convertDate(fromDate));
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine6)).setText(convertDate(toDate));

                    // getInt throws when the key is missing; the outer catch then logs it and the
                    // rest of the row keeps whatever it showed before.
                    if (obj.getInt("isApproved") == 1) {
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine15)).setText("Approved");
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine15)).setTextColor(ContextCompat.getColor(getContext(), R.color.greenColor));
                    } else {
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine15)).setText("Pending");
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine15)).setTextColor(ContextCompat.getColor(getContext(), R.color.blueBtnColor));
                    }

                    // Status 0 to 3 map to Pending, Completed, Delayed and Missed with matching
                    // colors; any other value leaves the view as it was.
                    if (obj.getInt("status") == 0) {
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine16)).setText("Pending");
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine16)).setTextColor(ContextCompat.getColor(getContext(), R.color.blueBtnColor));

                    } else if (obj.getInt("status") == 1) {
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine16)).setText("Completed");
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine16)).setTextColor(ContextCompat.getColor(getContext(), R.color.greenColor));

                    } else if (obj.getInt("status") == 2) {
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine16)).setText("Delayed");
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine16)).setTextColor(ContextCompat.getColor(getContext(), R.color.goldenColor));
                    } else if (obj.getInt("status") == 3) {
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine16)).setText("Missed");
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine16)).setTextColor(ContextCompat.getColor(getContext(), R.color.redColor));
                    }

                    // The menu icon is hidden only when isAdmin is -1 and the task is not
                    // approved; in every other case it is shown.
                    if (isAdmin == -1 && obj.optInt("isApproved") == 0) {
                        viewHolder.vhImageViews.get(getString(R.string.ivMore)).setVisibility(View.GONE);
                    } else {
                        viewHolder.vhImageViews.get(getString(R.string.ivMore)).setVisibility(View.VISIBLE);
                    }


                    // The popup is built fresh on each click, so its items always reflect the
                    // row's current status.
                    viewHolder.vhImageViews.get(getString(R.string.ivMore)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            PopupMenu popup = new PopupMenu(getActivity(), viewHolder.vhImageViews.get(getString(R.string.ivMore)));
                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    try {
                                        switch (item.getItemId()) {
                                            case R.id.delayReason:
                                                // Fetches and shows the stored delay reason
                                                // directly, with no confirmation.
                                                CallServiceForDelete(position, obj.optInt("taskID"), 3, -1, "");
                                                break;
                                            case R.id.approve:
                                                // Asks for a yes/no confirmation and then approves
                                                // with the task's empID; a missing empID throws and
                                                // is only logged.
                                                callService(position, obj.optInt("taskID"), 1, obj.getInt("empID"));
                                                break;
                                            case R.id.reportDelay:
                                                // Asks for a reason before sending the delay; the -1
                                                // empID is not sent, because the delay request uses
                                                // the logged-in person's ID.
                                                confirmEmergency(position, obj.optInt("taskID"), 2, -1);
                                                break;
                                            case R.id.taskReports:
                                                // Opens AdminReports2 for this task's ID.
                                                AdminReports2 adminReports = new AdminReports2();
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("taskID", obj.optInt("taskID"));
                                                adminReports.setArguments(bundle);
                                                ((MainActivityAfterLogin) getActivity()).startFragment(adminReports, "AdminReports2");
                                                break;
                                            case R.id.reportSubmit:
                                                // Opens EmployeeReports for this task's ID.
                                                EmployeeReports employeeReports = new EmployeeReports();
                                                Bundle bundle1 = new Bundle();
                                                bundle1.putInt("taskID", obj.optInt("taskID"));
                                                employeeReports.setArguments(bundle1);
                                                ((MainActivityAfterLogin) getActivity()).startFragment(employeeReports, "EmployeeReports");
                                                break;
                                            case R.id.cc:
                                                // Opens SubAdminCC with the task's ID.
                                                SubAdminCC subAdminCC = new SubAdminCC();
                                                Bundle bundleCC = new Bundle();
                                                bundleCC.putInt("taskID", obj.optInt("taskID"));
                                                bundleCC.putInt("name", obj.optInt("n"));
                                                subAdminCC.setArguments(bundleCC);
                                                ((MainActivityAfterLogin) getActivity()).startFragment(subAdminCC, "SubAdminCC");
                                                break;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Returning false does not mark the menu click as handled.
                                    return false;
                                }
                            });

                            popup.inflate(R.menu.approve3);

                            // The delay-reason item stays only for tasks with status 2, the
                            // Delayed state.
                            if (obj.optInt("status") != 2) {
                                popup.getMenu().removeItem(R.id.delayReason);
                            }

                            popup.show();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A new layout manager replaces the old one on each FillList, together with the new
        // adapter.
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Shows a reason dialog; Submit forwards the typed text to CallServiceForDelete, while an
     * empty field keeps the dialog open and shows a toast.
     */
    public void confirmEmergency(final int position, final int deleteID, final int type, final int empID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);

        LayoutInflater factory = getActivity().getLayoutInflater();

        View view = factory.inflate(R.layout.reason, null);

        final AppCompatEditText etDescription = (AppCompatEditText) view.findViewById(R.id.etDescription);
        final AppCompatTextView btnCancel = (AppCompatTextView) view.findViewById(R.id.btnCancel);
        final AppCompatTextView btnSubmit = (AppCompatTextView) view.findViewById(R.id.btnSubmit);

        builder.setView(view);
        final AlertDialog dialog = builder.create();

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etDescription.getText().toString().length() > 0) {
                    CallServiceForDelete(position, deleteID, type, empID, etDescription.getText().toString());
                    // Both dismiss and cancel are called, so any cancel listener also fires.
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
     * Yes/no confirmation for types 1 and 2; any other type shows an empty title and message.
     */
    public void callService(final int position, final int deleteID, final int type, final int empID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        // Not cancelable, so only Yes or No closes the dialog.
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();
                // The request is sent only after Yes, once the dialog has closed.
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
     * type picks the action: 1 posts approvetask with empID, 2 posts delaytask with the reason,
     * full name, own ID and adminID, and 3 posts getTaskReason with only the task ID. Any other
     * type leaves the method name empty. empID is used only for type 1.
     */
    public void CallServiceForDelete(final int position, final int deleteID, final int type, int empID, String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskID", deleteID);
        map.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);

        String methodName = "";
        if (type == 1) {
            methodName = "approvetask";
            map.put("empID", empID);
        } else if (type == 2) {
            methodName = "delaytask";
            map.put("reason", reason);
            map.put("name", ((MainActivityAfterLogin) getActivity()).firstName + " " + ((MainActivityAfterLogin) getActivity()).lastName);
            map.put("empID", ((MainActivityAfterLogin) getActivity()).personLoginID);
            map.put("adminID", ((MainActivityAfterLogin) getActivity()).adminID);
        } else if (type == 3) {
            methodName = "getTaskReason";
        }

        new CallService(ServiceNames.mainUrl,
                methodName,
                true,
                Request.Method.POST,
                new JSONObject(map),
                getActivity(), new VolleyMethods() {
            @Override
            public void onResponse(Object response) {
                try {
                    JSONObject result = new JSONObject(response.toString());
                    if (result.has("description") && result.get("description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        return;
                    } else if (result.has("Description") && result.get("Description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        return;
                    }
                    // Any reply other than an invalid-token one is treated as success; put() edits
                    // the row's JSON in place and returns it, so set() stores the same object
                    // back.
                    if (type == 1) {
                        listData.set(position, listData.get(position).put("isApproved", 1));
                        showToast("Task Approved Successfully");
                        adapter.notifyDataSetChanged();
                    } else if (type == 2) {
                        // Status 2 makes the row show Delayed and keeps the delay-reason item in
                        // its menu, and the delay is also stored locally.
                        listData.set(position, listData.get(position).put("status", 2));

                        mySQLiteHelper.updateTaskDelayed(deleteID, reason);
                        showToast("Task delayed");
                        adapter.notifyDataSetChanged();
                    } else if (type == 3) {
                        // The returned reason is shown in a dialog; an empty reason becomes "No
                        // reason found."
                        showMessageDialogue(result.optString("reason"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                try {

                    // On a network error only a delay is still applied, both locally and to the
                    // row; approve and reason requests do nothing and show no message.
                    if (type == 2) {
                        mySQLiteHelper.updateTaskDelayed(deleteID, reason);
                        listData.set(position, listData.get(position).put("status", 2));
                        adapter.notifyDataSetChanged();
                        showToast("Task delayed");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A message dialog that cannot be cancelled from outside; only its button closes it, and an
     * empty message shows a fallback text.
     */
    public void showMessageDialogue(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);

        LayoutInflater factory = getActivity().getLayoutInflater();

        @SuppressLint("InflateParams") View view = factory.inflate(R.layout.reason2, null);

        final AppCompatTextView tvMessage = (AppCompatTextView) view.findViewById(R.id.tvMessage);
        final AppCompatTextView btnRate = (AppCompatTextView) view.findViewById(R.id.btnRate);

        builder.setView(view);
        final AlertDialog dialog = builder.create();

        dialog.setCancelable(false);
        tvMessage.setText(message.length() < 1 ? "No reason found." : message);

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Closing is checked and wrapped in try so a second tap after the dialog has
                    // gone does nothing.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.cancel();
                        dialog.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        dialog.show();
    }

}
