/*
 * Lists the employees visible to the logged-in admin and lets the admin edit, approve, disapprove,
 * delete or open attendance and roster screens for each one. The first onCreateView reads the
 * admin's ID and calls CallService(0). Swipe-refresh and the retry card go through CallAgain,
 * which swaps in a fresh listData before fetching again. A successful fetch appends rows to
 * listData and FillList builds a new adapter over them. Row actions that change an employee go
 * through deleteItem's confirmation dialog to CallServiceForDelete, which edits listData in place
 * and tells the adapter to rebind.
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
import android.view.Menu;
import android.view.MenuInflater;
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

import org.json.JSONObject;

public class EmployeeManagement extends ParentFragment {

    @view
    public AppCompatEditText etServiceName;
    @view
    public FloatingActionButton floatingBtn;

    @view
    public CardView centerProgressCard,centerProgressCard2;
    @view
    public RecyclerView recyclerView;
    public ArrayList<JSONObject> listData;
    public RecyclerAdapterWithInterface adapter;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public SwipeRefreshLayout swipeRefresh;

    public LinearLayoutManager layoutManager;

    /**
     * Stays -1 until onCreateView copies personLoginID from the activity, and CallService sends it
     * as adminID.
     */
    int loginID=-1;

    int updateFlag=-1;

    /**
     * Starts true so the first onCreateView builds the view, registers the refresh listener and
     * starts the first fetch. Later calls only update the toolbar and return the same view.
     */
    boolean viewCreated=true;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.employee_management, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            loginID=((MainActivityAfterLogin)getActivity()).personLoginID;
            // recyclerView is an @view field, so initAnnotation above has to run before this line.
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            listData=new ArrayList<>();
            // Type 0 means the unfiltered endpoint with no filter fields.
            CallService(0);
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Passing true skips the centre progress card, because the swipe layout shows
                    // its own spinner.
                    CallAgain(0,true);
                }
            });

            viewCreated=false;
        }

        ((MainActivityAfterLogin)getActivity()).toolbarTitle.setText("Employees");
        ((MainActivityAfterLogin)getActivity()).showEmergency=false;
        return mFragView;
    }

    @onClick
    public void centerProgressCard2(){
        // centerProgressCard2 is the retry card that onErrorResponse shows, and tapping it reloads
        // with the centre progress card.
        CallAgain(0,false);
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops any items already in the menu, so only the filter item from
        // filter_menu is shown.
        menu.clear();
        inflater.inflate(R.menu.filter_menu, menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.filterMenuItem){
            EmployeeManagementFilters employeeManagementFilters=new EmployeeManagementFilters();
            ((MainActivityAfterLogin) getActivity()).startFragment(employeeManagementFilters,"EmployeeManagementFilters");

        }
        // Returns true for every item, not only the filter item.
        return true;
    }

    @onClick
    public void floatingBtn(){
        Bundle bundle = new Bundle();
        bundle.putInt("isAfterLogin", 1);
        bundle.putInt("isAdmin",1);
        bundle.putInt("isApproved",1);
        bundle.putInt("type",1);
        SignUp signUp=new SignUp();
        signUp.setArguments(bundle);
        ((MainActivityAfterLogin)getActivity()).startFragment(signUp,"SignUp");
    }

    /**
     * A new list replaces listData instead of clearing the old one. The adapter already on screen
     * keeps its own list until FillList builds the next adapter.
     */
    public void CallAgain(int type,boolean isSwipe){
        if(!isSwipe) {
            recyclerView.setVisibility(View.GONE);
            centerProgressCard.setVisibility(View.VISIBLE);
            centerProgressCard2.setVisibility(View.GONE);
        }
        listData=new ArrayList<>();
        CallService(type);
    }

    /**
     * These filter values start empty. CallService sends each one only when it is non-blank after
     * trimming.
     */
    String selectedName="";
    String selectedDepartment="";
    String selectedSubDepartment="";
    String selectedDesignation="";
    String selectedCity="";

    /**
     * For type 1, only non-blank filters are sent, and the filtered endpoint is used. For example,
     * a name of "   " trims to length 0 and is left out. selectedSubDepartment goes under the key
     * "company". Credential entries are merged last, so a credential key with the same name
     * overrides adminID, adminType or a filter.
     */
    public void CallService(int type){
        RequestQueue requestQueue = CallService.getQueue(getActivity());
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("adminID",loginID);
        params.put("adminType",1);
        String serviceName=ServiceNames.getAdminEmployee;
        if(type==1) {
            if(selectedName.trim().length()>0) {
                params.put("name", selectedName);
            }
            if(selectedDesignation.trim().length()>0) {
                params.put("designation", selectedDesignation);
            }
            if(selectedDepartment.trim().length()>0) {
                params.put("department", selectedDepartment);
            }
            if(selectedSubDepartment.trim().length()>0) {
                params.put("company", selectedSubDepartment);
            }
            if(selectedCity.trim().length()>0) {
                params.put("city", selectedCity);
            }
            serviceName=ServiceNames.getAdminEmployeeFiltered;
        }
        params.putAll(((MainActivityAfterLogin)getActivity()).dataForCredentialsApproval);
        Log.i("response1",""+params.keySet());


        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.POST, serviceName, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("response2", response.toString());
                try {
                    // The two "invalid Token" checks cover both spellings of the key. Only a
                    // capitalised "Description" equal to "sucess" counts as success. Any other
                    // reply leaves the spinners as they were.
                    if(response.has("description") && response.get("description").toString().equals("invalid Token")){
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                    } else if(response.has("Description") && response.get("Description").toString().equals("invalid Token")){
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                    } else if(response.optString("Description").equals("sucess")){
                        // Rows are appended to whatever listData holds. CallAgain supplies an
                        // empty list first, so the result has no duplicates. A missing "data"
                        // array throws here and the catch logs it.
                        for(int i=0;i<response.optJSONArray("data").length();i++){
                            listData.add(response.optJSONArray("data").optJSONObject(i));
                        }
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
                // On failure, the swipe spinner is stopped, the list and loading card are hidden,
                // and the retry card is shown in their place.
                swipeRefresh.setRefreshing(false);
                recyclerView.setVisibility(View.GONE);
                centerProgressCard.setVisibility(View.GONE);
                centerProgressCard2.setVisibility(View.VISIBLE);
                showToast("Check your Internet Connection");
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }

        };
        jsonObjectRequest.setTag("vo");
        // The timeout is 10000 ms with no retries, so a failed request reaches this listener once.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Called from the success handler. It hides both cards and the swipe spinner, shows the list,
     * and replaces the adapter and layout manager each time, so the list is rebuilt from listData.
     */
    public void FillList(){
        swipeRefresh.setRefreshing(false);
        centerProgressCard.setVisibility(View.GONE);
        centerProgressCard2.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        if(listData==null){
            showToast("Check your Internet Connection");
        }
        // The empty-text view appears only when no rows came back. The list itself is still made
        // visible.
        if(listData.size()<1){
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }

        // The bind callback reads this fixed reference. It keeps indexing the list this adapter
        // was built with, even after CallAgain assigns a new list to listData.
        final ArrayList<JSONObject> rows=listData;
        adapter=new RecyclerAdapterWithInterface(getActivity(),listData,R.layout.custom_employee_management,new FillAdapter(){

            @Override
            public void setonBindRecyclerView(final RecyclerView.ViewHolder holder, final int position) {
                final ViewHolder viewHolder=(ViewHolder)holder;
                try {
                    final JSONObject obj = rows.get(position);
                    String name=obj.optString("personFirstName") + " " + obj.optString("personLastName");
                    // The holder's view maps are keyed by the strings of these resource IDs, so
                    // the keys must match the ones used when the row layout was registered.
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine1)).setText(name);
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine2)).setText("Department: " + obj.optString("department"));
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine3)).setText("Company: " + obj.optString("company"));
                    viewHolder.vhTextViews.get(getString(R.string.tvAddressLine4)).setText("Designation: " + obj.optString("designation"));
                    // The row icon is drawn from the full name, which is first and last name
                    // joined by a space.
                    viewHolder.vhImageViews.get(getString(R.string.ivLabel)).setImageDrawable(getTextDrawable(name));
                    viewHolder.vhImageViews.get(getString(R.string.ivMore)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PopupMenu popup = new PopupMenu(getActivity(), viewHolder.vhImageViews.get(getString(R.string.ivMore)));
                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                public boolean onMenuItemClick(MenuItem item) {
                                    try {
                                        switch (item.getItemId()) {
                                            case R.id.edit:
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("isAfterLogin", 1);
                                                bundle.putInt("isAdmin",1);
                                                // This is the bind-time position, while the delete
                                                // and approval actions below read the holder's
                                                // current adapter position at the moment of the tap.
                                                bundle.putInt("position", position);
                                                bundle.putString("data", obj.toString());
                                                SignUp signUp = new SignUp();
                                                signUp.setArguments(bundle);
                                                ((MainActivityAfterLogin) getActivity()).startFragment(signUp,"SignUp");
                                                break;
                                            case R.id.delete:
                                                // Action codes for deleteItem and
                                                // CallServiceForDelete are 3 for delete, 1 for
                                                // approve and 2 for disapprove. getInt throws if
                                                // "personID" is missing, and the catch then logs it
                                                // without opening a dialog.
                                                deleteItem(holder.getAdapterPosition(), obj.getInt("personID"), 3);
                                                break;
                                            case R.id.approve:
                                                deleteItem(holder.getAdapterPosition(), obj.getInt("personID"), 1);
                                                break;
                                            case R.id.disapprove:
                                                deleteItem(holder.getAdapterPosition(), obj.getInt("personID"), 2);
                                                break;
                                            case R.id.attendance:
                                                AttendanceDetail myProfile=new AttendanceDetail();
                                                Bundle b=new Bundle();
                                                // The navigation actions use optInt, so a missing
                                                // "personID" is sent as 0 instead of throwing.
                                                b.putInt("personID",obj.optInt("personID"));
                                                myProfile.setArguments(b);
                                                ((MainActivityAfterLogin)getActivity()).startFragment(myProfile,"AttendanceDetail");
                                                break;
                                            case R.id.roaster:
                                                AttendanceRoasterForm attendanceRoasterForm=new AttendanceRoasterForm();
                                                Bundle b2=new Bundle();
                                                b2.putInt("isEdit",1);
                                                b2.putInt("personID",obj.optInt("personID"));
                                                attendanceRoasterForm.setArguments(b2);
                                                ((MainActivityAfterLogin)getActivity()).startFragment(attendanceRoasterForm,"AttendanceRoasterForm");
                                                break;
                                            case R.id.roaster_view:
                                                MyAssignTasks myAssignTasks=new MyAssignTasks();
                                                Bundle b3=new Bundle();
                                                b3.putInt("personID",obj.optInt("personID"));
                                                b3.putInt("isAdmin",1);
                                                // The name passed on capitalises the first and last
                                                // name separately through capFirst.
                                                b3.putString("name",capFirst(obj.optString("personFirstName"))+" "+capFirst(obj.optString("personLastName")));
                                                myAssignTasks.setArguments(b3);
                                                ((MainActivityAfterLogin)getActivity()).startFragment(myAssignTasks,"MyAssignTasks");
                                                break;
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    // Returning false reports the item as not consumed, after the
                                    // action has already run.
                                    return false;
                                }
                            });
                            // The menu chosen depends on the row's approval state: 0 inflates
                            // edit_delete and 1 inflates edit_delete2. Any other value, or a
                            // missing key read as 0 by optInt, follows the same two rules.
                            if(obj.optInt("isApproved")==0) {
                                popup.inflate(R.menu.edit_delete);
                            }
                            if(obj.optInt("isApproved")==1) {
                                popup.inflate(R.menu.edit_delete2);
                            }
                            popup.show();
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        layoutManager=new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows a non-cancelable Yes/No dialog, so the back button cannot dismiss it. Only "Yes" sends
     * the request. Title and message come from serviceType, and a value other than 1 to 3 gives an
     * empty title and message.
     */
    public void deleteItem(final int position, final int deleteID, final int serviceType){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();
                CallServiceForDelete(position,deleteID,serviceType);
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();
            }
        });

        String title="";
        String msg="";
        if(serviceType==1){
            title="Approve";
            msg="Are you sure you want to approve this employee?";
        } else if(serviceType==2){
            title="Disapprove";
            msg="Are you sure you want to disapprove this employee?";
        } else if(serviceType==3){
            title="Delete";
            msg="Are you sure you want to delete this employee?";
        }
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.show();
    }

    /**
     * Delete sends "personID" as a single int, while approve and disapprove send it as a
     * one-element list. The endpoint is deleteEmployee unless serviceType is 1 (approveEmp) or 2
     * (disapproveEmp). The activity's loader is shown until either response listener runs.
     */
    public void CallServiceForDelete(final int position, int deleteID, final int serviceType){
        ((ParentActivity)getActivity()).showLoader();
        ArrayList<Integer> arrayList=new ArrayList<>();
        arrayList.add(deleteID);
        RequestQueue requestQueue = CallService.getQueue(getActivity());
        Map<String, Object> params = new HashMap<String, Object>();
        if(serviceType==3) {
           params.put("personID", deleteID);
        } else {
            params.put("personID", arrayList);
        }
        params.putAll(((MainActivityAfterLogin)getActivity()).dataForCredentialsApproval);
        Log.i("response1",""+params.keySet());

        String serviceName=ServiceNames.deleteEmployee;
        if(serviceType==1){
            serviceName=ServiceNames.approveEmp;
        } else if(serviceType==2){
            serviceName=ServiceNames.disapproveEmp;
        }

        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.POST, serviceName, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The loader is closed first, whatever the reply says, so a non-success reply
                // closes it but changes nothing else.
                if(((ParentActivity)getActivity()).loaderDialog != null){
                    ((ParentActivity)getActivity()).loaderDialog.dismiss();
                    ((ParentActivity)getActivity()).loaderDialog.cancel();
                }
                Log.d("response2", response.toString());
                try {
                    if(response.optString("Description").equals("sucess")){
                        if(serviceType==1){
                            // JSONObject.put returns the same object, so set puts that row back in
                            // its slot with its "isApproved" now updated. After the rebind, the
                            // row's popup inflates the menu for the new state.
                            listData.set(position,listData.get(position).put("isApproved",1));
                            showToast("Employee successfully approved");
                        } else if(serviceType==2){
                            listData.set(position,listData.get(position).put("isApproved",0));
                            showToast("Employee successfully disapproved");
                        } else if(serviceType==3) {
                            // Removing by position shifts every later row up by one.
                            // notifyDataSetChanged then rebinds all rows, so their stored
                            // positions are recomputed.
                            listData.remove(position);
                            showToast("Employee successfully deleted");
                        }
                        adapter.notifyDataSetChanged();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("vo", "Error: " + error.getMessage());
                // On a network failure the loader is closed and a toast is shown, and listData is
                // left unchanged.
                if(((ParentActivity)getActivity()).loaderDialog != null){
                    ((ParentActivity)getActivity()).loaderDialog.dismiss();
                    ((ParentActivity)getActivity()).loaderDialog.cancel();
                }
                showToast("Check your Internet Connection");
            }
            
        }
        ) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }

        };
        jsonObjectRequest.setTag("vo");
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }
}
