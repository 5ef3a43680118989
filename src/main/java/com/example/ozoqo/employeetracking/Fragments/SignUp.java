/*
 * Shows one registration form that serves self sign-up, an admin adding an employee or sub-admin,
 * and editing an existing record, chosen by the fragment arguments. onCreateView inflates the
 * layout once, reads the arguments, prefills from a "data" JSON record when editing, and starts
 * the country fetch; picking a country then fetches its cities using countrySelectedID. The submit
 * handler runs InsertData, which copies the fields into String members, validates them in order,
 * and only then calls CallService. The server reply either patches a list fragment found by tag or
 * chains into CallServiceForLogin, which saves the login reply in default SharedPreferences and
 * opens MainActivityAfterLogin. The String members are the state shared by validation, request
 * body and response handler, so InsertData must fill them before CallService runs.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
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
import android.widget.ProgressBar;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.ozoqo.employeetracking.Activities.MainActivity;
import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Activities.ParentActivity;
import com.example.ozoqo.employeetracking.Files.CallService;
import com.example.ozoqo.employeetracking.Files.ServiceNames;
import com.example.ozoqo.employeetracking.Files.VolleyMethods;
import com.example.ozoqo.employeetracking.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignUp extends ParentFragment {
    @view
    public AppCompatButton btnSignIn,btnGoBack;
    @view
    public LinearLayout mainLayout;

    @view
    public TextInputLayout tiFirstName,tiLastName,tiMobileNumber,tiEmail,tiPassword,tiPasswordConfirm, tiCountryCode,tiVerifyCode,tiAdminID;
    @view
    public AppCompatTextView tvSendCode,tvVerifyCode,tvTermAndConditions,tvPrivacyPolicy;
    /**
     * viewCreated starts true and is set false at the end of the first onCreateView, so a later
     * call reuses mFragView with its typed text, listeners and loaded lists instead of inflating a
     * fresh form.
     */
    public boolean viewCreated = true, isCodeVerified = false;

    @view
    public AppCompatEditText etFirstName, etLastName,etMobileNumber,etEmail,etPassword,etPasswordConfirm, etDept, etDesignation, etEmployeeID, etPostalAddress, etAdminID, etSubDepartment;

    @view
    public AppCompatAutoCompleteTextView spinnerCountry, spinnerCity;

    /**
     * countryListData holds objects with countryName and countryID from getCountries; cityListData
     * holds objects with cityName from getCities, replaced on every city fetch.
     */
    public JSONArray countryListData, cityListData;
    ArrayAdapter<String> adapterSpinnerCountry, adapterSpinnerCity;
    @view
    public ProgressBar progressBar2;
    @view
    public AppCompatCheckBox chkTerms;

    /**
     * isAdmin 1 means an admin opened the form to add staff; isUpdate is the personID being
     * edited, or -1 for a new record; type is sent to the server only when it is 0 or more.
     */
    int isAdmin = -1, isApproved = 0, isUpdate = -1, type = -1;
    String verifiedMobileNumber = "";

    /**
     * Filled from the form by InsertData; selectedCountry and selectedCity differ, being set only
     * by picking a dropdown item or by setData and cleared again on any typing.
     */
    String employeeID="", FirstName="", LastName="", MobileNumber="", Designation="" ,Address ="",
            selectedCountry="" ,selectedCity="" , Dept="" , Company="" ,Email="" ,Password="" , PasswordConfirm="", AdminID="";
    /**
     * Stays 0 until a country name is matched in countryListData, and is sent as "id" when cities
     * are fetched.
     */
    int countrySelectedID = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if(viewCreated){
            mFragView = inflater.inflate(R.layout.sign_up, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            if(getArguments()!=null && getArguments().containsKey("isAdmin")){
                isAdmin = getArguments().getInt("isAdmin");
            }
            if(getArguments()!=null && getArguments().containsKey("type")){
                type = getArguments().getInt("type");
            }
            // Bundle.getInt returns 0 for a missing key, so whenever arguments exist this runs and
            // isApproved becomes 0 unless a positive value was passed; a negative value keeps the
            // default 0.
            if(getArguments()!=null && getArguments().getInt("isApproved")>=0){
                isApproved = getArguments().getInt("isApproved");
            }

            // The admin ID field is hidden because InsertData skips the admin ID check when
            // isAdmin is 1.
            if(isAdmin==1){
                tiAdminID.setVisibility(View.GONE);
                btnSignIn.setHint("Add Employee");
                btnGoBack.setVisibility(View.VISIBLE);
            }

            // Only the hint changes here; the addSubAdmin endpoint itself is chosen in CallService
            // from the same argument.
            if(getArguments()!=null && getArguments().getInt("isSubAdmin")==1){
                btnSignIn.setHint("Add Admin");
            }

            // Edit mode: setData fills the form and may overwrite isApproved from the record, then
            // isUpdate becomes the record's personID, or 0 if the key is missing, and either value
            // routes CallService to the update endpoint.
            if(getArguments()!=null && getArguments().getString("data")!=null){
                try {
                    JSONObject object = new JSONObject(getArguments().getString("data"));
                    setData(object);
                    isUpdate = object.optInt("personID");
                    btnSignIn.setText("Update");
                    btnGoBack.setVisibility(View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Checked after the admin and edit branches so arriving from the splash screen
            // overrides the button text and back button they set.
            if(getArguments()!=null && getArguments().containsKey("isFromSplashScreen")){
                btnGoBack.setVisibility(View.GONE);
                btnSignIn.setText("Sign Up");
            }

            CallLambdaForCountries();

            // Re-fetches cities for whatever countrySelectedID currently holds; the click listener
            // in checkAutoCompleteForCountries updates that id before its own fetch.
            spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    progressBar2.setVisibility(View.VISIBLE);
                    CallLambdaForCities();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Opening the dropdown on focus lets the user pick from the full list without typing
            // first, which matters because only a picked item sets selectedCountry.
            spinnerCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus) {
                        spinnerCountry.showDropDown();
                    }
                }
            });
            spinnerCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus) {
                        spinnerCity.showDropDown();
                    }
                }
            });

            viewCreated = false;
        }
        // Runs on every onCreateView, including reuse; isFromSplashScreen equal to 1 means the
        // host is MainActivity, any other case casts the host to MainActivityAfterLogin.
        if(getArguments()!=null && getArguments().getInt("isFromSplashScreen")==1) {
            ((MainActivity) getActivity()).toolbar.setVisibility(View.VISIBLE);
        }
        else {
            ((MainActivityAfterLogin) getActivity()).toolbar.setVisibility(View.VISIBLE);
        }
        return mFragView;
    }

    @onClick
    public void btnGoBack(){
        // Returns to the fragment below this one on the back stack without saving anything.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Prefills the form from a server record using its key names (personFirstName, loginEmail,
     * RegNo and so on); the country and city are written straight into selectedCountry and
     * selectedCity so validation passes without re-picking them.
     */
    public void setData(JSONObject dataForUpdate){

        etEmployeeID.setText(dataForUpdate.optString("RegNo"));
        etFirstName.setText(dataForUpdate.optString("personFirstName"));
        etLastName.setText(dataForUpdate.optString("personLastName"));
        etMobileNumber.setText(dataForUpdate.optString("contact"));
        etPostalAddress.setText(dataForUpdate.optString("address"));

        etSubDepartment.setText(dataForUpdate.optString("company"));
        etDept.setText(dataForUpdate.optString("department"));
        etDesignation.setText(dataForUpdate.optString("designation"));

        // The text watcher that clears selectedCountry is attached only after the country list
        // arrives, so this programmatic setText does not wipe the value assigned in the same
        // statement.
        spinnerCountry.setText(selectedCountry = dataForUpdate.optString("country"));
        spinnerCity.setText(selectedCity = dataForUpdate.optString("city"));

        etEmail.setText(dataForUpdate.optString("loginEmail"));
        etPassword.setText(dataForUpdate.optString("loginPassword"));
        etPasswordConfirm.setText(dataForUpdate.optString("loginPassword"));
        // The record's approval flag replaces the one taken from the arguments and is sent back
        // unchanged on update.
        isApproved = dataForUpdate.optInt("isApproved");
    }

    @onClick
    public void tvPrivacyPolicy()  {
        String url = "https://www.policy-host.example/privacyPolicy.php";
        // Opens the policy page in whatever app handles ACTION_VIEW for a web link.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Every tap re-reads and re-validates the whole form before anything is sent.
     */
    @onClick
    public void btnSignIn(){
            InsertData();
    }

    /**
     * Copies the form into the member Strings that CallService and its response listener read,
     * then validates in a fixed order; the first failing check shows a toast, focuses that field
     * and stops, so at most one message appears per tap.
     */
    public void InsertData(){
        employeeID = etEmployeeID.getText().toString();
        FirstName = etFirstName.getText().toString();
        LastName = etLastName.getText().toString();
        MobileNumber = etMobileNumber.getText().toString();
        Designation = etDesignation.getText().toString();
        Address = etPostalAddress.getText().toString();
        Dept = etDept.getText().toString();
        Company = etSubDepartment.getText().toString();
        Email = etEmail.getText().toString();
        Password = etPassword.getText().toString();
        PasswordConfirm = etPasswordConfirm.getText().toString();
        AdminID = etAdminID.getText().toString();

        // After login the admin ID is the logged-in person's personLoginID, replacing whatever was
        // typed in the admin ID field.
        if(getArguments()!=null && getArguments().getInt("isAfterLogin")==1){
            AdminID = ((MainActivityAfterLogin)getActivity()).personLoginID+"";
        }

        Pattern VALID_EMAIL_ADDRESS_REGEX =
                Pattern.compile("^([a-zA-Z0-9_.-])+@([a-zA-Z0-9_.-])+\\.([a-zA-Z])+([a-zA-Z])+");

        Matcher matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(Email);

        if(!isEntered(FirstName)){
            showToast("Enter First Name");
            etFirstName.requestFocus();
        }
        else if(!isEntered(LastName)){
            showToast("Enter Last Name");
            etLastName.requestFocus();
        }
        else if(!isEntered(MobileNumber)){
            showToast("Enter Contact Number");
            etMobileNumber.requestFocus();
        }
        else if(!isEntered(selectedCountry)){
            showToast("Enter Country");
            spinnerCountry.requestFocus();
        }
        else if(!isEntered(selectedCity)){
            showToast("Enter City");
            spinnerCity.requestFocus();
        }
        else if(!isEntered(Company)){
            showToast("Enter Sub Department");
            etSubDepartment.requestFocus();
        }
        else if(!isEntered(Dept)){
            showToast("Enter Department");
            etDept.requestFocus();
        }
        else if(!isEntered(Designation)){
            showToast("Enter Designation");
            etDesignation.requestFocus();
        }
        else if(!isEntered(etAdminID.getText().toString()) && isAdmin!=1){
            showToast("Enter Admin ID");
            etAdminID.requestFocus();
        }
        else if(!isEntered(Email)){
            showToast("Enter Email");
            etEmail.requestFocus();
        }
        else if(!matcher.matches()){
            showToast("Enter Proper Email");
            etEmail.requestFocus();
        }
        else if(!isEntered(Password)){
            showToast("Enter Password");
            etPassword.requestFocus();
        }
        else if(!getPasswordStrength(Password).equals("")){
            showToast(getPasswordStrength(Password));
            etPassword.requestFocus();
        }
        else if(!isEntered(PasswordConfirm)){
            showToast("Confirm Password");
            etPasswordConfirm.requestFocus();
        }
        else if(!Password.equals(PasswordConfirm)){
            showToast("Passwords do not match");
            etPasswordConfirm.requestFocus();
        }
        else {
            CallService();
        }
    }

    /**
     * Posts the form as JSON; the endpoint is signUp by default, updateEmployee when isUpdate is 0
     * or more, and addSubAdmin when isSubAdmin is 1, which wins over both. The loader shown here
     * is dismissed in both the success and error listeners.
     */
    public void CallService(){
        ((ParentActivity) getActivity()).showLoader();
        RequestQueue queue = CallService.getQueue(getActivity());

        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("RegNo", employeeID);
        jsonParams.put("fName", FirstName);
        jsonParams.put("lName", LastName);
        jsonParams.put("contact", MobileNumber);
        jsonParams.put("designation", Designation);
        jsonParams.put("address", Address);
        jsonParams.put("country", selectedCountry);
        jsonParams.put("city", selectedCity);
        jsonParams.put("department", Dept);
        jsonParams.put("company", Company);
        jsonParams.put("email", Email);
        jsonParams.put("pw", Password);
        jsonParams.put("adminID", AdminID);
        jsonParams.put("isApproved", isApproved);

        // type is left out of the body entirely when it is still -1.
        if(type>=0) {
            jsonParams.put("type", type);
        }

        String url = ServiceNames.signUp;
        if(isUpdate >= 0){    // update
            jsonParams.put("personID", isUpdate);
            url = ServiceNames.updateEmployee;
            // The host must be MainActivityAfterLogin here; putAll runs last, so any key in
            // dataForCredentialsApproval that matches one above replaces that value.
            MainActivityAfterLogin activity = (MainActivityAfterLogin)getActivity();
            jsonParams.putAll(activity.dataForCredentialsApproval);
        }

        // Checked after the update branch so a sub-admin request uses addSubAdmin even when
        // isUpdate is set.
        if(getArguments()!=null && getArguments().getInt("isSubAdmin")==1) {
            url = ServiceNames.addSubAdmin;
        }

        // only the keys are logged so that the password stays out of the log
        Log.i("response1",""+jsonParams.keySet());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url,
                new JSONObject(jsonParams),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // The reply can arrive after the fragment has left its activity, and every
                        // step below needs that activity.
                        if(getActivity() == null){
                            return;
                        }
                        if(((ParentActivity)getActivity()).loaderDialog!=null){
                            ((ParentActivity)getActivity()).loaderDialog.dismiss();
                            ((ParentActivity)getActivity()).loaderDialog.cancel();
                        }
                        Log.d("response2", response.toString());
                        try {
                            // A status of -1 is handled first; only a Description equal to
                            // "sucess" counts as success, and any other reply closes the loader
                            // without a message.
                            if(response.optInt("status") == -1){
                                showToast("Mobile number already exists");
                            }
                            else if(response.optString("Description").equals("sucess")){
                                // Rebuilds the record under both the request keys and the keys
                                // setData reads, so a list row changed here can be reopened for
                                // editing.
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("RegNo", employeeID);
                                jsonObject.put("personFirstName", FirstName);
                                jsonObject.put("personLastName", LastName);
                                jsonObject.put("contact", MobileNumber);
                                jsonObject.put("designation", Designation);
                                jsonObject.put("address", Address);
                                jsonObject.put("country", selectedCountry);
                                jsonObject.put("city", selectedCity);
                                jsonObject.put("department", Dept);
                                jsonObject.put("company", Company);
                                jsonObject.put("email", Email);
                                jsonObject.put("pw", Password);
                                jsonObject.put("adminID", AdminID);
                                jsonObject.put("isApproved", isApproved);
                                jsonObject.put("loginEmail", Email);
                                jsonObject.put("loginPassword", Password);
                                // Forms not opened by an admin always end in logging the new user
                                // in.
                                if(isAdmin >0) {
                                    if(isUpdate>=0 && !getArguments().containsKey("position")){   // SubAdminManagement passes no position: update its one selected admin
                                        SubAdminManagement subAdminManagement = (SubAdminManagement) getActivity().getSupportFragmentManager().findFragmentByTag("SubAdminManagement");
                                        // The row index is the first entry of
                                        // jsonArrayForPositions; JSONObject.put returns the same
                                        // object, so the stored row includes personID.
                                        subAdminManagement.listData.set(subAdminManagement.jsonArrayForPositions.optInt(0), jsonObject.put("personID", isUpdate));
                                        subAdminManagement.adapter.notifyDataSetChanged();
                                        getActivity().getSupportFragmentManager().popBackStack();
                                        showToast("Information saved successfully");
                                    }
                                    else if(isUpdate>=0){            // to update the existing employee
                                        EmployeeManagement employeeManagement = (EmployeeManagement) getActivity().getSupportFragmentManager().findFragmentByTag("EmployeeManagement");
                                        // Only reached when a position argument exists; a negative
                                        // position leaves the list unchanged but still refreshes
                                        // and closes the form.
                                        if(getArguments()!=null && getArguments().getInt("position")>=0) {
                                            employeeManagement.listData.set(getArguments().getInt("position"), jsonObject.put("personID", isUpdate));
                                        }
                                        employeeManagement.adapter.notifyDataSetChanged();
                                        getActivity().getSupportFragmentManager().popBackStack();
                                        showToast("Information saved successfully");
                                    }
                                    else if (isApproved == 0) {
                                        CallServiceForLogin();
                                    } else {                    // to add the admin or employee
                                        // The new row takes the loginID and personID the server
                                        // assigned, so later edits of that row can send its
                                        // personID.
                                        jsonObject.put("loginID", response.optInt("loginID"));
                                        jsonObject.put("personID", response.optInt("personID"));

                                        SubAdminManagement subAdminManagement = (SubAdminManagement) getActivity().getSupportFragmentManager().findFragmentByTag("SubAdminManagement");
                                        EmployeeManagement employeeManagement = (EmployeeManagement) getActivity().getSupportFragmentManager().findFragmentByTag("EmployeeManagement");
                                        // SubAdminManagement is tried first, so when both list
                                        // fragments are on the back stack the new row goes to the
                                        // admin list.
                                        if (subAdminManagement != null) {
                                            subAdminManagement.listData.add(jsonObject);
                                            subAdminManagement.adapter.notifyDataSetChanged();
                                            getActivity().getSupportFragmentManager().popBackStack();
                                            showToast("Admin successfully added");
                                        } else if (employeeManagement != null) {
                                            employeeManagement.listData.add(jsonObject);
                                            employeeManagement.adapter.notifyDataSetChanged();
                                            getActivity().getSupportFragmentManager().popBackStack();
                                            showToast("Employee successfully added");
                                        } else {
                                            // With neither list fragment found there is nowhere to
                                            // show the new row, so the new account logs in
                                            // instead.
                                            CallServiceForLogin();
                                        }
                                    }
                                }
                                else {
                                    CallServiceForLogin();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("vo", "Error: " + error.getMessage());
                if(getActivity() == null){
                    return;
                }
                if(((ParentActivity)getActivity()).loaderDialog!=null){
                    ((ParentActivity)getActivity()).loaderDialog.dismiss();
                    ((ParentActivity)getActivity()).loaderDialog.cancel();
                }
                showToast("Check your Internet Connection");
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };

        // The "vo" tag lets queued requests be cancelled as a group through the queue.
        jsObjRequest.setTag("vo");
        // 10000 ms timeout and 0 retries, so a slow or failed request is sent once and ends in the
        // error listener.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsObjRequest);
    }

    /**
     * Logs in by sending the mobile number under the "email" key with the password, using the
     * values InsertData stored.
     */
    public void CallServiceForLogin(){
        ((ParentActivity) getActivity()).showLoader();
        RequestQueue queue = CallService.getQueue(getActivity());

        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("email", MobileNumber);
        jsonParams.put("pw", Password);

        // only the keys are logged so that the password stays out of the log
        Log.i("response1",""+jsonParams.keySet());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, ServiceNames.logIn,
                new JSONObject(jsonParams),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        if(getActivity() == null){
                            return;
                        }
                        if(((ParentActivity)getActivity()).loaderDialog!=null){
                            ((ParentActivity)getActivity()).loaderDialog.dismiss();
                            ((ParentActivity)getActivity()).loaderDialog.cancel();
                        }
                        Log.d("response2", response.toString());
                        try {
                            // optString returns an empty string rather than null for a missing
                            // key, so the length test is what separates success from failure.
                            if(response.optString("data")!= null && response.optString("data").length()>0) {
                                SharedPreferences sharedPref = PreferenceManager.
                                        getDefaultSharedPreferences(getActivity());
                                SharedPreferences.Editor editor = sharedPref.edit();
                                // "data" holds JSON text; it is parsed, given the typed email, and
                                // stored as text for the next screen and later launches.
                                JSONObject dataObject = new JSONObject(response.optString("data"));
                                dataObject.put("email", etEmail.getText().toString());
                                editor.putString("data", dataObject.toString());
                                // The saved email and password entries hold the same mobile number
                                // and password this login request sent.
                                editor.putString("email", etMobileNumber.getText().toString());
                                editor.putString("password", etPassword.getText().toString());
                                editor.apply();

                                Intent intent = new Intent(getContext(), MainActivityAfterLogin.class);
                                intent.putExtra("data", dataObject.toString());
                                intent.putExtra("isLogin", 1);
                                startActivity(intent);
                                // Finishing the host removes this form from the task, so Back from
                                // the next screen does not return to it.
                                getActivity().finish();
                                showToast("You were successfully logged in");
                            }
                            else{
                                showToast("Incorrect Mobile Number and Password");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("vo", "Error: " + error.getMessage());
                if(getActivity() == null){
                    return;
                }
                if(((ParentActivity)getActivity()).loaderDialog!=null){
                    ((ParentActivity)getActivity()).loaderDialog.dismiss();
                    ((ParentActivity)getActivity()).loaderDialog.cancel();
                }
                showToast("Check your Internet Connection");
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };

        jsObjRequest.setTag("vo");
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsObjRequest);
    }

    @onClick
    public void tvTermAndConditions(){
    }

    /**
     * Linear search of the country list by exact name; the first match sets countrySelectedID, and
     * no match leaves the old id in place.
     */
    public void getCountryID(){
        for (int i = 0; i < countryListData.length(); i++) {
            if (countryListData.optJSONObject(i).optString("countryName").equals(selectedCountry))
            {
                countrySelectedID = countryListData.optJSONObject(i).optInt("countryID");
                break;
            }
        }
    }

    /**
     * Called once the country list is loaded; wires dropdown picks and typing so that
     * selectedCountry is non-empty only while the text equals a picked item.
     */
    public void checkAutoCompleteForCountries(){
        spinnerCountry.setThreshold(0);
        spinnerCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
                // Cities of the old country no longer apply, so the city text is cleared before
                // new cities are fetched.
                spinnerCity.setText("");
                // The text watcher below clears selectedCountry on every edit, so the picked name
                // is read back from the adapter at the clicked position.
                selectedCountry = adapterSpinnerCountry.getItem(arg2);
                // Capping the length at the picked name stops extra characters being appended; the
                // next edit resets the cap to 30 in afterTextChanged.
                spinnerCountry.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedCountry.length())});

                for (int i = 0; i < countryListData.length(); i++) {
                    if (countryListData.optJSONObject(i).optString("countryName").equals(selectedCountry))
                    {
                        countrySelectedID = countryListData.optJSONObject(i).optInt("countryID");
                        break;
                    }
                }

                progressBar2.setVisibility(View.VISIBLE);
                // The city field stays disabled until the city fetch answers, and both of its
                // callbacks enable it again.
                spinnerCity.setEnabled(false);
                CallLambdaForCities();
            }
        });

        spinnerCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, even retyping the same name, drops the selection, so InsertData asks
                // for a country until one is picked again.
                selectedCountry = "";
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                spinnerCountry.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            }
        });
    }

    /**
     * Runs after every city fetch; each call adds another text watcher, and all of them do the
     * same work, so repeats give the same result.
     */
    public void checkAutoCompleteForCities(){
        spinnerCity.setThreshold(0);

        spinnerCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
                selectedCity = adapterSpinnerCity.getItem(arg2);
                // Locks the city length to the picked name until the next edit, when the watcher
                // resets the cap to 50.
                spinnerCity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedCity.length())});
            }
        });

        spinnerCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing here makes InsertData reject a city that was typed but not picked from
                // the list.
                selectedCity = "";
                spinnerCity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
    }

    /**
     * Builds a CallService for getCountries with an empty JSON body; its callback loads the
     * dropdown and attaches the country listeners, and a failure leaves the list empty with no
     * message.
     */
    public void CallLambdaForCountries(){
        Map<String, Object> jsonParams = new HashMap<>();
        CallService startService = new CallService(ServiceNames.mainUrl2, "getCountries", false, Request.Method.POST, new JSONObject(jsonParams), getActivity(), new VolleyMethods(){

            @Override
            public void onResponse(Object response) {
                try {
                    isLoadDataCountry = true;
                    setLayoutVisibility();
                    JSONObject resultObject = new JSONObject(response.toString());
                    isLoadDataCountry = true;
                    setLayoutVisibility();
                    // getJSONArray throws when "data" is missing; the catch below then leaves the
                    // adapter and listeners unset.
                    countryListData = resultObject.getJSONArray("data");
                    adapterSpinnerCountry = new ArrayAdapter<String>(getActivity(), R.layout.view_layout4);
                    adapterSpinnerCountry.setDropDownViewResource(R.layout.view_layout4);
                    for(int i=0;i<countryListData.length();i++){
                        adapterSpinnerCountry.add(countryListData.optJSONObject(i).optString("countryName"));
                    }

                    spinnerCountry.setAdapter(adapterSpinnerCountry);

                    // Listeners are attached only after the adapter is set, so text prefilled by
                    // setData earlier does not clear selectedCountry.
                    checkAutoCompleteForCountries();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Fetches cities for countrySelectedID, which is still 0 if no country name has been matched
     * yet.
     */
    public void CallLambdaForCities(){
        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("id", countrySelectedID);
        CallService startService = new CallService(ServiceNames.mainUrl2, "getCities", false, Request.Method.POST, new JSONObject(jsonParams), getActivity(), new VolleyMethods(){

            @Override
            public void onResponse(Object response) {
                try {
                    // The field is re-enabled and the spinner hidden before parsing, so a
                    // malformed reply still leaves the city field usable.
                    spinnerCity.setEnabled(true);
                    progressBar2.setVisibility(View.INVISIBLE);
                    JSONObject resultObject = new JSONObject(response.toString());
                    cityListData = resultObject.getJSONArray("data");

                    adapterSpinnerCity = new ArrayAdapter<String>(getActivity(), R.layout.view_layout4);
                    adapterSpinnerCity.setDropDownViewResource(R.layout.view_layout4);
                    for(int i=0;i<cityListData.length();i++){
                        adapterSpinnerCity.add(cityListData.optJSONObject(i).optString("cityName"));
                    }

                    spinnerCity.setAdapter(adapterSpinnerCity);
                    // Re-applies the city listeners to go with the new adapter; selectedCity is
                    // not reset by the fetch itself.
                    checkAutoCompleteForCities();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                spinnerCity.setEnabled(true);
                progressBar2.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Set true once the country reply arrives and read by setLayoutVisibility.
     */
    boolean isLoadDataCountry=false;

    public void setLayoutVisibility(){
        if(isLoadDataCountry){
        }
    }
}
