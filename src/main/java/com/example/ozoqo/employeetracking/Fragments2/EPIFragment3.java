/*
 * Shows five checkboxes and saves their states as "1" or "0" into the EPI record of the current
 * task, and opens or locks the host's pager depending on how many of them are stored. onCreateView
 * runs its setup once: it reads the host's task and user ids, fills the boxes from a saved EPI
 * object, and only then attaches the listeners. Every toggle updates one of value1–value5 and
 * calls saveData. saveData writes all five values, re-reads the row and recounts isAdded.
 * setUserVisibleHint and saveData both pass that count to updateViewPager.
 */
package com.example.ozoqo.employeetracking.Fragments2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.example.ozoqo.employeetracking.Activities.ViewPager2Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.Models2.EPI;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class EPIFragment3 extends ParentFragment {
    int loginID = -1;
    int updateFlag = -1;

    @view
    public CardView centerProgressCard2;

    @view
    public RelativeLayout mainLayout;

    @view
    public FloatingActionButton floatingBtn;

    @view
    public RecyclerView recyclerView;

    @view
    public SwipeRefreshLayout swipeRefresh;

    @view
    public CardView centerProgressCard;

    @view
    public AppCompatTextView tvEmpty;

    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public MySQLiteHelper mySQLiteHelper;

    public ArrayList<JSONObject> listData;
    ArrayList<JSONObject> data = new ArrayList<>();

    boolean viewCreated = true;

    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    /**
     * Number of the five checkbox columns in the saved row that isEntered accepts, so it runs from
     * 0 to 5. It is set during restore and recomputed from the database after each save.
     */
    int isAdded = 0;

    @view
    public CheckBox chkILR, chkColdBoxes, chkVaccineCarrier, chkThermometer, chkIcePacks;

    @view
    public AppCompatEditText othersEdtTv;

    /**
     * Id of this task's EPI row, or -1 while none exists; saveData uses it to choose between
     * updating and inserting.
     */
    int editID;

    public String hfName = "";
    public String district = "";
    public String type = "";
    public String date = "-1";
    public String endDate = "-1";
    public String firstname = "";
    public String lastname = "";
    /**
     * value1–value5 mirror the five checkboxes and are always written together. They must start
     * from the restored state, otherwise the first toggle would overwrite the other four stored
     * columns with "0".
     */
    String value1 = "0", value2 = "0", value3 = "0", value4 = "0", value5 = "0", value6 = "0", value7 = "0";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // viewCreated makes inflation and setup run only on the first call. Later calls return the
        // view already stored in mFragView, with its checkbox states and listeners.
        if (viewCreated) {
            this.mFragView = inflater.inflate(R.layout.epi_fragment3, container, false);
            initAnnotation(this);
        }

        if (viewCreated) {
            setHasOptionsMenu(true);

            mySQLiteHelper = new MySQLiteHelper(getActivity());

            // These casts require the host activity to be a ViewPager2Activity; the task and user
            // ids read here key every later database read and write.
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            //admin reads the EPI object from the selected task, others from the local db
            JSONObject savedEPIObj;
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                savedEPIObj = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("EPI");
            } else {
                savedEPIObj = mySQLiteHelper.checkEPIExist(taskID, "");
            }

            //already saved data
            if (savedEPIObj != null && savedEPIObj.length() > 0) {
                // optInt returns 0 if the object has no idEPI, so a saved object without that key
                // gives editID 0, not -1.
                editID = savedEPIObj.optInt("idEPI");

                //chkbox1
                if (isEntered(savedEPIObj.optString("ilrChkBoxEPI"))) {
                    // The column is counted whenever isEntered accepts it, but the checkbox and
                    // value1 change only for exactly "1" or "0"; any other accepted text leaves
                    // the box unchecked and value1 at "0".
                    isAdded++;
                    if (savedEPIObj.optString("ilrChkBoxEPI").equals("1")) {
                        // The box is checked before any listener is attached, so restoring state
                        // does not trigger saveData.
                        chkILR.setChecked(true);
                        value1 = "1";
                    } else if (savedEPIObj.optString("ilrChkBoxEPI").equals("0")) {
                        chkILR.setChecked(false);
                        value1 = "0";
                    }
                }
                //chkbox2
                if (isEntered(savedEPIObj.optString("coldBoxesChkBoxEPI"))) {
                    isAdded++;
                    if (savedEPIObj.optString("coldBoxesChkBoxEPI").equals("1")) {
                        chkColdBoxes.setChecked(true);
                        value2 = "1";
                    } else if (savedEPIObj.optString("coldBoxesChkBoxEPI").equals("0")) {
                        chkColdBoxes.setChecked(false);
                        value2 = "0";
                    }
                }
                //chkbox3
                if (isEntered(savedEPIObj.optString("vaccineCarrierChkBoxEPI"))) {
                    isAdded++;
                    if (savedEPIObj.optString("vaccineCarrierChkBoxEPI").equals("1")) {
                        chkVaccineCarrier.setChecked(true);
                        value3 = "1";
                    } else if (savedEPIObj.optString("vaccineCarrierChkBoxEPI").equals("0")) {
                        chkVaccineCarrier.setChecked(false);
                        value3 = "0";
                    }
                }
                //chkbox4
                if (isEntered(savedEPIObj.optString("thermometerChkBoxEPI"))) {
                    isAdded++;
                    if (savedEPIObj.optString("thermometerChkBoxEPI").equals("1")) {
                        chkThermometer.setChecked(true);
                        value4 = "1";
                    } else if (savedEPIObj.optString("thermometerChkBoxEPI").equals("0")) {
                        chkThermometer.setChecked(false);
                        value4 = "0";
                    }
                }
                //chkbox5
                if (isEntered(savedEPIObj.optString("icePacksChkBoxEPI"))) {
                    isAdded++;
                    if (savedEPIObj.optString("icePacksChkBoxEPI").equals("1")) {
                        chkIcePacks.setChecked(true);
                        value5 = "1";
                    } else if (savedEPIObj.optString("icePacksChkBoxEPI").equals("0")) {
                        chkIcePacks.setChecked(false);
                        value5 = "0";
                    }
                }
            } else {
                editID = -1;
            }

            ///////////////// chkbox listeners ///////////////////
            chkILR.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        value1 = "1";
                        saveData();
                    } else {
                        value1 = "0";
                        saveData();
                    }
                }
            });

            chkColdBoxes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        value2 = "1";
                        saveData();
                    } else {
                        value2 = "0";
                        saveData();
                    }
                }
            });

            chkVaccineCarrier.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        value3 = "1";
                        saveData();
                    } else {
                        value3 = "0";
                        saveData();
                    }
                }
            });

            chkThermometer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        value4 = "1";
                        saveData();
                    } else {
                        value4 = "0";
                        saveData();
                    }
                }
            });

            chkIcePacks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        value5 = "1";
                        saveData();
                    } else {
                        value5 = "0";
                        saveData();
                    }
                }
            });
            ///////////////// chkbox listeners ///////////////////

            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                // For admins setClickable is applied to the whole layout no matter which source
                // the data came from.
                setClickable(mainLayout);
            }

            //synced EPI has locked views
            if (savedEPIObj != null && savedEPIObj.optInt("isSyncEPI") == 1) {
                setClickable(mainLayout);
            }

            // Cleared last, so a later onCreateView skips both setup blocks and does not attach
            // listeners a second time.
            viewCreated = false;
        }

        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Each time this page becomes visible, the pager state is refreshed from the current
        // isAdded.
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    public void updateViewPager() {
        // With any stored column the user may swipe on. Example: restored ILR "1" and cold boxes
        // "0", both accepted by isEntered, give isAdded 2, and 2 > 0 enables paging. A task with
        // no row keeps isAdded 0 and disables it.
        if (isAdded > 0) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }

    /**
     * Persists the current five values, then refreshes isAdded and the pager from what was
     * actually stored.
     */
    public void saveData() {
        //check data exist against TaskID in EPI, if true get idEPI, otherwise -1
        JSONObject savedEPIObj = mySQLiteHelper.checkEPIExist(taskID, "");
        if (savedEPIObj != null && savedEPIObj.length() > 0) {
            editID = savedEPIObj.optInt("idEPI");
        } else {
            editID = -1;
        }


        // value1–value5 go into the fourth to eighth string arguments, and every other string
        // argument is passed empty. taskID and userid tie the record to the host's task and user.
        EPI temp = new EPI("", "", "", value1, value2, value3, value4, value5, "", "", "", "",
                "", "", "", "", "", taskID, userid, 0, getDateTime(), getDateTime());
        // An existing row is rewritten under its own id. Passing editID for both id arguments
        // keeps the row identity unchanged.
        if (editID >= 0) {
            mySQLiteHelper.insertEPI(temp, editID, editID);
        } else {
            // For a new row insertEPI is called with -1 for both ids, and its return value becomes
            // editID. Example: the first tick on a new task inserts a row, and its returned id is
            // stored here.
            editID = mySQLiteHelper.insertEPI(temp, editID, -1);
        }

        // The count starts from zero and is rebuilt from the re-read row, not from the in-memory
        // values. It therefore matches whatever insertEPI actually saved.
        isAdded = 0;
        savedEPIObj = mySQLiteHelper.checkEPIExist(taskID, "");
        if (savedEPIObj != null && savedEPIObj.length() > 0) {
            if (isEntered(savedEPIObj.optString("ilrChkBoxEPI")))
                isAdded++;
            if (isEntered(savedEPIObj.optString("coldBoxesChkBoxEPI"))) isAdded++;
            if (isEntered(savedEPIObj.optString("vaccineCarrierChkBoxEPI"))) isAdded++;
            if (isEntered(savedEPIObj.optString("thermometerChkBoxEPI"))) isAdded++;
            if (isEntered(savedEPIObj.optString("icePacksChkBoxEPI"))) isAdded++;

            // Called only when the re-read finds a row. If none is found, isAdded stays 0 and the
            // pager keeps its last state until the page becomes visible again.
            updateViewPager();
        }
    }

}
