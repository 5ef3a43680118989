/*
 * Adapts checklist data to an ExpandableListView. Each group header is a JSON object whose
 * "componentName" string is the key into a map of JSON arrays holding that group's children. Child
 * rows are built by the owning fragment through getChildView23, while group headers are inflated
 * here. When type is 1, getGroupView asks the SQLite helper whether anything is saved for
 * dateEntered under one or more field keys tied to the group's position, then paints the header
 * green for a non-empty result and white otherwise. Every header's componentName must be present
 * as a key in the child map.
 */
package com.example.ozoqo.employeetracking.Files;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Custom ExpandableListAdapter2. Shows the checklist components as groups; a group header
 * is highlighted when a saved entry exists for one of its fields.
 * **/

public class ExpandableListAdapter2 extends BaseExpandableListAdapter {

    /**
     * Supplies the Activity used for the inflater, the window focus and colour lookups, and builds
     * every child row.
     */
    private ParentFragment fragment;

    /**
     * Replaced by a new helper on each getGroupView call, so it holds whichever helper served the
     * most recently bound header.
     */
    public MySQLiteHelper mySQLiteHelper;

    /**
     * Passed as the date argument to every checkDistrictManagerExist lookup in getGroupView.
     */
    private int dateEntered;

    private String dateEntered2;

    /**
     * Only the value 1 turns on the saved-entry lookups; any other value leaves object null, so
     * every header is drawn white.
     */
    private int type;

    /**
     * Incremented only when a header view is freshly inflated for a group with a non-empty saved
     * record. Recycled header views skip the increment, so the total depends on how many views
     * were inflated, not on how many distinct groups have data.
     */
    public int count = 0;

    private String hfName;

    private String hfType;

    private String district;

    // header titles
    private ArrayList<JSONObject> listDataHeader;
    // child data keyed by the header's component name
    private HashMap<String, JSONArray> listDataChild;

    /**
     * Keeps the caller's list and map by reference. Later changes the caller makes to them show up
     * in this adapter once the list is redrawn.
     */
    public ExpandableListAdapter2(ParentFragment getActivity, ArrayList<JSONObject> listDataHeader, HashMap<String, JSONArray> listDataChild, int dateEntered, String dateEntered2, int type, String hfName, String hfType, String district) {
        this.fragment = getActivity;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
        this.dateEntered = dateEntered;
        this.dateEntered2 = dateEntered2;
        this.type = type;
        this.hfName = hfName;
        this.hfType = hfType;
        this.district = district;
    }

