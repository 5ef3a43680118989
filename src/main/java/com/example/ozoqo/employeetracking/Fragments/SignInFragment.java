/*
 * A sign-in form that checks the phone number and password on the device, then opens
 * MainActivityAfterLogin and finishes the current activity. A "remember" checkbox ties the form to
 * the "email" and "password" keys in the default shared preferences. The saved pair is filled back
 * in when the view is first built. Unchecking the box removes the pair. Passing validation saves
 * the pair again while the box is checked. No network request is made in this class.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SignInFragment extends ParentFragment {
    @view
    public AppCompatEditText etEmail;

    @view
    public AppCompatEditText etPassword;

    @view
    public AppCompatTextView tvCreateAccount;

    @view
    public AppCompatTextView tvForgetPassword;

    @view
    public AppCompatButton btnSignIn;

    @view
    public AppCompatCheckBox rememberPassword;

    @view
    public AppCompatButton btnSync;

    /**
     * Starts true so the view is inflated and set up only once; later calls return the same
     * mFragView.
     */
    public boolean viewCreated = true;
    public String Email = "";
    public String Password = "";

    @view
    public TextInputLayout tiEmail, tiPassword;


    public ArrayList<HashMap<String, Object>> listData;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.sign_in_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            listData = new ArrayList<>();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // Both keys must exist, so a half-removed pair is never restored.
            if (sharedPreferences.contains("email") && sharedPreferences.contains("password")) {
                etEmail.setText((sharedPreferences.getString("email", "")));
                etPassword.setText(sharedPreferences.getString("password", ""));
                rememberPassword.setChecked(true);
            }
            rememberPassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                    // Clicking only removes the pair when the box is unchecked; checking it writes
                    // nothing, since saving waits for CallLambdaForData.
                    if (!rememberPassword.isChecked()) {
                        editor.remove("email");
                        editor.remove("password");
                    }
                    editor.apply();
                }
            });
            viewCreated = false;
        }
        return mFragView;
    }


    @onClick
    public void btnSignIn() {
        Email = etEmail.getText().toString();
        Password = etPassword.getText().toString();


        if (!isEntered(Email)) {
            tiEmail.setError("Enter Phone Number");
        } else if (Email.length() != 11) {
            removeError(tiEmail);
            tiEmail.setError("Enter Proper Phone Number");
        } else if (!isEntered(Password)) {
            removeError(tiEmail);
            tiPassword.setError("Enter Password");
        } else {
            removeError(tiEmail);
            removeError(tiPassword);
            CallLambdaForData();
        }


    }

    /**
     * Saves the credentials only if the box is checked; it never removes them, which is left to
     * the checkbox listener. Then it opens MainActivityAfterLogin with isLogin set to 1 and
     * finishes the host activity.
     */
    public void CallLambdaForData() {
        if (rememberPassword.isChecked()) {
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit()
                    .putString("email", Email)
                    .putString("password", Password)
                    .apply();
        }
        Intent intent = new Intent(getContext(), MainActivityAfterLogin.class);
        intent.putExtra("isLogin", 1);
        startActivity(intent);
        getActivity().finish();
        showToast("You were successfully logged in");

    }

}
