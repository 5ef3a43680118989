/*
 * Shows the reports of one task, whose taskID comes from the fragment arguments, as a paged list
 * fetched from a server over Volley. onCreateView does the one-time setup and requests page 0.
 * CallService posts the task-report request and appends each successful page to listData. The
 * first page goes through FillList, which shows an empty-state text when there is nothing to list,
 * builds rows with a geocoded address, date and time, and installs a scroll listener that asks for
 * the next page. Each row's overflow menu opens that report's images.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.location.Address;
import android.location.Geocoder;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class AdminReports2 extends ParentFragment {

    /**
     * Read from the activity's personLoginID on the first onCreateView. The request built here
     * does not send it.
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
     * True only before the first onCreateView. Later calls reuse the inflated view and the loaded
     * list without fetching again.
     */
    public boolean viewCreated = true;
    /**
     * None of these values is read by this fragment's own code, because the task-report request
     * takes no filter fields.
     */
    String selectedName = "", selectedReportName = "", selectedLocation = "", selectedStartDate = "", selectedEndDate = "";
    /**
     * Zero-based page index sent as "page". The scroll listener raises it and a failed later page
     * lowers it back.
     */
    int pageNo = 0;
    boolean isEndData = false;
    /**
     * False only between a scroll-triggered request and its result, so a second request for the
     * same page cannot start.
     */
    public boolean isLoaded = true;
    /**
     * Shown only when the first page comes back empty.
     */
    @view
    public AppCompatTextView tvEmpty;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Only the toolbar title and showEmergency are set again when the view is reused.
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
        // Clearing first leaves the filter item as the only entry.
        menu.clear();
        inflater.inflate(R.menu.filter_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter item opens AdminReportsFilters. True is returned for any item.
        if (item.getItemId() == R.id.filterMenuItem) {
            AdminReportsFilters fragment = new AdminReportsFilters();
            ((MainActivityAfterLogin) getActivity()).startFragment(fragment, "AdminReportsFilters");
        }
        return true;
    }

    public

    // call again after filteration
    void CallAgain(final int isFilter) {

        // Resets paging to page 0 with a new list, so the answer goes through FillList again.
        // Setting isLoaded to true lets scroll paging work again even if a request was still
        // pending.
        recyclerView.setVisibility(View.GONE);
        centerProgressCard.setVisibility(View.VISIBLE);
        listData = new ArrayList<>();
        pageNo = 0;
        isEndData = false;
        isLoaded = true;
        CallService(isFilter);
    }

    public void CallService(final int isFilter) {

        RequestQueue queue = CallService.getQueue(getActivity());
        Map<String, Object> jsonValues = new HashMap<String, Object>();
        // isFilter has no effect here. The request always goes to getTaskReports with the page and
        // the taskID from the arguments, plus the activity's credential entries, which overwrite
        // keys of the same name.
        jsonValues.put("page", pageNo);
        jsonValues.put("taskID", getArguments().getInt("taskID"));
        jsonValues.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);
        String url = ServiceNames.getTaskReports;
        Log.i("response1", jsonValues + "");
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(jsonValues), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (response == null) {
                    showToast("Check your Internet Connection");
                } else {

                    Log.d("response2", response.toString());
                    try {
                        // An invalid token under either key spelling is handed to the activity,
                        // and the list is left untouched.
                        if (response.has("description") && (response.get("description").toString().equals("invalid Token")))
                            ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        else if (response.has("Description") && (response.get("Description").toString().equals("invalid Token")))
                            ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();

                        else {

                            // Any other Description is ignored. Neither progress view is hidden in
                            // that case.
                            if (response.optString("Description").equals("sucess")) {

                                centerProgressCard.setVisibility(View.GONE);
                                isLoaded = true;
                                sideProgress.setVisibility(View.GONE);
                                // Pages hold 25 items. A page of 0 to 24 items ends paging.
                                if (response.optJSONArray("data").length() < 25)
                                    isEndData = true;
                                for (int i = 0; i < response.optJSONArray("data").length(); i++) {
                                    listData.add(response.optJSONArray("data").optJSONObject(i));
                                }

                                // The first page builds the adapter. Later pages land in the same
                                // list object, so a refresh is enough.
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
                // isLoaded is false only after the scroll listener has raised pageNo to at least
                // 1, so this undoes that step. For example, a failed page 3 resets pageNo to 2 so
                // the next scroll asks for 3 again.
                if (!isLoaded) {
                    pageNo--;
                    isLoaded = true;
                }
                centerProgressCard.setVisibility(View.GONE);
                sideProgress.setVisibility(View.GONE);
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
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsObjRequest);

    }

    public void FillList(final int isFilter) {


        centerProgressCard.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        sideProgress.setVisibility(View.GONE);
        // Decided once, from page 0 alone. The list itself is still made visible, just with no
        // rows.
        if (listData.size() < 1) {
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("No report added for this task");
        } else
            tvEmpty.setVisibility(View.GONE);

        // Binds each row from one report object. Any exception in a row is logged, and the rest of
        // that row stays unset.
        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_reports, new FillAdapter() {

            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holder, int position) {
                final ViewHolder viewHolder = (ViewHolder) holder;
                try {

                    final JSONObject obj = listData.get(position);
                    String firstName = obj.optString("name");
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(firstName);
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine2)).setText(obj.optString("description"));

                    // A lat of -1 means no location and skips the geocoder. Otherwise the
                    // not-found text is set first, so it stays unless a lookup succeeds.
                    if (!(obj.optDouble("lat") == -1)) {
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine3)).setText("Location is not found");
                        try {

                            Geocoder geocoder;
                            List<Address> addresses;
                            // Addresses are in the device's default locale. The lookup runs inside
                            // binding, so it runs again each time a row is bound.
                            geocoder = new Geocoder(getActivity(), Locale.getDefault());

                            // Only the first match is asked for. With no match, or on an
                            // IOException, the third line keeps the not-found text.
                            addresses = geocoder.getFromLocation(obj.optDouble("lat"), obj.optDouble("lng"), 1);

                            if (addresses != null && addresses.size() > 0) {

                                // Only the first address line of the first match is shown.
                                String address = addresses.get(0).getAddressLine(0);


                                viewHolder.vhTextViews.get(getString(R.string.tvAddressLine3)).setText(address);

                            }


                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        viewHolder.vhTextViews.get(getString(R.string.tvAddressLine3)).setText("Location is not found");
                    }

                    String date = "";
                    // Only the first 10 characters of the date are kept. A date of 10 characters
                    // or fewer leaves an empty string to be passed on.
                    if (obj.optString("date").length() > 10)
                        date = obj.optString("date").substring(0, 10);
                    String time = obj.optString("time");

                    // convertTime receives the raw time with false, and convertDate receives the
                    // trimmed date.
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine4)).setText(convertTime(time, false));
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine6)).setText(convertDate(date));
                    viewHolder.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(firstName));

                    // The click listener is set again each time the row is bound. It captures this
                    // row's obj, so the menu acts on the report that is shown.
                    viewHolder.vhImageViews.get(getString(R.string.ivMore)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PopupMenu popup = new PopupMenu(getActivity(), viewHolder.vhImageViews.get(getString(R.string.ivMore)));
                            //registering popup with OnMenuItemClickListener
                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                public boolean onMenuItemClick(MenuItem item) {
                                    try {
                                        // The image item opens AdminReport2Images with this
                                        // report's reportID in its arguments. Any other item does
                                        // nothing.
                                        if (item.getItemId() == R.id.image) {
                                            AdminReport2Images fragment = new AdminReport2Images();
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("reportID", obj.optInt("reportID"));
                                            fragment.setArguments(bundle);
                                            ((MainActivityAfterLogin) getActivity()).startFragment(fragment, "AdminReport2Images");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return false;
                                }
                            });

                            popup.inflate(R.menu.image);
                            popup.show();

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // This listener is added each time FillList runs, including after CallAgain.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The next page is requested when the last loaded row is visible. For example, 50
                // rows with the last visible position at 49 gives page 2, unless the end was
                // reached or a request is pending.
                if ((listData.size() == layoutManager.findLastVisibleItemPosition() + 1) && !isEndData && isLoaded) {

                    isLoaded = false;
                    sideProgress.setVisibility(View.VISIBLE);
                    // Keeps the last loaded row on screen while the side progress bar shows.
                    layoutManager.scrollToPosition(listData.size() - 1);
                    pageNo++;
                    CallService(isFilter);
                }
            }
        });

    }

}
