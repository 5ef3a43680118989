/*
 * Shows a checkable list of admins loaded from the server and, after confirmation, posts the
 * checked admins as CC persons for a task given in the fragment arguments. onCreateView inflates
 * the view once, chooses the login ID and starts the unfiltered load. CallService posts the
 * request, and on a success reply FillList builds the adapter over listData. Checkbox clicks add
 * or remove personIDs in the shared jsonArray, which btnAddEmployee reads: with exactly one ID
 * held it opens the confirmation dialog in deleteItem, whose Yes button calls CallServiceForDelete
 * to send the IDs.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Files.CallService;
import com.example.ozoqo.employeetracking.Files.DividerItemDecoration;
import com.example.ozoqo.employeetracking.Files.FillAdapter;
import com.example.ozoqo.employeetracking.Files.ServiceNames;
import com.example.ozoqo.employeetracking.Files.ViewHolder;
import com.example.ozoqo.employeetracking.Files.VolleyMethods;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubAdminCC extends ParentFragment {
    /**
     * True until the first onCreateView finishes; later calls reuse the inflated mFragView and
     * keep listData and the checked selection instead of loading again.
     */
    boolean viewCreated = true;
    /**
     * Filter values read only when CallService gets flag 1; an empty or whitespace-only value is
     * left out of the request body.
     */
    String selectedName = "", selectedDepartment = "", selectedSubDepartment = "", selectedDesignation = "", selectedCity = "";
    @view
    public RecyclerView recyclerView;
    @view
    public LinearLayout bottom;
    @view
    public AppCompatButton btnDelete, btnEdit, btnAdd,btnAddEmployee;
    @view
    public CardView centerProgressCard;
    /**
     * Rows from the server, appended in CallService's response handler and read by adapter
     * position in the bind callback.
     */
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    /**
     * personIDs of checked rows, held as Integer values; an uncheck replaces this field with a new
     * array, so code must read the field each time rather than keep a reference.
     */
    JSONArray jsonArray = new JSONArray();
    /**
     * Adapter positions of checked rows, kept in step with jsonArray by the checkbox listener.
     */
    JSONArray jsonArrayForPositions = new JSONArray();
    /**
     * Stays -1 until onCreateView sets it, and is sent as adminID in every list request.
     */
    int loginID = -1;
    @view
    public AppCompatEditText etServiceName;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.sub_admin_cc, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            // Login type 2 takes the activity's adminID; any other type takes personLoginID.
            if (((MainActivityAfterLogin) getActivity()).loginType == 2) {
                loginID = ((MainActivityAfterLogin) getActivity()).adminID;
            } else {
                loginID = ((MainActivityAfterLogin) getActivity()).personLoginID;
            }
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            listData = new ArrayList<>();
            // Flag 0 asks for the full, unfiltered admin list.
            CallService(0);
            viewCreated = false;
        }
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("CC to Admins");
        ((MainActivityAfterLogin) getActivity()).showEmergency = false;
        return mFragView;
    }

    @onClick
    public void btnAddEmployee() {
        // Needs exactly one checked admin. With zero or two checked, only the toast is shown and
        // no dialog opens.
        if (jsonArray.length() == 1) {
            deleteItem();
        } else
            showToast("Please select only one admin");
    }

    /**
     * Clears listData before the reload so new rows are not appended to the old ones. The progress
     * card stays visible until FillList or the error listener hides it.
     */
    public void CallAgain(int flag) {
        recyclerView.setVisibility(View.GONE);
        centerProgressCard.setVisibility(View.VISIBLE);
        listData = new ArrayList<>();
        CallService(flag);
    }

    public void CallService(int flag) {
        RequestQueue queue = CallService.getQueue(getActivity());
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("adminID", loginID);
        // The activity's credential fields go into the same body, and by Map semantics they
        // replace adminID if they hold that key too.
        params.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);

        String methodName = "";
        // Example for flag 1: with selectedName "Ann" and the other filters blank, the body holds
        // adminID, the credential fields and name only, and goes to the filter endpoint.
        if (flag == 1) {
            if (selectedName.trim().length() > 0)
                params.put("name", selectedName);
            if (selectedDesignation.trim().length() > 0)
                params.put("designation", selectedDesignation);
            if (selectedDepartment.trim().length() > 0)
                params.put("department", selectedDepartment);
            if (selectedSubDepartment.trim().length() > 0)
                params.put("company", selectedSubDepartment);
            if (selectedCity.trim().length() > 0)
                params.put("city", selectedCity);
            methodName = ServiceNames.getAdminSubAdminFilter;
        } else {
            methodName = ServiceNames.getAdminSubAdmin;
        }
        Log.i("response1", "" + params);
        JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, methodName,
                new JSONObject(params), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d("response2", response.toString());
                try {
                    // The token check looks at both the lower-case and the capitalized description
                    // keys. Only a Description equal to the success literal fills the list. Any
                    // other reply leaves the progress card showing.
                    if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                    } else if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                    } else if (response.optString("Description").equals("sucess")) {
                        // Each element of the data array is appended in order. If the data array
                        // is missing, the NullPointerException is caught below, so FillList is not
                        // reached.
                        for (int i = 0; i < response.optJSONArray("data").length(); i++) {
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
        jr.setTag("vo");
        // 10-second timeout with zero retries, so a slow reply goes straight to the error
        // listener.
        jr.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jr);

    }

    /**
     * Always builds a new adapter and layout manager. For an empty list the toast is shown, but
     * the list and bottom bar still become visible.
     */
    public void FillList() {
        recyclerView.setVisibility(View.VISIBLE);
        bottom.setVisibility(View.VISIBLE);
        centerProgressCard.setVisibility(View.GONE);
        if (listData.size() < 1) {
            showToast("No admin found");
        }
        adapter = new RecyclerAdapterWithInterface(getActivity(), listData,
                R.layout.custom_sub_admin_management, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(RecyclerView.ViewHolder holder, int position) {
                ViewHolder vh = (ViewHolder) holder;
                try {
                    AppCompatCheckBox checkBox=(AppCompatCheckBox)vh.view.findViewById(R.id.checkBox);
                    JSONObject obj = listData.get(position);
                    // The checkbox state comes from jsonArray before the listener is attached, so
                    // a recycled view shows this row's state. setChecked does not fire the
                    // OnClickListener, so the selection is not changed here.
                    checkBox.setChecked(containsInt(jsonArray, obj.optInt("personID")));
                    String name = obj.optString("personFirstName") + " " +
                            obj.optString("personLastName");
                    vh.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(name);
                    vh.vhTextViews.get(getString(R.string.tvAddressLine2)).setText("Department: "+obj.optString("department"));
                    vh.vhTextViews.get(getString(R.string.tvAddressLine3)).setText("Company: "+obj.optString("company"));
                    vh.vhTextViews.get(getString(R.string.tvAddressLine4)).setText("Designation: "+obj.optString("designation"));
                    vh.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(name));

                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // When onClick runs, CompoundButton has already toggled, so
                                // isChecked gives the new state the user just chose.
                                if(checkBox.isChecked())
                                {
                                    // The contains checks keep each personID and position at most
                                    // once, even if the same row is checked again after scrolling.
                                    if(!containsInt(jsonArray, obj.optInt("personID")))
                                    {
                                        jsonArray.put(obj.optInt("personID"));
                                    }
                                    if(!containsInt(jsonArrayForPositions, position))
                                    {
                                        jsonArrayForPositions.put(position);
                                    }
                                }
                                else
                                {
                                    // Unchecking rebuilds both arrays without this row's personID
                                    // and position. equals works because put(int) stores Integer
                                    // values. Example: jsonArray [7, 12] becomes [7] when row 12
                                    // is unchecked.
                                    JSONArray array=new JSONArray();
                                    for(int i=0;i<jsonArray.length();i++)
                                    {
                                        if(!jsonArray.get(i).equals(obj.optInt("personID")))
                                        {
                                            array.put(jsonArray.get(i));
                                        }
                                    }
                                    jsonArray=array;
                                    JSONArray array1=new JSONArray();
                                    for(int i=0;i<jsonArrayForPositions.length();i++)
                                    {
                                        if(!jsonArrayForPositions.get(i).equals(position))
                                        {
                                            array1.put(jsonArrayForPositions.get(i));
                                        }
                                    }
                                    jsonArrayForPositions=array1;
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
    /**
     * Linear scan using optInt, so an entry that is not a number compares as 0.
     */
    private boolean containsInt(JSONArray array, int value) {
        for (int i = 0; i < array.length(); i++) {
            if (array.optInt(i) == value)
                return true;
        }
        return false;
    }
    /**
     * With cancelable off, the back key and outside touches do not close the dialog; only Yes
     * sends the request.
     */
    public void deleteItem() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(false);
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        dialog.cancel();
                        CallServiceForDelete();
                    }
                });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        builder.setTitle("Add as CC");
        builder.setMessage("Are you sure to add selected admins to CC?");
        builder.show();
    }
    /**
     * Sends the checked personIDs as a list of strings, together with taskID and name from the
     * fragment arguments. The fragment must therefore be opened with those arguments, or
     * getArguments() here returns null and throws.
     */
    public void CallServiceForDelete() {
        Map<String, Object> params = new HashMap<String, Object>();
        ArrayList<String> array = new ArrayList<String>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                // optString turns each stored Integer into its decimal text, e.g. 12 becomes "12".
                array.add(jsonArray.optString(i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        params.put("taskID",getArguments().getInt("taskID"));
        params.put("name",getArguments().getString("name"));
        params.put("personID",array);
        params.putAll(((MainActivityAfterLogin)getActivity()).dataForCredentialsApproval);
        // Posts to the addtaskccperson method through the CallService helper. On success only a
        // toast is shown, and the list and the checked selection stay as they were.
        new CallService(ServiceNames.mainUrl, "addtaskccperson", true, Request.Method.POST, new JSONObject(params), getActivity(), new VolleyMethods() {
            @Override
            public void onResponse(Object resposnse) {
                try {
                    JSONObject object = new JSONObject(resposnse.toString());
                    if (object.has("description") && object.get("description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                    } else if (object.has("Description") && object.get("Description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                    } else if (object.optString("Description").equals("sucess")) {
                        showToast("Added successfully");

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
}
