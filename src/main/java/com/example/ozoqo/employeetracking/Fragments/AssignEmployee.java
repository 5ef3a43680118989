/*
 * Hosts three tabs labelled Employees, Groups and Cities that each swap a child screen
 * (AssignEmployee1, 2 or 3) into the activity container containerDoctorHome. On first creation it
 * copies an optional adminID argument into one shared bundle given to every child and shows
 * AssignEmployee1. It then builds the tabs, forces fixed, filling tab widths after the first
 * layout and, if an "ind" argument exists, switches to that child. Each onCreateView call also
 * clears the activity's showEmergency flag.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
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

public class AssignEmployee extends ParentFragment {

    @view
    public TabLayout tabLayout;

    /**
     * True until the first setup completes; later onCreateView calls return the cached mFragView.
     */
    boolean viewCreated = true;

    /**
     * One Bundle instance is passed to every child, so all three see the same adminID.
     */
    Bundle bundle = new Bundle();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (viewCreated) {
            super.onCreateView(inflater, container, savedInstanceState);
            mFragView = inflater.inflate(R.layout.attendance_roaster, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);

            // Without an adminID argument the children receive an empty bundle.
            if (getArguments()!=null && getArguments().containsKey("adminID"))
            bundle.putInt("adminID", getArguments().getInt("adminID"));

            AssignEmployee1 assignEmployee1 = new AssignEmployee1();
            assignEmployee1.setArguments(bundle);
            // The first child is shown explicitly, because the listener added below does not exist
            // yet when addTab auto-selects the first tab.
            changeTab(assignEmployee1, "AssignEmployee1");

            tabLayout.addTab(tabLayout.newTab().setCustomView(getTabView("Employees")));
            tabLayout.addTab(tabLayout.newTab().setCustomView(getTabView("Groups")));
            tabLayout.addTab(tabLayout.newTab().setCustomView(getTabView("Cities")));

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Each selection builds a new child instance that replaces the one in the
                    // container.
                    setTab(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Reselecting the current tab also rebuilds its child, which restarts that
                    // screen.
                    setTab(tab.getPosition());
                }
            });

            tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the listener runs after the first layout pass only.
                    tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < tabLayout.getTabCount(); i++) {
                        LinearLayout view = (LinearLayout) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(i);
                        view.getMeasuredWidth();
                        view.getPaddingLeft();
                        view.getPaddingRight();
                    }
                    // Fixed mode with fill gravity gives the three tabs equal shares of the
                    // strip's width.
                    tabLayout.setTabMode(TabLayout.MODE_FIXED);
                    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                }
            });


            // Values 0 to 2 pick a child and any other value matches no case and changes nothing.
            // setTab leaves the tab strip's highlight on its first tab.
            if (getArguments() != null && getArguments().containsKey("ind")) {
                setTab(getArguments().getInt("ind"));
            }
            viewCreated = false;
        }

        ((MainActivityAfterLogin) getActivity()).showEmergency = false;
        return mFragView;
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    /**
     * Inflated with a null root, so the XML root's layout params apply only once TabLayout adds
     * the view.
     */
    public View getTabView(String text) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.view_layout, null);
        AppCompatTextView tv = (AppCompatTextView) v.findViewById(R.id.textIcon);
        tv.setText(text);
        return v;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Maps a tab position to its child: 0 to AssignEmployee1, 1 to AssignEmployee2, 2 to
     * AssignEmployee3.
     */
    public void setTab(int ind) {
        switch (ind) {
            case 0:
                AssignEmployee1 assignEmployee1 = new AssignEmployee1();
                assignEmployee1.setArguments(bundle);
                changeTab(assignEmployee1, "AssignEmployee1");
                break;
            case 1:
                AssignEmployee2 assignEmployee2 = new AssignEmployee2();
                assignEmployee2.setArguments(bundle);
                changeTab(assignEmployee2, "AssignEmployee2");
                break;
            case 2:
                AssignEmployee3 assignEmployee3 = new AssignEmployee3();
                assignEmployee3.setArguments(bundle);
                changeTab(assignEmployee3, "AssignEmployee3");
                break;
        }

    }

    public void changeTab(AppCompatDialogFragment enclosed, String tag) {
        // The replace uses the activity's fragment manager and no back stack, so Back does not
        // step through earlier tabs. commit() throws IllegalStateException if the activity has
        // already saved its state.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.containerDoctorHome, enclosed, tag).commit();

    }
}
