/*
 * Shows a filter screen for the employee list and sends the chosen filters back to the fragment
 * tagged "EmployeeManagement". When the view is first built, it copies that fragment's current
 * filter values into five fields and posts one request to ServiceNames.getFilters. A successful
 * reply fills four autocomplete dropdowns: city, designation, department and sub-department.
 * btnAdd copies the field text back to that fragment, calls CallAgain(1,false) on it, and pops the
 * back stack. btnBack pops without changing anything.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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

public class EmployeeManagementFilters extends ParentFragment {

    @view
    public AppCompatEditText     etFirstName;
    @view
    public AppCompatAutoCompleteTextView spinnerCity,etDesignation,etDept,etSubDepartment;
    @view
    public AppCompatButton btnBack,btnAdd;
    @view
    public CardView centerProgressCard;
    @view
    public LinearLayout mainLayout;
    /**
     * Each adapter stays null until a successful reply builds it. The item-click listeners call
     * getItem on these adapters, and they are attached only after the adapters are set.
     */
    ArrayAdapter<String> adapterSpinnerCity, adapterDesignation, adapterDepartment, adapterSubDepartment;
    /**
     * Stays -1 until onCreateView reads personLoginID from the host activity. CallServiceForData
     * sends it as adminID.
     */
    int loginID = -1;

    /**
     * Each list gets the raw reply object for every dropdown entry, added in the same order as its
     * adapter string. Adapter position pos therefore matches list index pos. Entries are only ever
     * added, once per successful reply.
     */
    public ArrayList<org.json.JSONObject>  cityListData            = new ArrayList<JSONObject>();
    public ArrayList<org.json.JSONObject>  designationListData     = new ArrayList<JSONObject>();
    public ArrayList<org.json.JSONObject>  departmentListData      = new ArrayList<JSONObject>();
    public ArrayList<org.json.JSONObject>  subDepartmentListData   = new ArrayList<JSONObject>();

    /**
     * Starts true and is cleared after the first build. Later onCreateView calls, such as after
     * returning through the back stack, reuse mFragView without inflating again or sending a new
     * request.
     */
    public boolean viewCreated = true;
    /**
     * The item-click listeners set these values and the text watchers clear them. btnAdd
     * overwrites all five with the raw field text, so a typed value that matches no dropdown entry
     * is sent as well.
     */
    String selectedName = "";
    String selectedDepartment = "";
    String selectedSubDepartment = "";
    String selectedDesignation = "";
    String selectedCity = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflate, prefill, listener setup and request run only on the first call. After that,
        // only the toolbar title is set before the cached view is returned.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.more_doctors_grid_filter, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            // This cast assumes the fragment is hosted by MainActivityAfterLogin. Any other host
            // throws ClassCastException.
            loginID = ((MainActivityAfterLogin) getActivity()).personLoginID;
            // The progress card stays visible until the request's success or error path hides it.
            centerProgressCard.setVisibility(View.VISIBLE);

            // Prefilling from the list fragment shows the filters already in use. If no fragment
            // has that tag, the fields start empty.
            EmployeeManagement employeeManagement = (EmployeeManagement)getActivity().getSupportFragmentManager().findFragmentByTag("EmployeeManagement");
            if(employeeManagement != null){
                etFirstName.setText(employeeManagement.selectedName);
                etDept.setText(employeeManagement.selectedDepartment);
                etSubDepartment.setText(employeeManagement.selectedSubDepartment);
                etDesignation.setText(employeeManagement.selectedDesignation);
                spinnerCity.setText(employeeManagement.selectedCity);
            }

            // Opening the dropdown on focus shows the choices without typing. The other three
            // fields get the same listener below.
            spinnerCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus)
                        spinnerCity.showDropDown();
                }
            });

            etDept.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus)
                        etDept.showDropDown();
                }
            });

            etSubDepartment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus)
                        etSubDepartment.showDropDown();
                }
            });

            etDesignation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus)
                        etDesignation.showDropDown();
                }
            });

            // The request is sent after the prefill. The adapters it sets change only the dropdown
            // choices, not the text already in the fields.
            CallServiceForData();
            viewCreated = false;
        }
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Filters");

        return mFragView;
    }

    @onClick
    public void btnBack(){
        // Leaves the list fragment's filters as they were.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @onClick
    public void btnAdd(){
        // Reads the text exactly as typed or picked, with no check against the loaded lists.
        selectedName = etFirstName.getText().toString();
        selectedDesignation = etDesignation.getText().toString();
        selectedDepartment = etDept.getText().toString();
        selectedSubDepartment = etSubDepartment.getText().toString();
        selectedCity = spinnerCity.getText().toString();

        // If no fragment tagged "EmployeeManagement" is found, nothing is written. The screen also
        // stays open, because the pop happens only inside this branch.
        EmployeeManagement employeeManagement = (EmployeeManagement)getActivity().getSupportFragmentManager().findFragmentByTag("EmployeeManagement");
        if(employeeManagement != null){
            employeeManagement.selectedName = selectedName;
            employeeManagement.selectedDepartment = selectedDepartment;
            employeeManagement.selectedSubDepartment = selectedSubDepartment;
            employeeManagement.selectedDesignation = selectedDesignation;
            employeeManagement.selectedCity = selectedCity;
            // The new filters are set on the list fragment before CallAgain runs, so the reload
            // uses them.
            employeeManagement.CallAgain(1,false);

            hideKeyboard();
            // The keyboard is hidden before popping, so it does not stay open over the list
            // screen.
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Sends one POST and fills the dropdowns from the JSON reply. Volley calls the listeners
     * later, so the fragment must still be attached to MainActivityAfterLogin when the reply
     * arrives.
     */
    public void CallServiceForData() {
        RequestQueue requestQueue = CallService.getQueue(getActivity());
        Map<String, Object> DataMap = new HashMap<>();
        // adminType is always 1 here. Because putAll runs after these puts, any matching key in
        // dataForCredentialsApproval replaces adminID or adminType.
        DataMap.put("adminID", loginID);
        DataMap.put("adminType", 1);
        DataMap.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);
        // only the keys are logged, the credential values stay out of the log
        Log.i("response1",""+DataMap.keySet());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ServiceNames.getFilters,
                new JSONObject(DataMap),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // A null reply shows a message and returns before any view changes are
                        // made.
                        if (response == null) {
                            showToast("Check your Internet Connection");
                            return;
                        }
                        Log.d("response2", response.toString());
                        try {
                            // The invalid-token reply is checked under both the lowercase and the
                            // capitalised key. Either match hands off to showInvalidTokenMsg and
                            // stops processing.
                            if (response.has("description") && response.get("description").toString().equals("invalid Token")){
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                                return;
                            }
                            if (response.has("Description") && response.get("Description").toString().equals("invalid Token")){
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                                return;
                            }
                            // optString returns an empty string when the key is missing. Any reply
                            // without this exact Description value therefore skips the list
                            // building and leaves the progress card shown.
                            if (response.optString("Description").equals("sucess")) {
                                centerProgressCard.setVisibility(View.GONE);
                                mainLayout.setVisibility(View.VISIBLE);
                                // A new adapter is built for each successful reply. The
                                // view_layout4 row layout serves both the item view and the
                                // dropdown view.
                                adapterSpinnerCity         = new ArrayAdapter<String>(getActivity(), R.layout.view_layout4);
                                adapterDesignation         = new ArrayAdapter<String>(getActivity(), R.layout.view_layout4);
                                adapterDepartment          = new ArrayAdapter<String>(getActivity(), R.layout.view_layout4);
                                adapterSubDepartment       = new ArrayAdapter<String>(getActivity(), R.layout.view_layout4);

                                adapterSpinnerCity.setDropDownViewResource(R.layout.view_layout4);
                                adapterDesignation.setDropDownViewResource(R.layout.view_layout4);
                                adapterDepartment.setDropDownViewResource(R.layout.view_layout4);
                                adapterSubDepartment.setDropDownViewResource(R.layout.view_layout4);

                                // The loop reads the "city" array of the reply and takes each
                                // entry's "city" string. For example, entries {"city":"A"} and
                                // {"city":"B"} give adapter items "A" and "B" at positions 0 and
                                // 1.
                                for (int i = 0; i < response.optJSONArray("city").length(); i++) {
                                    adapterSpinnerCity.add(response.optJSONArray("city").optJSONObject(i).optString("city"));
                                    cityListData.add(response.optJSONArray("city").optJSONObject(i));
                                }

                                for (int i = 0; i < response.optJSONArray("designation").length(); i++) {
                                    adapterDesignation.add(response.optJSONArray("designation").optJSONObject(i).optString("designation"));
                                    designationListData.add(response.optJSONArray("designation").optJSONObject(i));
                                }

                                for (int i = 0; i < response.optJSONArray("department").length(); i++) {
                                    adapterDepartment.add(response.optJSONArray("department").optJSONObject(i).optString("department"));
                                    departmentListData.add(response.optJSONArray("department").optJSONObject(i));
                                }

                                // The sub-department dropdown is filled from the reply's "company"
                                // array, using each entry's "company" field.
                                for (int i = 0; i < response.optJSONArray("company").length(); i++) {
                                    adapterSubDepartment.add(response.optJSONArray("company").optJSONObject(i).optString("company"));
                                    subDepartmentListData.add(response.optJSONArray("company").optJSONObject(i));
                                }


                                // Setting the adapter makes the already-registered focus listener
                                // show these entries on the next focus.
                                spinnerCity.setAdapter(adapterSpinnerCity);
                                etDesignation.setAdapter(adapterDesignation);
                                etDept.setAdapter(adapterDepartment);
                                etSubDepartment.setAdapter(adapterSubDepartment);

                                // The listeners are attached only here, after the adapters exist,
                                // because onItemClick reads from them.
                                checkAutoCompleteForCities();
                                checkAutoCompleteForDesignation();
                                checkAutoCompleteForDepartment();
                                checkAutoCompleteForSubDepartment();
                            }

                        } catch (Exception e) {
                            // Any exception thrown while reading the reply is printed, and
                            // processing stops there.
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error or timeout the form is still shown, so the user can type
                // filters by hand without dropdown choices.
                VolleyLog.d("vo", "Error: " + error.getMessage());
                centerProgressCard.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
                showToast("Check your Internet Connection");
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                // This sets the request header only; the JSON body itself comes from
                // JsonObjectRequest.
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        // Adding request to request queue
        jsonObjectRequest.setTag("vo");
        // The request makes one attempt with a 10-second timeout and no retries. A failure hides
        // the progress card, shows the main layout and a message.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Wires the city field so that picking an entry records it and caps the field at that entry's
     * length, while typing clears the record. Three near-identical methods below do the same for
     * the other fields.
     */
    public void checkAutoCompleteForCities() {

        // Together with the focus listener, a threshold of zero lets suggestions appear without
        // typing first.
        spinnerCity.setThreshold(0);
        spinnerCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {
                // Picking "Pune" at position 2 sets selectedCity to adapterSpinnerCity.getItem(2)
                // and limits the field to 4 characters.
                selectedCity = adapterSpinnerCity.getItem(pos);
                spinnerCity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedCity.length())});
            }
        });

        spinnerCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text change marks the city as no longer picked from the list.
                selectedCity = "";
            }

            @Override
            public void afterTextChanged(Editable let) {
                // Each finished change puts the limit back at 30 characters. After a pick this
                // reopens the field for longer input, including edits after a deletion.
                spinnerCity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            }
        });
    }

    /***
     * method is for clickListners on AutoComplete setText textView
     */
    public void checkAutoCompleteForDesignation() {
        // Same pattern as the city field: a pick records the designation and limits the field to
        // its length.
        etDesignation.setThreshold(0);
        etDesignation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {
                selectedDesignation = adapterDesignation.getItem(pos);
                etDesignation.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedDesignation.length())});
            }
        });

        // Edits clear selectedDesignation and reset the limit to 30 characters.
        etDesignation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                selectedDesignation = "";
            }

            @Override
            public void afterTextChanged(Editable let) {
                etDesignation.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            }
        });
    }

    /***
     * method is for clickListners on AutoComplete setText textView
     */
    public void checkAutoCompleteForDepartment() {
        // Department field, fed from the reply's "department" array. It follows the same
        // pick-and-limit steps.
        etDept.setThreshold(0);
        etDept.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {
                selectedDepartment = adapterDepartment.getItem(pos);
                etDept.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedDepartment.length())});
            }
        });

        // Typing clears selectedDepartment, and afterTextChanged restores the 30-character cap.
        etDept.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                selectedDepartment = "";
            }

            @Override
            public void afterTextChanged(Editable let) {
                etDept.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            }
        });
    }

    /***
     * method is for clickListners on AutoComplete setText textView
     */
    public void checkAutoCompleteForSubDepartment() {
        // Sub-department field, whose entries come from the "company" array. A pick sets
        // selectedSubDepartment and caps the length to that entry.
        etSubDepartment.setThreshold(0);
        etSubDepartment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {
                selectedSubDepartment = adapterSubDepartment.getItem(pos);
                etSubDepartment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedSubDepartment.length())});
            }
        });

        // Edits clear selectedSubDepartment and put the cap back at 30 characters.
        etSubDepartment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                selectedSubDepartment = "";
            }

            @Override
            public void afterTextChanged(Editable let) {
                etSubDepartment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            }
        });
    }

}
