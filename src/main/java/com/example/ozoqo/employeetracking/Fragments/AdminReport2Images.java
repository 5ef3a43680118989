/*
 * Shows the images of one report in a vertical list. The images come either from the device's
 * SQLite store, when the arguments contain isLocal, or from the server's getreportimage call. Both
 * paths put JSONObjects into listData and then call FillList. FillList hides the progress card,
 * shows the empty message when nothing was found, and binds each row through a FillAdapter
 * callback. The row image is taken from a local file path or loaded from an image URL.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Files.CallService;
import com.example.ozoqo.employeetracking.Files.DividerItemDecoration;
import com.example.ozoqo.employeetracking.Files.FillAdapter;
import com.example.ozoqo.employeetracking.Files.ServiceNames;
import com.example.ozoqo.employeetracking.Files.ViewHolder;
import com.example.ozoqo.employeetracking.Files.VolleyMethods;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdminReport2Images extends ParentFragment {

    /**
     * These views are only read after initAnnotation(this) runs on the inflated mFragView.
     */
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public CardView centerProgressCard;
    int loginID = -1, isUpdate = -1;
    int reportID = -1;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    /**
     * Keeps the inflated view and its loaded data across later onCreateView calls, so the list is
     * built and fetched only the first time; the toolbar title is still set on every call.
     */
    boolean viewCreated = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {

            mFragView = inflater.inflate(R.layout.recycler_view, container, false);
            initAnnotation(this);

            setHasOptionsMenu(true);

            // The host must be MainActivityAfterLogin, since the cast takes the logged-in user's
            // ID from it.
            loginID = ((MainActivityAfterLogin) getActivity()).personLoginID;

            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            listData = new ArrayList<>();
            mySQLiteHelper = new MySQLiteHelper(getActivity());

            // Images stored on the device come from the local database, otherwise they are fetched from the server
            if (getArguments() != null && getArguments().containsKey("isLocal")) {
                // Local images are selected by both the report ID from the arguments and the
                // current login ID.
                listData = mySQLiteHelper.getAllImagesByReport(getArguments().getInt("reportID"), loginID);
                FillList();
            } else
                CallService();

            viewCreated = false;
        }

        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Report Images");
        ((MainActivityAfterLogin) getActivity()).showEmergency = false;
        return mFragView;
    }

    public void CallService() {
        Map<String, Object> map = new HashMap<>();
        // getArguments() must not be null on this path; reportID goes into the request body.
        map.put("reportID", getArguments().getInt("reportID"));

        // The credentials are added after reportID, so a credential entry with the same key would
        // replace it.
        map.putAll(MainActivityAfterLogin.dataForCredentialsApproval);



        new CallService(ServiceNames.mainUrl, "getreportimage", false, Request.Method.POST,
                new JSONObject(map), getActivity(), new VolleyMethods() {
            @Override
            public void onResponse(Object response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());

                    // The invalid-token reply is checked under both "description" and
                    // "Description"; in either case it stops handling, so no list is built.
                    if (jsonObject.has("description") && jsonObject.get("description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        return;
                    }

                    if (jsonObject.has("Description") && jsonObject.get("Description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                        return;
                    }
                    // Only the exact description "sucess" fills the list; any other value leaves
                    // the progress card and list as they are.
                    if (jsonObject.optString("Description").equals("sucess")) {
                        // Each row of the data array is appended to listData; a missing array
                        // throws inside the try and is only printed.
                        for (int i = 0; i < jsonObject.optJSONArray("data").length(); i++)
                            listData.add((jsonObject.optJSONArray("data").optJSONObject(i)));

                        FillList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request shows the same empty message as an empty result.
                centerProgressCard.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
                tvEmpty.setText("No images added");
            }
        });

    }


    /**
     * Must run on a list that is already loaded; a new adapter and layout manager are set on every
     * call.
     */
    public void FillList() {

        centerProgressCard.setVisibility(View.GONE);



        // For example, a report with zero images shows "No images added", while one with a single
        // image hides the message and shows one row.
        if (listData.size() < 1) {
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("No images added");
        } else {
            tvEmpty.setVisibility(View.GONE);
        }


        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_images,
                new FillAdapter() {
                    @Override
                    public void setonBindRecyclerView(RecyclerView.ViewHolder holder, int position) {
                        ViewHolder vh = (ViewHolder) holder;

                        try {
                            JSONObject object = listData.get(position);

                            // The same isLocal test as in onCreateView decides how rows read the
                            // image: localURL holds a file path, imageUrl holds a web address.
                            if (getArguments() != null && getArguments().containsKey("isLocal")) {

                                File mPath = new File(object.optString("localURL"));
                                // A missing file leaves the image view without a new bitmap
                                // instead of failing the bind.
                                if (mPath.exists()) {
                                    Bitmap myBitmap = BitmapFactory.decodeFile(mPath.getAbsolutePath());
                                    // The row's image view is found in the ViewHolder map by the
                                    // tag given in the ivLabel string resource.
                                    vh.vhImageViews.get(getString(R.string.ivLabel)).setImageBitmap(myBitmap);
                                }
                            } else {

                                // Spaces in the image URL are replaced with '+' before Picasso
                                // loads it into the row's image view.
                                Picasso.with(getActivity())
                                        .load(object.optString("imageUrl").replace(" ", "+"))
                                        .into(vh.vhImageViews.get(getString(R.string.ivLabel)));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


    }

}
