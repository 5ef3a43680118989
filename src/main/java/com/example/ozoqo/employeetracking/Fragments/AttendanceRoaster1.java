/*
 * Lists employees with checkboxes so an admin can pick people before opening
 * AttendanceRoasterForm. On first view creation it posts for the admin's groups. It fills the
 * spinner with a "Select Group" placeholder followed by the group names, and keeps the group
 * objects in listDataForGroups in the same order. Each spinner selection resets listData and
 * jsonArray, shows the progress card and calls CallServiceForEmployees, whose response fills
 * listData and calls FillList to rebuild the RecyclerView adapter. jsonArray holds the selected
 * personIDs and is shared by the row checkboxes and btn. Both requests post loginID plus
 * MainActivityAfterLogin.dataForCredentialsApproval as a JSON body.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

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

import org.json.JSONArray;
import org.json.JSONObject;

public class AttendanceRoaster1 extends ParentFragment {

    @view
    public AppCompatButton btn;
    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard;

    /**
     * loginID starts at -1 and is replaced by the activity's personLoginID on first view creation.
     * It is sent as adminID in both requests.
     */
    int loginID = -1, updateFlag = -1, oldServiceID = -1;
    boolean viewCreated = true;
    @view
    public AppCompatButton btnView;
    /**
     * Holds the selected personIDs as ints. It is replaced with a new array on every spinner
     * change, and it is rebuilt rather than edited in place when a box is unchecked.
     */
    JSONArray jsonArray = new JSONArray();
    /**
     * The last employee request handed to the queue, kept so the next CallServiceForEmployees call
     * can cancel it.
     */
    JsonObjectRequest pendingRequest;
    @view
    public AppCompatSpinner spinnerGroup;
    /**
     * Group objects in spinner order without the placeholder: spinner position p maps to index p -
     * 1.
     */
    public ArrayList<JSONObject> listDataForGroups ;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {

            mFragView = inflater.inflate(R.layout.attendance_roaster1, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            loginID =  ((MainActivityAfterLogin)getActivity()).personLoginID;
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            btnView.setVisibility(View.GONE);

            listDataForGroups = new ArrayList<>();

               // Volley delivers the response on the main thread after onCreateView returns, so
               // the spinner listener below is in place before the adapter is set.
               CallServiceForGroups();


            spinnerGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    listData = new ArrayList<>();
                    centerProgressCard.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    jsonArray = new JSONArray();
                    // Both lists were reset above, so the response appends to empty state.
                    // Position 0, the placeholder, loads every employee of the admin with flag 1,
                    // and the -1 group is ignored there.
                    if(spinnerGroup.getSelectedItemPosition()>0) {

                        // position 0 is the "Select Group" placeholder
                        int groupID = listDataForGroups.get(spinnerGroup.getSelectedItemPosition() - 1).optInt("groupID");
                        // Example: spinner position 3 reads listDataForGroups index 2. optInt
                        // gives 0 if that object has no groupID.
                        CallServiceForEmployees(0, groupID);
                    }
                    else
                        CallServiceForEmployees(1,-1);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


            // Set last so the whole setup block runs once per fragment instance. The toolbar title
            // and showEmergency below are set on every call.
            viewCreated = false;
        }

        ((MainActivityAfterLogin)getActivity()).toolbarTitle.setText("Task Assignment");
        ((MainActivityAfterLogin)getActivity()).showEmergency=false;

        return mFragView;
    }

    @onClick
    public void btn() {
        // Only checks that at least one personID is selected, then starts the form through the
        // activity's startFragment.
        if(jsonArray.length()>0) {
            AttendanceRoasterForm fragment = new AttendanceRoasterForm();
            ((MainActivityAfterLogin)getActivity()).startFragment(fragment,"AttendanceRoasterForm");
        }
        else showToast("Please Select at least One Employee");
    }



    /**
     * Posts to ServiceNames.getAdminGroups. On success it shows the spinner and appends each group
     * to listDataForGroups. A network error is only logged.
     */
    public void CallServiceForGroups() {


        RequestQueue requestQueue = CallService.getQueue(getActivity());


        Map<String, Object> params = new HashMap<>();
        params.put("adminID", loginID );


        MainActivityAfterLogin activity=(MainActivityAfterLogin)getActivity();
        params.putAll(MainActivityAfterLogin.dataForCredentialsApproval);

        Log.i("response1",""+params);
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, ServiceNames.getAdminGroups,
                new JSONObject(params), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    showToast("Check your Internet Connection");
                    return;
                }

                Log.d("response2", response.toString());
                try {


                    // The "invalid Token" check runs for both key spellings, description and
                    // Description, before any data is read, and it hands off to the activity.
                    if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin)getActivity()).showInvalidTokenMsg();
                        return;
                    }

                    if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin)getActivity()).showInvalidTokenMsg();
                        return;
                    }


                    // Any Description other than exactly "sucess" leaves the spinner and
                    // listDataForGroups unchanged.
                    if (response.optString("Description").equals("sucess")) {
                           spinnerGroup.setVisibility(View.VISIBLE);

                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.view_layout4);

                        arrayAdapter.setDropDownViewResource(R.layout.view_layout4);

                        // The placeholder takes position 0, which shifts every group by one
                        // relative to listDataForGroups.
                        arrayAdapter.add("Select Group");

                        for(int i = 0; i < response.optJSONArray("data").length(); i++) {

                            arrayAdapter.add( response.optJSONArray("data").optJSONObject(i).optString("groupName"));

                            // The group is added in the same loop as its name, so the spinner
                            // entries and the list stay in step.
                            listDataForGroups.add(response.optJSONArray("data").optJSONObject(i));

                        }

                        // Setting the adapter selects position 0, and the listener's position-0
                        // branch then loads all employees.
                        spinnerGroup.setAdapter(arrayAdapter);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("vo", "Error: " + error.getMessage());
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

        // One attempt with a 10 second timeout. On failure only the log line above runs.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        requestQueue.add(jsObjRequest);
    }


    /**
     * Flag 1 posts to getAdminEmployee and ignores groupID. Any other flag posts to getGroupEmp
     * with groupID added. Results are appended to listData, which the caller sets to a new list
     * first. An earlier call's request that is still pending is cancelled.
     */
    public void CallServiceForEmployees(int Flag,int groupID) {


        RequestQueue requestQueue = CallService.getQueue(getActivity());


        Map<String, Object> params = new HashMap<>();
        params.put("adminID", loginID );


        MainActivityAfterLogin activity=(MainActivityAfterLogin)getActivity();
        params.putAll(MainActivityAfterLogin.dataForCredentialsApproval);

        Log.i("response1",""+params);

        String url="";

        if(Flag==1){
            url= ServiceNames.getAdminEmployee;
        }
        else {
            url= ServiceNames.getGroupEmp;
            params.put("groupID", groupID );
        }


        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url,
                new JSONObject(params), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    showToast("Check your Internet Connection");
                    return;
                }

                Log.d("response2", response.toString());
                try {


                    if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin)getActivity()).showInvalidTokenMsg();
                        return;
                    }

                    if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin)getActivity()).showInvalidTokenMsg();
                        return;
                    }


                    // Only a "sucess" Description reaches FillList. Otherwise the progress card
                    // stays visible and the list stays hidden.
                    if (response.optString("Description").equals("sucess")) {
                        for(int i = 0; i < response.optJSONArray("data").length(); i++) {

                            listData.add(response.optJSONArray("data").optJSONObject(i));
                            // employees of a selected group start checked
                            if (Flag != 1)
                                jsonArray.put(response.optJSONArray("data").optJSONObject(i).optInt("personID"));

                        }
                        // FillList runs after the loop, so the adapter sees the full listData and
                        // the pre-filled jsonArray. For example, group members 3 and 12 give
                        // jsonArray [3,12], and both rows bind checked.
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
                // Hides the progress card shown by the spinner change. The list stays gone until a
                // later request succeeds.
                centerProgressCard.setVisibility(View.GONE);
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

        jsObjRequest.setTag("vo");

        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley's cancel stops delivery of the older response, so quick spinner changes cannot
        // append a previous group's employees to the new listData. Example: choosing group A and
        // then B before A answers shows only B's rows.
        if (pendingRequest != null)
            pendingRequest.cancel();
        pendingRequest = jsObjRequest;
        requestQueue.add(jsObjRequest);
    }

    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;

    /**
     * Builds a new adapter over listData on each call and replaces the old one. Each row shows the
     * full name, department, company and designation, with a text drawable of the name as its
     * label image.
     */
    public void FillList() {

        spinnerGroup.setVisibility(View.VISIBLE);



        recyclerView.setVisibility(View.VISIBLE);
        centerProgressCard.setVisibility(View.GONE);

        if (listData == null) {
            showToast("Check your Internet Connection");
        }

        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_attendance_roaster1, new FillAdapter() {

            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holderView, final int position) {
                final ViewHolder vh = (ViewHolder) holderView;

                try {

                    // The row view may be recycled from another person. Its checkbox listener is
                    // replaced below before the box is set, so the old person's listener never
                    // runs for this row.
                    final AppCompatCheckBox checkBox=(AppCompatCheckBox)vh.view.findViewById(R.id.checkBox);

                    final JSONObject obj = listData.get(position);

                    String name=obj.optString("personFirstName")+" "+obj.optString("personLastName");


                    vh.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(name);
                    vh.vhTextViews.get(getString(R.string.tvAddressLine2)).setText(obj.optString("department"));
                    vh.vhTextViews.get(getString(R.string.tvAddressLine3)).setText(obj.optString("company"));
                    vh.vhTextViews.get(getString(R.string.tvAddressLine4)).setText(obj.optString("designation"));


                    vh.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(name));



                    // The listener is attached before the setChecked call below, so that call also
                    // runs it. The box shows what jsonArray holds, so that run changes nothing.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            try {
                                if (checkBox.isChecked()) {
                                    boolean alreadySelected = false;
                                    for(int j=0;j<jsonArray.length();j++)
                                    {
                                        // Duplicate guard, so checking a person who is already
                                        // selected leaves jsonArray unchanged. Boxed Integers from
                                        // put(int) and optInt compare equal by value.
                                        if(jsonArray.get(j).equals(obj.optInt("personID")))
                                            alreadySelected = true;
                                    }
                                    if(!alreadySelected)
                                        jsonArray.put(obj.optInt("personID"));
                                } else {

                                    // Unchecking builds a new array without this personID. For
                                    // example, [3,12,7] with 12 unchecked becomes [3,7].
                                    JSONArray oldArray=jsonArray;

                                    jsonArray=new JSONArray();

                                    for(int j=0;j<oldArray.length();j++)
                                    {
                                        if(!oldArray.get(j).equals(obj.optInt("personID")))
                                            jsonArray.put(oldArray.get(j));
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    // Matches personID as a whole number in the array's text. "[3,12]" matches 12
                    // and 3 but not 2 or 1, because \b needs a non-digit on each side.
                    checkBox.setChecked(jsonArray.toString().matches(".*\\b" + obj.optInt("personID") + "\\b.*"));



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

    @onClick
    public void btnView() {


    }
}
