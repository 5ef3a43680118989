/*
 * Shows one employee's tracked events for a single date, each with its reverse-geocoded place and
 * its start and end times. The date field drives the screen: its text watcher calls CallAgain,
 * which resets the view and listData before CallService posts that date as both start and end to
 * getRouteEmp. The reply's non-Dummy entries go into listData, and FillList binds them. A newer
 * request cancels the one still pending, and btnDetail opens the Attendance fragment for the same
 * person and date.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class AttendanceDetail extends ParentFragment {

    //region Frag members
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Replaced with a new list on each CallAgain; the adapter built in FillList reads whichever
     * list was current at that moment.
     */
    public ArrayList<JSONObject> listData;
    int loginID = -1;
    int updateFlag = -1;
    boolean viewCreated = true;
    /**
     * Last request queued by CallService, kept so that the next one can cancel it.
     */
    JsonObjectRequest pendingRequest;

    @view
    public AppCompatButton btnDetail;
    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatEditText etStartTime;
    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public AppCompatTextView tvEmpty;

    //endregion

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Only the first onCreateView inflates and loads; later calls return the kept view with
        // its current date and rows.
        if (viewCreated) {

            mFragView = inflater.inflate(R.layout.attendance_detail, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            loginID = ((MainActivityAfterLogin) getActivity()).personLoginID;

            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            listData = new ArrayList<>();

            // Reload the list whenever a date is entered
            etStartTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (etStartTime.getText().toString().length() > 0)
                        CallAgain(0);
                }
            });
            // Set after the watcher is attached, so writing getDate's value fires afterTextChanged
            // and starts the first load.
            etStartTime.setText(getDate());


            viewCreated = false;
        }
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Attendance Detail");
        ((MainActivityAfterLogin) getActivity()).showEmergency = false;

        return mFragView;
    }

    //region OnClick

    @onClick
    public void btnDetail() {
        if (etStartTime.getText().toString().length() > 0) {
            Attendance attendance = new Attendance();
            Bundle b = new Bundle();
            // Precondition: the arguments carry personID. It is forwarded with the same date as
            // both ends of the range.
            b.putInt("personID", getArguments().getInt("personID"));
            b.putString("startDate", etStartTime.getText().toString());
            b.putString("endDate", etStartTime.getText().toString());

            attendance.setArguments(b);
            ((MainActivityAfterLogin) getActivity()).startFragment(attendance, "Attendance");
        } else
            showToast("Please select date");
    }

    @onClick
    public void etStartTime() {
        ((ParentActivity) getActivity()).showDateDialogue(etStartTime, null, null);
    }

    @onClick
    public void centerProgressCard2() {
        // centerProgressCard2 is shown after a failed request and acts as a retry button.
        CallAgain(0);
    }
    //endregion

    //region Fill Data

    public void CallAgain(int pos) {
        // Puts the screen into its loading state and starts a fresh list, so rows from an earlier
        // date are never mixed with the new reply.
        tvEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        centerProgressCard.setVisibility(View.VISIBLE);
        centerProgressCard2.setVisibility(View.GONE);

        listData = new ArrayList<>();
        CallService(pos);
    }

    public void CallService(final int pos) {
        RequestQueue queue = CallService.getQueue(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("empID", getArguments().getInt("personID"));
        params.put("startDate", etStartTime.getText().toString());
        // Start and end are the same text, so the range covers only the chosen date.
        params.put("endDate", etStartTime.getText().toString());

        params.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);
        Log.i("response1", params.keySet() + "");

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, ServiceNames.getRouteEmp,
                new JSONObject(params), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d("response2", response.toString());
                try {
                    if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        return;
                    } else if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        return;
                    }

                    if (response.optString("Description").equals("sucess")) {
                        for (int i = 0; i < response.optJSONArray("data").length(); i++) {
                            // Entries whose event is Dummy, in any letter case, are left out of
                            // the list.
                            if (!response.optJSONArray("data").optJSONObject(i).optString("event").equalsIgnoreCase("Dummy"))
                                listData.add(response.optJSONArray("data").optJSONObject(i));
                        }
                        if (listData.size() > 0) {
                            JSONObject obj = new JSONObject();
                            if (!response.optJSONArray("data").optJSONObject(response.optJSONArray("data").length() - 1).optString("event").equalsIgnoreCase("Driving"))
                                obj.put("event", "Driving");
                            else if (!response.optJSONArray("data").optJSONObject(response.optJSONArray("data").length() - 1).optString("event").equalsIgnoreCase("Stay"))
                                obj.put("event", "Stay");
                            obj.put("lat", response.optJSONArray("data").optJSONObject(response.optJSONArray("data").length() - 1).optString("lat"));
                            obj.put("lng", response.optJSONArray("data").optJSONObject(response.optJSONArray("data").length() - 1).optString("lng"));
                            obj.put("startTime", response.optJSONArray("data").optJSONObject(response.optJSONArray("data").length() - 1).optString("endTime"));
                            obj.put("endTime", "00:00:00");
                        }

                        // FillList runs only when the description is exactly "sucess"; other
                        // replies leave the progress card showing.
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
                // Swap the spinner for the retry card.
                centerProgressCard.setVisibility(View.GONE);
                centerProgressCard2.setVisibility(View.VISIBLE);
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
        // Cancelling the previous request keeps its reply from reaching the handlers. Otherwise a
        // late reply for another date would append its rows to the listData that CallAgain just
        // replaced.
        if (pendingRequest != null)
            pendingRequest.cancel();
        pendingRequest = req;
        queue.add(req);
    }

    public void FillList() {
        centerProgressCard.setVisibility(View.GONE);
        centerProgressCard2.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        if (listData == null) {
            showToast("Check your Internet Connection");
        }

        // tvEmpty appears when none came back or every entry was filtered out.
        if (listData.size() < 1)
            tvEmpty.setVisibility(View.VISIBLE);
        else
            tvEmpty.setVisibility(View.GONE);
        // Each row is bound from listData at bind time, so the address lookup below runs again
        // every time a row is bound.
        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_attendance_detail, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holder1, final int position) {
                final ViewHolder holder = (ViewHolder) holder1;
                try {

                    //region Init

                    final JSONObject object = listData.get(position);

                    //endregion
                    String code = object.optString("event");
                    holder.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(code);


                    // An IOException from the geocoder leaves the address line empty. Any
                    // other exception falls to the outer catch, which skips the time fields for
                    // this row.
                    holder.vhTextViews.get(getString(R.string.tvAddressLine3)).setText("");
                    try {
                        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                        // Reverse lookup of the row's coordinates asks for at most 2 results;
                        // optDouble gives NaN when lat or lng is missing.
                        List<Address> addresses = geocoder.getFromLocation(object.optDouble("lat"), object.optDouble("lng"), 2);

                        if (addresses != null && addresses.size() > 0) {
                            // Show up to two address lines
                            String addressLine0 = addresses.get(0).getAddressLine(0);
                            // Results "X" and "Y" give "X" and "Y" on two lines; a single result
                            // gives just "X".
                            String addressLine1 = addresses.size() > 1 ? addressLine0 + "\n" + addresses.get(1).getAddressLine(0) : addressLine0;
                            holder.vhTextViews.get(getString(R.string.tvAddressLine3)).setText(addressLine1);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Both time fields go through convertTime with false.
                    holder.vhTextViews.get(getString(R.string.tvAddressLine4)).setText(convertTime(object.optString("startTime"), false));
                    // An end time of 00:00:00 is shown as "Now" rather than converted.
                    if (object.optString("endTime").equals("00:00:00"))
                        holder.vhTextViews.get(getString(R.string.tvAddressLine6)).setText("Now");
                    else
                        holder.vhTextViews.get(getString(R.string.tvAddressLine6)).setText(convertTime(object.optString("endTime"), false));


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

    //endregion
}
