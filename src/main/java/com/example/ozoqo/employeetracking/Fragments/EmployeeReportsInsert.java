/*
 * Creates or edits one report for a task, saves it to the local SQLite store with the device's
 * last known location, then lets the user attach images. A "name" argument selects edit mode: the
 * form is filled in and the image list is hidden. Otherwise the fragment opens for a new report
 * with an image list. The addImage button works in two stages: the first press validates the form
 * and saves through CallServiceInsert, and later presses open a gallery/camera chooser. A picked
 * image goes through onActivityResult to uploadImage for its file path, then to tvUpload. tvUpload
 * posts it as base64 and records an image row against reportID.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.example.ozoqo.employeetracking.Models.Reports;
import com.example.ozoqo.employeetracking.Models.ReportsImages;
import com.example.ozoqo.employeetracking.R;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeReportsInsert extends ParentFragment implements LocationListener {

    int loginID = -1;
    /**
     * -1 means a new report. In edit mode it is set from the "groupID" argument and is passed to
     * insertReport to choose between insert and update.
     */
    int isUpdate = -1;
    /**
     * Stays -1 until CallServiceInsert saves the report. Every image row from tvUpload is stored
     * under this value.
     */
    int reportID = -1;

    @view
    public RecyclerView recyclerView;

    public LinearLayoutManager layoutManager;

    /**
     * Guards onCreateView so the layout is inflated and the form filled only once per instance.
     * Coming back from the back stack reuses mFragView and keeps the typed text and image list.
     */
    boolean viewCreated = true;

    public ArrayList<JSONObject> listData;

    public RecyclerAdapterWithInterface adapter;

    public MySQLiteHelper mySQLiteHelper;

    @view
    public CardView centerProgressCard;

    /**
     * Filled from the form on the first addImage press, and read by CallServiceInsert.
     */
    String groupName = "";

    @view
    public TextInputLayout tiGroupName;
    @view
    public TextInputLayout tiGroupDescription;
    @view
    public AppCompatEditText etGroupDescription;
    @view
    public AppCompatEditText etGroupName;
    String groupDescription;

    @view
    public AppCompatButton addImage, btnGoBack;

    /**
     * Request codes that let onActivityResult tell a gallery pick from a camera capture.
     */
    public final int SELECT_PHOTO = 41;
    public final int TAKE_PHOTO_CODE = 42;
    /**
     * filePath comes from uploadImage, ChooseFileURL holds the server's "fileName", and
     * encodedImage holds the base64 text sent by tvUpload.
     */
    String filePath = "", ChooseFileURL = "", encodedImage = "";
    /**
     * -1 until the report is saved, then 1. addImage uses it to switch from saving to picking
     * images.
     */
    public int isReportAdded = -1;
    LocationManager locationManager;
    /**
     * Both stay 0.0 when no location was ever found, and that value is what the report stores.
     */
    double startLatitude;
    double startLongitude;
    public Location mLastLocation;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {

            mFragView = inflater.inflate(R.layout.employee_reports_insert, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            loginID = ((MainActivityAfterLogin) getActivity()).personLoginID;
            //Decorations of RecyclerView
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            listData = new ArrayList<>();
            mySQLiteHelper = new MySQLiteHelper(getActivity());

            if (getArguments() != null) {
                // Only the edit flow from EmployeeReports passes "name"; new reports arrive with
                // just "taskID".
                if (getArguments().getString("name") != null) {
                    etGroupName.setText(getArguments().getString("name"));
                    etGroupDescription.setText(getArguments().getString("description"));
                    // Bundle.getInt gives 0 when "groupID" is absent, so an edit sets isUpdate to 0
                    // (not -1): the image list below is hidden and saving updates this report.
                    isUpdate = getArguments().getInt("groupID");

                    // Loads this report's stored images for the logged-in user.
                    listData = mySQLiteHelper.getAllImagesByReport(getArguments().getInt("reportID"), loginID);
                }
            }
            // The image list is built only for a new report. In edit mode it is hidden, and
            // FillList is not called.
            if (isUpdate == -1) {
                FillList();
            } else {
                recyclerView.setVisibility(View.GONE);
                centerProgressCard.setVisibility(View.GONE);
            }
            viewCreated = false;
        }
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("File Report");
        ((MainActivityAfterLogin) getActivity()).showEmergency = false;
        return mFragView;
    }

    @onClick
    public void btnGoBack() {

        // Leaves without saving; nothing typed is stored unless addImage was pressed first.
        getActivity().getSupportFragmentManager().popBackStack();

    }

    /**
     * Saves locally rather than over the network. It refreshes the location, mirrors the new row
     * into the EmployeeReports list if that fragment exists, writes the report to SQLite, and
     * switches the button into image mode.
     */
    public void CallServiceInsert() {
        // Runs first so that startLatitude and startLongitude are current when the Reports object
        // is built below.
        updateMapLocation(getActivity());
        JSONObject obj = new JSONObject();
        try {
            obj.put("name", groupName);
            obj.put("description", groupDescription);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The mirrored row holds only name and description, so in that list its reportID reads as
        // 0 and its menu is edit_only. In edit mode a second row is appended, not the existing one
        // replaced.
        EmployeeReports employeeReports = (EmployeeReports) getActivity().getSupportFragmentManager().findFragmentByTag("EmployeeReports");

        if (employeeReports != null) {
            employeeReports.listData.add(obj);
            employeeReports.adapter.notifyDataSetChanged();
        }

        // getTime and getDate come from ParentFragment and record when the report was filed.
        Reports reports = new Reports(loginID, startLatitude, startLongitude, groupName, groupDescription, getTime(), getDate(), 0, getArguments().getInt("taskID"));
        // An edited report (isUpdate 0) is updated in place and keeps its id; a new one is
        // inserted and the returned id is kept, so images uploaded afterwards are recorded
        // against this report.
        int lastID = mySQLiteHelper.insertReport(reports, isUpdate, getArguments().getInt("reportID"));
        // For example, a new report inserted as id 7 gets reportID 7, while an edit keeps the
        // "reportID" argument.
        reportID = isUpdate < 0 ? lastID : getArguments().getInt("reportID");
        showToast("Report successfully added");

        // Clears the "numberOfMoves" entry from the default shared preferences each time a report
        // is saved.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
        editor.remove("numberOfMoves");
        editor.apply();

        addImage.setText("Add Image");
        isReportAdded = 1;


    }

    /**
     * Goes on when the SDK is below 23 or when fine or coarse location is granted. For example,
     * with only coarse granted, GPS is skipped and only the network provider is asked.
     */
    public void updateMapLocation(final Context currentContext) {
        locationManager = (LocationManager) currentContext.getSystemService(Context.LOCATION_SERVICE);
        try {
            if (Build.VERSION.SDK_INT < 23 || !(ContextCompat.checkSelfPermission(currentContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(currentContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                // try GPS first, then fall back to the network provider
                mLastLocation = null;
                if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(currentContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Registers with a 10 ms and 1 m minimum, but updates are removed a few lines
                    // later, so only getLastKnownLocation supplies a value.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10, 1, EmployeeReportsInsert.this);
                    mLastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
                if (mLastLocation == null) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10, 1, EmployeeReportsInsert.this);
                    mLastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                } else {
                    Log.i("resp", "Network found");
                }


                // When neither provider has a last fix, the coordinates keep their earlier values,
                // which are 0.0 on the first call.
                if (mLastLocation == null) {
                    Log.i("resp", "Network and GPS both not found");
                } else {
                    if (mLastLocation != null) {
                        startLatitude = mLastLocation.getLatitude();
                        startLongitude = mLastLocation.getLongitude();
                    } else {
                        Log.i("resp", "Not found");
                    }
                }
                // Stops the updates registered above, so onLocationChanged receives nothing after
                // this method returns.
                locationManager.removeUpdates(EmployeeReportsInsert.this);

            } else {
                Log.i("location Permission", "Location Permission not Granted");
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    public void FillList() {
        centerProgressCard.setVisibility(View.GONE);

        // A null image list from the database is reported with the connectivity toast.
        if (listData == null) {
            showToast("Check your Internet Connection");
        }

        adapter = new RecyclerAdapterWithInterface(getActivity(), listData, R.layout.custom_images, new FillAdapter() {
            @Override
            public void setonBindRecyclerView(final RecyclerView.ViewHolder holder, final int position) {

                final ViewHolder viewHolder = (ViewHolder) holder;
                try {
                    final JSONObject object = listData.get(position);
                    // Spaces in "imageUrl" are replaced with "+" before Picasso loads it. A
                    // failure while binding one row is logged and does not stop the others.
                    Picasso.with(getActivity()).load(object.optString("imageUrl").replace(" ", "+")).into(viewHolder.vhImageViews.get(getString(R.string.ivLabel)));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }


        });

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_PHOTO:

                if (resultCode == Activity.RESULT_OK) {

                    try {
                        // The file path is resolved before encoding and upload, because tvUpload
                        // stores filePath in the image row.
                        final Uri imageUri = data.getData();
                        uploadImage(imageUri);
                        final InputStream imageStream = getActivity().getContentResolver().openInputStream(imageUri);
                        // The picked image is decoded at full size before being base64-encoded.
                        final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                        imageStream.close();
                        encodedImage = getEncoded64ImageStringFromBitmap(selectedImage);
                        tvUpload();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                break;

            case TAKE_PHOTO_CODE:

                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // Without an output Uri, the camera returns a small bitmap in the "data"
                        // extra.
                        Bitmap photo = (Bitmap) data.getExtras().get("data");
                        // Inserting the bitmap into MediaStore gives a content Uri, so uploadImage
                        // can look up a file path just as for a gallery pick.
                        Uri tempUri = Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), photo, "Title", null));
                        uploadImage(tempUri);
                        encodedImage = getEncoded64ImageStringFromBitmap(photo);
                        tvUpload();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;

        }
    }

    public void showDialogue() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);

        // set title
        alertDialogBuilder.setTitle("Select Image");

        // set dialog message
        alertDialogBuilder.setMessage("Select scanned copy of your degree");
        // Dismissing the dialog picks nothing, and no upload follows.
        alertDialogBuilder.setCancelable(true);


        // The positive button opens the gallery and the negative button opens the camera; both
        // return through onActivityResult.
        alertDialogBuilder.setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, SELECT_PHOTO);

            }
        });

        alertDialogBuilder.setNegativeButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, TAKE_PHOTO_CODE);
            }
        });

        alertDialogBuilder.show();
    }

    /**
     * Posts encodedImage under "image", together with the credential fields, to the "uploadFile"
     * service. The reply decides which image row is stored for reportID.
     */
    public void tvUpload() {

        Map<String, Object> map = new HashMap<>();
        map.put("image", encodedImage);

        map.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);

        new CallService(ServiceNames.mainUrlNew, "uploadFile", true, Request.Method.POST, new JSONObject(map), getActivity(), new VolleyMethods() {
            @Override
            public void onResponse(Object result) {
                try {
                    JSONObject object = new JSONObject(result.toString());

                    if (object.has("description") && object.get("description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                    } else if (object.has("Description") && object.get("Description").toString().equals("invalid Token")) {
                        ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                    } else {

                        String url = "";

                        // optString gives "" when "fileName" is missing, which leads to the
                        // empty-url branch below.
                        ChooseFileURL = object.optString("fileName");
                        showToast("Successfully Uploaded");
                        url = ChooseFileURL;

                        // An empty url stores the row with flag 0; a returned file name stores it
                        // with flag 1.
                        if (url.equals("")) {
                            ReportsImages reportsImages = new ReportsImages(loginID, reportID, filePath, "", 0, 0);
                            mySQLiteHelper.insertImages(reportsImages, -1, -1);

                        } else {
                            ReportsImages reportsImages = new ReportsImages(loginID, reportID, filePath, url, 1, 0);
                            mySQLiteHelper.insertImages(reportsImages, -1, -1);
                        }
                        ChooseFileURL = url;

                        try {
                            JSONObject object1 = new JSONObject();
                            object1.put("imageUrl", ChooseFileURL);
                            // The new url is appended to the list the adapter shows, even when it
                            // is empty.
                            listData.add(object1);

                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        showToast("Successfully Uploaded");


                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // A failed upload stores the image row with an empty url and flag 0, as an empty answer does.
            @Override
            public void onErrorResponse(VolleyError error) {
                ReportsImages reportsImages = new ReportsImages(loginID, reportID, filePath, "", 0, 0);
                mySQLiteHelper.insertImages(reportsImages, -1, -1);
            }
        });

    }

    /**
     * Resolves a content Uri to a file path through MediaStore's DATA column. A null cursor leaves
     * filePath "", and the cursor is closed in every case once obtained.
     */
    public void uploadImage(Uri contentURi) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor c = getActivity().getContentResolver().query(contentURi, filePathColumn, null, null, null);
        if (c == null) {
            filePath = "";
            return;
        }
        try {
            c.moveToFirst();
            int columnIndex = c.getColumnIndex(filePathColumn[0]);
            filePath = c.getString(columnIndex);
        } finally {
            c.close();
        }
    }

    @onClick
    public void addImage() {

        // Before the report is saved, the button validates and saves it; after that, every press
        // opens the image chooser.
        if (isReportAdded == -1) {
            groupName = etGroupName.getText().toString();
            groupDescription = etGroupDescription.getText().toString();

            // The name is checked before the description, so only one message shows at a time.
            if (!isEntered(groupName)) {
                showToast("Enter Report Name");
            } else if (!isEntered(groupDescription)) {
                showToast("Enter Report Description");
            } else {
                CallServiceInsert();
            }
        } else {
            showDialogue();
        }

    }

    /**
     * These callbacks exist because the fragment registers itself as the LocationListener. Updates
     * are removed right after registering, so they do nothing.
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
