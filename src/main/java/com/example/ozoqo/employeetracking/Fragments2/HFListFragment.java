/*
 * Shows a fixed list of seventeen numbered checklist sections in a RecyclerView. Tapping a row
 * opens ViewPager2Activity with a type string and a positionToStart number, both chosen by the
 * row's position. onCreateView builds each row as a JSONObject with one text1 key, and FillList
 * wires an adapter whose bind callback sets the row text and its click listener. The order of rows
 * in onCreateView and the position branches in FillList must stay aligned, because the click
 * handler switches on the index, not on the row text.
 */
package com.example.ozoqo.employeetracking.Fragments2;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.example.ozoqo.employeetracking.Activities.ViewPager2Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Files.DividerItemDecoration;
import com.example.ozoqo.employeetracking.Files.FillAdapter;
import com.example.ozoqo.employeetracking.Files.ViewHolder;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HFListFragment extends ParentFragment {

    @view
    public FloatingActionButton floatingBtn;
    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public AppCompatEditText emailEditTv;
    @view
    public AppCompatEditText passwordEditTv;
    @view
    public AppCompatCheckBox rememberPassword;
    @view
    public AppCompatButton signinBtn;
    @view
    public AppCompatButton textView;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public AppCompatButton nextFragment;
    @view
    public AppCompatEditText descriptionEditTv;
    @view
    public AppCompatEditText nameEditTv;
    @view
    public Spinner spinner2;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    boolean viewCreated = true;
    JSONObject userObj = new JSONObject();
    /**
     * Scratch reference: a new JSONObject is assigned before each put, so every row in data is a
     * separate object.
     */
    JSONObject jsonObject;
    /**
     * Rows in display order. The index in this list is the position the click handler switches on.
     */
    ArrayList<JSONObject> data = new ArrayList<>();
    JSONArray listDataForSpinner = new JSONArray();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // Runs once per instance. Repeating it would append the seventeen rows to data again and
        // add a second divider decoration, because RecyclerView keeps every decoration passed to
        // addItemDecoration.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.hflist_fragment, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            // The number at the start of each text1 is only part of the displayed string and
            // nothing parses it. If a put throws, the catch prints the trace and no row after that
            // point is added.
            try {
                jsonObject = new JSONObject();
                jsonObject.put("text1", "1   Human Resource");
                data.add(jsonObject);


                jsonObject = new JSONObject();
                jsonObject.put("text1", "2   Central Registration Point (CRP)");
                data.add(jsonObject);

                jsonObject = new JSONObject();
                jsonObject.put("text1", "3   Out Patient Care ");
                data.add(jsonObject);

                jsonObject = new JSONObject();
                jsonObject.put("text1", "4   Dispensary and Medicine Store");
                data.add(jsonObject);

                jsonObject = new JSONObject();
                jsonObject.put("text1", "5   Emergency Care Area");
                data.add(jsonObject);

                jsonObject = new JSONObject();
                jsonObject.put("text1", "6    EPI");
                data.add(jsonObject);

                jsonObject = new JSONObject();
                jsonObject.put("text1", "7    Laboratory services");
                data.add(jsonObject);

                jsonObject = new JSONObject();
                jsonObject.put("text1", "8    X- Ray and Ultrasound  services");
                data.add(jsonObject);

                jsonObject = new JSONObject();
                jsonObject.put("text1", "9    Dental services");
                data.add(jsonObject);

                jsonObject = new JSONObject();
                jsonObject.put("text1", "10    Maternal and New born care");
                data.add(jsonObject);

                jsonObject = new JSONObject();
                jsonObject.put("text1", "11    Labor Room");
                data.add(jsonObject);

                jsonObject = new JSONObject();
                jsonObject.put("text1", "12    CEmONC services");
                data.add(jsonObject);

                jsonObject = new JSONObject();
                jsonObject.put("text1", "13    Equipment/Supplies in OT");
                data.add(jsonObject);

                jsonObject = new JSONObject();
                jsonObject.put("text1", "14    Inpatient Ward (Applicable to hospitals)");
                data.add(jsonObject);

                jsonObject = new JSONObject();
                jsonObject.put("text1", "15   Waste Management /Infection Prevention");
                data.add(jsonObject);

                jsonObject = new JSONObject();
                jsonObject.put("text1", "16   Documentation and reporting \u2013 DHIS");
                data.add(jsonObject);

                jsonObject = new JSONObject();
                jsonObject.put("text1", "17   Summary");
                data.add(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // FillList reads data, so it runs after all rows have been added.
            FillList();
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            viewCreated = false;
        }
        return mFragView;
    }

    /**
     * Creates the adapter over data with the health_facility_list row layout and an anonymous
     * FillAdapter that does the binding. It then gives recyclerView a vertical LinearLayoutManager
     * and the adapter. Calling it again replaces both with new instances.
     */
    public void FillList() {
        adapter = new RecyclerAdapterWithInterface(getActivity(), data, R.layout.health_facility_list,
                new FillAdapter() {
                    @Override
                    public void setonBindRecyclerView(final RecyclerView.ViewHolder viewHolder, final int position) {

                        // The generic holder is cast to the project's ViewHolder. Its row text
                        // view is looked up with getString(R.string.tvAddressLine1), that is, with
                        // the resource's text rather than its id.
                        ViewHolder View = (ViewHolder) viewHolder;
                        // An exception while binding, such as a failed view lookup, is printed and
                        // leaves the row without the click listener set below.
                        try {
                            final JSONObject item = data.get(position);

                            View.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(item.optString("text1"));
                            // A new listener is set on every bind, and position is captured as
                            // final at bind time. A recycled row view therefore always reacts with
                            // the position it was last bound to.
                            View.view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Every branch starts the same activity and differs only in
                                    // the type and positionToStart extras. Positions 0 to 16 are
                                    // covered, and any other position does nothing. Example:
                                    // tapping the third row (position 2, "Out Patient Care") sends
                                    // type "outpatientcare" and positionToStart 13.
                                    if (position == 0) {
                                        Intent intent = new Intent(getActivity(), ViewPager2Activity.class);
                                        intent.putExtra("type", "humanresource");
                                        intent.putExtra("positionToStart", 0);
                                        getActivity().startActivity(intent);

                                    } else if (position == 1) {
                                        Intent intent = new Intent(getActivity(), ViewPager2Activity.class);
                                        intent.putExtra("type", "crp");
                                        intent.putExtra("positionToStart", 6);
                                        getActivity().startActivity(intent);

                                    } else if (position == 2) {
                                        Intent intent = new Intent(getActivity(), ViewPager2Activity.class);
                                        intent.putExtra("type", "outpatientcare");
                                        intent.putExtra("positionToStart", 13);
                                        getActivity().startActivity(intent);

                                    } else if (position == 3) {
                                        Intent intent = new Intent(getActivity(), ViewPager2Activity.class);
                                        intent.putExtra("type", "dispensaryds");
                                        intent.putExtra("positionToStart", 24);
                                        getActivity().startActivity(intent);

                                    } else if (position == 4) {
                                        Intent intent = new Intent(getActivity(), ViewPager2Activity.class);
                                        intent.putExtra("type", "emergencycarearea");
                                        intent.putExtra("positionToStart", 35);
                                        getActivity().startActivity(intent);

                                    } else if (position == 5) {
                                        Intent intent = new Intent(getActivity(), ViewPager2Activity.class);
                                        intent.putExtra("type", "epi");
                                        intent.putExtra("positionToStart", 53);
                                        getActivity().startActivity(intent);

                                    } else if (position == 6) {
                                        Intent intent = new Intent(getActivity(), ViewPager2Activity.class);
                                        intent.putExtra("type", "laboratory");
                                        intent.putExtra("positionToStart", 64);
                                        getActivity().startActivity(intent);

                                    } else if (position == 7) {
                                        Intent intent = new Intent(getActivity(), ViewPager2Activity.class);
                                        intent.putExtra("type", "xrayultrasound");
                                        intent.putExtra("positionToStart", 98);
                                        getActivity().startActivity(intent);

                                    } else if (position == 8) {
                                        Intent intent = new Intent(getActivity(), ViewPager2Activity.class);
                                        intent.putExtra("type", "dentalservices");
                                        intent.putExtra("positionToStart", 104);
                                        getActivity().startActivity(intent);

                                    } else if (position == 9) {
                                        Intent intent = new Intent(getActivity(), ViewPager2Activity.class);
                                        intent.putExtra("type", "maternalnb");
                                        intent.putExtra("positionToStart", 108);
                                        getActivity().startActivity(intent);

                                    } else if (position == 10) {
                                        Intent intent = new Intent(getActivity(), ViewPager2Activity.class);
                                        intent.putExtra("type", "laborroom");
                                        intent.putExtra("positionToStart", 128);
                                        getActivity().startActivity(intent);

                                    } else if (position == 11) {
                                        Intent intent = new Intent(getActivity(), ViewPager2Activity.class);
                                        intent.putExtra("type", "cemoncservices");
                                        intent.putExtra("positionToStart", 139);
                                        getActivity().startActivity(intent);

                                    } else if (position == 12) {
                                        Intent intent = new Intent(getActivity(), ViewPager2Activity.class);
                                        intent.putExtra("type", "equipmentot");
                                        intent.putExtra("positionToStart", 147);
                                        getActivity().startActivity(intent);

                                    } else if (position == 13) {
                                        Intent intent = new Intent(getActivity(), ViewPager2Activity.class);
                                        intent.putExtra("type", "inpatientward");
                                        intent.putExtra("positionToStart", 159);
                                        getActivity().startActivity(intent);

                                    } else if (position == 14) {
                                        Intent intent = new Intent(getActivity(), ViewPager2Activity.class);
                                        intent.putExtra("type", "wastemanagement");
                                        intent.putExtra("positionToStart", 167);
                                        getActivity().startActivity(intent);

                                    } else if (position == 15) {
                                        Intent intent = new Intent(getActivity(), ViewPager2Activity.class);
                                        intent.putExtra("type", "documentation");
                                        intent.putExtra("positionToStart", 176);
                                        getActivity().startActivity(intent);

                                    } else if (position == 16) {
                                        // The last row, position 16 ("Summary"), sends the largest
                                        // value, 204. Across the branches, positionToStart rises
                                        // with the position: 0, 6, 13, 24 and so on.
                                        Intent intent = new Intent(getActivity(), ViewPager2Activity.class);
                                        intent.putExtra("type", "summary");
                                        intent.putExtra("positionToStart", 204);
                                        getActivity().startActivity(intent);
                                    }

                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // The layout manager is vertical, matching the VERTICAL divider added in onCreateView.
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }
}
