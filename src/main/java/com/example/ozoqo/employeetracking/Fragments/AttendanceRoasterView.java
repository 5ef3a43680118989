/*
 * Shows one employee's roster locations as markers on a terrain map. On the first onCreateView the
 * layout is inflated and the map fragment is asked for its map, and the data request only starts
 * in onMapReady, once map is set. CallService posts the employee ID and the activity's credential
 * map. A successful reply appends each object of its "data" array to listData, then addMarker
 * draws them and hides the progress card. The GoogleApiClient and location callbacks have empty
 * bodies.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.example.ozoqo.employeetracking.Files.CallService;
import com.example.ozoqo.employeetracking.Files.ServiceNames;
import com.example.ozoqo.employeetracking.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AttendanceRoasterView extends ParentFragment  implements OnMapReadyCallback,GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener{

    /**
     * Starts true so the first onCreateView inflates the layout and creates listData. Later calls
     * return the same mFragView, so returning to this fragment neither reinflates the layout nor
     * requests the map again.
     */
    boolean viewCreated=true;

    public GoogleMap map;

    @view
    public CardView centerProgressCard;

    /**
     * Only CallService's success path writes to this list, and it appends without clearing.
     */
    public ArrayList<JSONObject> listData;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.attendance_roaster_view, container, false);
            // The @view field centerProgressCard is read later in the response handler, after this
            // call.
            initAnnotation(this);
            setHasOptionsMenu(true);

            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.map);
            // The map arrives later through onMapReady, which is also where the roster request is
            // sent, so nothing here touches map.
            mapFragment.getMapAsync(this);
            listData=new ArrayList<>();
            viewCreated=false;
        }

        ((MainActivityAfterLogin)getActivity()).toolbarTitle.setText("Assign Tasks View");
        ((MainActivityAfterLogin)getActivity()).showEmergency=false;
        return mFragView;
    }

    /**
     * The fragment must be started with an int "personID" argument. The credential entries are
     * added after empID, so a credential key with the same name would replace it.
     */
    public void CallService(){
        RequestQueue requestQueue = CallService.getQueue(getActivity());
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("empID",getArguments().getInt("personID"));
        params.putAll(((MainActivityAfterLogin)getActivity()).dataForCredentialsApproval);
        Log.i("response1",""+params.keySet());
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.POST, ServiceNames.getEmpRoster, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("response2", response.toString());
                try {
                    // The lowercase "description" key is tested first, then the capitalised one,
                    // each against "invalid Token". Success is only the capitalised key's value
                    // matching "sucess" exactly. Any other reply does nothing and leaves the
                    // progress card visible.
                    if(response.has("description") && response.get("description").toString().equals("invalid Token")){
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                    } else if(response.has("Description") && response.get("Description").toString().equals("invalid Token")){
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                    } else if(response.optString("Description").equals("sucess")){
                        // If "data" is missing, optJSONArray gives null, length() throws, and the
                        // catch below logs it. In that case no markers are drawn and the progress
                        // card stays.
                        for(int i=0;i<response.optJSONArray("data").length();i++){
                            listData.add(response.optJSONArray("data").optJSONObject(i));
                        }
                        addMarker();
                        centerProgressCard.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("vo", "Error: " + error.getMessage());
                // A failed request only shows a toast. The progress card stays visible and nothing
                // resends the request.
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
        // The timeout is 10000 ms with zero retries, so an unanswered request reaches
        // onErrorResponse once, after about 10 seconds.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Must run after onMapReady has set map. The camera jumps to each point in turn at zoom 10, so
     * with three entries it ends centred on the third. If lat or lng is missing, optDouble yields
     * NaN for it.
     */
    public void addMarker() {
        for (int i = 0; i < listData.size(); i++) {
            JSONObject obj = listData.get(i);
            LatLng fromPosition = new LatLng(obj.optDouble("lat"), obj.optDouble("lng"));
            try {
                MarkerOptions mo = new MarkerOptions();
                mo.position(fromPosition);
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(fromPosition, 10));
                map.addMarker(mo);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * No GoogleApiClient is built in this class, and these four callbacks do nothing.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onMapReady(GoogleMap _map) {
        map=_map;
        map.setIndoorEnabled(true);

        // Called only after map is assigned, so addMarker in the response always has a map to draw
        // on.
        CallService();

        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker m) {
                // Returning false leaves the map's default marker-tap behaviour in place instead
                // of consuming the tap.
                return false;
            }
        });

        map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);

    }
}
