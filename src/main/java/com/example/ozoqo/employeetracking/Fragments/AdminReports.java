/*
 * Shows an admin's reports as a list that loads page by page from a server over Volley.
 * onCreateView does the one-time setup and asks for page 0. CallService posts the request, and a
 * successful response is appended to listData. The first page goes through FillList, which builds
 * the adapter and a scroll listener; later pages only refresh the adapter. The listener asks for
 * the next page when the last row comes into view, and pageNo, isEndData and isLoaded decide when
 * that may happen. CallAgain clears this paging state and starts a fresh run, filtered or
 * unfiltered.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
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
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdminReports extends ParentFragment {

    /**
     * Sent as adminID. It is read from the activity's personLoginID on the first onCreateView and
     * stays -1 until then.
     */
    int loginID = -1;
    @view
    public FloatingActionButton addReport;
    @view
    public
    RecyclerView recyclerView;
    @view
    public CardView centerProgressCard;
    @view
    public ProgressBar sideProgress;
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    /**
     * True only before the first onCreateView. Later calls return the same mFragView and list
     * without fetching again.
     */
    public boolean viewCreated = true;
    /**
     * Read only when isFilter is 1. A value that is blank after trimming is left out of the
     * request body.
     */
    String selectedName = "", selectedReportName = "", selectedLocation = "", selectedStartDate = "", selectedEndDate = "";
    /**
     * Zero-based page index sent as "page". The scroll listener raises it and a failed later page
     * lowers it back.
     */
    int pageNo = 0;
    /**
     * Set once a page arrives with fewer than 25 items, which stops the scroll listener from
     * asking for more.
     */
    boolean isEndData = false;
    /**
     * False while a next-page request is in flight, so repeated scroll events cannot start a
     * second request for the same page.
     */
    public boolean isLoaded = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The toolbar title and showEmergency below are still set on every call, so they are
        // restored each time the view is shown again.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.employee_home, container, false);
            initAnnotation(this);
            // once menu options added called onCreateOptionsMenu() & onOptionsItemSelected()
            setHasOptionsMenu(true);
            loginID = ((MainActivityAfterLogin) getActivity()).personLoginID;
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            listData = new ArrayList<>();
            addReport.setVisibility(View.GONE);
            CallService(0);
            viewCreated = false;
        }
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("All Reports");
        ((MainActivityAfterLogin) getActivity()).showEmergency = false;
        return mFragView;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first means only the filter item is in the menu, whatever was there before.
        menu.clear();
        inflater.inflate(R.menu.filter_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True is returned for every item, so the selection is always treated as handled here.
        if (item.getItemId() == R.id.filterMenuItem) {
            AdminReportsFilters fragment = new AdminReportsFilters();
            ((MainActivityAfterLogin) getActivity()).startFragment(fragment, "AdminReportsFilters");
        }
        return true;
    }

    public

    // call again after filteration
    void CallAgain(final int isFilter) {

        // Hides the list behind the centre progress card and starts from page 0 with a new empty
        // list, so the response goes through FillList and gets a new adapter.
        recyclerView.setVisibility(View.GONE);
        centerProgressCard.setVisibility(View.VISIBLE);
        listData = new ArrayList<>();
        pageNo = 0;
        isEndData = false;
        CallService(isFilter);
    }

    public void CallService(final int isFilter) {

        RequestQueue queue = CallService.getQueue(getActivity());
        Map<String, Object> jsonValues = new HashMap<String, Object>();
        // adminType is always 1. putAll runs after the fixed keys, so any key in the activity's
        // credential map with the same name overwrites them.
        jsonValues.put("adminID", loginID);
        jsonValues.put("page", pageNo);
        jsonValues.put("adminType", 1);
        jsonValues.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);
        String url = ServiceNames.getAllReports;
        // Only isFilter 1 switches to the filtered endpoint. Any other value requests all reports.
        if (isFilter == 1) {
            if (selectedName.trim().length() > 0)
                jsonValues.put("personName", selectedName);
            if (selectedReportName.trim().length() > 0)
                jsonValues.put("reportName", selectedReportName);
            if (selectedLocation.trim().length() > 0)
                jsonValues.put("locationName", selectedLocation);
            if (selectedStartDate.trim().length() > 0)
                jsonValues.put("startDate", selectedStartDate);
            if (selectedEndDate.trim().length() > 0)
                jsonValues.put("endDate", selectedEndDate);
            url = ServiceNames.getFilteredReports;
        }
        Log.i("response1", jsonValues + "");
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(jsonValues), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (response == null) {
                    showToast("Check your Internet Connection");
                } else {

                    Log.d("response2", response.toString());
                    try {
                        // An invalid token is checked under both "description" and "Description".
                        // Either one hands control to the activity instead of touching the list.
                        if (response.has("description") && (response.get("description").toString().equals("invalid Token")))
                            ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        else if (response.has("Description") && (response.get("Description").toString().equals("invalid Token")))
                            ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();

                        else {

                            // Any other Description is dropped without a message, and the progress
                            // views stay as they are.
                            if (response.optString("Description").equals("sucess")) {

                                centerProgressCard.setVisibility(View.GONE);
                                isLoaded = true;
                                sideProgress.setVisibility(View.GONE);
                                // 25 is the page size. For example, 25 items leaves paging open,
                                // while 12 items marks the end.
                                if (response.optJSONArray("data").length() < 25)
                                    isEndData = true;
                                for (int i = 0; i < response.optJSONArray("data").length(); i++) {
                                    listData.add(response.optJSONArray("data").optJSONObject(i));
                                }

                                // Page 0 builds the adapter and scroll listener. Later pages were
                                // appended to the same listData the adapter holds, so a refresh
                                // shows them.
                                if (pageNo == 0)
                                    FillList(isFilter);
                                else
                                    recyclerView.getAdapter().notifyDataSetChanged();
                            }

                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }


                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("vo", "Error: " + error.getMessage());
                centerProgressCard.setVisibility(View.GONE);
                sideProgress.setVisibility(View.GONE);
                // Only a failed later page is rolled back. For example, if page 2 fails, pageNo
                // goes back to 1 and isLoaded is set true, so the next scroll asks for page 2
                // again. A failed page 0 only hides the progress views.
                if (!isLoaded && pageNo > 0) {
                    pageNo--;
                    isLoaded = true;
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        jsObjRequest.setTag("vo");
        // 10-second timeout with zero retries, so a failed request is never resent; the error
        // listener hides the progress views and lets a failed next page be requested again.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsObjRequest);

    }

    /**
     * Called with page 0 in listData. It creates the adapter over that same list object, so rows
     * appended by later pages need only a refresh.
     */
    public void FillList(final int isFilter) {


        centerProgressCard.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        sideProgress.setVisibility(View.GONE);
        if (listData == null)
            showToast("Check your Internet Connection");

        // Each row shows the report's name, its description, and a text drawable made from the
        // name. A row that fails to bind is logged and left as it is.
        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_group_management, new FillAdapter() {

            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holder, int position) {
                ViewHolder viewHolder = (ViewHolder) holder;
                try {

                    JSONObject obj = listData.get(position);
                    String firstName = obj.optString("name");
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(firstName);

                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine2)).setText(obj.optString("description"));

                    viewHolder.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(firstName));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With 25 rows loaded, the last visible position 24 matches the size, so page 1 is
                // requested, but only if the end has not been reached and no request is pending.
                if ((listData.size() == layoutManager.findLastVisibleItemPosition() + 1) && !isEndData && isLoaded) {

                    isLoaded = false;
                    sideProgress.setVisibility(View.VISIBLE);
                    // Keeps the last loaded row in view while the side progress bar shows below
                    // the list.
                    layoutManager.scrollToPosition(listData.size() - 1);
                    pageNo++;
                    CallService(isFilter);
                }
            }
        });

    }

}
