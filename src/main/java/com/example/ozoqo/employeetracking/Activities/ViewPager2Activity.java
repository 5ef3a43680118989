/*
 * Runs a single long, swipeable sequence of form pages in a ViewPager, one fragment per page,
 * ending with FinalPageFragment. onCreate reads "type" and "positionToStart" from the launching
 * Intent, installs the toolbar, then attaches SectionsPagerAdapter, which hands out fragments from
 * the fixed humanResourceFragment array by index, and finally jumps to the requested start page.
 * The array holds 205 entries, so pages run from position 0 to 204, and page order is exactly
 * array order. Inserting or removing an entry shifts every later position, so any caller that
 * passes positionToStart has to be kept in step with the array. PlaceholderFragment is a separate,
 * self-contained fragment that displays a section number taken from its arguments.
 */
package com.example.ozoqo.employeetracking.Activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ozoqo.employeetracking.Fragments2.CEmONCServicesFragment0;
import com.example.ozoqo.employeetracking.Fragments2.CEmONCServicesFragment1;
import com.example.ozoqo.employeetracking.Fragments2.CEmONCServicesFragment13;
import com.example.ozoqo.employeetracking.Fragments2.CEmONCServicesFragment2;
import com.example.ozoqo.employeetracking.Fragments2.CEmONCServicesFragment28;
import com.example.ozoqo.employeetracking.Fragments2.CEmONCServicesFragment3;
import com.example.ozoqo.employeetracking.Fragments2.CEmONCServicesFragment8;
import com.example.ozoqo.employeetracking.Fragments2.CEmONCServicesFragment9;
import com.example.ozoqo.employeetracking.Fragments2.CRPFragment0;
import com.example.ozoqo.employeetracking.Fragments2.CRPFragment1;
import com.example.ozoqo.employeetracking.Fragments2.CRPFragment2;
import com.example.ozoqo.employeetracking.Fragments2.CRPFragment3;
import com.example.ozoqo.employeetracking.Fragments2.CRPFragment4;
import com.example.ozoqo.employeetracking.Fragments2.CRPFragment5;
import com.example.ozoqo.employeetracking.Fragments2.CRPFragment6;
import com.example.ozoqo.employeetracking.Fragments2.DentalFragment0;
import com.example.ozoqo.employeetracking.Fragments2.DentalFragment1;
import com.example.ozoqo.employeetracking.Fragments2.DentalFragment2;
import com.example.ozoqo.employeetracking.Fragments2.DentalFragment3;
import com.example.ozoqo.employeetracking.Fragments2.DispensaryDSFragment0;
import com.example.ozoqo.employeetracking.Fragments2.DispensaryDSFragment1;
import com.example.ozoqo.employeetracking.Fragments2.DispensaryDSFragment10;
import com.example.ozoqo.employeetracking.Fragments2.DispensaryDSFragment2;
import com.example.ozoqo.employeetracking.Fragments2.DispensaryDSFragment3;
import com.example.ozoqo.employeetracking.Fragments2.DispensaryDSFragment4;
import com.example.ozoqo.employeetracking.Fragments2.DispensaryDSFragment5;
import com.example.ozoqo.employeetracking.Fragments2.DispensaryDSFragment6;
import com.example.ozoqo.employeetracking.Fragments2.DispensaryDSFragment7;
import com.example.ozoqo.employeetracking.Fragments2.DispensaryDSFragment8;
import com.example.ozoqo.employeetracking.Fragments2.DispensaryDSFragment9;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment0;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment1;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment10;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment11;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment12;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment13;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment14;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment15;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment16;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment17;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment18;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment19;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment2;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment20;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment21;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment22;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment23;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment24;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment25;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment26;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment27;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment3;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment4;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment5;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment6;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment7;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment8;
import com.example.ozoqo.employeetracking.Fragments2.DocumentationFragment9;
import com.example.ozoqo.employeetracking.Fragments2.EPIFragment0;
import com.example.ozoqo.employeetracking.Fragments2.EPIFragment1;
import com.example.ozoqo.employeetracking.Fragments2.EPIFragment2;
import com.example.ozoqo.employeetracking.Fragments2.EPIFragment3;
import com.example.ozoqo.employeetracking.Fragments2.EPIFragment4;
import com.example.ozoqo.employeetracking.Fragments2.EPIFragment5;
import com.example.ozoqo.employeetracking.Fragments2.EPIFragment6;
import com.example.ozoqo.employeetracking.Fragments2.EPIFragment7;
import com.example.ozoqo.employeetracking.Fragments2.EmergencyCareAreaFragment0;
import com.example.ozoqo.employeetracking.Fragments2.EmergencyCareAreaFragment1;
import com.example.ozoqo.employeetracking.Fragments2.EmergencyCareAreaFragment10;
import com.example.ozoqo.employeetracking.Fragments2.EmergencyCareAreaFragment11;
import com.example.ozoqo.employeetracking.Fragments2.EmergencyCareAreaFragment12;
import com.example.ozoqo.employeetracking.Fragments2.EmergencyCareAreaFragment2;
import com.example.ozoqo.employeetracking.Fragments2.EmergencyCareAreaFragment3;
import com.example.ozoqo.employeetracking.Fragments2.EmergencyCareAreaFragment4;
import com.example.ozoqo.employeetracking.Fragments2.EmergencyCareAreaFragment5;
import com.example.ozoqo.employeetracking.Fragments2.EmergencyCareAreaFragment7;
import com.example.ozoqo.employeetracking.Fragments2.EmergencyCareAreaFragment8;
import com.example.ozoqo.employeetracking.Fragments2.EmergencyCareAreaFragment9;
import com.example.ozoqo.employeetracking.Fragments2.EquipmentOTFragment0;
import com.example.ozoqo.employeetracking.Fragments2.EquipmentOTFragment1;
import com.example.ozoqo.employeetracking.Fragments2.EquipmentOTFragment10;
import com.example.ozoqo.employeetracking.Fragments2.EquipmentOTFragment12;
import com.example.ozoqo.employeetracking.Fragments2.EquipmentOTFragment2;
import com.example.ozoqo.employeetracking.Fragments2.EquipmentOTFragment3;
import com.example.ozoqo.employeetracking.Fragments2.EquipmentOTFragment4;
import com.example.ozoqo.employeetracking.Fragments2.EquipmentOTFragment5;
import com.example.ozoqo.employeetracking.Fragments2.EquipmentOTFragment6;
import com.example.ozoqo.employeetracking.Fragments2.EquipmentOTFragment7;
import com.example.ozoqo.employeetracking.Fragments2.EquipmentOTFragment8;
import com.example.ozoqo.employeetracking.Fragments2.EquipmentOTFragment9;
import com.example.ozoqo.employeetracking.Fragments2.FinalPageFragment;
import com.example.ozoqo.employeetracking.Fragments2.HumanResourceFragment0;
import com.example.ozoqo.employeetracking.Fragments2.HumanResourceFragment1;
import com.example.ozoqo.employeetracking.Fragments2.HumanResourceFragment2;
import com.example.ozoqo.employeetracking.Fragments2.HumanResourceFragment3;
import com.example.ozoqo.employeetracking.Fragments2.HumanResourceFragment4;
import com.example.ozoqo.employeetracking.Fragments2.HumanResourceFragment5;
import com.example.ozoqo.employeetracking.Fragments2.InjectionDRFragment1;
import com.example.ozoqo.employeetracking.Fragments2.InjectionDRFragment2;
import com.example.ozoqo.employeetracking.Fragments2.InjectionDRFragment3;
import com.example.ozoqo.employeetracking.Fragments2.InjectionDRFragment4;
import com.example.ozoqo.employeetracking.Fragments2.InjectionDRFragment7;
import com.example.ozoqo.employeetracking.Fragments2.InjectionDRFragment8;
import com.example.ozoqo.employeetracking.Fragments2.InpatientWardFragment0;
import com.example.ozoqo.employeetracking.Fragments2.InpatientWardFragment1;
import com.example.ozoqo.employeetracking.Fragments2.InpatientWardFragment12;
import com.example.ozoqo.employeetracking.Fragments2.InpatientWardFragment3;
import com.example.ozoqo.employeetracking.Fragments2.InpatientWardFragment5;
import com.example.ozoqo.employeetracking.Fragments2.InpatientWardFragment7;
import com.example.ozoqo.employeetracking.Fragments2.InpatientWardFragment8;
import com.example.ozoqo.employeetracking.Fragments2.InpatientWardFragment9;
import com.example.ozoqo.employeetracking.Fragments2.LaborRoomFragment0;
import com.example.ozoqo.employeetracking.Fragments2.LaborRoomFragment10;
import com.example.ozoqo.employeetracking.Fragments2.LaborRoomFragment2;
import com.example.ozoqo.employeetracking.Fragments2.LaborRoomFragment22;
import com.example.ozoqo.employeetracking.Fragments2.LaborRoomFragment3;
import com.example.ozoqo.employeetracking.Fragments2.LaborRoomFragment4;
import com.example.ozoqo.employeetracking.Fragments2.LaborRoomFragment5;
import com.example.ozoqo.employeetracking.Fragments2.LaborRoomFragment6;
import com.example.ozoqo.employeetracking.Fragments2.LaborRoomFragment7;
import com.example.ozoqo.employeetracking.Fragments2.LaborRoomFragment8;
import com.example.ozoqo.employeetracking.Fragments2.LaborRoomFragment9;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment0;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment1;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment10;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment11;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment12;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment13;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment14;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment15;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment16;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment17;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment18;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment19;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment2;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment20;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment21;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment22;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment23;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment24;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment25;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment26;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment27;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment28;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment29;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment3;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment30;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment31;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment32;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment33;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment4;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment5;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment6;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment7;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment8;
import com.example.ozoqo.employeetracking.Fragments2.LaboratoryFragment9;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment0;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment1;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment10;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment11;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment12;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment15;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment16;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment17;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment2;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment20;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment21;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment23;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment24;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment26;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment3;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment5;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment6;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment7;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment8;
import com.example.ozoqo.employeetracking.Fragments2.MaternalNBFragment9;
import com.example.ozoqo.employeetracking.Fragments2.OutPatientCareFragment0;
import com.example.ozoqo.employeetracking.Fragments2.OutPatientCareFragment1;
import com.example.ozoqo.employeetracking.Fragments2.OutPatientCareFragment10;
import com.example.ozoqo.employeetracking.Fragments2.OutPatientCareFragment2;
import com.example.ozoqo.employeetracking.Fragments2.OutPatientCareFragment3;
import com.example.ozoqo.employeetracking.Fragments2.OutPatientCareFragment4;
import com.example.ozoqo.employeetracking.Fragments2.OutPatientCareFragment5;
import com.example.ozoqo.employeetracking.Fragments2.OutPatientCareFragment6;
import com.example.ozoqo.employeetracking.Fragments2.OutPatientCareFragment7;
import com.example.ozoqo.employeetracking.Fragments2.OutPatientCareFragment8;
import com.example.ozoqo.employeetracking.Fragments2.OutPatientCareFragment9;
import com.example.ozoqo.employeetracking.Fragments2.SurveillanceFragment1;
import com.example.ozoqo.employeetracking.Fragments2.SurveillanceFragment2;
import com.example.ozoqo.employeetracking.Fragments2.SurveillanceFragment3;
import com.example.ozoqo.employeetracking.Fragments2.WasteManagementFragment0;
import com.example.ozoqo.employeetracking.Fragments2.WasteManagementFragment1;
import com.example.ozoqo.employeetracking.Fragments2.WasteManagementFragment10;
import com.example.ozoqo.employeetracking.Fragments2.WasteManagementFragment3;
import com.example.ozoqo.employeetracking.Fragments2.WasteManagementFragment5;
import com.example.ozoqo.employeetracking.Fragments2.WasteManagementFragment6;
import com.example.ozoqo.employeetracking.Fragments2.WasteManagementFragment7;
import com.example.ozoqo.employeetracking.Fragments2.WasteManagementFragment8;
import com.example.ozoqo.employeetracking.Fragments2.WasteManagementFragment9;
import com.example.ozoqo.employeetracking.Fragments2.XRayUltrasoundFragment0;
import com.example.ozoqo.employeetracking.Fragments2.XRayUltrasoundFragment1;
import com.example.ozoqo.employeetracking.Fragments2.XRayUltrasoundFragment2;
import com.example.ozoqo.employeetracking.Fragments2.XRayUltrasoundFragment3;
import com.example.ozoqo.employeetracking.Fragments2.XRayUltrasoundFragment4;
import com.example.ozoqo.employeetracking.Fragments2.XRayUltrasoundFragment6;
import com.example.ozoqo.employeetracking.R;

