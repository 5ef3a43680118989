/*
 * Shows the signed-in admin's groups as a list fetched from the server, and lets each row be
 * edited, deleted or given employees through a popup menu. onCreateView builds the view once and
 * starts CallService, whose reply fills listData and ends in FillList, which rebuilds the adapter
 * and the empty-state text. Swipe refresh goes through CallAgain, which swaps in a fresh listData
 * before fetching again. A delete passes a confirmation dialog in deleteItem, then
 * CallServiceForDelete, which removes the row locally only after a success reply. Edit and
 * employee actions hand the row's ids to GroupsManagementInsert in a Bundle.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Activities.ParentActivity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Files.CallService;
import com.example.ozoqo.employeetracking.Files.DividerItemDecoration;
import com.example.ozoqo.employeetracking.Files.FillAdapter;
import com.example.ozoqo.employeetracking.Files.ServiceNames;
import com.example.ozoqo.employeetracking.Files.ViewHolder;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupsManagement extends ParentFragment {

    //from annotation

    @view
    public AppCompatEditText etServiceName;
    @view
    public RecyclerView recyclerView;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public CardView centerProgressCard;
    /**
     * Starts true so the first onCreateView inflates and loads; it is set to false afterwards, so
     * later calls reuse mFragView and its rows instead of fetching again.
     */
    boolean viewCreated = true;

    //recycler view
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Rows as raw JSON objects; the adapter, the delete handler and tvAdd all index into this one
     * list, so its order is the row order on screen.
     */
    public ArrayList<JSONObject> listData;

    String serviceName = "";

    /**
     * Stays -1 until onCreateView copies the activity's personLoginID; CallService sends it as
     * adminID.
     */
    int loginID =-1;
    /**
     * Index of the row tvAdd should replace; -1 makes tvAdd append instead, and tvAdd resets it to
     * -1 after every save.
     */
    int updateFlag = -1;
    @view
    public SwipeRefreshLayout swipeRefresh;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.employee_management, container, false);
            // The @view fields such as recyclerView and swipeRefresh are read right after this
            // call, so it has to come first.
            initAnnotation(GroupsManagement.this);
            setHasOptionsMenu(true);

            loginID = ((MainActivityAfterLogin)getActivity()).personLoginID;


            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            listData = new ArrayList<>();
            // The request is asynchronous, so FillList runs later, after onCreateView has already
            // returned the view.
            CallService();

            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Passing true keeps the list visible and leaves progress to the swipe spinner
                    // instead of the center card.
                    CallAgain(true);
                }
            });

            viewCreated = false;
        }
        //common code for every fragment
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Groups");

        ((MainActivityAfterLogin) getActivity()).showEmergency = false;

        return mFragView;
    }


    @onClick
    public void floatingBtn(){
        // Opened without arguments, unlike the row menu actions below, which each pass a groupID.
        GroupsManagementInsert groupsManagement = new GroupsManagementInsert();
        ((MainActivityAfterLogin)getActivity()).startFragment(groupsManagement,"GroupsManagementInsert");
    }

    @onClick
    public void tvAdd(){
        serviceName = etServiceName.getText().toString();

        // Nothing changes in the list when no name is entered; only a toast is shown.
        if(!isEntered(serviceName)){
            showToast("Enter Name") ;
        }else{

            JSONObject o = new JSONObject();

            try {
                // This entry is stored under "groupName", which the rows read.
                o.put("groupName",serviceName);

            }catch (JSONException e){
                e.printStackTrace();
            }

            // Example: with updateFlag 2 the third row is overwritten by the new object; with -1
            // the object goes to the end. Only the local list changes here, no request is sent.
            if(updateFlag >= 0){
                listData.set(updateFlag,o);
                ((MainActivityAfterLogin)getActivity()).showSnackBar("Successfully Updated");
            }else{
                listData.add(o);
                ((MainActivityAfterLogin)getActivity()).showSnackBar("Successfully Added");
            }

            updateFlag = -1;

            etServiceName.setText("");
            // adapter is null until the first FillList; in that case the entry sits in listData
            // and appears once FillList builds the adapter over it.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reloads from scratch: assigning a new list before the request keeps the reply from being
     * appended onto the old rows. With swipe false the list is hidden behind centerProgressCard
     * until FillList hides the card.
     */
    public void CallAgain(boolean swipe){
        if(!swipe){
            recyclerView.setVisibility(View.GONE);
            centerProgressCard.setVisibility(View.VISIBLE);
        }
        listData = new ArrayList<>();
        CallService();

    }


    /**
     * Posts adminID plus the shared credential entries to getAdminGroups and appends the returned
     * rows to listData before calling FillList.
     */
    public void CallService(){

        RequestQueue queue = CallService.getQueue(getActivity());
        Map<String, Object> params = new HashMap<>();

        params.put("adminID",loginID);

        // logged before the credentials are added so they never reach the log
        Log.i("response1",""+params);

        // Merged into the same map, so a credential entry with the key adminID would overwrite the
        // value set above.
        params.putAll(MainActivityAfterLogin.dataForCredentialsApproval);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, ServiceNames.getAdminGroups, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("response2", response.toString());
                        try {

                            // Checks both "description" and "Description" for the invalid-token
                            // text; neither token branch calls FillList, so only the two later
                            // branches update the list and the progress views.
                            if(response.has("description") && response.get("description").toString().equals("invalid Token")){
                                ((MainActivityAfterLogin)getActivity()).showInvalidTokenMsg();
                            }else if(response.has("Description") && response.get("Description").toString().equals("invalid Token")){
                                ((MainActivityAfterLogin)getActivity()).showInvalidTokenMsg();
                            } else if(response.optString("Description").equals("sucess")){

                                // Example: a data array of three objects appends three rows in
                                // array order, after any rows already in listData.
                                for(int i=0;i<response.optJSONArray("data").length();i++){
                                    listData.add(response.optJSONArray("data").optJSONObject(i));
                                }
                                FillList();
                            } else {
                                FillList();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("vo", "Error: " + error.getMessage());
                // A network failure or the ten-second timeout still runs FillList, so both
                // progress indicators are cleared and an empty list shows the create hint.
                FillList();
                showToast("Check your Internet Connection");
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();

                // Replaces the request's headers with a single JSON content type entry.
                params.put("Content-Type", "application/json; charset=utf-8");
                return params;
            }
        };

        request.setTag("vo");

        // 10000 ms timeout with zero retries, so one slow reply goes to onErrorResponse after
        // about ten seconds instead of being sent again.
        request.setRetryPolicy(new DefaultRetryPolicy(
            10000,
            0,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(request);

    }

    /**
     * Ends every load: stops both progress indicators, toggles the empty hint, and builds a new
     * adapter and layout manager over the current listData.
     */
    public void FillList(){

        swipeRefresh.setRefreshing(false);
        centerProgressCard.setVisibility(View.GONE);

        if(listData.size() < 1){
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("Click '+' to create a group");
        }else{
            tvEmpty.setVisibility(View.GONE);
        }

        // A new adapter on every call binds to whatever list listData refers to now, which is how
        // the list swapped in by CallAgain reaches the screen.
        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout
                .custom_group_management, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(final RecyclerView.ViewHolder holder, final int position) {

                final ViewHolder viewHolder = (ViewHolder) holder;

                try {
                    // Rows are read from the field at bind time; any exception in binding or in
                    // the lookups below is caught and printed, leaving that row partly filled.
                    final JSONObject obj = listData.get(position);

                    String Name = obj.optString("groupName");

                    // The holder's views are fetched from maps keyed by resource strings, with the
                    // group name on the first line and its description on the second.
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(Name);
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine2)).setText(obj.optString("description"));
                    // The row icon is built by getTextDrawable from the same name string.
                    viewHolder.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(Name));

                    viewHolder.vhImageViews.get(getString(R.string.ivMore)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // A fresh popup is built on each click and anchored to this row's
                            // ivMore view.
                            PopupMenu popup = new PopupMenu(getActivity(), viewHolder.vhImageViews.get(getString(R.string.ivMore)));

                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    try {
                                        switch (item.getItemId()){
                                            // Edit passes the bind-time position plus groupID,
                                            // name and description; getInt and getString throw
                                            // JSONException when a key is missing, which the outer
                                            // catch swallows, so the fragment is then not opened.
                                            case R.id.edit : {
                                                GroupsManagementInsert groupsManagement = new GroupsManagementInsert();
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("position", position );
                                                bundle.putInt("groupID", obj.getInt("groupID"));
                                                bundle.putString("groupName", obj.getString("groupName"));
                                                bundle.putString("description", obj.getString("description"));
                                                groupsManagement.setArguments(bundle);
                                                ( (MainActivityAfterLogin) getActivity() )
                                                        .startFragment(groupsManagement,"GroupsManagementInsert");
                                                break;
                                            }
                                            // Delete takes getAdapterPosition at click time rather
                                            // than the bind-time position, so the index reflects
                                            // the row's current place after earlier removals.
                                            case R.id.delete : deleteItem(holder.getAdapterPosition(),obj.getInt("groupID")); break;

                                            // The add and remove employee actions carry only
                                            // groupID and a flag set to 1 naming the mode, with no
                                            // position.
                                            case R.id.addEmployee :{
                                                GroupsManagementInsert groupsManagement = new GroupsManagementInsert();
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("groupID", obj.getInt("groupID"));
                                                bundle.putInt("addEmployee",1);
                                                groupsManagement.setArguments(bundle);
                                                ( (MainActivityAfterLogin) getActivity() )
                                                        .startFragment(groupsManagement,"GroupsManagementInsert");
                                                break;
                                            }
                                            case R.id.deleteEmployee :{
                                                GroupsManagementInsert groupsManagement = new GroupsManagementInsert();
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("groupID", obj.getInt("groupID"));
                                                bundle.putInt("deleteEmployee",1);
                                                groupsManagement.setArguments(bundle);
                                                ( (MainActivityAfterLogin) getActivity() )
                                                        .startFragment(groupsManagement,"GroupsManagementInsert");
                                                break;
                                            }
                                        }

                                    } catch(Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Returning false reports the menu click as not consumed.
                                    return false;
                                }
                            });

                            popup.inflate(R.menu.edit_delete_only);
                            popup.show();
                        }
                    });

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


    /**
     * Asks for confirmation in a dialog; only the Yes button continues, passing the same position
     * and ID to CallServiceForDelete.
     */
    public void deleteItem(final int position, final int ID){

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(),R.style.AppCompatAlertDialogStyle);
        // Not cancelable, so only the two buttons can close the dialog.
        dialog.setCancelable(false);
        dialog.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();

                //Call server api of delete here

                CallServiceForDelete(position,ID);

            }
        });

        dialog.setNegativeButton("No",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        dialog.setTitle("Delete");
        dialog.setMessage("Are you sure you want to delete this employee?");
        dialog.show();
    }


    /**
     * Shows the activity's loader, then posts groupID with the credential entries to deleteGroup;
     * the row is removed from listData only in the success branch.
     */
    public void CallServiceForDelete(final int position, int ID){

        ((ParentActivity)getActivity()).showLoader();

        RequestQueue queue = CallService.getQueue(getActivity());
        Map<String, Object> params = new HashMap<>();

        params.put("groupID",ID);

        // logged before the credentials are added so they never reach the log
        Log.i("response1",""+params);

        params.putAll(MainActivityAfterLogin.dataForCredentialsApproval);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, ServiceNames.deleteGroup, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // Both listeners close the loader when one exists, so it goes away whether
                        // the request succeeds or fails.
                        if(((ParentActivity)getActivity()).loaderDialog != null){
                            ((ParentActivity)getActivity()).loaderDialog.dismiss();
                            ((ParentActivity)getActivity()).loaderDialog.cancel();
                        }
                        Log.d("response2", response.toString());
                        try {


                            // Only an exact "sucess" Description removes the row; any other reply
                            // leaves listData unchanged and shows no message.
                            if (response.optString("Description").equals("sucess")) {


                                // Example: removing index 1 of three rows moves the former index 2
                                // to index 1 before the full redraw. tvEmpty is not updated here,
                                // only in FillList.
                                listData.remove(position);
                                adapter.notifyDataSetChanged();

                                showToast("Group Deleted Successfully");



                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("vo", "Error: " + error.getMessage());

                // Same loader cleanup as the success path, done before the toast.
                if(((ParentActivity)getActivity()).loaderDialog != null){
                    ((ParentActivity)getActivity()).loaderDialog.dismiss();
                    ((ParentActivity)getActivity()).loaderDialog.cancel();
                }

                showToast("Check your Internet Connection");
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();

                params.put("Content-Type", "application/json; charset=utf-8");
                return params;
            }
        };

        request.setTag("vo");

        // Same policy as CallService: ten seconds, no retry.
        request.setRetryPolicy(new DefaultRetryPolicy(
            10000,
            0,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(request);

    }

}
