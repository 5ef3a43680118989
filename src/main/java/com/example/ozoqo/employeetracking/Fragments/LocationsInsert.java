/*
 * A fragment that shows a form and a map for adding a new location or editing an existing one. On
 * the first creation of its view it binds the views and asks for the map asynchronously. It also
 * sends three lookups, for location types, cities and existing locations, and each reply fills one
 * autocomplete field and sets one of three loaded flags. The form is revealed only after all three
 * flags are set. When the map is ready, a "data" argument fills the form and switches to update
 * mode; without one, the last known network position fills the coordinates. Submitting posts to
 * the add or update endpoint, then patches the list in the fragment tagged "Locations" and pops
 * the back stack.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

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
import com.example.ozoqo.employeetracking.Files.CallService;
import com.example.ozoqo.employeetracking.Files.ServiceNames;
import com.example.ozoqo.employeetracking.Files.VolleyMethods;
import com.example.ozoqo.employeetracking.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class is its own map-ready callback, and the connection and location listener handed to the
 * GoogleApiClient built in buildGoogleApiClient.
 */
public class LocationsInsert extends ParentFragment implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    @view
    public LinearLayout layout;

    @view
    public AppCompatEditText etName;
    @view
    public AppCompatAutoCompleteTextView etType;
    /**
     * etX and etY hold latitude and longitude as text. They are made non-focusable in
     * onCreateView, so only setData and updateCurrentPosition write them.
     */
    @view
    public AppCompatEditText etX;
    @view
    public AppCompatEditText etY;
    @view
    public AppCompatEditText etAddress;
    @view
    public AppCompatAutoCompleteTextView spinnerCity;
    /**
     * Built in the cities reply and read by the city click listener, so it is null until that
     * reply has been parsed.
     */
    ArrayAdapter<String> adapterSpinnerCity;
    @view
    public AppCompatButton btnSubmit;
    @view
    public AppCompatButton btnDelete;

    @view
    public AppCompatAutoCompleteTextView spinnerLocation;
    /**
     * Both the location-type lookup and the location lookup assign this field, and whichever
     * replies last leaves its adapter here. Each first attaches its own adapter to its own view,
     * and the type click listener reads etType.getAdapter() rather than this field.
     */
    ArrayAdapter<String> adapterSpinner;

    @view
    public CardView centerProgressCard;

    public ArrayList<JSONObject> listData;
    /**
     * Filled in the same order as the adapter entries, so position i in a drop-down matches
     * element i here.
     */
    public ArrayList<JSONObject> listDataForSpinnerType;
    public ArrayList<JSONObject> listDataForSpinnerLocation;

    /**
     * Each of these starts at -1, meaning not set yet; loginID is copied from the host activity in
     * onCreateView.
     */
    int loginID = -1;
    int isEdit = -1;
    /**
     * -1 means insert mode. onMapReady replaces it with the edited record's locationID, and optInt
     * gives 0 when that key is missing, which still counts as update mode because insert checks
     * against -1.
     */
    int isUpdate = -1;
    int markerId = -1;
    /**
     * Set to 1 or 0 by setData for an edited record, or by insert for a new one. The success
     * handler copies it into the list row.
     */
    int isApproved = -1;
    /**
     * Read from the "isAdmin" argument; only the value 1 makes a new location pre-approved in
     * insert.
     */
    int isAdmin = -1;

    public GoogleMap map;
    public Location mLastLocation;
    /**
     * Built in onMapReady only when fine location permission is granted on API 23 and up, and
     * always below API 23, so it can stay null.
     */
    GoogleApiClient mGoogleApiClient;
    LocationManager locationManager;
    /**
     * Starts as an empty array, so code reading it before the cities reply arrives sees length 0.
     * It also keeps its old value if parsing the reply throws.
     */
    public JSONArray cityListData = new JSONArray();

    /**
     * Guards one-time setup. If onCreateView runs again for this instance, the cached mFragView is
     * returned, and the lookups and listeners are not added a second time.
     */
    boolean viewCreated = true;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.locations_insert, container, false);

            initAnnotation(this);
            setHasOptionsMenu(true);

            // The host must be a MainActivityAfterLogin; any other activity makes this cast throw
            // ClassCastException.
            loginID = ((MainActivityAfterLogin) getActivity()).personLoginID;

            etX.setFocusable(false);
            etY.setFocusable(false);

            // The map is a child fragment inside the inflated layout. getMapAsync calls onMapReady
            // later, and map stays null until then, so setData and the marker code must run only
            // after that callback.
            SupportMapFragment mapFragment = (SupportMapFragment) LocationsInsert.this.getChildFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);

            listDataForSpinnerType = new ArrayList<>();
            listDataForSpinnerLocation = new ArrayList<>();

            // Without the argument isAdmin stays -1, which insert treats the same as a non-admin.
            if (getArguments() != null) {
                if (getArguments().containsKey("isAdmin"))
                    isAdmin = getArguments().getInt("isAdmin");
            }


            // The three requests run in parallel and can answer in any order; setVisibility waits
            // for all of them.
            CallServiceForLocationType();
            CallLambdaForCities();
            CallServiceForLocations();

            // Opening the suggestion list on focus lets the user pick a value without typing
            // first; the cities and locations fields below do the same.
            etType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) etType.showDropDown();
                }
            });

            spinnerCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        spinnerCity.showDropDown();
                    }
                }
            });

            spinnerLocation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        spinnerLocation.showDropDown();
                    }
                }
            });

            viewCreated = false;
        }

        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Location Insert");
        ((MainActivityAfterLogin) getActivity()).showEmergency = false;
        return mFragView;
    }

    /**
     * Fills the form from a location record. optString returns "" for missing keys, so absent
     * fields show as empty text. optDouble falls back to 0, so a record without coordinates puts
     * its marker at latitude 0, longitude 0. It is called only from onMapReady, once map is set.
     */
    public void setData(JSONObject jsonObject) {
        etName.setText("" + jsonObject.optString("locationName"));
        etType.setText("" + jsonObject.optString("type"));
        etX.setText("" + jsonObject.optString("lat"));
        etY.setText("" + jsonObject.optString("lng"));
        spinnerCity.setText("" + jsonObject.optString("city"));
        etAddress.setText("" + jsonObject.optString("address"));

        // Only an exact 1 marks the record approved; for example, 2 or a missing key both give 0.
        if (jsonObject.optInt("isApproved") == 1) isApproved = 1;
        else isApproved = 0;

        LatLng coordinate = new LatLng(jsonObject.optDouble("lat", 0), jsonObject.optDouble("lng", 0));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(coordinate);
        // Clearing first leaves a single marker on the map, and the camera jumps to it at zoom
        // level 15.
        map.clear();
        map.addMarker(markerOptions);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinate, 15f));
    }

    /**
     * One flag per lookup: 1 for location types, 2 for cities, 3 for locations. A flag is set on a
     * successful reply or a transport error. For the type and location lookups, a null reply, a
     * token failure or any other description leaves it false, and the form stays hidden.
     */
    public boolean isVisible1 = false;
    public boolean isVisible2 = false;
    public boolean isVisible3 = false;

    /**
     * Posts the credential entries from the host activity to the location-type endpoint. A reply
     * whose Description equals "sucess" fills etType's adapter with each item's "name" and keeps
     * the full objects in listDataForSpinnerType.
     */
    public void  CallServiceForLocationType() {
        RequestQueue MyRequestQueue = CallService.getQueue(getActivity());
        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.putAll(((MainActivityAfterLogin)getActivity()).dataForCredentialsApproval);
        Log.i("response1",jsonParams.keySet()+"");
        final JsonObjectRequest myReq = new JsonObjectRequest(Request.Method.POST, ServiceNames.getLocationType
                , new JSONObject(jsonParams), new Response.Listener<JSONObject>() {
            public void onResponse(JSONObject response) {
                if (response == null) {
                    showToast("Check your Internet Connection");
                    return;
                }
                Log.d("response2", response.toString());
                try {
                    // The server's token failure can come under either the "description" key or
                    // the "Description" key, so both are checked before the payload is read.
                    if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin)getActivity()).showInvalidTokenMsg();
                        return;
                    }
                    if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin)getActivity()).showInvalidTokenMsg();
                        return;
                    }
                    if (response.optString("Description").equals("sucess")) {
                        // The flag is set before the list is parsed, so a malformed "data" array
                        // still lets the form appear. The exception thrown by reading it is caught
                        // below.
                        isVisible1 = true;
                        setVisibility();
                        adapterSpinner = new ArrayAdapter<String>(getActivity(),R.layout.view_layout4);
                        adapterSpinner.setDropDownViewResource(R.layout.view_layout4);
                        // If "data" is missing, optJSONArray returns null and length() throws. The
                        // catch logs it, and etType then has no adapter.
                        for (int i = 0; i < response.optJSONArray("data").length(); i++) {
                            adapterSpinner.add(response.optJSONArray("data").optJSONObject(i).optString("name"));
                            listDataForSpinnerType.add(response.optJSONArray("data").optJSONObject(i));
                        }
                        etType.setAdapter(adapterSpinner);
                        checkAutoCompleteForLocationType();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("vo", "Error: " + error.getMessage());
                isVisible1 = true;
                setVisibility();
                showToast("Check your Internet Connection");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        myReq.setTag("vo");
        // The timeout is 10 seconds with 0 retries, so each request is tried once, and the error
        // listener runs when that single attempt times out.
        myReq.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyRequestQueue.add(myReq);
    }

    /**
     * Each holds the text of the last item picked from its drop-down and is reset to "" by any
     * edit. A non-empty value means the current text came from a pick.
     */
    String selectedLocationType = "";
    String selectedCity = "";
    String selectedLocation = "";

    public void checkAutoCompleteForLocationType() {
        etType.setThreshold(0);
        etType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // AutoCompleteTextView inserts the picked text before calling this listener. The
                // text watcher's reset to "" therefore runs first, and this assignment is the
                // value that remains.
                selectedLocationType = (String) etType.getAdapter().getItem(position);
                // Lock the field to the picked item's length until the text is edited again
                etType.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedLocationType.length())});
                for (int i = 0; i < listDataForSpinnerType.size(); i++) {
                    if (listDataForSpinnerType.get(i).optString("name").equals(selectedLocationType)) {
                        break;
                    }
                }
            }
        });
        etType.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // After any edit the cap goes back to 30 characters, which undoes the cap set by a
                // pick.
                etType.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                selectedLocationType = "";
            }
        });
    }

    /**
     * Requests the city list through CallService, using the "getCities" name under mainUrl2 and a
     * body with a fixed id. Unlike the other lookups, any reply sets isVisible2 and no token check
     * is made. Each entry's "cityName" becomes a suggestion.
     */
    public void CallLambdaForCities() {

        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("id", 146);
        CallService callService = new CallService(ServiceNames.mainUrl2, "getCities", false, Request.Method.POST, new JSONObject(jsonParams), getActivity(), new VolleyMethods() {
            public void onResponse(Object response) {
                try {
                    // Marked loaded before the reply is parsed, so the form still appears even if
                    // parsing fails.
                    isVisible2 = true;
                    setVisibility();
                    // The reply is re-parsed from its string form. A missing "data" key makes
                    // getJSONArray throw, which skips the adapter setup.
                    JSONObject jsonObject = new JSONObject(response.toString());
                    cityListData = jsonObject.getJSONArray("data");
                    adapterSpinnerCity = new ArrayAdapter<String>(getActivity(),R.layout.view_layout4);
                    adapterSpinnerCity.setDropDownViewResource(R.layout.view_layout4);
                    for (int i = 0; i < cityListData.length(); i++) {
                        adapterSpinnerCity.add(cityListData.optJSONObject(i).optString("cityName"));
                    }
                    spinnerCity.setAdapter(adapterSpinnerCity);
                    checkAutoCompleteForCities();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                isVisible2 = true;
                setVisibility();
            }
        });
    }

    public void checkAutoCompleteForCities() {

        // Here the 50-character cap comes back in onTextChanged. That runs while a pick inserts
        // its text, before onItemClick, so the pick's own length cap is set last and stays in
        // place until the next edit.
        spinnerCity.setThreshold(0);
        spinnerCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedCity = adapterSpinnerCity.getItem(position);
                spinnerCity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedCity.length())});
            }
        });

        spinnerCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                selectedCity = "";
                spinnerCity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Posts page 0 plus the credential entries to the all-locations endpoint. The credential map
     * is applied after "page", so a credential key of the same name would replace it. On success
     * each item's "locationName" becomes a suggestion and the objects go into
     * listDataForSpinnerLocation.
     */
    public void CallServiceForLocations() {
        RequestQueue MyRequestQueue = CallService.getQueue(getActivity());
        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("page", 0);
        jsonParams.putAll(((MainActivityAfterLogin)getActivity()).dataForCredentialsApproval);
        Log.i("response1",jsonParams.keySet()+"");
        final JsonObjectRequest myReq = new JsonObjectRequest(Request.Method.POST, ServiceNames.getAllLocations
                , new JSONObject(jsonParams), new Response.Listener<JSONObject>() {
            public void onResponse(JSONObject response) {
                if (response == null) {
                    showToast("Check your Internet Connection");
                    return;
                }
                Log.d("response2", response.toString());
                try {
                    if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin)getActivity()).showInvalidTokenMsg();
                        return;
                    }
                    if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin)getActivity()).showInvalidTokenMsg();
                        return;
                    }
                    if (response.optString("Description").equals("sucess")) {
                        isVisible3 = true;
                        setVisibility();
                        adapterSpinner = new ArrayAdapter<String>(getActivity(),R.layout.view_layout4);
                        adapterSpinner.setDropDownViewResource(R.layout.view_layout4);
                        for (int i = 0; i < response.optJSONArray("data").length(); i++) {
                            adapterSpinner.add(response.optJSONArray("data").optJSONObject(i).optString("locationName"));
                            listDataForSpinnerLocation.add(response.optJSONArray("data").optJSONObject(i));
                        }
                        spinnerLocation.setAdapter(adapterSpinner);
                        checkAutoCompleteForLocation();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("vo", "Error: " + error.getMessage());
                isVisible3 = true;
                setVisibility();
                showToast("Check your Internet Connection");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        myReq.setTag("vo");
        myReq.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyRequestQueue.add(myReq);
    }

    /**
     * Picking an existing location draws a marker at its coordinates and pans the camera there,
     * keeping the current zoom.
     */
    public void checkAutoCompleteForLocation() {
        spinnerLocation.setThreshold(0);
        spinnerLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                selectedLocation = (String) spinnerLocation.getAdapter().getItem(position);
                spinnerLocation.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedLocation.length())});
                // The loop does not stop at the first match. If two entries share the picked name,
                // each match clears the map again, so only the last match's marker stays, and the
                // camera ends up at the last match.
                for (int i = 0; i < listDataForSpinnerLocation.size(); i++) {
                    if (listDataForSpinnerLocation.get(i).optString("locationName").equals(selectedLocation)) {
                        LatLng coordinate = new LatLng(listDataForSpinnerLocation.get(i).optDouble("lat", 0), listDataForSpinnerLocation.get(i).optDouble("lng", 0));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(coordinate);
                        map.clear();
                        map.animateCamera(CameraUpdateFactory.newLatLng(coordinate));
                        map.addMarker(markerOptions);
                    }
                }
            }
        });

        spinnerLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                selectedLocation = "";
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit restores the 30-character cap that a pick narrowed to the picked
                // item's length.
                spinnerLocation.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            }
        });
    }

    // Show the form only once all three lookups have loaded
    public void setVisibility() {
        // Each flag is set by one lookup, when it answers or fails.
        if (isVisible1 && isVisible2 && isVisible3) {
            layout.setVisibility(View.VISIBLE);
            centerProgressCard.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the coordinate fields from the network provider's last known fix and centres the map
     * there at zoom 15. On API 23 and up it needs either fine or coarse permission; below 23 it
     * always proceeds. If no fix is cached, mLastLocation is null and the fields keep their text.
     * Any exception, including a permission error from the location manager, is only logged. It is
     * called from onMapReady, so map is set.
     */
    public void updateCurrentPosition() {
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.i("location Permission", "Location Permission not Granted");
            } else {
                mLastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (mLastLocation != null) {
                    LatLng coordinate = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
                    Display display = getActivity().getWindowManager().getDefaultDisplay();
                    Point p = new Point();
                    display.getSize(p);

                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinate, 15f));

                    // The doubles are turned into decimal text, for example 24.8607, which
                    // btnSubmit later sends as the lat and lng strings.
                    etX.setText("" + coordinate.latitude);
                    etY.setText("" + coordinate.longitude);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    String latitude = "";
    String longitude = "";
    String name = "";
    String type = "";
    String address = "";
    String city = "";

    /**
     * Copies the field text into the string fields before the request is sent. The success handler
     * then writes exactly the submitted values into the list, even if the user edits the form
     * while waiting.
     */
    @onClick
    public void btnSubmit() {
        latitude = etX.getText().toString();
        longitude = etY.getText().toString();
        name = etName.getText().toString();
        type = etType.getText().toString();
        city = spinnerCity.getText().toString();
        address = etAddress.getText().toString();
        insert();
    }

    /**
     * Builds and posts the add or update request. In insert mode (isUpdate == -1) it sends
     * personID and an isApproved of 1 for admins and 0 otherwise; the assignment inside put also
     * stores that value in the field. In update mode it sends locationID instead. The address text
     * goes under the key "country".
     */
    public void insert() {
        ((ParentActivity) getActivity()).showLoader();
        RequestQueue MyRequestQueue = CallService.getQueue(getActivity());
        Map<String, Object> jsonParams = new HashMap<>();
        if (isUpdate == -1) {
            jsonParams.put("personID", loginID);
            if (isAdmin == 1) jsonParams.put("isApproved", isApproved = 1);
            else jsonParams.put("isApproved", isApproved = 0);
        } else {
            jsonParams.put("locationID", isUpdate);
        }
        jsonParams.put("lat", latitude + "");
        jsonParams.put("lng", longitude + "");
        jsonParams.put("locationName", "" + name);
        jsonParams.put("type", "" + type);
        jsonParams.put("city", "" + city);
        jsonParams.put("country", "" + address);
        // The credential entries are merged last, so any of their keys that match a form key
        // replace the form value.
        jsonParams.putAll(((MainActivityAfterLogin)getActivity()).dataForCredentialsApproval);
        Log.i("response1",jsonParams.keySet()+"");
        String url = ServiceNames.addLocation;
        if (isUpdate != -1) url = ServiceNames.updateLocation;

        final JsonObjectRequest myReq = new JsonObjectRequest(Request.Method.POST, url
                , new JSONObject(jsonParams), new Response.Listener<JSONObject>() {
            public void onResponse(JSONObject response) {
                // The reply can arrive after the fragment has left its activity; getActivity() is
                // then null and the reply is ignored.
                if (getActivity() == null) return;
                if (((ParentActivity) getActivity()).loaderDialog != null) {
                    ((ParentActivity) getActivity()).loaderDialog.dismiss();
                    ((ParentActivity) getActivity()).loaderDialog.cancel();
                }

                Log.d("response2", response.toString());
                try {
                    if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin)getActivity()).showInvalidTokenMsg();
                        return;
                    }
                    if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin)getActivity()).showInvalidTokenMsg();
                        return;
                    }
                    // If no fragment is tagged "Locations", nothing is patched, no toast is shown
                    // and this screen stays open.
                    if (response.optString("Description").equals("sucess")) {
                        Locations l = (Locations) getActivity().getSupportFragmentManager().findFragmentByTag("Locations");
                        if (l != null) {
                            // The server reply object becomes the list row and is overwritten with
                            // the submitted values, so the list shows the new data without
                            // fetching it again.
                            response.put("locationName", name);
                            response.put("type", type);
                            response.put("lat", latitude);
                            response.put("lng", longitude);
                            response.put("city", city);
                            response.put("country", address);

                            response.put("isApproved", isApproved);
                            response.put("personID", loginID);
                            // Update mode replaces the row at the "position" argument. getInt
                            // returns 0 when that key is absent, so the first row would be
                            // replaced; a fragment opened without arguments would throw here, and
                            // the catch logs it.
                            if (isUpdate >= 0) {
                                response.put("id", isUpdate);
                                l.listData.set(getArguments().getInt("position"), response);
                                showToast("Location Updated Successfully");
                            } else {
                                l.listData.add(response);
                                showToast("Location Added Successfully");
                            }
                            l.adapter.notifyDataSetChanged();
                            // Returns to the screen below this one once the list has been
                            // refreshed.
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("response4", error.getMessage());
                if (getActivity() == null) return;
                if (((ParentActivity) getActivity()).loaderDialog != null) {
                    ((ParentActivity) getActivity()).loaderDialog.dismiss();
                    ((ParentActivity) getActivity()).loaderDialog.cancel();
                }
                showToast("Check your Internet Connection");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        myReq.setTag("vo");
        myReq.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyRequestQueue.add(myReq);
    }

    /**
     * Stores the map and sets terrain view. The my-location layer and the API client are enabled
     * only with fine location permission on API 23 and up. A "data" argument then puts the form in
     * edit mode; otherwise the current position is loaded. Settings errors are logged so that the
     * data loading still runs.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setIndoorEnabled(true);
        map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng coordinate) {

            }
        });
        map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
                map.setMyLocationEnabled(true);
            }
        } else {
            buildGoogleApiClient();
            map.setMyLocationEnabled(true);
        }
        try {
            initializeUiSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getArguments() != null) {
            if (getArguments().getString("data") != null) {
                try {
                    JSONObject jsonObject = new JSONObject(getArguments().getString("data"));
                    setData(jsonObject);
                    // isUpdate is set after setData, so the update/insert choice in insert follows
                    // the record's locationID.
                    isUpdate = jsonObject.optInt("locationID");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                updateCurrentPosition();
            }
        } else {
            updateCurrentPosition();
        }
    }

    /**
     * These callbacks belong to the client from buildGoogleApiClient and take no action. The
     * coordinates therefore come only from setData or updateCurrentPosition.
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

    /**
     * Registers this fragment for the connection callbacks and starts connecting. connect()
     * returns at once, and the result arrives later through onConnected or onConnectionFailed.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    /**
     * Runs once map is assigned in onMapReady. It turns off rotation gestures and keeps tilt, zoom
     * buttons, the compass and the my-location button on.
     */
    private void initializeUiSettings() {
        map.getUiSettings().setCompassEnabled(true);
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(true);
        map.getUiSettings().setZoomControlsEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(true);
    }

    @Override
    public void onLocationChanged(Location location) {
    }
}