/**
 * All page fragments live in an instance field, so each new activity instance builds the full set
 * of 205 fragment objects during construction, before onCreate runs.
 */
public class ViewPager2Activity extends ParentActivity {

    /**
     * Created in onCreate with the support FragmentManager. It stays null until then, so nothing
     * may use it before onCreate.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Public so that code outside this class can reach the pager. It is null until onCreate has
     * run findViewById, and enableViewPager dereferences it, so that method must only be called
     * after onCreate.
     */
    public ViewPager mViewPager;
    /**
     * Assigned from the inflated layout in onCreate and then handed to setSupportActionBar. It is
     * null before onCreate.
     */
    public Toolbar toolbar;
    /**
     * Holds the "type" string extra from the launching Intent. getStringExtra gives null when the
     * caller did not put that extra, so readers must allow for null.
     */
    public String type;
    /**
     * A zero-based pager index taken from the Intent, with 0 (the first page) when the extra is
     * absent. Because the array's grouping comments count from 1, a group marked 65:98 actually
     * occupies positions 64 to 97.
     */
    public int positionToStart = 0;
    /**
     * Static, so one value is shared by every instance of this activity and is reachable through
     * the class without an instance. It starts at 0 and is not written anywhere in this class.
     */
    public static int mProgress;


    // All pages shown by the pager, in order
    private Fragment[] humanResourceFragment = {
            //1, 2, 3, 4, 5, 6
            new HumanResourceFragment0(),
            new HumanResourceFragment1(),
            new HumanResourceFragment2(),
            new HumanResourceFragment3(),
            new HumanResourceFragment4(),
            new HumanResourceFragment5(),

            //7, 8, 9, 10, 11, 12, 13
            new CRPFragment0(),
            new CRPFragment1(),
            new CRPFragment2(),
            new CRPFragment3(),
            new CRPFragment4(),
            new CRPFragment5(),
            new CRPFragment6(),

            //14:24  (11)
            new OutPatientCareFragment0(),
            new OutPatientCareFragment1(),
            new OutPatientCareFragment2(),
            new OutPatientCareFragment3(),
            new OutPatientCareFragment4(),
            new OutPatientCareFragment5(),
            new OutPatientCareFragment6(),
            new OutPatientCareFragment7(),
            new OutPatientCareFragment8(),
            new OutPatientCareFragment9(),
            new OutPatientCareFragment10(),

            //25:35 (11)
            new DispensaryDSFragment0(),
            new DispensaryDSFragment1(),
            new DispensaryDSFragment2(),
            new DispensaryDSFragment3(),
            new DispensaryDSFragment4(),
            new DispensaryDSFragment5(),
            new DispensaryDSFragment6(),
            new DispensaryDSFragment7(),
            new DispensaryDSFragment8(),
            new DispensaryDSFragment9(),
            new DispensaryDSFragment10(),

            //36:47 (12)
            new EmergencyCareAreaFragment0(),
            new EmergencyCareAreaFragment1(),
            new EmergencyCareAreaFragment2(),
            new EmergencyCareAreaFragment3(),
            new EmergencyCareAreaFragment4(),
            new EmergencyCareAreaFragment5(),
            new EmergencyCareAreaFragment7(),
            new EmergencyCareAreaFragment8(),
            new EmergencyCareAreaFragment9(),
            new EmergencyCareAreaFragment10(),
            new EmergencyCareAreaFragment11(),
            new EmergencyCareAreaFragment12(),

            //48:53 (6)
            new InjectionDRFragment1(),
            new InjectionDRFragment2(),
            new InjectionDRFragment3(),
            new InjectionDRFragment4(),
            new InjectionDRFragment7(),
            new InjectionDRFragment8(),

            //54:61
            new EPIFragment0(),
            new EPIFragment1(),
            new EPIFragment2(),
            new EPIFragment3(),
            new EPIFragment4(),
            new EPIFragment5(),
            new EPIFragment6(),
            new EPIFragment7(),


            //62:64
            new SurveillanceFragment1(),
            new SurveillanceFragment2(),
            new SurveillanceFragment3(),

            //65:98
            new LaboratoryFragment0(),
            new LaboratoryFragment1(),
            new LaboratoryFragment2(),
            new LaboratoryFragment3(),
            new LaboratoryFragment4(),
            new LaboratoryFragment5(),
            new LaboratoryFragment6(),
            new LaboratoryFragment7(),
            new LaboratoryFragment8(),
            new LaboratoryFragment9(),
            new LaboratoryFragment10(),
            new LaboratoryFragment11(),
            new LaboratoryFragment12(),
            new LaboratoryFragment13(),
            new LaboratoryFragment14(),
            new LaboratoryFragment15(),
            new LaboratoryFragment16(),
            new LaboratoryFragment17(),
            new LaboratoryFragment18(),
            new LaboratoryFragment19(),
            new LaboratoryFragment20(),
            new LaboratoryFragment21(),
            new LaboratoryFragment22(),
            new LaboratoryFragment23(),
            new LaboratoryFragment24(),
            new LaboratoryFragment25(),
            new LaboratoryFragment26(),
            new LaboratoryFragment27(),
            new LaboratoryFragment28(),
            new LaboratoryFragment29(),
            new LaboratoryFragment30(),
            new LaboratoryFragment31(),
            new LaboratoryFragment32(),
            new LaboratoryFragment33(),

            //99:104
            new XRayUltrasoundFragment0(),
            new XRayUltrasoundFragment1(),
            new XRayUltrasoundFragment2(),
            new XRayUltrasoundFragment3(),
            new XRayUltrasoundFragment4(),
            new XRayUltrasoundFragment6(),

            //105:108
            new DentalFragment0(),
            new DentalFragment1(),
            new DentalFragment2(),
            new DentalFragment3(),

            //109:128
            new MaternalNBFragment0(),
            new MaternalNBFragment1(),
            new MaternalNBFragment2(),
            new MaternalNBFragment3(),
            new MaternalNBFragment5(),
            new MaternalNBFragment6(),
            new MaternalNBFragment7(),
            new MaternalNBFragment8(),
            new MaternalNBFragment9(),
            new MaternalNBFragment10(),
            new MaternalNBFragment11(),
            new MaternalNBFragment12(),
            new MaternalNBFragment15(),
            new MaternalNBFragment16(),
            new MaternalNBFragment17(),
            new MaternalNBFragment20(),
            new MaternalNBFragment21(),
            new MaternalNBFragment23(),
            new MaternalNBFragment24(),
            new MaternalNBFragment26(),

            //129:139 (11)
            new LaborRoomFragment0(),
            new LaborRoomFragment22(),
            new LaborRoomFragment2(),
            new LaborRoomFragment3(),
            new LaborRoomFragment4(),
            new LaborRoomFragment5(),
            new LaborRoomFragment6(),
            new LaborRoomFragment7(),
            new LaborRoomFragment8(),
            new LaborRoomFragment9(),
            new LaborRoomFragment10(),

            //140:143 (4)
            new CEmONCServicesFragment0(),
            new CEmONCServicesFragment1(),
            new CEmONCServicesFragment2(),
            new CEmONCServicesFragment3(),

            //144:147 (4)
            new CEmONCServicesFragment8(),
            new CEmONCServicesFragment9(),
            new CEmONCServicesFragment13(),
            new CEmONCServicesFragment28(),


            //148:159
            new EquipmentOTFragment0(),
            new EquipmentOTFragment1(),
            new EquipmentOTFragment2(),
            new EquipmentOTFragment3(),
            new EquipmentOTFragment4(),
            new EquipmentOTFragment5(),
            new EquipmentOTFragment6(),
            new EquipmentOTFragment7(),
            new EquipmentOTFragment8(),
            new EquipmentOTFragment9(),
            new EquipmentOTFragment10(),
            new EquipmentOTFragment12(),

            //160:167
            new InpatientWardFragment0(),
            new InpatientWardFragment1(),
            new InpatientWardFragment3(),
            new InpatientWardFragment5(),
            new InpatientWardFragment7(),
            new InpatientWardFragment8(),
            new InpatientWardFragment9(),
            new InpatientWardFragment12(),

            //168:176
            new WasteManagementFragment0(),
            new WasteManagementFragment1(),
            new WasteManagementFragment3(),
            new WasteManagementFragment5(),
            new WasteManagementFragment6(),
            new WasteManagementFragment7(),
            new WasteManagementFragment8(),
            new WasteManagementFragment9(),
            new WasteManagementFragment10(),


            //177:204 (28)
            new DocumentationFragment0(),
            new DocumentationFragment1(),
            new DocumentationFragment2(),
            new DocumentationFragment3(),
            new DocumentationFragment4(),
            new DocumentationFragment5(),
            new DocumentationFragment6(),
            new DocumentationFragment7(),
            new DocumentationFragment8(),
            new DocumentationFragment9(),
            new DocumentationFragment10(),
            new DocumentationFragment11(),
            new DocumentationFragment12(),
            new DocumentationFragment13(),
            new DocumentationFragment14(),
            new DocumentationFragment15(),
            new DocumentationFragment16(),
            new DocumentationFragment17(),
            new DocumentationFragment18(),
            new DocumentationFragment19(),
            new DocumentationFragment20(),
            new DocumentationFragment21(),
            new DocumentationFragment22(),
            new DocumentationFragment23(),
            new DocumentationFragment24(),
            new DocumentationFragment25(),
            new DocumentationFragment26(),
            new DocumentationFragment27(),

            new FinalPageFragment(),
    };

