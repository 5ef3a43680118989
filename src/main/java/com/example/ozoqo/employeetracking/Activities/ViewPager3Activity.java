/*
 * Shows a fixed sequence of checklist pages in a swipeable pager under the title "District
 * Manager". The page order is the order of dmFragments, and the adapter serves pages straight from
 * that array, so the array is the one place to add, remove or reorder a page. The pager's pages
 * live in the activity's fragment manager, tagged by the pager's id and position.
 */
package com.example.ozoqo.employeetracking.Activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.example.ozoqo.employeetracking.Fragments3.DMActionPointsFragment37;
import com.example.ozoqo.employeetracking.Fragments3.DMAcuteNeedFragment34;
import com.example.ozoqo.employeetracking.Fragments3.DMAmbulanceFragment10;
import com.example.ozoqo.employeetracking.Fragments3.DMAppreciativeFragment32;
import com.example.ozoqo.employeetracking.Fragments3.DMApprovedLeaveFragment5;
import com.example.ozoqo.employeetracking.Fragments3.DMAttendanceFragment3;
import com.example.ozoqo.employeetracking.Fragments3.DMBedSheetsFragment29;
import com.example.ozoqo.employeetracking.Fragments3.DMBinCardsFragment19;
import com.example.ozoqo.employeetracking.Fragments3.DMCasualtyFragment27;
import com.example.ozoqo.employeetracking.Fragments3.DMColdChainFragment21;
import com.example.ozoqo.employeetracking.Fragments3.DMDhisRegisterFragment31;
import com.example.ozoqo.employeetracking.Fragments3.DMDrinkingWaterFragment13;
import com.example.ozoqo.employeetracking.Fragments3.DMDutyRosterFragment6;
import com.example.ozoqo.employeetracking.Fragments3.DMExpenseRegisterFragment15;
import com.example.ozoqo.employeetracking.Fragments3.DMFunctionalPowerFragment12;
import com.example.ozoqo.employeetracking.Fragments3.DMGeneralCleanlinessFragment7;
import com.example.ozoqo.employeetracking.Fragments3.DMHwmFragment24;
import com.example.ozoqo.employeetracking.Fragments3.DMIndentFragment17;
import com.example.ozoqo.employeetracking.Fragments3.DMInfectionPreventionFragment23;
import com.example.ozoqo.employeetracking.Fragments3.DMLRFragment25;
import com.example.ozoqo.employeetracking.Fragments3.DMLocalIssunaceFragment18;
import com.example.ozoqo.employeetracking.Fragments3.DMLogBookFragment11;
import com.example.ozoqo.employeetracking.Fragments3.DMMattressesFragment28;
import com.example.ozoqo.employeetracking.Fragments3.DMNumberActionPointsFragment35;
import com.example.ozoqo.employeetracking.Fragments3.DMNumberLastVisitsFragment36;
import com.example.ozoqo.employeetracking.Fragments3.DMNumberUnreconciledFragment16;
import com.example.ozoqo.employeetracking.Fragments3.DMOTFragment26;
import com.example.ozoqo.employeetracking.Fragments3.DMPettyCashFragment9;
import com.example.ozoqo.employeetracking.Fragments3.DMPillowCoversFragment30;
import com.example.ozoqo.employeetracking.Fragments3.DMPurposeVisitFragment2;
import com.example.ozoqo.employeetracking.Fragments3.DMRandomlyCheckFragment4;
import com.example.ozoqo.employeetracking.Fragments3.DMRandomlyVisitFragment8;
import com.example.ozoqo.employeetracking.Fragments3.DMReportingExpiryDrugsFragment20;
import com.example.ozoqo.employeetracking.Fragments3.DMSevereFragment33;
import com.example.ozoqo.employeetracking.Fragments3.DMStockMedicineFragment22;
import com.example.ozoqo.employeetracking.Fragments3.DMTentativeFragment38;
import com.example.ozoqo.employeetracking.Fragments3.DMVisitPlanFragment1;
import com.example.ozoqo.employeetracking.Fragments3.DMWaterServicesFragment14;
import com.example.ozoqo.employeetracking.R;

/**
 * The district-manager checklist: a pager over the 38 Fragments3 pages, in their numbered order.
 * Started by MyAssignTasks with the int extra "taskID"; the pages read that extra to pick the
 * task's row.
 */
public class ViewPager3Activity extends ParentActivity {

    public ViewPager mViewPager;
    public Toolbar toolbar;

    /**
     * Built with the activity, one instance per page: index 0 is page 1 (DMVisitPlanFragment1) and
     * index 37 is page 38 (DMTentativeFragment38). After the activity is recreated, the fragment
     * manager restores the pages it already held, so the matching entries here are new instances
     * that are not the ones on screen; code reaching pages through this array must allow for that.
     */
    private Fragment[] dmFragments = {
            new DMVisitPlanFragment1(),
            new DMPurposeVisitFragment2(),
            new DMAttendanceFragment3(),
            new DMRandomlyCheckFragment4(),
            new DMApprovedLeaveFragment5(),
            new DMDutyRosterFragment6(),
            new DMGeneralCleanlinessFragment7(),
            new DMRandomlyVisitFragment8(),
            new DMPettyCashFragment9(),
            new DMAmbulanceFragment10(),
            new DMLogBookFragment11(),
            new DMFunctionalPowerFragment12(),
            new DMDrinkingWaterFragment13(),
            new DMWaterServicesFragment14(),
            new DMExpenseRegisterFragment15(),
            new DMNumberUnreconciledFragment16(),
            new DMIndentFragment17(),
            new DMLocalIssunaceFragment18(),
            new DMBinCardsFragment19(),
            new DMReportingExpiryDrugsFragment20(),
            new DMColdChainFragment21(),
            new DMStockMedicineFragment22(),
            new DMInfectionPreventionFragment23(),
            new DMHwmFragment24(),
            new DMLRFragment25(),
            new DMOTFragment26(),
            new DMCasualtyFragment27(),
            new DMMattressesFragment28(),
            new DMBedSheetsFragment29(),
            new DMPillowCoversFragment30(),
            new DMDhisRegisterFragment31(),
            new DMAppreciativeFragment32(),
            new DMSevereFragment33(),
            new DMAcuteNeedFragment34(),
            new DMNumberActionPointsFragment35(),
            new DMNumberLastVisitsFragment36(),
            new DMActionPointsFragment37(),
            new DMTentativeFragment38(),
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager3);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shown on the toolbar that the line above made the action bar.
        setTitle("District Manager");

        mViewPager = findViewById(R.id.container3);
        // The activity's own fragment manager holds the pages, so they are saved and restored with
        // the activity's state.
        mViewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * FragmentPagerAdapter keeps each visited page in the fragment manager and detaches it rather
     * than removing it when it scrolls away, so the page object and its fields survive while its
     * view may be rebuilt.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Called only when the manager has no page yet for this position; positions run from 0
            // to getCount() - 1, so the index always stays inside the array.
            return dmFragments[position];
        }

        @Override
        public int getCount() {
            // Taken from the array's length, so the page count follows any change to dmFragments;
            // 38 entries give 38 pages.
            return dmFragments.length;
        }
    }
}
