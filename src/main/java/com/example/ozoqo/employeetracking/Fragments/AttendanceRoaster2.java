/*
 * Lists the admin's groups with checkboxes so one or more can be picked before opening
 * AttendanceRoasterForm. The first onCreateView resets listData and calls CallService. CallService
 * posts to ServiceNames.getAdminGroups and, on success, appends each group to listData and calls
 * FillList. FillList binds each row's group name and description, sets its box from the groupIDs
 * in jsonArray, and lets taps add or remove IDs there. btn proceeds only when jsonArray holds at
 * least one groupID.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class AttendanceRoaster2 extends ParentFragment {

    @view
    public AppCompatButton btn;
    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard;

    /**
     * loginID becomes the activity's personLoginID on first view creation and is sent as adminID.
     */
    int loginID = -1, updateFlag = -1, oldServiceID = -1;
    boolean viewCreated = true;


    /**
     * Holds the selected groupIDs as ints and is shared by the row click listeners and btn. It
     * lives as long as this fragment instance, so a new instance from the tab strip starts empty.
     */
    JSONArray jsonArray = new JSONArray();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {

            // Uses the same layout as the employee tab.
            mFragView = inflater.inflate(R.layout.attendance_roaster1, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            loginID =  ((MainActivityAfterLogin)getActivity()).personLoginID;
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            // listData has to exist before CallService, because the response appends to it rather
            // than creating it.
            listData = new ArrayList<>();
            // In this class the plain name CallService here is the method, while
            // CallService.getQueue in its body refers to the imported class.
            CallService();
            viewCreated = false;
        }

        ((MainActivityAfterLogin)getActivity()).toolbarTitle.setText("Task Assignment");
        ((MainActivityAfterLogin)getActivity()).showEmergency=false;

        return mFragView;
    }

    @onClick
    public void btn() {

        if(jsonArray.length()>0) {
            AttendanceRoasterForm fragment = new AttendanceRoasterForm();
            ((MainActivityAfterLogin)getActivity()).startFragment(fragment,"AttendanceRoasterForm");
        }
        else showToast("Please Select at least One Group");

    }

    /**
     * Appends to listData without clearing it. onCreateView calls it once per instance, guarded by
     * viewCreated.
     */
    public void CallService() {


        RequestQueue requestQueue = CallService.getQueue(getActivity());


        Map<String, Object> params = new HashMap<>();
        params.put("adminID", loginID );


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


                    // An "invalid Token" under either key spelling hands off to the activity and
                    // skips the list.
                    if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin)getActivity()).showInvalidTokenMsg();
                        return;
                    }

                    if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin)getActivity()).showInvalidTokenMsg();
                        return;
                    }


                    // Only an exact "sucess" Description fills the list. Other values leave the
                    // progress card showing.
                    if (response.optString("Description").equals("sucess")) {
                        for(int i = 0; i < response.optJSONArray("data").length(); i++) {

                            listData.add(response.optJSONArray("data").optJSONObject(i));

                        }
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
                // On a network failure the progress card is hidden and a toast is shown, and
                // listData stays empty.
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

        // 10 second timeout with zero retries, so there is one attempt.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        requestQueue.add(jsObjRequest);
    }


    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;

    /**
     * Builds a new adapter over listData on each call. It does not change the RecyclerView's
     * visibility.
     */
    public void FillList() {

        centerProgressCard.setVisibility(View.GONE);

        if (listData == null) {
            showToast("Check your Internet Connection");
        }

        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_attendance_roaster1, new FillAdapter() {

            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holderView, final int position) {
                final ViewHolder vh = (ViewHolder) holderView;

                try {

                    final AppCompatCheckBox checkBox=(AppCompatCheckBox)vh.view.findViewById(R.id.checkBox);

                    // Each row is bound from the group object at its adapter position, so listData
                    // order is the display order.
                    final JSONObject obj = listData.get(position);

                    String name=obj.optString("groupName");


                    vh.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(name);
                    vh.vhTextViews.get(getString(R.string.tvAddressLine2)).setText(obj.optString("description"));


                    vh.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(name));



                    // Scans jsonArray for this groupID. With [4,9], group 9 binds checked and
                    // group 5 binds unchecked.
                    boolean selected = false;
                    for(int j=0;j<jsonArray.length();j++)
                    {
                        if(jsonArray.get(j).equals(obj.optInt("groupID")))
                            selected = true;
                    }
                    // Set on every bind, so a recycled row never keeps the previous group's
                    // checked state.
                    checkBox.setChecked(selected);

                    // A click listener rather than a checked-change listener, so only user taps
                    // change jsonArray. The checkbox state is set from jsonArray above.
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // CompoundButton toggles itself before running the click listener,
                                // so isChecked() here is the state after the tap.
                                if (checkBox.isChecked()) {
                                    boolean alreadySelected = false;
                                    for(int j=0;j<jsonArray.length();j++)
                                    {
                                        if(jsonArray.get(j).equals(obj.optInt("groupID")))
                                            alreadySelected = true;
                                    }
                                    // Skips the put when the ID is already present, so an ID is
                                    // never stored twice.
                                    if(!alreadySelected)
                                        jsonArray.put(obj.optInt("groupID"));
                                } else {

                                    // Unchecking copies every other ID into a new array. For
                                    // example, [4,9,2] with 9 unchecked becomes [4,2].
                                    JSONArray oldArray=jsonArray;

                                    jsonArray=new JSONArray();

                                    for(int j=0;j<oldArray.length();j++)
                                    {
                                        if(!oldArray.get(j).equals(obj.optInt("groupID")))
                                            jsonArray.put(oldArray.get(j));
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });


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

}
