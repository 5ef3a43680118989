/*
 * Shows one employee's attendance rows between two dates. On its first onCreateView it builds the
 * list, posts empID, startDate, endDate and the session token to "getemproutes", and fills
 * listData from the reply's "data" array. Each row shows the date, the check-in time and the
 * check-out time. An invalid-token reply ends the session through MainActivityAfterLogin. The
 * arguments "personID", "startDate" and "endDate" must be set before the fragment is shown.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Files.CallService;
import com.example.ozoqo.employeetracking.Files.FillAdapter;
import com.example.ozoqo.employeetracking.Files.ServiceNames;
import com.example.ozoqo.employeetracking.Files.ViewHolder;
import com.example.ozoqo.employeetracking.Files.VolleyMethods;
import com.example.ozoqo.employeetracking.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One employee's check-in and check-out time for each day from "startDate" to "endDate", for the
 * "personID" argument.
 */
public class Attendance extends ParentFragment {

    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatTextView tvEmpty;

    /**
     * Shared by reference with the adapter, so appending here and then calling
     * notifyDataSetChanged is what makes rows appear.
     */
    public ArrayList<JSONObject> listData = new ArrayList<>();
    /**
     * True only for a new instance; after that, onCreateView returns the kept mFragView.
     */
    boolean viewCreated = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view and the first load are made once per instance, so coming back keeps the list.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.attendance, container, false);
            // Needs mFragView first, since the @view fields are looked up in it; recyclerView and
            // tvEmpty stay null until this runs.
            initAnnotation(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_attendance_detail, new FillAdapter() {
                @Override
                public void setonBindRecyclerView(RecyclerView.ViewHolder holder1, int position) {
                    ViewHolder holder = (ViewHolder) holder1;
                    JSONObject object = listData.get(position);
                    holder.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(convertDate(object.optString("date")));
                    // convertTime with false reads the time in the device's zone, e.g. "14:30:00"
                    // shows as "In: 02:30 PM".
                    holder.vhTextViews.get(getString(R.string.tvAddressLine4)).setText("In: " + convertTime(object.optString("checkIn"), false));
                    // A check-out of "00:00:00" shows as "Now" instead of midnight.
                    holder.vhTextViews.get(getString(R.string.tvAddressLine6)).setText("Out: " + (object.optString("checkOut").equals("00:00:00") ? "Now" : convertTime(object.optString("checkOut"), false)));
                }
            }));
            Map<String, Object> params = new HashMap<>();
            params.put("empID", getArguments().getInt("personID"));
            params.put("startDate", getArguments().getString("startDate"));
            params.put("endDate", getArguments().getString("endDate"));
            // Added last, so the session's "token" and "tokenPersonID" replace any same-named keys
            // put above.
            params.putAll(MainActivityAfterLogin.dataForCredentialsApproval);
            new CallService(ServiceNames.mainUrl, "getemproutes", true, Request.Method.POST, new JSONObject(params), getActivity(), new VolleyMethods() {
                @Override
                public void onResponse(Object response) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(response.toString());
                    } catch (Exception e) {
                        // A reply that cannot be read as JSON is dropped, leaving the list and
                        // tvEmpty unchanged.
                        return;
                    }
                    // Matches the server's text "invalid Token" exactly, case included.
                    if (jsonObject.optString("Description").equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        return;
                    }
                    JSONArray data = jsonObject.optJSONArray("data");
                    for (int i = 0; data != null && i < data.length(); i++)
                        listData.add(data.optJSONObject(i));
                    // Shown only after a reply has been read, so the empty message appears only
                    // when the server returned no rows.
                    tvEmpty.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
                    recyclerView.getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    // CallService has already closed the loader and shown "Check your Internet Connection".
                }
            });
            // Cleared after the request is queued, so returning from the back stack neither
            // rebuilds the view nor loads again.
            viewCreated = false;
        }
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Attendance");
        return mFragView;
    }
}
