/*
 * Shows a filter form for the sub-admin list and hands the entered values back to the fragment
 * tagged "SubAdminManagement". On the first view creation it prefills five fields from that
 * fragment. It then posts the login ID plus credential data to the sub-admin filter service, and a
 * successful reply fills four drop-down adapters: city, designation, department, and the "company"
 * list shown in the sub-department field. Each drop-down opens its list on focus, and its
 * listeners record a picked item and cap the text length. The add button copies the field texts
 * into the list fragment, calls CallAgain(1) on it and pops this fragment off the back stack.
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

public class SubAdminManagementFilters extends ParentFragment {
    @view
    public LinearLayout mainLayout;
    @view
    public CardView centerProgressCard;
    @view
    public AppCompatEditText etFirstName;
    @view
    public AppCompatAutoCompleteTextView etDesignation;

    /**
     * These are created afresh in each successful reply and stay null until then, which is why the
     * item listeners that read them are attached only after they exist.
     */
    ArrayAdapter<String> adapterDesignation;
    ArrayAdapter<String> adapterSpinnerCity;
    ArrayAdapter<String> adapterDepartment;
    ArrayAdapter<String> adapterSubDepartment;


    @view
    public AppCompatAutoCompleteTextView spinnerCity;

    @view
    public AppCompatAutoCompleteTextView etDept;

    @view
    public AppCompatAutoCompleteTextView etSubDepartment;
    @view
    public AppCompatButton btnAdd;

    @view
    public AppCompatButton btnBack;

    /**
     * Stays -1 until onCreateView reads personLoginID from the host activity; the request sends it
     * as adminID.
     */
    int loginID=-1;

    /**
     * Each list is filled in the same loop as its adapter, so index i here matches adapter item i;
     * this holds because the request runs once per instance and the lists start empty.
     */
    public ArrayList<JSONObject> cityListData = new ArrayList<>();
    public ArrayList<JSONObject> designationListData = new ArrayList<>();
    public ArrayList<JSONObject> departmentListData = new ArrayList<>();
    public ArrayList<JSONObject> subDepartmentListData = new ArrayList<>();

    /**
     * Once the first onCreateView has built the view and started the request, this becomes false,
     * and later calls, such as a return from the back stack, reuse mFragView without inflating or
     * fetching again.
     */
    public boolean viewCreated=true;

    /**
     * The item and text listeners set or clear these as the user picks or edits, but btnAdd
     * overwrites all five from the field texts before passing them on.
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
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.more_doctors_grid_filter, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            // The hosting activity must be a MainActivityAfterLogin, or this cast throws.
            loginID = ((MainActivityAfterLogin) getActivity()).personLoginID;

            // The card stays visible until the reply is a success or the request fails.
            centerProgressCard.setVisibility(View.VISIBLE);

            // Prefills the form with the list fragment's current filters; if no fragment has that
            // tag, the fields keep their layout defaults.
            SubAdminManagement myFragment = (SubAdminManagement) getActivity().getSupportFragmentManager().findFragmentByTag("SubAdminManagement");
            if (myFragment != null) {

                etFirstName.setText(myFragment.selectedName);

                etDept.setText(myFragment.selectedDepartment);

                etSubDepartment.setText(myFragment.selectedSubDepartment);

                etDesignation.setText(myFragment.selectedDesignation);

                spinnerCity.setText(myFragment.selectedCity);
            }


            // Opening the list on focus lets the user see every entry without typing anything
            // first; the same pattern follows for the other three drop-downs.
            spinnerCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        spinnerCity.showDropDown();
                    }
                }
            });

            etDept.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etDept.showDropDown();
                    }
                }
            });

            etSubDepartment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etSubDepartment.showDropDown();
                    }
                }
            });

            etDesignation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etDesignation.showDropDown();
                    }
                }
            });

            // The request goes out only after the fields are prefilled and the focus listeners are
            // attached.
            CallServiceForData();
            viewCreated=false;
        }

        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Filters");

        return mFragView;
    }

    /**
     * Leaves without passing any values, so the list fragment keeps its earlier filters.
     */
    @onClick
    public void btnBack() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Values come straight from the field texts, so typed text that matches no list entry is
     * passed on as well. If the list fragment is not found, nothing happens and this fragment
     * stays on screen.
     */
    @onClick
    public void btnAdd() {
        selectedName = etFirstName.getText().toString();
        selectedDesignation = etDesignation.getText().toString();
        selectedDepartment = etDept.getText().toString();
        selectedSubDepartment = etSubDepartment.getText().toString();
        selectedCity = spinnerCity.getText().toString();


        SubAdminManagement myFragment = (SubAdminManagement) getActivity().getSupportFragmentManager().findFragmentByTag("SubAdminManagement");
        if (myFragment != null) {

            myFragment.selectedName = selectedName;
            myFragment.selectedDepartment = selectedDepartment;
            myFragment.selectedSubDepartment = selectedSubDepartment;
            myFragment.selectedDesignation = selectedDesignation;
            myFragment.selectedCity = selectedCity;

            // The new filters are stored on the list fragment before CallAgain runs, and this
            // fragment is popped only after that call.
            myFragment.CallAgain(1);
            hideKeyboard();
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }


    public void CallServiceForData() {
        // The body is built from a map so the admin ID and the shared credential entries go into
        // one JSON object.
        RequestQueue requestQueue = CallService.getQueue(getActivity());

        Map<String, Object> stringMap = new HashMap<>();

        stringMap.put("adminID", loginID);


        // This runs after adminID is put, so a key "adminID" in the credential map would replace
        // loginID.
        stringMap.putAll(MainActivityAfterLogin.dataForCredentialsApproval);

        Log.i("response1", "" + stringMap);
        JSONObject requestObject = new JSONObject(stringMap);

        JsonObjectRequest jsonObjectReq = new JsonObjectRequest(Request.Method.POST, ServiceNames.getSubAdminFilters, requestObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A null body is treated like a connection failure, but the progress card
                        // is left visible.
                        if (response == null) {
                            showToast("Check your Internet Connection");
                        } else {
                            Log.d("response2", response.toString());
                            try {

                                // The service may name the field "description" or "Description",
                                // so both spellings are checked for the token message.
                                if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                                    ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                                } else if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                                    ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                                } else if (response.optString("Description").equals("sucess")) {
                                    // Only a Description of "sucess" reaches here; any other value
                                    // leaves the progress card showing.
                                    centerProgressCard.setVisibility(View.GONE);

                                    mainLayout.setVisibility(View.VISIBLE);

                                    // All four adapters use the same row layout for the field and
                                    // its drop-down.
                                    adapterSpinnerCity = new ArrayAdapter<String>
                                            (getActivity(), R.layout.view_layout4);
                                    adapterDesignation = new ArrayAdapter<String>
                                            (getActivity(), R.layout.view_layout4);
                                    adapterDepartment = new ArrayAdapter<String>
                                            (getActivity(), R.layout.view_layout4);
                                    adapterSubDepartment = new ArrayAdapter<String>
                                            (getActivity(), R.layout.view_layout4);


                                    adapterSpinnerCity.setDropDownViewResource(R.layout.view_layout4);
                                    adapterDesignation.setDropDownViewResource(R.layout.view_layout4);
                                    adapterDepartment.setDropDownViewResource(R.layout.view_layout4);
                                    adapterSubDepartment.setDropDownViewResource(R.layout.view_layout4);


                                    // Example: a city array of three objects adds three names at
                                    // positions 0 to 2 and stores the three objects at the same
                                    // indices in cityListData.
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

                                    // The sub-department field is filled from the "company" array,
                                    // using each object's "company" value.
                                    for (int i = 0; i < response.optJSONArray("company").length(); i++) {
                                        adapterSubDepartment.add(response.optJSONArray("company").optJSONObject(i).optString("company"));
                                        subDepartmentListData.add(response.optJSONArray("company").optJSONObject(i));
                                    }

                                    // Adapters are attached only after all four loops finish, so
                                    // the fields show no entries until the whole reply has been
                                    // parsed.
                                    spinnerCity.setAdapter(adapterSpinnerCity);
                                    etDesignation.setAdapter(adapterDesignation);
                                    etDept.setAdapter(adapterDepartment);
                                    etSubDepartment.setAdapter(adapterSubDepartment);

                                    // The listeners need the adapters built above, because their
                                    // item handlers look up the picked text with getItem.
                                    checkAutoCompleteForCities();
                                    checkAutoCompleteForDesignation();
                                    checkAutoCompleteForDepartment();
                                    checkAutoCompleteForSubDepartment();


                                }
                            } catch (Exception e) {
                                // Any parse error is only logged; adapters attached before the
                                // error remain attached.
                                e.printStackTrace();

                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On any network error or timeout the form is shown anyway, with whatever
                // prefilled text it has.
                VolleyLog.d("vo", "Error: " + error.getMessage());
                centerProgressCard.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
                showToast("Check your Internet Connection");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("Content-Type", "application/json; charset=utf-8");
                return stringStringHashMap;
            }
        };
        // The tag lets the queue cancel this request by name.
        jsonObjectReq.setTag("vo");
        // A 10000 ms timeout with 0 retries means a single slow or failed attempt goes straight to
        // the error listener.
        jsonObjectReq.setRetryPolicy(new DefaultRetryPolicy(10000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectReq);
    }


    /**
     * Sets up the city field's picking rules: the item listener records the pick, and the text
     * watcher clears the record on every edit.
     */
    public void checkAutoCompleteForCities() {

        // A threshold of 0 is used together with the focus listener, which already opens the list
        // without typed text.
        spinnerCity.setThreshold(0);

        spinnerCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedCity = adapterSpinnerCity.getItem(position);
                // The cap is the picked name's length, so text cannot be appended to it. For
                // example, picking "Pune" caps the field at 4 characters.
                spinnerCity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedCity.length())});
                //sets input filter for the text present in textView
            }
        });


        spinnerCity.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Any edit, including the text the widget writes in for a pick, clears the recorded
            // city.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                selectedCity = "";


            }

            public void afterTextChanged(Editable s) {
                // After each edit the cap goes back to 30 characters. For example, deleting one
                // character from "Pune" leaves "Pun", clears selectedCity and allows up to 30
                // characters again.
                spinnerCity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

            }

        });


    }


    /**
     * Same rules as the city field: a pick is stored and capped at its length, and any edit clears
     * selectedDesignation and restores the 30-character cap.
     */
    public void checkAutoCompleteForDesignation() {

        etDesignation.setThreshold(0);

        etDesignation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedDesignation = adapterDesignation.getItem(position);
                etDesignation.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedDesignation.length())});
                //sets input filter for the text present in textView
            }
        });


        etDesignation.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                selectedDesignation = "";
            }

            public void afterTextChanged(Editable s) {

                etDesignation.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

            }

        });

    }


    /**
     * Same rules as the city field, applied to the department text and selectedDepartment.
     */
    public void checkAutoCompleteForDepartment() {

        etDept.setThreshold(0);

        etDept.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedDepartment = adapterDepartment.getItem(position);
                etDept.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedDepartment.length())});
                //sets input filter for the text present in textView
            }
        });


        etDept.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                selectedDepartment = "";
            }

            public void afterTextChanged(Editable s) {

                etDept.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

            }

        });

    }


    /**
     * Same rules as the city field, applied to the sub-department text, which lists the "company"
     * entries, and to selectedSubDepartment.
     */
    public void checkAutoCompleteForSubDepartment() {

        etSubDepartment.setThreshold(0);

        etSubDepartment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedSubDepartment = adapterSubDepartment.getItem(position);
                etSubDepartment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedSubDepartment.length())});
                //sets input filter for the text present in textView
            }
        });


        etSubDepartment.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                selectedSubDepartment = "";
            }

            public void afterTextChanged(Editable s) {

                etSubDepartment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

            }

        });

    }


}
