/*
 * Shows a filter form for admin reports (person name, report name, location, start and end date)
 * and hands the entered values back to the fragment tagged "AdminReports". On the first
 * onCreateView it inflates the layout, pre-fills the fields from that fragment's current filters
 * and POSTs to getReportFilters. A successful reply fills three suggestion adapters and the
 * matching JSON lists. btnAdd copies the five texts into AdminReports, calls its CallAgain(1) and
 * pops the back stack, while btnBack pops without copying. The viewCreated flag makes setup and
 * the request run once per instance; later calls reuse mFragView.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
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
import com.example.ozoqo.employeetracking.Files.CallService;
import com.example.ozoqo.employeetracking.Files.ServiceNames;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdminReportsFilters extends ParentFragment {


    @view
    public AppCompatButton btnBack,btnAdd;
    @view
    public CardView centerProgressCard;
    @view
    public LinearLayout mainLayout;
    /**
     * Stays -1 until onCreateView reads personLoginID from the host activity; it is sent as
     * adminID.
     */
    int loginID = -1;

    @view
    public AppCompatAutoCompleteTextView etFirstName,etReportName,etLocation;
    @view
    public AppCompatEditText etStartDate,etEndDate;

    /**
     * These three lists are filled in the same loop as their adapters, so index i of each list is
     * the JSON object behind suggestion i of the matching adapter.
     */
    public  ArrayList<JSONObject> nameListData = new ArrayList<>();
    public  ArrayList<JSONObject> reportNameListData = new ArrayList<>();
    public  ArrayList<JSONObject> locationListData = new ArrayList<>();
    /**
     * Starts true and is cleared after the first full setup, so a later onCreateView keeps the
     * existing view, typed text and loaded suggestions instead of inflating and requesting again.
     */
    public boolean viewCreated = true;

    /**
     * Empty until btnAdd copies the form texts into these fields.
     */
    String selectedName = "",selectedReportName = "",selectedLocation = "",selectedStartDate = "",selectedEndDate = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        if(viewCreated) {
            mFragView = inflater.inflate(R.layout.admin_reports_filters, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            // The cast assumes the host is MainActivityAfterLogin; any other activity throws
            // ClassCastException here and in the other casts below.
            loginID = ((MainActivityAfterLogin) getActivity()).personLoginID;
            // The card is hidden after a reply whose Description is "sucess" or a network error.
            // On any other reply it stays visible.
            centerProgressCard.setVisibility(View.VISIBLE);

             // If no fragment carries the "AdminReports" tag, the fields stay as inflated and
             // nothing is pre-filled.
             AdminReports adminReports = (AdminReports) getActivity().getSupportFragmentManager().findFragmentByTag("AdminReports");
             if(adminReports!=null)
             {
                 etFirstName.setText(adminReports.selectedName);
                 etReportName.setText(adminReports.selectedReportName);
                 etLocation.setText(adminReports.selectedLocation);
                 etStartDate.setText(adminReports.selectedStartDate);
                 etEndDate.setText(adminReports.selectedEndDate);
             }

            // Opening the dropdown on focus lists the suggestions without the user typing; the
            // adapters only arrive with a successful reply.
            etFirstName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(b)
                    etFirstName.showDropDown();
                }
            });
            etLocation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(b)
                        etLocation.showDropDown();
                }
            });
            etReportName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(b)
                        etReportName.showDropDown();
                }
            });

            // The reply comes back later on the main thread, after this method has already
            // returned the view.
            CallServiceForData();
            viewCreated = false;
        }
        ((MainActivityAfterLogin)getActivity()).toolbarTitle.setText("Filters");
        return mFragView;
    }

    @onClick
    public void btnBack()
    {
        // Leaves without writing anything back, so AdminReports keeps its previous filters.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @onClick
    public void btnAdd()
    {
        // The raw texts are taken, so values typed by hand that match no suggestion are passed on
        // as they are.
        selectedName = etFirstName.getText().toString();
        selectedReportName = etReportName.getText().toString();
        selectedLocation = etLocation.getText().toString();
        selectedStartDate = etStartDate.getText().toString();
        selectedEndDate = etEndDate.getText().toString();

        AdminReports adminReports = (AdminReports) getActivity().getSupportFragmentManager().findFragmentByTag("AdminReports");
        // When AdminReports is not found, nothing is copied and this fragment stays open.
        if(adminReports!=null)
        {
            adminReports.selectedName = selectedName;
            adminReports.selectedReportName = selectedReportName;
            adminReports.selectedLocation = selectedLocation;
            adminReports.selectedStartDate = selectedStartDate;
            adminReports.selectedEndDate = selectedEndDate;
            // Called only after all five filter fields are assigned, so AdminReports already holds
            // the new values when CallAgain runs.
            adminReports.CallAgain(1);
            hideKeyboard();
            getActivity().getSupportFragmentManager().popBackStack();
        }

    }
    ArrayAdapter<String> adapterName,adapterReportName,adapterLocation;

    public void CallServiceForData()
    {
        RequestQueue rq = CallService.getQueue(getActivity());

        // Example body: with loginID 7 it starts as {"adminID":7,"adminType":1} and then gains the
        // credential entries.
        Map<String, Object> jsonParams = new HashMap<String, Object>();
        jsonParams.put("adminID", loginID);
        jsonParams.put("adminType", 1);

        // Logged before the credentials are added so they never reach the log
        Log.i("response1",""+jsonParams );
        MainActivityAfterLogin activity = ((MainActivityAfterLogin) getActivity());
        // putAll overwrites same-named keys, so a credential entry called adminID or adminType
        // would replace the value set above.
        jsonParams.putAll(activity.dataForCredentialsApproval);

        JsonObjectRequest jsonArrayRequest = new JsonObjectRequest(Request.Method.POST, ServiceNames.getReportFilters,
                new JSONObject(jsonParams), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // Returns with the progress card still visible and the form still hidden.
                if(response==null)
                {
                    showToast("Check your Internet Connection");
                    return;
                }
                Log.d("response2", response.toString());
                try {

                    // JSONObject keys are case-sensitive, so the lowercase and capitalized
                    // spellings are checked separately; either one returns before the card is
                    // hidden.
                    if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        return;
                    }
                    if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        return;
                    }


                    // optString gives an empty string for a missing key instead of throwing, so
                    // such a reply skips this block.
                    if (response.optString("Description").equals("sucess")) {
                        centerProgressCard.setVisibility(View.GONE);
                        mainLayout.setVisibility(View.VISIBLE);

                        adapterName = new ArrayAdapter<String>(getActivity(), R.layout.view_layout4);
                        adapterReportName = new ArrayAdapter<String>(getActivity(), R.layout.view_layout4);
                        adapterLocation = new ArrayAdapter<String>(getActivity(), R.layout.view_layout4);

                        adapterName.setDropDownViewResource(R.layout.view_layout4);
                        adapterReportName.setDropDownViewResource(R.layout.view_layout4);
                        adapterLocation.setDropDownViewResource(R.layout.view_layout4);

                        // optJSONArray returns null for a missing key, so a reply without
                        // personName, reportName or locationName throws NullPointerException in
                        // length(). The catch below handles it after the card is already hidden
                        // and before any adapter is attached.
                        for(int i=0;i<response.optJSONArray("personName").length();i++)
                        {
                            // Example: {"personFirstName":"Ann","personLastName":"Lee"} becomes
                            // "Ann Lee"; a missing last name leaves a trailing space.
                            adapterName.add(response.optJSONArray("personName").optJSONObject(i).optString("personFirstName")+" "+response.optJSONArray("personName").optJSONObject(i).optString("personLastName"));
                            nameListData.add(response.optJSONArray("personName").optJSONObject(i));
                        }
                        for(int i=0;i<response.optJSONArray("reportName").length();i++)
                        {
                            adapterReportName.add(response.optJSONArray("reportName").optJSONObject(i).optString("name"));
                            reportNameListData.add(response.optJSONArray("reportName").optJSONObject(i));
                        }
                        for(int i=0;i<response.optJSONArray("locationName").length();i++)
                        {
                            adapterLocation.add(response.optJSONArray("locationName").optJSONObject(i).optString("locationName"));
                            locationListData.add(response.optJSONArray("locationName").optJSONObject(i));
                        }

                        // Adapters are attached only after all three loops finish, so a partly
                        // failed parse attaches none.
                        etFirstName.setAdapter(adapterName);
                        etReportName.setAdapter(adapterReportName);
                        etLocation.setAdapter(adapterLocation);
                    }



                } catch (Exception e) {
                    // Any failure is only printed, so the screen stays in whatever state it had
                    // reached when the exception was thrown.
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are logged, the user is told, and the form is shown without
                // suggestions.
                VolleyLog.d("vo", "Error: " + error.getMessage());
                showToast("Check your Internet Connection");
                centerProgressCard.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);

            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Only the content type is sent as a header; the credentials travel in the JSON
                // body.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };

        // The "vo" tag lets the queue cancel this request with cancelAll("vo").
        jsonArrayRequest.setTag("vo");
        // A 10000 ms timeout with 0 retries means one attempt; after 10 seconds without a reply
        // onErrorResponse runs and the backoff multiplier has no effect.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        rq.add(jsonArrayRequest);
    }

}
