/*
 * Shows a paged, filterable list of locations and lets the user edit, approve, disapprove or
 * delete them through POST requests. onCreateView runs only once per fragment instance and asks
 * CallService for page 0. Each successful response is appended to listData: on page 0 FillList
 * builds the adapter and a scroll listener, and on later pages the adapter is only notified. The
 * scroll listener asks for the next page while isLoaded and isEndData allow it, and loadFailed
 * rolls pageNo back when a request fails. Row actions go through a confirmation dialog in
 * deleteItem, then CallServiceForDelete, which changes listData locally once the server reports
 * success.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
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

import org.json.JSONObject;

public class Locations extends ParentFragment
{

    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public ProgressBar sideProgress;
    @view
    public CardView centerProgressCard;
    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public AppCompatEditText etServiceName;

    /**
     * FillList builds a new adapter for every page-0 load, and CallServiceForDelete notifies
     * whichever adapter was built last.
     */
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Holds the rows of every loaded page in arrival order. CallAgain swaps in a new list instead
     * of clearing this one, and the next FillList binds the new list.
     */
    public ArrayList<JSONObject> listData;
    int loginID = -1;
    /**
     * Stays -1 unless the "isAdmin" argument is given. Only the value 1 switches row menus to the
     * approve or disapprove variants.
     */
    int isAdmin = -1;
    /**
     * True only until the first onCreateView inflates the layout. After that the stored mFragView
     * is returned again, so coming back to this fragment neither re-inflates nor reloads.
     */
    boolean viewCreated = true;
    /**
     * The five selected* values are sent only when isFilter is 1, and only if they are not blank
     * after trim(). The untrimmed value is what goes out, so " x " is sent with its spaces, while
     * "  " is left out.
     */
    String selectedName = "";
    String selectedType = "";
    String selectedAddress = "";
    String selectedLocation = "";
    String selectedCity = "";
    /**
     * Zero-based page index sent as "page". The scroll listener raises it before each fetch, and
     * loadFailed lowers it again.
     */
    int pageNo = 0;
    /**
     * Set when a page comes back with fewer than 25 rows. It stops scroll fetches until CallAgain
     * resets it.
     */
    boolean isEndData = false;
    /**
     * True while no page request is outstanding. The scroll listener needs it to be true before it
     * fetches another page.
     */
    public boolean isLoaded = true;

    /**
     * Undoes the page step so the next scroll asks for the same page again. For example, if page 3
     * fails, pageNo returns to 2 and the next scroll requests 3 again. At page 0 it stays 0. It
     * also hides every spinner and brings the list back.
     */
    private void loadFailed()
    {
        if (pageNo > 0)
            pageNo--;
        isLoaded = true;
        swipeRefresh.setRefreshing(false);
        centerProgressCard.setVisibility(View.GONE);
        sideProgress.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated)
        {
            mFragView = inflater.inflate(R.layout.employee_management, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            // getActivity() is cast here and in many other places, so this fragment has to be
            // hosted by MainActivityAfterLogin.
            loginID = ((MainActivityAfterLogin) getActivity()).personLoginID;
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            listData = new ArrayList<>();
            // The argument is optional, so isAdmin keeps -1 when there are no arguments or the key
            // is absent.
            if(getArguments() != null && getArguments().containsKey("isAdmin")) {
                isAdmin = getArguments().getInt("isAdmin");
            }

            // The first load is always unfiltered and starts at page 0.
            CallService(0);
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
            {
                @Override
                public void onRefresh()
                {
                    // Passing true keeps the current list on screen during a swipe refresh.
                    // isFilter 0 means any active filter is dropped on refresh.
                    CallAgain(0,true);
                }
            });
            viewCreated = false;
        }
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Locations");
        ((MainActivityAfterLogin) getActivity()).showEmergency = false;
        // On later calls the view inflated the first time is returned again with its list state
        // intact.
        return mFragView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Clearing first means items added earlier to the shared menu do not stay next to the
        // filter item.
        menu.clear();
        inflater.inflate(R.menu.filter_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.filterMenuItem)
        {
            LocationsFilters filter = new LocationsFilters();
            ((MainActivityAfterLogin) getActivity()).startFragment(filter, "LocationsFilters");
        }
        // Returns true for every item, not only the filter item.
        return true;
    }

    @onClick
    public void floatingBtn()
    {
        // Only isAdmin is passed here. The row edit action also passes isAfterLogin, position and
        // the row JSON.
        LocationsInsert fragment = new LocationsInsert();
        Bundle bundle = new Bundle();
        bundle.putInt("isAdmin", isAdmin);
        fragment.setArguments(bundle);
        ((MainActivityAfterLogin) getActivity()).startFragment(fragment, "LocationsInsert");
    }

    /**
     * Starts over from page 0 with an empty list. isFilter 1 sends the selected filter values.
     * When b is false the list is hidden behind the center spinner, and when it is true (swipe
     * refresh) the list stays visible. The reply for page 0 then reaches FillList, which binds the
     * new list.
     */
    public void CallAgain(final int isFilter,final boolean b)
    {
        if(!b) {
            recyclerView.setVisibility(View.GONE);
            centerProgressCard.setVisibility(View.VISIBLE);
        }
        listData=new ArrayList<>();
        pageNo = 0;
        isEndData = false;
        isLoaded = false;
        CallService(isFilter);

    }

    /**
     * Posts one page request. The body holds "page", the entries of
     * MainActivityAfterLogin.dataForCredentialsApproval, and, when isFilter is 1, the non-blank
     * filter values. Any isFilter other than 1 uses the unfiltered endpoint.
     */
    public void CallService(final int isFilter)
    {
        RequestQueue requestQueue = CallService.getQueue(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        // Merged after "page", so a "page" key in that map would replace the page number.
        params.putAll(MainActivityAfterLogin.dataForCredentialsApproval);
        String URL;
        if (isFilter == 1)
        {
            if (selectedName.trim().length() > 0)
                params.put("name", selectedName);
            if (selectedType.trim().length() > 0)
                params.put("type", selectedType);
            if (selectedLocation.trim().length() > 0)
                params.put("locationName", selectedLocation);
            if (selectedAddress.trim().length() > 0)
                params.put("address", selectedAddress);
            if (selectedCity.trim().length() > 0)
                params.put("city", selectedCity);
            URL = ServiceNames.getFilteredLocations;
        } else
        {
            URL = ServiceNames.getAllLocations;
        }
        Log.i("response1", "" + params);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                URL, new JSONObject(params), new Response.Listener<JSONObject>()
        {
            @Override
            public void onResponse(JSONObject response)
            {
                Log.d("response2", response.toString());
                try
                {
                    // The token message is checked under both "description" and "Description".
                    // Either way the method returns before any list or spinner change.
                    if(response.has("description") && (response.get("description").toString().equals("invalid Token")))
                    {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        return;
                    }
                    else if(response.has("Description") && (response.get("Description").toString().equals("invalid Token")))
                    {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        return;
                    }
                    // Only this exact Description value counts as success. Any other reply goes to
                    // loadFailed.
                    if(response.optString("Description").equals("sucess"))
                    {
                        centerProgressCard.setVisibility(View.GONE);
                        sideProgress.setVisibility(View.GONE);
                        // A full page is 25 rows. A reply of 24 rows marks the end, while a reply
                        // of 25 allows one more fetch, which may come back empty and then mark the
                        // end. If "data" is missing, optJSONArray gives null, and the exception it
                        // causes is caught below and sent to loadFailed.
                        if (response.optJSONArray("data").length() < 25)
                            isEndData = true;
                        for (int i = 0; i < response.optJSONArray("data").length(); i++)
                        {
                            listData.add(response.optJSONArray("data").optJSONObject(i));
                        }
                        // page loaded, allow the next one to be requested on scroll
                        isLoaded = true;
                        // Page 0 needs a new adapter around the current listData. Later pages were
                        // appended to the list the adapter already shows, so notifying it is
                        // enough.
                        if (pageNo == 0)
                            FillList(isFilter);
                        else
                        {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                    else
                        loadFailed();
                } catch (Exception e)
                {
                    e.printStackTrace();
                    loadFailed();
                }
            }
        },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        // Network or HTTP failure: a toast is shown and paging is rolled back
                        // through loadFailed.
                        VolleyLog.d("vo", "Error: " + error.getMessage());
                        showToast("Check your Internet Connection");
                        loadFailed();
                    }
                })
        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError
            {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        jsonObjectRequest.setTag("vo");
        // 10000 ms timeout with 0 retries, so a failure is reported after a single attempt.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Resets the loading UI, then binds listData through a new adapter, a new vertical layout
     * manager and a single scroll listener that fetches further pages with the same isFilter.
     */
    public void FillList(final int isFilter)
    {
        swipeRefresh.setRefreshing(false);
        centerProgressCard.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        sideProgress.setVisibility(View.GONE);
        if (listData == null)
            showToast("Check your Internet Connection");

        int listLen = listData.size();
        // The bind callback reads rows, which is the list object listData held when this FillList
        // ran, so later pages appended to it are shown after notifyDataSetChanged.
        final ArrayList<JSONObject> rows = listData;
        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_location,
                new FillAdapter()
                {
                    @Override
                    public void setonBindRecyclerView(RecyclerView.ViewHolder holder, final int position)
                    {
                        // Text and image views are looked up in the holder's maps by the string
                        // values of resource ids.
                        final ViewHolder viewHolder = (ViewHolder) holder;
                        try
                        {
                            final JSONObject obj = rows.get(position);
                            String capFirst = capFirst(obj.optString("locationName"));
                            viewHolder.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(capFirst);
                            viewHolder.vhTextViews.get(getString(R.string.tvAddressLine2)).setText(obj.optString("type"));
                            // Only isApproved 1 shows "Approved" in green. Any other value,
                            // including a missing one (optInt gives 0), shows "Pending".
                            if (obj.optInt("isApproved") == 1)
                            {
                                viewHolder.vhTextViews.get(getString(R.string.tvAddressLine3)).setText("Approved");
                                viewHolder.vhTextViews.get(getString(R.string.tvAddressLine3)).setTextColor(ContextCompat.
                                        getColor(getContext(), R.color.greenColor));
                            } else
                            {
                                viewHolder.vhTextViews.get(getString(R.string.tvAddressLine3)).setText("Pending");
                                viewHolder.vhTextViews.get(getString(R.string.tvAddressLine3)).setTextColor(ContextCompat.
                                        getColor(getContext(), R.color.blueBtnColor));
                            }
                            viewHolder.vhTextViews.get(getString(R.string.tvAddressLine8)).setText(obj.optString("type"));
                            String tme = "", date = "";
                            // DateCreated is expected to have its date in characters 0–9 and a
                            // time in characters 11–18. A missing or short value leaves both empty
                            // before formatting.
                            if (obj.optString("DateCreated").length() > 10)
                            {
                                tme = obj.optString("DateCreated").substring(11, 19);
                                date = obj.optString("DateCreated").substring(0, 10);
                            }
                            viewHolder.vhTextViews.get(getString(R.string.tvAddressLine4)).setText(convertTime(tme, true));
                            viewHolder.vhTextViews.get(getString(R.string.tvAddressLine6)).setText(convertDate(date));
                            viewHolder.vhImageViews.get(getString(R.string.ivMore)).setOnClickListener
                                    (new View.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(View v)
                                        {
                                            final PopupMenu popupMenu = new PopupMenu(getActivity(),
                                                    viewHolder.vhImageViews.get(getString(R.string.ivMore)));
                                            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                                @Override
                                                public boolean onMenuItemClick(MenuItem item) {
                                                    try {
                                                        // Edit passes the bind-time position and the row
                                                        // JSON to LocationsInsert. Approve, disapprove and
                                                        // delete use codes 1, 2 and 3, and take
                                                        // holder.getAdapterPosition() at click time.
                                                        switch (item.getItemId()) {
                                                            case R.id.edit: {
                                                                Bundle bundle = new Bundle();
                                                                bundle.putInt("isAfterLogin", 1);
                                                                bundle.putInt("position", position);
                                                                bundle.putInt("isAdmin", isAdmin);
                                                                bundle.putString("data", obj.toString());
                                                                LocationsInsert fragment = new LocationsInsert();
                                                                fragment.setArguments(bundle);
                                                                ((MainActivityAfterLogin) getActivity()).startFragment(fragment, "LocationsInsert");
                                                                break;
                                                            }
                                                            case R.id.approve:
                                                                // getInt throws if locationID is absent, and the
                                                                // catch below then skips the dialog.
                                                                deleteItem(holder.getAdapterPosition(), obj.getInt("locationID"), 1);
                                                                break;
                                                            case R.id.disapprove:
                                                                deleteItem(holder.getAdapterPosition(), obj.getInt("locationID"), 2);
                                                                break;
                                                            case R.id.delete:
                                                                deleteItem(holder.getAdapterPosition(), obj.getInt("locationID"), 3);
                                                                break;
                                                        }
                                                    } catch (Exception e1) {
                                                        e1.printStackTrace();
                                                    }
                                                    return false;
                                                }
                                            });
                                            // Admins see approve for isApproved 0 and disapprove
                                            // for 1. No menu resource is inflated for any other
                                            // value. Users who are not admins always get edit and
                                            // delete.
                                            if (isAdmin == 1)
                                            {
                                                if (obj.optInt("isApproved") == 0)
                                                    popupMenu.inflate(R.menu.edit_delete_approve);
                                                if (obj.optInt("isApproved") == 1)
                                                    popupMenu.inflate(R.menu.edit_delete_disapprove);
                                            } else
                                                popupMenu.inflate(R.menu.edit_and_delete);
                                            popupMenu.show();

                                        }
                                    });
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                });
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // FillList runs again on every page-0 load, so the old listener is removed first.
        // Otherwise each one would fetch pages on its own.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the last visible row is the last loaded row. For example, with 25
                // rows and last visible index 24, 25 == 24 + 1, so page 1 is requested.
                if (listData.size() == layoutManager.findLastVisibleItemPosition() + 1
                        && !isEndData && isLoaded)
                {
                    // Cleared here and set again only once the page request finishes, so repeated
                    // scroll events cannot send the same page twice.
                    isLoaded = false;
                    sideProgress.setVisibility(View.VISIBLE);
                    layoutManager.scrollToPosition(listData.size() - 1);
                    pageNo++;
                    CallService(isFilter);
                }
            }
        });
    }

    /**
     * Shows a non-cancelable Yes/No dialog titled for serviceType 1 (approve), 2 (disapprove) or 3
     * (delete). Only Yes continues to CallServiceForDelete. Any other serviceType gets an empty
     * title and message.
     */
    public void deleteItem(final int position, final int deleteID, final int serviceType)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                dialog.cancel();
                CallServiceForDelete(position, deleteID,serviceType);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        String title = "",msg="";
        if(serviceType == 1)
        {
            title = "Approve";
            msg = "Are you sure to approve?";
        }
        else if(serviceType == 2)
        {
            title = "Disapprove";
            msg = "Are you sure to disapprove?";
        }
        else if(serviceType == 3)
        {
            title = "Delete";
            msg = "Are you sure to delete?";
        }
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.show();

    }

    /**
     * Posts locationID together with the dataForCredentialsApproval entries to the endpoint for
     * serviceType. The loader is shown first and then dismissed by whichever listener runs.
     */
    public void CallServiceForDelete(final int position, int deleteID, final int serviceType)
    {
        ((ParentActivity) getActivity()).showLoader();
        RequestQueue requestQueue = CallService.getQueue(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("locationID", deleteID);
        params.putAll(MainActivityAfterLogin.dataForCredentialsApproval);
        Log.i("response1", "" + params);
        String URL = "";
        if(serviceType == 1)
            URL = ServiceNames.approveLocation;
        else if(serviceType == 2)
            URL = ServiceNames.disapproveLocation;
        else if(serviceType == 3)
            URL = ServiceNames.deleteLocation;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                URL, new JSONObject(params), new Response.Listener<JSONObject>()
        {
            @Override
            public void onResponse(JSONObject response)
            {
                // The loader is dismissed before parsing, so it closes even if parsing throws.
                if (((ParentActivity) getActivity()).loaderDialog != null)
                {
                    ((ParentActivity) getActivity()).loaderDialog.dismiss();
                    ((ParentActivity) getActivity()).loaderDialog.cancel();
                }
                Log.d("response2", response.toString());
                try
                {
                    // On success the list is changed locally instead of reloaded. If the
                    // Description does not match, nothing changes and no message is shown.
                    if(response.optString("Description").equals("sucess"))
                    {
                        if(serviceType == 1)
                        {
                            // JSONObject.put returns the same object, so the entry is updated in
                            // place and set() stores it back at the same index.
                            listData.set(position, listData.get(position).put("isApproved", 1));
                            showToast("Location Approved Successfully");
                        }
                        else if(serviceType == 2)
                        {
                            listData.set(position, listData.get(position).put("isApproved", 0));
                            showToast("Location Disapproved Successfully");
                        }
                        else if(serviceType == 3)
                        {
                            // Removing the row shifts every later row up by one.
                            listData.remove(position);
                            int listSize = listData.size();
                            showToast("Employee Deleted Successfully");
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        // The list is left as it was, and the loader is closed before the toast.
                        VolleyLog.d("vo", "Error: " + error.getMessage());
                        if (((ParentActivity) getActivity()).loaderDialog != null)
                        {
                            ((ParentActivity) getActivity()).loaderDialog.dismiss();
                            ((ParentActivity) getActivity()).loaderDialog.cancel();
                        }
                        showToast("Check your Internet Connection");
                    }
                })
        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError
            {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        jsonObjectRequest.setTag("vo");
        // Same single-attempt, 10000 ms policy as the page request.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }
}
