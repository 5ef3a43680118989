/*
 * Chooses at launch between the sign-in flow and the signed-in screens. When the default
 * preferences hold a "data" entry, that string is passed as the "data" extra to
 * MainActivityAfterLogin and this activity closes. Otherwise SplashScreen fills the container, and
 * later sign-in screens replace it through startSignInFragment.
 */
package com.example.ozoqo.employeetracking.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.example.ozoqo.employeetracking.Fragments.SplashScreen;
import com.example.ozoqo.employeetracking.R;

/**
 * The launcher: shows the sign-in screen, or goes on to MainActivityAfterLogin with the sign-in
 * data that SplashScreen stored.
 */
public class MainActivity extends ParentActivity {

    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (sharedPreferences.contains("data")) {
            Intent intent = new Intent(this, MainActivityAfterLogin.class);
            intent.putExtra("data", sharedPreferences.getString("data", "{}"));
            startActivity(intent);
            // Finishing here, and returning before setContentView, keeps this launcher off the
            // back stack so Back from the signed-in screens does not land on it.
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // On recreation the fragment manager restores SplashScreen itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.container, new SplashScreen(), "SplashScreen").commit();
    }

    public void startSignInFragment(Fragment fragment, String tag) {
        // addToBackStack lets Back undo this replace and show the previous sign-in screen again.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, tag).addToBackStack(tag).commit();
    }
}
