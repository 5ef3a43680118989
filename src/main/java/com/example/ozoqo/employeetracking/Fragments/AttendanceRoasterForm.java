/*
 * Drives a form for assigning a task to one or more employees: start and end time, start and end
 * date, seven weekday checkboxes plus an all-days box, a name, a description and a mandatory flag.
 * Once both dates hold text, the weekday boxes are cleared and disabled, and the server's reply
 * re-enables only the weekdays inside the range. btnDelete validates the name and description,
 * copies the form into fields, and calls insert(), which posts the task and pops the back stack on
 * success. The employee ids come either from another fragment's array or from the personID
 * argument. Every request merges the activity's dataForCredentialsApproval into a JSON POST body,
 * with a 10-second timeout and no retries.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.example.ozoqo.employeetracking.Activities.ParentActivity;
import com.example.ozoqo.employeetracking.Files.CallService;
import com.example.ozoqo.employeetracking.Files.ServiceNames;
import com.example.ozoqo.employeetracking.R;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AttendanceRoasterForm extends ParentFragment {

    /**
     * Stays -1 until onCreateView copies the hosting activity's loginID on first view creation.
     */
    int loginID = -1;
    /**
     * Null until a successful locations response arrives. Each entry is a locationName, at the
     * same position as its full object in listDataForSpinner.
     */
    public ArrayAdapter<String> adapterSpinner;
    @view
    public AppCompatButton btnSubmit;
    @view
    public AppCompatCheckBox chk1;
    @view
    public AppCompatCheckBox chk2;
    @view
    public AppCompatCheckBox chk3;
    @view
    public AppCompatCheckBox chk4;
    @view
    public AppCompatCheckBox chk5;
    @view
    public AppCompatCheckBox chk6;
    @view
    public AppCompatCheckBox chk7;
    @view
    public AppCompatCheckBox chk8;
    /**
     * Read only by insert(), which sends isMandatory as 1 when checked and 0 otherwise.
     */
    @view
    public AppCompatCheckBox chkMandatory;
    @view
    public AppCompatEditText etDescription;
    @view
    public AppCompatButton btnDelete;
    @view
    public AppCompatEditText etStartTime;
    @view
    public AppCompatEditText etEndTime;
    @view
    public AppCompatEditText etName;
    @view
    public AppCompatEditText etStartDate;
    @view
    public AppCompatEditText etEndDate;
    /**
     * Holds the full location objects in the same order as adapterSpinner's entries. The locations
     * request runs once per fragment instance, so positions line up.
     */
    public ArrayList<JSONObject> listDataForSpinner;
    /**
     * Set to 1 only when the isEdit argument equals 1. Otherwise it keeps -1.
     */
    int isEdit = -1;
    int isUpdate = -1;
    /**
     * CallServiceForDelete does not read this field, because its parameter of the same name
     * shadows it.
     */
    int markerId = -1;
    /**
     * Created only in edit mode. CallService() appends to it, so it must exist before that
     * request's response arrives.
     */
    public ArrayList<JSONObject> listData;
    /**
     * Guards the one-time setup. After it turns false, later onCreateView calls reuse mFragView,
     * its listeners and field values instead of inflating again.
     */
    boolean viewCreated = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflating, binding and attaching the listeners once keeps them from stacking up when the
        // fragment is shown again from the back stack.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.attendance_roaster_form, container, false);
            // The listeners attached below dereference the @view fields, so those fields must be
            // populated by this point.
            initAnnotation(this);
            setHasOptionsMenu(true);
            // This cast, like the ones below, requires the host to be MainActivityAfterLogin; any
            // other host throws ClassCastException.
            loginID = ((MainActivityAfterLogin) getActivity()).loginID;
            listDataForSpinner = new ArrayList<>();
            // chk8 works as an all-days toggle. Checking it checks chk1 to chk7, and unchecking it
            // clears all seven, including any that were checked one by one.
            chk8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        chk1.setChecked(true);
                        chk2.setChecked(true);
                        chk3.setChecked(true);
                        chk4.setChecked(true);
                        chk5.setChecked(true);
                        chk6.setChecked(true);
                        chk7.setChecked(true);
                    } else {
                        chk1.setChecked(false);
                        chk2.setChecked(false);
                        chk3.setChecked(false);
                        chk4.setChecked(false);
                        chk5.setChecked(false);
                        chk6.setChecked(false);
                        chk7.setChecked(false);
                    }
                }
            });
            // Fires after every edit to the start date, but acts only when the end date already
            // has text. Each edit with both dates filled unchecks and disables all eight boxes,
            // then asks the server which weekdays fall in the range. Unchecking chk8 also runs its
            // listener, which clears chk1 to chk7 again with no further effect.
            etStartDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if(etEndDate.getText().toString().length()>0){
                        chk1.setChecked(false);
                        chk2.setChecked(false);
                        chk3.setChecked(false);
                        chk4.setChecked(false);
                        chk5.setChecked(false);
                        chk6.setChecked(false);
                        chk7.setChecked(false);
                        chk8.setChecked(false);
                        chk1.setEnabled(false);
                        chk2.setEnabled(false);
                        chk3.setEnabled(false);
                        chk4.setEnabled(false);
                        chk5.setEnabled(false);
                        chk6.setEnabled(false);
                        chk7.setEnabled(false);
                        chk8.setEnabled(false);
                        CallServiceForDays();
                    }
                }
            });
            // Mirrors the start-date watcher: it acts only when the start date already has text,
            // so the first of the two dates entered triggers nothing.
            etEndDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if(etStartDate.getText().toString().length()>0){
                        chk1.setChecked(false);
                        chk2.setChecked(false);
                        chk3.setChecked(false);
                        chk4.setChecked(false);
                        chk5.setChecked(false);
                        chk6.setChecked(false);
                        chk7.setChecked(false);
                        chk8.setChecked(false);
                        chk1.setEnabled(false);
                        chk2.setEnabled(false);
                        chk3.setEnabled(false);
                        chk4.setEnabled(false);
                        chk5.setEnabled(false);
                        chk6.setEnabled(false);
                        chk7.setEnabled(false);
                        chk8.setEnabled(false);
                        CallServiceForDays();
                    }
                }
            });
            // Locations are requested once per fragment instance, on the first view creation.
            CallServiceForLocations();
            // Bundle.getInt returns 0 for a missing key, so a missing isEdit argument leaves
            // isEdit at -1.
            if (getArguments() != null && getArguments().getInt("isEdit") == 1) {
                isEdit = 1;
                listData = new ArrayList<>();
            }
            viewCreated = false;
        }
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Assign Task");
        ((MainActivityAfterLogin) getActivity()).showEmergency = false;
        // The toolbar title and showEmergency above are set on every call, including when the
        // existing view is reused.
        return mFragView;
    }

    /**
     * Fetches page 0 of the location list and fills adapterSpinner and listDataForSpinner in
     * parallel. Failures are only logged.
     */
    public void CallServiceForLocations() {
        RequestQueue queue = CallService.getQueue(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("page", 0);
        params.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);
        Log.i("response1", params + "");
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                ServiceNames.getAllLocations, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Only this handler checks for a null response and shows a connectivity
                        // toast.
                        if (response == null) {
                            showToast("Check your Internet Connection");
                            return;
                        }
                        Log.d("response2", response.toString());
                        try {
                            // The invalid-token message is checked under both the lowercase and
                            // the capitalised key. Either match shows the activity's invalid-token
                            // message and skips the rest.
                            if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                                return;
                            }
                            if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                                return;
                            }
                            // optString returns an empty string when Description is missing, so
                            // such a response is ignored and no adapter is built.
                            if (response.optString("Description").equals("sucess")) {
                                // The adapter is created before the loop. If the data array is
                                // missing, optJSONArray returns null, length() throws a
                                // NullPointerException, the catch swallows it, and the adapter
                                // stays empty.
                                adapterSpinner = new ArrayAdapter<String>(getActivity(), R.layout.view_layout4);
                                adapterSpinner.setDropDownViewResource(R.layout.view_layout4);

                                for (int i = 0; i < response.optJSONArray("data").length(); i++) {
                                    adapterSpinner.add(response.optJSONArray("data").optJSONObject(i).optString("locationName"));
                                    listDataForSpinner.add(response.optJSONArray("data").optJSONObject(i));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors here are only logged; no toast is shown, unlike the other requests.
                VolleyLog.d("vo", "Error: " + error.getMessage());
            }
        }) {
            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Content-Type is the only header sent. The credentials travel in the JSON body
                // through dataForCredentialsApproval.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }

        };

        // All requests in this fragment share the tag vo, so cancelling that tag on the queue
        // cancels them together.
        jsonObjReq.setTag("vo");
        // 10000 ms timeout with 0 retries. The backoff multiplier has no effect when nothing is
        // retried.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjReq);
    }

    /**
     * Fetches the roster of the employee in the personID argument and appends each returned entry
     * to listData. It needs non-null arguments and a listData created in edit mode.
     */
    public void CallService() {
        RequestQueue queue = CallService.getQueue(getActivity());
        Map<String, Object> params = new HashMap<>();
        // getInt returns 0 if personID is absent, so the request would then ask for employee 0.
        params.put("empID", getArguments().getInt("personID"));
        params.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);
        Log.i("response1", params + "");
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                ServiceNames.getEmpRoster, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Unlike the locations handler, this one has no null check before logging.
                        Log.d("response2", response.toString());
                        try {
                            if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                                return;
                            }
                            if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                                return;
                            }
                            if (response.optString("Description").equals("sucess")) {
                                // Entries are appended, not replaced, so a repeated call adds the
                                // same roster entries again.
                                for (int i = 0; i < response.optJSONArray("data").length(); i++) {
                                    listData.add(response.optJSONArray("data").optJSONObject(i));

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("vo", "Error: " + error.getMessage());
                showToast("Check your Internet Connection");
            }
        }) {
            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }

        };

        jsonObjReq.setTag("vo");
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjReq);
    }

    /**
     * Sends the raw text of both date fields, in whatever format the date dialog wrote, and
     * re-enables the weekday boxes for the day numbers returned in days.
     */
    public void CallServiceForDays() {
        RequestQueue queue = CallService.getQueue(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("dateFrom", etStartDate.getText().toString());
        params.put("dateTo", etEndDate.getText().toString());
        params.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);
        Log.i("response1", params + "");
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                ServiceNames.daysOfDates, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("response2", response.toString());
                        try {
                            if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                                return;
                            }
                            if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                                return;
                            }
                            if (response.optString("Description").equals("success")) {
                                // enable only the weekdays that fall within the chosen date range
                                int count = 0;
                                for (int i = 0; i < response.optJSONArray("days").length(); i++) {
                                    if (response.optJSONArray("days").optInt(i) == 1) {
                                        chk1.setEnabled(true);
                                        count++;

                                    }
                                    if (response.optJSONArray("days").optInt(i) == 2) {
                                        chk2.setEnabled(true);
                                        count++;

                                    }
                                    if (response.optJSONArray("days").optInt(i) == 3) {
                                        chk3.setEnabled(true);
                                        count++;

                                    }
                                    if (response.optJSONArray("days").optInt(i) == 4) {
                                        chk4.setEnabled(true);
                                        count++;

                                    }
                                    if (response.optJSONArray("days").optInt(i) == 5) {
                                        chk5.setEnabled(true);
                                        count++;

                                    }
                                    if (response.optJSONArray("days").optInt(i) == 6) {
                                        chk6.setEnabled(true);
                                        count++;

                                    }
                                    if (response.optJSONArray("days").optInt(i) == 7) {
                                        chk7.setEnabled(true);
                                        count++;

                                    }
                                    // Checked inside the loop, so chk8 becomes enabled as soon as
                                    // the seventh match is counted.
                                    if (count == 7) {
                                        chk8.setEnabled(true);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("vo", "Error: " + error.getMessage());
                // Any failure leaves every weekday box disabled, because the watchers disabled
                // them before this request.
                showToast("Check your Internet Connection");
            }
        }) {
            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }

        };

        jsonObjReq.setTag("vo");
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjReq);
    }

    /**
     * Opens the activity's time picker, which writes into etStartTime. The end-time handler below
     * does the same for etEndTime.
     */
    @onClick
    public void etStartTime() {
        ((ParentActivity) getActivity()).showTimeDialogue(etStartTime);

    }

    @onClick
    public void etEndTime() {
        ((ParentActivity) getActivity()).showTimeDialogue(etEndTime);

    }

    /**
     * The picker writes into etStartDate, which fires its TextWatcher. If etEndDate has text, that
     * starts CallServiceForDays.
     */
    @onClick
    public void etStartDate() {
        ((ParentActivity) getActivity()).showDateDialogue(etStartDate, null, null);

    }

    @onClick
    public void etEndDate() {
        ((ParentActivity) getActivity()).showDateDialogue(etEndDate, null, null);

    }

    /**
     * Does not send the form. It opens AttendanceRoasterForm2 and forwards personID and isEmployee
     * when arguments exist; otherwise that fragment gets an empty bundle.
     */
    @onClick
    public void btnSubmit() {
        AttendanceRoasterForm2 attendanceRoasterForm2 = new AttendanceRoasterForm2();
        Bundle bundle = new Bundle();
        if (getArguments() != null) {
            // getInt stores 0 for any key absent from this fragment's arguments, so the next form
            // always receives both keys.
            bundle.putInt("personID", getArguments().getInt("personID"));
            bundle.putInt("isEmployee", getArguments().getInt("isEmployee"));
        }

        attendanceRoasterForm2.setArguments(bundle);
        ((MainActivityAfterLogin) getActivity()).startFragment(attendanceRoasterForm2, "AttendanceRoasterForm2");
    }

    /**
     * Submits the task, despite its name. It snapshots the form into the fields below, requires a
     * non-empty name and description, then calls insert().
     */
    @onClick
    public void btnDelete() {
        startTime = etStartTime.getText().toString();
        endTime = etEndTime.getText().toString();
        // Area and unit are always sent blank from this form.
        selectedValue = "";
        selectedUnit = "";
        name = etName.getText().toString();
        description = etDescription.getText().toString();
        startDate = etStartDate.getText().toString();
        endDate = etEndDate.getText().toString();
        // The name is checked first, so only the first failing field gets a toast. Times and dates
        // are not validated.
        if (!(name.length() > 0)) {
            showToast("Please enter task name");
            return;
        }
        if (!(description.length() > 0)) {
            showToast("Please enter some description");
            return;
        }
        insert();


    }

    /**
     * Snapshot that btnDelete writes and insert() reads, so insert() sends the values captured at
     * the last tap.
     */
    String startTime = "";
    String endTime = "";
    String selectedValue = "";
    String selectedUnit = "";
    String name = "";
    String description = "";
    String startDate = "";
    String endDate = "";

    /**
     * Builds the assignTask payload from the snapshot fields, the checkboxes, the employee and
     * group ids and the admin flags, then posts it.
     */
    public void insert() {
        ((ParentActivity) getActivity()).showLoader();
        RequestQueue queue = CallService.getQueue(getActivity());
        Map<String, Object> params = new HashMap<>();
        // Fixed at -1 for lat and lng; this form has no location input.
        params.put("lat", -1);
        params.put("lng", -1);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("area", selectedValue);
        params.put("unit", selectedUnit);
        params.put("taskName", name);
        params.put("description", description);
        params.put("dateFrom", startDate);
        params.put("dateTo", endDate);
        // Weekday names go in a fixed Monday-to-Sunday order. For example, chk1 and chk3 checked
        // gives ["Monday","Wednesday"]. chk8 counts only through the boxes it toggled.
        ArrayList<String> listHours = new ArrayList<>();
        if (chk1.isChecked())
            listHours.add("Monday");
        if (chk2.isChecked())
            listHours.add("Tuesday");
        if (chk3.isChecked())
            listHours.add("Wednesday");
        if (chk4.isChecked())
            listHours.add("Thursday");
        if (chk5.isChecked())
            listHours.add("Friday");
        if (chk6.isChecked())
            listHours.add("Saturday");
        if (chk7.isChecked())
            listHours.add("Sunday");
        params.put("days", listHours);
        // The employee ids come from the AttendanceRoaster1 fragment when it opened this form (no
        // arguments), and its JSONArray is shared rather than copied. Otherwise this fragment's
        // own array is reset to hold only the personID argument.
        AttendanceRoaster1 fr = ((AttendanceRoaster1) getActivity().getSupportFragmentManager().findFragmentByTag("AttendanceRoaster1"));
        if (fr != null && getArguments() == null) {
            jsonArray = fr.jsonArray;

        } else {
            // With no arguments and no AttendanceRoaster1 found, jsonArray keeps its earlier
            // contents, which start out empty, so empID would be an empty list.
            if (getArguments() != null) {
                jsonArray = new JSONArray();
                jsonArray.put(getArguments().getInt("personID"));
            }
        }
        // This local listData shadows the field. The ids become strings, so personID 42 is sent as
        // ["42"].
        ArrayList<String> listData = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                listData.add(jsonArray.optString(i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        params.put("empID", listData);
        // groupID is sent only when there are no arguments and an AttendanceRoaster2 fragment
        // exists. Its array is sent as is.
        AttendanceRoaster2 gr = ((AttendanceRoaster2) getActivity().getSupportFragmentManager().findFragmentByTag("AttendanceRoaster2"));
        if (gr != null && getArguments() == null)
            params.put("groupID", gr.jsonArray);
        if (chkMandatory.isChecked())
            params.put("isMandatory", 1);
        else
            params.put("isMandatory", 0);
        // Only the presence of isEmployee matters, not its value. It marks an employee submission
        // carrying the submitter's full name and adminID; otherwise isAdmin is 1.
        if (getArguments() != null && getArguments().containsKey("isEmployee")) {
            params.put("isAdmin", 0);
            params.put("name", ((MainActivityAfterLogin) getActivity()).firstName + " " + ((MainActivityAfterLogin) getActivity()).lastName);
            params.put("adminID", ((MainActivityAfterLogin) getActivity()).adminID);

        } else
            params.put("isAdmin", 1);

        // Merged last, so any credential key that shares a name with a form key above overwrites
        // the form's value.
        params.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);
        Log.i("response1", params + "");
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                ServiceNames.assignTask, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A response arriving after the fragment has detached is dropped before
                        // any activity access.
                        if (getActivity() == null)
                            return;
                        // The loader is dismissed before the token checks, so it closes whatever
                        // the outcome.
                        if (((ParentActivity) getActivity()).loaderDialog != null) {
                            ((ParentActivity) getActivity()).loaderDialog.dismiss();
                            ((ParentActivity) getActivity()).loaderDialog.cancel();
                        }
                        Log.d("response2", response.toString());
                        try {
                            if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                                return;
                            }
                            if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                                return;
                            }
                            // Only on success does it toast and pop the back stack to return to
                            // the previous screen. Any other Description leaves the form open with
                            // no message.
                            if (response.optString("Description").equals("sucess")) {
                                showToast("Task assigned");
                                getActivity().getSupportFragmentManager().popBackStack();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Logs the error, then closes the loader and shows a connectivity toast if the
                // fragment is still attached.
                VolleyLog.d("response4", error.getMessage());
                if (getActivity() == null)
                    return;
                if (((ParentActivity) getActivity()).loaderDialog != null) {
                    ((ParentActivity) getActivity()).loaderDialog.dismiss();
                    ((ParentActivity) getActivity()).loaderDialog.cancel();
                }
                showToast("Check your Internet Connection");

            }
        }) {
            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }

        };

        jsonObjReq.setTag("vo");
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjReq);
    }

    /**
     * Employee ids for insert(). It may end up pointing at AttendanceRoaster1's array, or be
     * replaced by a new one holding only personID.
     */
    JSONArray jsonArray = new JSONArray();

    /**
     * Posts the roster id to deleteRoster and, on success, removes markers[markerId] from the map.
     * markers must have an entry at markerId. Only Description is checked, so any other reply just
     * closes the loader.
     */
    public void CallServiceForDelete(int id, final int markerId, final Marker[] markers) {
        ((ParentActivity) getActivity()).showLoader();
        RequestQueue queue = CallService.getQueue(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);
        Log.i("response1", params + "");
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                ServiceNames.deleteRoster, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (((ParentActivity) getActivity()).loaderDialog != null) {
                            ((ParentActivity) getActivity()).loaderDialog.dismiss();
                            ((ParentActivity) getActivity()).loaderDialog.cancel();
                        }

                        Log.d("response2", response.toString());
                        try {
                            if (response.optString("Description").equals("sucess")) {
                                // The marker is removed only after the server reports success, so
                                // a failed delete leaves it on the map.
                                markers[markerId].remove();
                                showToast("Deleted Successfully");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("vo", "Error: " + error.getMessage());
                if (((ParentActivity) getActivity()).loaderDialog != null) {
                    ((ParentActivity) getActivity()).loaderDialog.dismiss();
                    ((ParentActivity) getActivity()).loaderDialog.cancel();
                }
                showToast("Check your Internet Connection");
            }
        }) {
            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }

        };

        jsonObjReq.setTag("vo");
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjReq);
    }

}
