/*
 * Lets a user attach one slip image to the current task's CRP record and gates paging on whether
 * that image is stored. Non-admin users tap imUpload to pick a gallery image or take a camera
 * photo. onActivityResult shows and encodes the bitmap, and tvUpload posts it to the upload
 * service. saveData writes the returned fileName into the record's first CRP argument. Admins
 * instead see the stored image loaded with Picasso and can open its URL in a viewer. The isAdded
 * counter is set on load and after each save; updateViewPager enables the ViewPager2Activity pager
 * only when it equals 1.
 */
package com.example.ozoqo.employeetracking.Fragments2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.example.ozoqo.employeetracking.Activities.ParentActivity;
import com.example.ozoqo.employeetracking.Activities.ViewPager2Activity;
import com.example.ozoqo.employeetracking.Adapter.RecyclerAdapterWithInterface;
import com.example.ozoqo.employeetracking.Files.CallService;
import com.example.ozoqo.employeetracking.Files.UrlTelent;
import com.example.ozoqo.employeetracking.Files.VolleyMethods;
import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.Fragments.onClick;
import com.example.ozoqo.employeetracking.Fragments.view;
import com.example.ozoqo.employeetracking.Models.MySQLiteHelper;
import com.example.ozoqo.employeetracking.Models2.CRP;
import com.example.ozoqo.employeetracking.R;
import com.squareup.picasso.Picasso;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CRPFragment01 extends ParentFragment {
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    /**
     * Guards the one-time setup in onCreateView; because of it isAdded is incremented at most once
     * during loading.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    int isDataSynced = -1;
    int taskID = 1;
    /**
     * 0 or 1, where 1 means the record holds an entered slip file name, the only state in which
     * updateViewPager enables paging.
     */
    int isAdded = 0;
    public String hfName = "", district = "", type = "";
    public String date = "-1", endDate = "-1";
    public String firstname = "", lastname = "";
    /**
     * File name returned by the last successful upload; saveData stores it.
     */
    String value = "";
    @view
    public AppCompatTextView tvEmpty;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatEditText etServiceName;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;
    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public SwipeRefreshLayout swipeRefresh;
    int editID;

    @view
    public AppCompatImageView imUpload;
    /**
     * Target size in pixels for the Picasso thumbnail, computed from 100dp in onCreateView.
     */
    int widthPic = 0, heightPic = 0;

    /**
     * Request codes 41 and 42 tell onActivityResult whether a result came from the gallery picker
     * or from the camera.
     */
    public final int SELECT_PHOTO = 41;
    public final int TAKE_PHOTO_CODE = 42;
    /**
     * Encoded form of the latest picked or captured bitmap, sent as the "image" parameter by
     * tvUpload.
     */
    String encodedImage = "";
    JSONObject jsonObject2;

    public CRPFragment01() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.crp_fragment01, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            widthPic = ParentActivity.dpToPx(100);
            heightPic = ParentActivity.dpToPx(100);


            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject jsonObject = null;
            // Admins read the record nested under "CRP" in the activity's selectedTask; other
            // users read the copy in the local database.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                jsonObject = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("CRP");
            } else {
                jsonObject = mySQLiteHelper.checkCRPExist(taskID, "");
            }
            // kept for opening the uploaded slip when an admin taps the image
            jsonObject2 = jsonObject;

            if (jsonObject != null && jsonObject.length() > 0) {
                editID = jsonObject.optInt("idCRP");

                // An entered slip counts as added even when it is too short to load, so paging can
                // open without a visible thumbnail.
                if (isEntered(jsonObject.optString("slipsImgUrlCRP"))) {
                    isAdded++;

                    // URLs of ten characters or fewer are not loaded; longer ones have every space
                    // replaced with '+' and are drawn at widthPic by heightPic, with the dfd
                    // drawable shown until loading ends.
                    if (jsonObject.optString("slipsImgUrlCRP") != null && jsonObject.optString("slipsImgUrlCRP").length() > 10) {
                        String slipsImgUrlCRP = jsonObject.optString("slipsImgUrlCRP").replace(" ", "+");

                        Picasso.with(getActivity()).load(slipsImgUrlCRP).resize(widthPic, heightPic).placeholder(R.drawable.dfd).into(imUpload);
                    }
                }
            } else {
                editID = -1;
            }

            viewCreated = false;
        }

        return mFragView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateViewPager();
        }

    }

    /**
     * Example: a task with no slip keeps isAdded 0, so showing the page calls disableViewPager;
     * after an upload returns a file name isAdded becomes 1 and enableViewPager is called.
     */
    public void updateViewPager() {
        if (isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }

    }

    public void saveData() {
        // Reads the local record again so editID names the row on this device before writing.
        JSONObject jsonObject = mySQLiteHelper.checkCRPExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idCRP");
        } else {
            editID = -1;
        }


        // The uploaded file name fills the first string argument; the other nine are empty, then
        // come taskID, userid, 0 and two getDateTime() values.
        CRP CRP = new CRP(value, "",
                "", "",
                "", "",
                "", "",
                "", "",
                taskID, userid, 0, getDateTime(), getDateTime());
        // An existing row is updated under its own id; otherwise a new row is inserted and its
        // returned id is kept in editID.
        if (editID >= 0) {
            mySQLiteHelper.insertCRP(CRP, editID, editID);
        } else {
            editID = mySQLiteHelper.insertCRP(CRP, editID, -1);
        }

        // Reset before counting so repeated saves leave isAdded at 0 or 1 and never above.
        isAdded = 0;
        if (isEntered(value)) {
            isAdded++;
        }
        updateViewPager();

    }

    /**
     * Non-admins (isAdmin 0) get the source-choice dialog; any other isAdmin value opens the
     * stored slip URL, if there is one, in an app that handles ACTION_VIEW for image types.
     */
    @onClick
    public void imUpload() {
        if (((ViewPager2Activity) getActivity()).isAdmin == 0) {
            showDialogue();
        } else {
            // jsonObject2 is null when the admin's selectedTask has no "CRP" object, and then the
            // tap does nothing; an unentered URL does the same.
            if (jsonObject2 != null && isEntered(jsonObject2.optString("slipsImgUrlCRP"))) {
                Intent intent2 = new Intent();
                intent2.setAction(Intent.ACTION_VIEW);
                intent2.setDataAndType(
                        Uri.parse(jsonObject2.optString("slipsImgUrlCRP")), "image/*");
                if (intent2 != null) {
                    startActivity(intent2);
                }
            }
        }
    }

    /**
     * The dialog can be cancelled; the positive button opens the gallery picker for any image type
     * and the negative button opens the camera, each result coming back through onActivityResult
     * with its request code.
     */
    public void showDialogue() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Select Image");
        builder.setMessage("Select scanned copy of your degree");
        builder.setCancelable(true);
        builder.setPositiveButton(
                "Gallery",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                        photoPickerIntent.setType("image/*");
                        startActivityForResult(photoPickerIntent, SELECT_PHOTO);
                    }
                });
        builder.setNegativeButton(
                "Camera",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                        Intent callCameraApplicationIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(callCameraApplicationIntent, TAKE_PHOTO_CODE);
                    }
                });
        builder.show();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Only RESULT_OK results are handled, so a cancelled pick or photo leaves the image and
        // the record unchanged.
        switch (requestCode) {
            case SELECT_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The picked image is read through the content resolver and decoded at
                        // full size; the stream is closed right after decoding, and a failure to
                        // close is only printed.
                        final Uri imageUri = imageReturnedIntent.getData();
                        final InputStream imageStream = getActivity().
                                getContentResolver()
                                .openInputStream(imageUri);
                        final Bitmap selectedImage = BitmapFactory.
                                decodeStream(imageStream);
                        try {
                            imageStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // Display, encoding and upload follow in that order; if the URI cannot be
                        // opened, the FileNotFoundException skips all three.
                        imUpload.setImageBitmap(selectedImage);
                        encodedImage = getEncoded64ImageStringFromBitmap(selectedImage);
                        tvUpload();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case TAKE_PHOTO_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The camera returns its bitmap in the "data" extra; any exception here,
                        // such as missing extras, is printed and nothing is shown or uploaded.
                        Bitmap photo = (Bitmap) imageReturnedIntent.getExtras().get("data");

                        imUpload.setImageBitmap(photo);
                        encodedImage = getEncoded64ImageStringFromBitmap(photo);

                        tvUpload();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
        }
    }

    public void tvUpload() {
        // The request body is a JSON object with the single key "image".
        Map<String, String> params = new HashMap<>();
        params.put("image", encodedImage);

        // Posts to UrlTelent.mainUrlForImage with the "uploadFile" argument through CallService;
        // the reply arrives later in the VolleyMethods callbacks.
        new CallService(UrlTelent.mainUrlForImage, "uploadFile", true, Request.Method.POST, new JSONObject(params), getActivity(), new VolleyMethods() {
            @Override
            public void onResponse(Object responseObject) {
                try {
                    JSONObject jsonObject = new JSONObject(responseObject.toString());
                    // A reply without a fileName leaves value, the record and the paging state
                    // untouched.
                    if (!isEntered(jsonObject.optString("fileName"))) {
                        return;
                    }
                    // Example: a reply {"fileName":"a.jpg"} sets value to "a.jpg", saveData writes
                    // it and sets isAdded to 1, then the success toast is shown.
                    value = jsonObject.optString("fileName");
                    saveData();
                    showToast("Successfully Uploaded");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

}
