/*
 * Collects the location and distance part of a task assignment and posts the whole task to the
 * assignTask service. The location comes from an autocomplete list shared with the
 * AttendanceRoasterForm fragment or from a tap on the map, and either way it fills the latitude
 * and longitude fields. On submit, the values typed into that first form are copied into its
 * public fields and merged with this fragment's location, unit and area. Employee IDs come from
 * the AttendanceRoaster1 fragment's array or from a "personID" argument, and group IDs come from
 * AttendanceRoaster2. The map only arrives later, in onMapReady, so the camera and marker code
 * depends on that callback having run first.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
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
import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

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
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers itself with the platform LocationManager for location updates, with the map fragment
 * for the ready callback, and with GoogleApiClient for connection callbacks.
 */
public class AttendanceRoasterForm2  extends ParentFragment implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, android.location.LocationListener {

    /**
     * Null until onMapReady assigns it, and both the location item listener and
     * updateCurrentPosition draw on it.
     */
    public GoogleMap map;
    /**
     * Bound by initAnnotation(this) in onCreateView; etX holds the latitude text and etY the
     * longitude text, as btnSubmit reads them.
     */
    @view public AppCompatEditText etX, etY, etValue;
    @view public AppCompatButton btnSubmit, btnDelete;
    @view public AppCompatAutoCompleteTextView spinnerLocation;
    @view public AppCompatSpinner spinner2;
    GoogleApiClient mGoogleApiClient;
    AttendanceRoasterForm attendanceRoaster;
    /**
     * isEdit is set back to -1 whenever a map tap places a new marker.
     */
    int loginID = -1, isEdit = -1, isUpdate = -1, markerId = -1;
    /**
     * Lets onCreateView inflate and wire the view only once, so returning from the back stack
     * reuses mFragView with its typed values kept.
     */
    boolean viewCreated = true;
    /**
     * latitude and longitude are copied from etX and etY only at submit time, so the map or list
     * choice made last is what gets sent.
     */
    String selectedLocation ="", latitude = "", longitude = "";
    public Location mLastLocation;
    /**
     * The indexes match spinner2's positions, and index 0 is the "Select Unit" prompt, so an
     * untouched spinner submits that prompt text as the unit.
     */
    ArrayList<String> valuesUnit;
    /**
     * Holds the person IDs sent as "empID"; insert replaces it before each request.
     */
    JSONArray jsonArray = new JSONArray();
/**
 * Set in updateCurrentPosition and read in onDestroy to unregister updates; it stays null if the
 * map never became ready.
 */
LocationManager locationManager;
    /**
     * Inflates and wires the view only on the first call; every call resets the toolbar title and
     * the emergency flag on the host activity, which must be a MainActivityAfterLogin.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.attendance_roaster_form2, container, false);
            initAnnotation(this);

            setHasOptionsMenu(true);
            loginID = ((MainActivityAfterLogin)getActivity()).loginID;

            AddSpinnerType2();


            // The map loads asynchronously, and onMapReady runs later with the GoogleMap.
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);



            // Reuses the first form's adapter, so the suggestions are that form's location names;
            // without that fragment the field gets neither an adapter nor an item listener.
            attendanceRoaster = (AttendanceRoasterForm) getActivity().getSupportFragmentManager().findFragmentByTag("AttendanceRoasterForm");
            if (attendanceRoaster != null) {
                spinnerLocation.setAdapter(attendanceRoaster.adapterSpinner);
                checkAutoCompleteForLocation();
            }
            // Focusing the field opens the suggestion list straight away, without waiting for
            // typed characters.
            spinnerLocation.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (hasFocus)
                        spinnerLocation.showDropDown();

                }
            });
            viewCreated = false;
        }

        ((MainActivityAfterLogin)getActivity()).toolbarTitle.setText("Task Assignment");

        ((MainActivityAfterLogin)getActivity()).showEmergency = false;
        return mFragView;
    }

    /**
     * Wires the location field so that choosing a suggestion looks up its coordinates in the first
     * form's list, fills etX and etY, and marks the spot on the map.
     */
    public void checkAutoCompleteForLocation() {
        spinnerLocation.setThreshold(0);

        spinnerLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedLocation = attendanceRoaster.adapterSpinner.getItem(position);
                // Limits the text to the chosen name's length until the next text change, when
                // afterTextChanged brings back the 30-character limit.
                spinnerLocation.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedLocation.length())});
                // Scans the first form's JSON rows for a "locationName" equal to the chosen text;
                // the coordinate fields are overwritten for each match until one geocodes.
                for (int i = 0; i < attendanceRoaster.listDataForSpinner.size(); i++) {
                    if (attendanceRoaster.listDataForSpinner.get(i).optString("locationName").equals(selectedLocation)) {
                         etX.setText(attendanceRoaster.listDataForSpinner.get(i).optString("lat"));
                        etY.setText(attendanceRoaster.listDataForSpinner.get(i).optString("lng"));

                        final LatLng latLng = new LatLng(Double.parseDouble(etX.getText().toString()), Double.parseDouble(etY.getText().toString()));
                        try {
                            // Asks the platform geocoder for at most one address; a marker is
                            // placed only when an address comes back, otherwise the fields change
                            // but the map does not.
                            List<Address> addressList = new Geocoder(getActivity(), Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1);
                            if (addressList != null && addressList.size() > 0) {
                                MarkerOptions options = new MarkerOptions();
                                options.position(latLng);
                                String str = addressList.get(0).getAddressLine(0);
                                // Clearing first keeps a single marker on the map, titled with the
                                // first address line.
                                map.clear();
                                map.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                                options.title(str);
                                map.addMarker(options);
                                // Stops the scan after the first match that produced a marker.
                                return;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        });

        spinnerLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every text change resets the input limit to 30 characters, undoing the tighter
                // limit set by an item pick.
                spinnerLocation.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            }
        });
    }

    /**
     * Registers this fragment for location updates and moves the camera to the last known fix,
     * trying GPS first and the network provider second.
     */
    public void updateCurrentPosition() {
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        try {
            // Goes on if either permission is granted; below API 23, permissions are granted at
            // install, so it always goes on.
            if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    Log.i("location Permission", "Location Permission not Granted");
            } else {
                    // Requests updates every 10 ms or every 1 m of movement. GPS needs fine
                    // permission, so it is skipped when only coarse is granted.
                    boolean fineGranted = Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                    if (fineGranted)
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10, 1, this);
                    mLastLocation = fineGranted ? locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
                    // A null last-known fix means GPS has nothing cached yet or was skipped, so
                    // the network provider is tried next.
                    if (mLastLocation == null) {
                        // fall back to the network provider when GPS has no fix
                        locationManager.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER, 10, 1, this);
                        mLastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);


                    } else {
                        Log.i("resp", "Network found");
                    }


                    // With no fix from either provider, the camera keeps its default position.
                    if (mLastLocation == null) {
                        Log.i("resp", "Network and GPS both not found");

                    } else if (mLastLocation != null) {
                        LatLng latLng = new LatLng(mLastLocation.getLatitude() ,mLastLocation.getLongitude());
                        Point size = new Point();
                        getActivity().getWindowManager().getDefaultDisplay().getSize(size);

                        // Jumps without animation to the fix at zoom level 15, a street-level
                        // view.
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    }

            }
        } catch (Exception ex) {
            // Any exception, such as a SecurityException from the providers, is only logged,
            // leaving the map as it was.
            ex.printStackTrace();
        }
    }

    /**
     * Copies the first form's field text into its public fields and reads the unit by spinner
     * position, for example position 2 gives "Km", then sends the request.
     */
    @onClick public void btnSubmit() {

        latitude = etX.getText().toString();
        longitude = etY.getText().toString();

        attendanceRoaster.startTime = attendanceRoaster.etStartTime.getText().toString();
        attendanceRoaster.endTime = attendanceRoaster.etEndTime.getText().toString();
        attendanceRoaster.selectedValue = etValue.getText().toString();
        attendanceRoaster.selectedUnit = valuesUnit.get(spinner2.getSelectedItemPosition());
        attendanceRoaster.name = attendanceRoaster.etName.getText().toString();
        attendanceRoaster.description = attendanceRoaster.etDescription.getText().toString();
        attendanceRoaster.startDate = attendanceRoaster.etStartDate.getText().toString();
        attendanceRoaster.endDate = attendanceRoaster.etEndDate.getText().toString();
        insert();
    }

    /**
     * Shows the loader, builds the request body from both forms and the fragment arguments, and
     * posts it; the Volley callbacks hide the loader again.
     */
    public void insert() {
        ((ParentActivity)getActivity()).showLoader();
        RequestQueue requestQueue = CallService.getQueue(getActivity());

        // JSONObject(params) turns the List values into JSON arrays, so "days" and "empID" are
        // sent as arrays.
        Map<String, Object> params = new HashMap<>();
        params.put("lat", latitude);
        params.put("lng", longitude);
        params.put("startTime", attendanceRoaster.startTime);
        params.put("endTime", attendanceRoaster.endTime);
        params.put("area", attendanceRoaster.selectedValue);
        params.put("unit", attendanceRoaster.selectedUnit);
        params.put("taskName", attendanceRoaster.name);
        params.put("description", attendanceRoaster.description);
        params.put("dateFrom", attendanceRoaster.startDate);
        params.put("dateTo", attendanceRoaster.endDate);
        // Days are added in Monday-to-Sunday order whatever order they were ticked in; with none
        // ticked, "days" is an empty array.
        ArrayList<String> days = new ArrayList<>();
        if (attendanceRoaster.chk1.isChecked()) {
            days.add("Monday");
        }
        if (attendanceRoaster.chk2.isChecked()) {
            days.add("Tuesday");
        }
        if (attendanceRoaster.chk3.isChecked()) {
            days.add("Wednesday");
        }
        if (attendanceRoaster.chk4.isChecked()) {
            days.add("Thursday");
        }
        if (attendanceRoaster.chk5.isChecked()) {
            days.add("Friday");
        }
        if (attendanceRoaster.chk6.isChecked()) {
            days.add("Saturday");
        }
        if (attendanceRoaster.chk7.isChecked()) {
            days.add("Sunday");
        }
        params.put("days", days);

        // When the employee list opened the first form (an empty bundle here), its array is used by
        // reference. Otherwise this fragment's own array is refilled with just personID on each
        // submit. Bundle.getInt gives 0 when "personID" is absent.
        AttendanceRoaster1 aRoaster = (AttendanceRoaster1) getActivity().getSupportFragmentManager().findFragmentByTag("AttendanceRoaster1");
        if (aRoaster != null && getArguments().isEmpty())
            jsonArray = aRoaster.jsonArray;
        else
        if (getArguments() != null){
            jsonArray = new JSONArray();
            jsonArray.put(getArguments().getInt("personID"));
        }
        // optString turns each ID into text, so a personID of 42 is sent as "empID": ["42"].
        ArrayList<String> arrayListIDs = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {

                arrayListIDs.add(jsonArray.optString(i));



            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        params.put("empID", arrayListIDs);
        // Group IDs are added only in the same case as the AttendanceRoaster1 array, when this
        // fragment's arguments are empty.
        AttendanceRoaster2 gRoaster = (AttendanceRoaster2) getActivity().getSupportFragmentManager().findFragmentByTag("AttendanceRoaster2");
        if (gRoaster != null && getArguments().isEmpty())
            params.put("groupID", gRoaster.jsonArray);

        if (attendanceRoaster.chkMandatory.isChecked()) {
            params.put("isMandatory", 1);
        } else {
            params.put("isMandatory", 0);
        }
        // The first form always forwards "isEmployee" (0 when it had none), so its value decides. An
        // employee-created task (1) also carries the creator's name and adminID.
        if (getArguments() != null && getArguments().getInt("isEmployee") == 1) {
                params.put("isAdmin", 0);
                params.put("name", ((MainActivityAfterLogin) getActivity()).firstName + " " + ((MainActivityAfterLogin) getActivity()).lastName);
                params.put("adminID", ((MainActivityAfterLogin)getActivity()).adminID);

        } else {
            params.put("isAdmin", 1);

        }

        MainActivityAfterLogin mainActivityAfterLogin = (MainActivityAfterLogin)getActivity();
        // Added last, so any credential key with the same name as a key above replaces that value.
        params.putAll(mainActivityAfterLogin.dataForCredentialsApproval);
        Log.i("response1","" + params);
        // Posts the JSON body to ServiceNames.assignTask; both listeners run on the main thread.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, ServiceNames.assignTask, new JSONObject(params),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        // The reply can arrive after the fragment has been detached, when there is
                        // no activity to update.
                        if (getActivity() == null)
                            return;
                        if (((ParentActivity)getActivity()).loaderDialog != null) {
                            ((ParentActivity) getActivity()).loaderDialog.dismiss();
                            ((ParentActivity) getActivity()).loaderDialog.cancel();
                        }

                        Log.d("response2", response.toString());
                        try {
                            // The token error is checked under both "description" and
                            // "Description", since either spelling may carry it.
                            if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                            } else if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                            } else {
                                // Success is recognised only when "Description" is exactly
                                // "sucess"; any other reply leaves the form open with no message.
                                if (response.optString("Description").equals("sucess")) {
                                    showToast("Task assigned");
                                    // Pops the back stack to return to the previous screen once
                                    // the task is saved.
                                    getActivity().getSupportFragmentManager().popBackStack();

                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Every Volley failure, whether a timeout, an HTTP error or no network, ends with
                // the same connection toast.
                VolleyLog.d("response4", error.getMessage());
                if (getActivity() == null)
                    return;
                if (((ParentActivity)getActivity()).loaderDialog != null) {
                    ((ParentActivity) getActivity()).loaderDialog.dismiss();
                    ((ParentActivity) getActivity()).loaderDialog.cancel();
                }
                showToast("Check your Internet Connection");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        // The "vo" tag lets the shared queue cancel this request by tag.
        jsObjRequest.setTag("vo");
        // A 10-second timeout with zero retries, so a failed submit is never re-sent
        // automatically.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsObjRequest);

    }

    /**
     * Stores the map before calling updateCurrentPosition, because that method moves the map's
     * camera.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        map.setIndoorEnabled(true);

        updateCurrentPosition();

        map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {

            @Override
            public void onMapClick(LatLng latLng) {
                // The raw tapped coordinates go into the fields before geocoding, so a tap counts
                // even when no address or marker results.
                etX.setText(latLng.latitude + "");
                etY.setText(latLng.longitude + "");
                try {
                    List<Address> addressList = new Geocoder(getActivity(), Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1);
                    if (addressList != null && addressList.size() > 0) {
                        MarkerOptions options = new MarkerOptions();
                        options.position(latLng);
                        String str = addressList.get(0).getAddressLine(0);
                        map.clear();
                        map.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                        options.title(str);
                        map.addMarker(options);
                        isEdit = -1;

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        });


        // Returning false keeps the default behaviour: the camera centres on the marker and its
        // info window opens.
        map.setOnMarkerClickListener(
                new GoogleMap.OnMarkerClickListener() {

                    @Override
                    public boolean onMarkerClick(Marker marker) {

                        return false;
                    }
                });

        map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);

        // The my-location layer and the API client need fine permission on API 23 and above; below
        // that it is granted at install.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
                map.setMyLocationEnabled(true);
            }
        } else {
            buildGoogleApiClient();
            map.setMyLocationEnabled(true);

        }

        try {
            // Any failure while setting the map controls is logged and the map is used as it is.
            initializeUiSettings();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Builds a client with the LocationServices API and starts connecting; the connection result
     * arrives later through onConnected or onConnectionFailed.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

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
     * Rotation gestures are turned off while tilt, zoom buttons, compass and the my-location
     * button are turned on.
     */
    private void initializeUiSettings() {
        map.getUiSettings().setCompassEnabled(true);
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(true);
        map.getUiSettings().setZoomControlsEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(true);

    }

    /**
     * Fills spinner2 with the distance units, using one item layout for the closed spinner and
     * another for the drop-down.
     */
    public void AddSpinnerType2() {
        spinner2 = mFragView.findViewById(R.id.spinner2);
        valuesUnit = new ArrayList<>();
        valuesUnit.add("Select Unit");
        valuesUnit.add("M");
        valuesUnit.add("Km");
        valuesUnit.add("Miles");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), R.layout.view_layout3, valuesUnit);
        dataAdapter.setDropDownViewResource(R.layout.view_layout4);
        spinner2.setAdapter(dataAdapter);
    }

    /**
     * Unregisters the updates requested in updateCurrentPosition so the LocationManager stops
     * calling this destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null)
            locationManager.removeUpdates(this);
    }

    /**
     * Called for the platform listener passed to requestLocationUpdates; each new fix arrives here
     * at most every 10 ms or 1 m.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }
}