    @Override
    public JSONObject getChild(int groupPosition, int childPosititon) {
        // Resolves the group's componentName to its array, then takes the element at
        // childPosititon. optJSONObject yields null for an index past the end or a non-object
        // entry. A name missing from the map makes get return null, and the call on it throws a
        // NullPointerException.
        return listDataChild.get(listDataHeader.get(groupPosition).optString("componentName")).optJSONObject(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is just the position, which is consistent with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public String getGroup(int groupPosition) {
        // Returns the component name string instead of the JSON header object; getGroupView uses
        // it as the header text.
        return listDataHeader.get(groupPosition).optString("componentName");
    }

    /**
     * optInt gives 0 when "componentID" is absent or not numeric, so 0 cannot be told apart from a
     * missing id.
     */
    public int getID(int groupPosition) {
        return listDataHeader.get(groupPosition).optInt("componentID");
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Has the same precondition as getChild: a componentName with no map entry throws here
        // instead of reporting zero children.
        return listDataChild.get(listDataHeader.get(groupPosition).optString("componentName")).length();
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {


        // Removes focus from whichever view in the window holds it before the fragment rebuilds
        // the row, so focus is not left on a view the list may reuse for another position.
        View focused = fragment.getActivity().getWindow().getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }

        // All child-row inflation and binding is delegated to the fragment, which receives the
        // same recycling arguments unchanged.
        return fragment.getChildView23(groupPosition, childPosition, isLastChild,  convertView,  parent);


    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        JSONObject object = null;

        // A fresh helper is built for every header bind, so scrolling through many headers creates
        // many helper instances.
        mySQLiteHelper = new MySQLiteHelper(fragment.getActivity());


        // Each position 0–22 is tied to fixed field keys. Groups with several keys try them in
        // order and stop at the first non-null record. Example: for group 2, if only absentEdtDM
        // is saved, the lookups for totalStaffEdtDM, approvedEdtDM, polioDutyEdtDM and
        // officialDutyEdtDM return null, the fifth query finds the record and the header turns
        // green. Positions above 22 get no lookup and stay white.
        if (type == 1) {
            if (groupPosition == 0) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "visitDropDM");
            } else if (groupPosition == 1) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "purposeVisitDropDM");
            } else if (groupPosition == 2) {

                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "totalStaffEdtDM");
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "approvedEdtDM");
                }
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "polioDutyEdtDM");
                }
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "officialDutyEdtDM");
                }
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "absentEdtDM");
                }

            } else if (groupPosition == 3) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "randomlyCheckYesDM");
            } else if (groupPosition == 4) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "approvedLeaveEdtDM");
            } else if (groupPosition == 5) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "dutyRosterAvailableChkDM");
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "dutyRosterDisplayedChkDM");
                }
            } else if (groupPosition == 6) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "isOutsideChkDM");
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "isEntranceChkDM");
                }
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "isCorridorsChkDM");
                }

            } else if (groupPosition == 7) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "randomlyvisitDropDM");
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "randomlyvisitYesDM");
                }
            } else if (groupPosition == 8) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "pettyCashYesDM");
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "pettyCashEdtDM");
                }
            } else if (groupPosition == 9) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "ambulanceYesDM");
            } else if (groupPosition == 10) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "logBookYesDM");
            } else if (groupPosition == 11) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "isGeneratorChkDM");
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "isUpsBatteryChkDM");
                }
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "isSolarPowerChkDM");
                }
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "isNoAnyPowerChkDM");
                }
            } else if (groupPosition == 12) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "drinkingWaterYesDM");
            } else if (groupPosition == 13) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "waterServicesYesDM");
            } else if (groupPosition == 14) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "expenseYesDM");
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "expenseEdtDM");
                }
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "unreconciledItemsEdt1DM");
                }
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "unreconciledItemsEdt2DM");
                }

            } else if (groupPosition == 15) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "indentYesDM");
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "localIssunaceYesDM");
                }
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "binCardsYesDM");
                }
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "reportingYesDM");
                }

                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "coldChainYesDM");
                }
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "stockOutEdtDM1");
                }
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "infectionPreventionYesDM");
                }
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "hwmYesDM");
                }


            } else if (groupPosition == 16) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "lrYesDM");
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "otYesDM");
                }
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "casualtyYesDM");
                }
            } else if (groupPosition == 17) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "mattressesYesDM");
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "bedSheetsYesDM");
                }
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "pillowYesDM");
                }
            } else if (groupPosition == 18) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "dhisRegisterDropDM");

                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "dhisCentertalYesDM");
                }
            } else if (groupPosition == 19) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "appreciativeEdtDM");
            } else if (groupPosition == 20) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "severeEdtDM");
            } else if (groupPosition == 21) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "acuteEdtDM");
            } else if (groupPosition == 22) {
                object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "numberActionEdtDM");
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "numberLastVisitEdtDM");
                }
                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "actionPointsEdtDM");
                }

                if (object == null) {
                    object = mySQLiteHelper.checkDistrictManagerExist(dateEntered, "tentativePlanDateDM");
                }

            }
        }


        // The lookup runs before this check, so a recycled convertView still gets the right colour
        // below; only the inflation and the count increment are skipped.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the row's layout parameters come from the list
            // itself rather than from the root attributes in the XML.
            convertView = infalInflater.inflate(R.layout.costom_schedule_headers2, null);
            if ((object != null) && (object.length() > 0)) {
                count++;
            }
        }

        // Same focus clearing as in getChildView, repeated because headers are rebound separately
        // from children.
        View focused = fragment.getActivity().getWindow().getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }

        TextView tvDays = (TextView) convertView.findViewById(R.id.tvDay);
        // Upper-cases only the first character, so "staff" becomes "Staff" and "dHIS" becomes
        // "DHIS". An empty componentName makes substring(0, 1) throw
        // StringIndexOutOfBoundsException.
        tvDays.setText(new StringBuilder().append(getGroup(groupPosition).substring(0, 1).toUpperCase()).append(getGroup(groupPosition).substring(1)).toString());

        RelativeLayout layout = (RelativeLayout) convertView.findViewById(R.id.layout);
        // length() counts the object's name/value pairs, so a record that exists but is an empty
        // JSONObject still leaves the header white. Both colours are set explicitly so a recycled
        // view never keeps the colour of its previous group.
        if ((object != null) && (object.length()) > 0) {
            layout.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.greenColor));
        } else {
            layout.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.whiteColor));

        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they change whenever the header list is reordered and cannot
        // be stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row reports itself selectable, so the list will deliver child click events
        // for all of them.
        return true;
    }
}
