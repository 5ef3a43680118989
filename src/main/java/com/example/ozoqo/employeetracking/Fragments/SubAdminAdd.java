/*
 * A screen with two tabs, "New" and "Existing", that swaps a child fragment into
 * R.id.containerDoctorHome. Tab 0 shows SignUp with the sub-admin flags set, and tab 1 shows
 * SubAdminAdd2. On first creation the SignUp form is shown before the tabs are built. An "ind"
 * argument switches to the matching fragment. Each onCreateView also sets the activity's
 * showEmergency to false.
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

public class SubAdminAdd extends ParentFragment {

    @view
    public TabLayout tabLayout;

    /**
     * Guards the one-time setup; here super.onCreateView is also called only on that first pass.
     */
    boolean viewCreated = true;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        if (viewCreated) {
            super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
            mFragView = layoutInflater.inflate(R.layout.attendance_roaster, viewGroup, false);
            initAnnotation(SubAdminAdd.this);
            setHasOptionsMenu(true);
            SignUp signUp = new SignUp();
            Bundle bundle = new Bundle();
            bundle.putInt("isSubAdmin", 1);
            bundle.putInt("isAfterLogin", 1);
            bundle.putInt("isAdmin", 1);
            bundle.putInt("isApproved", 1);
            signUp.setArguments(bundle);
            // Puts the SignUp form in the container before any tab exists, so the screen isn't
            // empty. The tab listener is attached only after both tabs are added, so adding them
            // doesn't go through setTab.
            changeTab(signUp, "SignUp");
            tabLayout.addTab(tabLayout.newTab().setCustomView(getTabView("New")));
            tabLayout.addTab(tabLayout.newTab().setCustomView(getTabView("Existing")));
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
                    // Reselecting a tab also builds a fresh fragment, so reselecting "New"
                    // replaces the form with a new empty SignUp.
                    setTab(tab.getPosition());

                }
            });
            // The listener removes itself on its first call, so the fixed mode and fill gravity
            // are set once, after the first layout pass.
            tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < tabLayout.getTabCount(); i++) {
                        LinearLayout tabView = (LinearLayout) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(i);
                        int tabWidth = tabView.getMeasuredWidth();
                        int nonTextViewWidth = tabView.getPaddingLeft() + tabView.getPaddingRight();
                    }
                    tabLayout.setTabMode(TabLayout.MODE_FIXED);
                    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                }
            });
            // setTab only swaps the fragment and does not change which tab is highlighted. Values
            // other than 0 and 1 are ignored.
            if (getArguments() != null && getArguments().containsKey("ind"))
                setTab(getArguments().getInt("ind"));
            viewCreated = false;
        }
        ((MainActivityAfterLogin) getActivity()).showEmergency = false;
        return mFragView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public View getTabView(String text) {
        // Inflates the tab label with no parent, and puts the text into its textIcon view.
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
     * Position 0 builds a new SignUp with isSubAdmin, isAfterLogin, isAdmin and isApproved all set
     * to 1, and position 1 builds a new SubAdminAdd2. Any other position does nothing.
     */
    public void setTab(int pos) {
        switch (pos) {
            case 0:
                SignUp signUp = new SignUp();
                Bundle bundle = new Bundle();
                bundle.putInt("isSubAdmin", 1);
                bundle.putInt("isAfterLogin", 1);
                bundle.putInt("isAdmin", 1);
                bundle.putInt("isApproved", 1);
                signUp.setArguments(bundle);
                changeTab(signUp, "SignUp");
                break;
            case 1:
                changeTab(new SubAdminAdd2(), "SubAdminAdd2");
                break;
        }
    }

    public void changeTab(AppCompatDialogFragment tab, String tabName) {
        // Uses the activity's fragment manager and adds nothing to the back stack, so tab switches
        // can't be undone with Back. The commit runs later, not at once.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.containerDoctorHome, tab, tabName).commit();
    }
}