    /**
     * Android creates activities through this public no-argument constructor. The field
     * initializers, including the construction of the whole fragment array, run as part of it.
     */
    public ViewPager2Activity() {
    }

    /**
     * The order of steps matters here. The layout must be inflated before any findViewById, and
     * the adapter must be attached before setCurrentItem. ViewPager ignores a current-item request
     * while it has no adapter or a zero count.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling super first lets the parent activity and the fragment machinery restore state
        // before this class touches views. On recreation, previously added pager fragments come
        // back through the FragmentManager at this point.
        super.onCreate(savedInstanceState);
        // Without this inflation, the findViewById calls below for R.id.toolbar and
        // R.id.container3 would return null and the later calls on them would fail.
        setContentView(R.layout.activity_view_pager2);
        // The cast is needed because the Toolbar is looked up through the untyped findViewById
        // result.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The value is only stored here. A missing extra leaves type null instead of causing an
        // error.
        type = this.getIntent().getStringExtra("type");
        // An out-of-range value does not throw here. ViewPager clamps it in setCurrentItem, so -3
        // becomes page 0 and 300 becomes the last page, 204.
        positionToStart = this.getIntent().getIntExtra("positionToStart", 0);


        // Set up the ActionBar
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each page.

        // Set up the ViewPager with the sections adapter.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // R.id.container3 must be a ViewPager in activity_view_pager2. The generic findViewById
        // infers the type from the assignment, so a different view type would fail with a
        // ClassCastException at runtime.
        mViewPager = findViewById(R.id.container3);
        // From this point the pager asks the adapter for getCount (205) and calls getItem only for
        // positions it needs and whose fragment the FragmentManager does not already hold.
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // With smooth scroll off by default, the pager lands directly on the start page instead of
        // animating through earlier pages. Only neighbouring pages within the offscreen limit get
        // created, not every page before it.
        mViewPager.setCurrentItem(positionToStart);
    }


    /**
     * Installs a touch listener that never consumes events. Because it returns false, every
     * MotionEvent continues to the ViewPager's own touch handling, so swiping between pages keeps
     * working. setOnTouchListener keeps only one listener, so this replaces any listener set
     * earlier.
     */
    public void enableViewPager(){
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true here would swallow each touch before ViewPager saw it, which
                // would stop swipe paging. Returning false is what keeps swiping enabled.
                return  false;
            }
        });
    }

    public void disableViewPager(){

    }


    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * A FragmentPagerAdapter keeps every fragment it has added attached to the FragmentManager
         * and only detaches and re-attaches their views. The adapter is a non-static inner class
         * so that it can read the enclosing activity's array directly.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            // The FragmentManager passed here owns the page fragments. It tags each one by pager
            // id and position, and it is the reason getItem is skipped for pages it already has.
            super(fm);
        }

        /**
         * Returns the pre-built instance at that index rather than a new one, so the same fragment
         * object backs a position for the adapter's lifetime. The pager passes only 0 to
         * getCount()-1. For example, position 0 yields HumanResourceFragment0, position 13 yields
         * OutPatientCareFragment0 (labelled 14 in the 1-based grouping comments), and position 204
         * yields FinalPageFragment.
         */
        @Override
        public Fragment getItem(int position) {
            // An index outside 0 to 204 would throw ArrayIndexOutOfBoundsException. The bound
            // therefore rests on the pager staying within getCount.
            return humanResourceFragment[position];
        }

        /**
         * Takes the count straight from the array, so adding or removing a fragment entry changes
         * the page count with no other edit. Any saved start positions, however, then point at
         * shifted pages.
         */
        @Override
        public int getCount() {
            // The array has 205 entries. The groups run 6 + 7 + 11 + 11 + 12 + 6 + 8 + 3 + 34 + 6
            // + 4 + 20 + 11 + 4 + 4 + 12 + 8 + 9 + 28, plus 1 for the final page, so the pager
            // shows positions 0 through 204.
            return humanResourceFragment.length;
        }
    }


    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * The framework re-creates fragments through this public no-argument constructor after
         * process death or configuration change, and then restores the argument bundle. That is
         * why the section number travels in arguments rather than in a constructor parameter.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // The static factory is the intended way to create this fragment. A bare constructor
            // leaves getArguments() null, and onCreateView would then fail when it reads the
            // section number.
            PlaceholderFragment fragment = new PlaceholderFragment();
            // The bundle holds only the section number, under ARG_SECTION_NUMBER.
            Bundle args = new Bundle();
            // The number is stored as given, with no range check. For example, 3 is later shown
            // through the section_format string.
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            // setArguments has to happen before the fragment is attached to an activity, so it is
            // done here, right after construction.
            fragment.setArguments(args);
            // The caller receives a fragment that is ready to add, and its arguments survive
            // re-creation together with the fragment.
            return fragment;
        }

        /**
         * Builds the view fresh each time the fragment's view is created. The label text is
         * recomputed from the arguments every time, so no view state needs to be saved for it.
         */
        @Override
        public View onCreateView(
                LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            // Passing false for attachToRoot lets the container's parent layout params apply while
            // leaving the actual adding of the view to the fragment machinery. Passing true would
            // attach the view twice.
            View rootView = inflater.inflate(R.layout.fragment_view_pager2, container, false);
            // R.id.section_label must exist in fragment_view_pager2, or textView will be null and
            // the next line will throw.
            TextView textView = rootView.findViewById(R.id.section_label);
            // getString formats the stored integer into the R.string.section_format resource. If
            // ARG_SECTION_NUMBER is missing from a non-null bundle, getInt returns 0 and that is
            // what gets shown.
            textView.setText(getString(R.string.section_format, getArguments().getInt(ARG_SECTION_NUMBER)));
            // The returned root becomes the fragment's view, and the fragment takes ownership of
            // it.
            return rootView;
        }
    }
}
