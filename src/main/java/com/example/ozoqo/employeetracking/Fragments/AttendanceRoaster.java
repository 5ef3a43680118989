/*
 * Shows a two-tab screen, Employee and Group, and puts the matching list fragment into the
 * activity's containerDoctorHome container. onCreateView builds the view only once, guarded by
 * viewCreated. It adds the tabs and sends tab selection to setTab, which maps a tab index to a new
 * fragment instance that changeTab commits with replace. An optional "ind" argument picks the
 * starting child. After the tab layout's first layout pass it is switched to fixed, fill mode.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.R;

public class AttendanceRoaster extends ParentFragment {

@view
public TabLayout tabLayout;

/**
 * True until the first onCreateView finishes. Later calls skip the setup block and return the same
 * mFragView, so the tabs and listeners are added only once.
 */
boolean viewCreated=true;


    @Nullable
@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(viewCreated) {
            super.onCreateView(inflater, container, savedInstanceState);

            mFragView = inflater.inflate(R.layout.attendance_roaster, container, false);

            // tabLayout is used right after this call, so the call has to stay ahead of the tab
            // setup.
            initAnnotation(this);

            setHasOptionsMenu(true);

            // The Employee list is shown before any tab exists. Adding the first tab below selects
            // it while no selection listener is attached yet, so this replace is not run a second
            // time.
            changeTab(new AttendanceRoaster1(), "AttendanceRoaster1");


            tabLayout.addTab(tabLayout.newTab().setCustomView(getTabView("Employee")));
            tabLayout.addTab(tabLayout.newTab().setCustomView(getTabView("Group")));

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    setTab(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Reselecting the current tab also replaces the child with a new instance.
                    // That reloads its list from the server and drops any selection made in it.
                    setTab(tab.getPosition());
                }
            });


            tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself right away, so the mode change runs only on the
                    // first layout pass.
                    tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int tabLayoutWidth = 0;
                    for (int i = 0; i < tabLayout.getTabCount(); i++) {
                        LinearLayout parent = (LinearLayout) tabLayout.getChildAt(0);
                        LinearLayout tableTab = (LinearLayout) parent.getChildAt(i);
                        tabLayoutWidth = tabLayoutWidth + tableTab.getMeasuredWidth() + tableTab.getPaddingLeft() + tableTab.getPaddingRight();
                    }


                    tabLayout.setTabMode(TabLayout.MODE_FIXED);
                    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                }
            });



            // Only 0 and 1 switch the child. This replaces the fragment but does not change which
            // tab is marked selected.
            if(getArguments()!=null && getArguments().containsKey("ind"))
            {
                setTab(getArguments().getInt("ind"));
            }



      viewCreated=false;

        }

        ((MainActivityAfterLogin)getActivity()).showEmergency=false;


        return mFragView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public View getTabView(String Name) {
        View tabView = getActivity().getLayoutInflater().inflate(R.layout.view_layout, null);

        AppCompatTextView imageView = (AppCompatTextView) tabView.findViewById(R.id.textIcon);
        imageView.setText(Name);

        return tabView;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }


    /**
     * Each call builds a fresh fragment, so a child keeps no state across tab switches. Any other
     * index leaves the current child in place.
     */
    public void setTab(int index) {

        switch (index) {
            case 0:
                changeTab(new AttendanceRoaster1(), "AttendanceRoaster1");
                break;
            case 1:
                changeTab(new AttendanceRoaster2(), "AttendanceRoaster2");
                break;
        }

    }



    /**
     * Uses the activity's fragment manager, so R.id.containerDoctorHome is looked up in the
     * activity's layout. commit is asynchronous, and the new child appears once the pending
     * transaction runs.
     */
    public void changeTab(AppCompatDialogFragment fragment, String TAG) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.containerDoctorHome, fragment, TAG);
        fragmentTransaction.commit();
    }


}
