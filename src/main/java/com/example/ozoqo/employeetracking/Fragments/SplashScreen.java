/*
 * A landing screen with a sign-in form and two sign-up buttons, hosted by MainActivity, whose
 * toolbar it hides. Each sign-up button opens SignUp through MainActivity.startSignInFragment with
 * different argument flags. signIn checks the input on the device and then CallService posts the
 * credentials to the "signin" service. A reply with a non-empty "data" field is saved to
 * preferences and passed to MainActivityAfterLogin, which replaces the current activity. The
 * remember checkbox restores, keeps or removes the stored "email" and "password" keys.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.example.ozoqo.employeetracking.Activities.MainActivity;
import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Files.CallService;
import com.example.ozoqo.employeetracking.Files.ServiceNames;
import com.example.ozoqo.employeetracking.Files.VolleyMethods;
import com.example.ozoqo.employeetracking.R;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class SplashScreen extends ParentFragment {
    @view
    public AppCompatButton btnSignUp;

    @view
    public AppCompatButton signIn;

    @view
    public AppCompatButton btnSignUpEmployee;

    @view
    public ViewPager viewPagerSplash;

    @view
    public AppCompatCheckBox rememberPassword;

    @view
    public AppCompatEditText etEmail, etPassword;

    @view
    public TextInputLayout tiEmail, tiPassword;

    /**
     * Guards the one-time inflation; later onCreateView calls return the cached mFragView.
     */
    public boolean viewCreated = true;

    public String Email = "";
    public String Password = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        if (viewCreated) {
            mFragView = layoutInflater.inflate(R.layout.splash_screen, viewGroup, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            if (sharedPreferences.contains("email") && sharedPreferences.contains("password")) {
                etEmail.setText((sharedPreferences.getString("email", "")));
                etPassword.setText(sharedPreferences.getString("password", ""));
                rememberPassword.setChecked(true);
            }
            rememberPassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                    if (!rememberPassword.isChecked()) {
                        editor.remove("email");
                        editor.remove("password");
                    }
                    editor.apply();
                }
            });
            viewCreated = false;
        }
        ((MainActivity) getActivity()).toolbar.setVisibility(View.GONE);
        return mFragView;
    }

    @onClick
    public void btnSignUp() {
        // Opens SignUp as an admin account: isAdmin and isApproved are 1, and type is 2.
        Bundle bundle = new Bundle();
        bundle.putInt("isAdmin", 1);
        bundle.putInt("isApproved", 1);
        bundle.putInt("isFromSplashScreen", 1);
        bundle.putInt("type", 2);
        SignUp signUp = new SignUp();
        signUp.setArguments(bundle);
        ((MainActivity) getActivity()).startSignInFragment(signUp, "SignUp");
    }

    @onClick
    public void btnSignUpEmployee() {
        // Opens SignUp as an employee account: isAdmin and isApproved are 0, and type is 1.
        Bundle bundle = new Bundle();
        bundle.putInt("isAdmin", 0);
        bundle.putInt("isApproved", 0);
        bundle.putInt("isFromSplashScreen", 1);
        bundle.putInt("type", 1);
        SignUp signUp = new SignUp();
        signUp.setArguments(bundle);
        ((MainActivity) getActivity()).startSignInFragment(signUp, "SignUp");
    }

    @onClick
    public void signIn() {
        Email = etEmail.getText().toString();
        Password = etPassword.getText().toString();

        Pattern pattern = Pattern.compile("^([a-zA-Z0-9_.-])+@([a-zA-Z0-9_.-])+\\.([a-zA-Z])+([a-zA-Z])+");

        Matcher matcher = pattern.matcher(Email);


        // Checks the input in order and shows toasts instead of field errors: empty number, a
        // length other than 11, then empty password. For example, "0300123456" (10 characters)
        // stops at the second check.
        if (!isEntered(Email)) {
            showToast("Enter Mobile Number");
        } else if (Email.length() != 11) {
            showToast("Enter Valid Mobile Number");
        } else if (!isEntered(Password)) {
            showToast("Enter Password");
        } else {
            removeError(tiEmail);
            removeError(tiPassword);
            CallService();
        }
    }

    public void CallService() {
        // Builds the JSON body {"email": ..., "pw": ...} from the values captured in signIn, and
        // sends it with POST to the "signin" service on ServiceNames.mainURL.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("email", Email);
        hashMap.put("pw", Password);
        new CallService(ServiceNames.mainURL, "signin", true, Request.Method.POST, new JSONObject(hashMap), getActivity(), new VolleyMethods() {
            @Override
            public void onResponse(Object response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // optString returns "" when "data" is missing, so a reply without it shows the
                    // failure toast. A "data" value that isn't a JSON object makes the next line
                    // throw, and the catch only prints the stack trace.
                    if (jsonObject.optString("data").length() > 0) {
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                        JSONObject jsonObjectData = new JSONObject(jsonObject.optString("data"));
                        // Adds the field text, read when the reply arrives, to the stored user
                        // object, which is saved under "data" and sent as the intent extra.
                        jsonObjectData.put("email", etEmail.getText().toString());
                        editor.putString("data", jsonObjectData.toString());
                        // Unlike SignInFragment, an unchecked box removes any saved pair here
                        // after a successful sign-in.
                        if (rememberPassword.isChecked()) {
                            editor.putString("email", etEmail.getText().toString());
                            editor.putString("password", etPassword.getText().toString());
                        } else {
                            editor.remove("email");
                            editor.remove("password");
                        }
                        editor.apply();
                        Intent intent = new Intent(getContext(), MainActivityAfterLogin.class);
                        intent.putExtra("data", jsonObjectData.toString());
                        intent.putExtra("isLogin", 1);
                        startActivity(intent);
                        getActivity().finish();
                        showToast("You were successfully logged in");
                    } else {
                        showToast("Incorrect Mobile Number and Password");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network errors are ignored, so the user gets no message when the request fails.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }
}
