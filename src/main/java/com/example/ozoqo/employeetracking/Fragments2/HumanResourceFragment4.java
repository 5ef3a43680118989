/*
 * Lets a user attach one image to the human-resource record of a task, upload it, and save the
 * server's file name locally. onCreateView loads the record once: admins get it from the host
 * activity's selected task, others get it from the local SQLite helper. It shows any stored image
 * and passes mainLayout to setClickable for admins or synced records. A gallery or camera result
 * is encoded and posted by tvUpload, whose success callback sets value and calls saveData.
 * saveData writes the row, recomputes isAdded and calls updateViewPager, which enables the host
 * pager when isAdded is 1 and disables it otherwise.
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
import android.provider.MediaStore;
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
import com.example.ozoqo.employeetracking.Models2.HumanResource;
import com.example.ozoqo.employeetracking.R;
import com.squareup.picasso.Picasso;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class HumanResourceFragment4 extends ParentFragment {

    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public RecyclerView recyclerView;
    @view
    public CardView centerProgressCard;
    @view
    public AppCompatTextView tvEmpty;
    public RecyclerAdapterWithInterface adapter;
    public LinearLayoutManager layoutManager;
    @view
    public RelativeLayout mainLayout;
    @view
    public CardView centerProgressCard2;
    /**
     * Declared with defaults; within this class, taskID, userid, editID and the others set below
     * are the ones later code reads back.
     */
    int loginID = -1;
    int updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    /**
     * Replaced in onCreateView with the host activity's taskID, so the default 1 is only used if
     * saveData ran before the view was created.
     */
    int taskID = 1;
    /**
     * Either 0 or 1 after saveData; onCreateView can only raise it from 0 to 1 because it runs its
     * body once.
     */
    int isAdded = 0;
    @view
    public FloatingActionButton floatingBtn;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    /**
     * Record loaded at view creation; imUpload reads its image URL so an admin can open the stored
     * picture.
     */
    JSONObject jsonObject2;
    /**
     * Row id taken from idHR, or -1 when no local or task record exists, which makes saveData
     * insert instead of update.
     */
    int editID;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    @view
    public AppCompatEditText etServiceName;
    @view
    public AppCompatImageView imUpload;
    /**
     * File name returned by the upload service; saveData stores it in the record and tests it to
     * set isAdded.
     */
    String value = "";
    /**
     * Pixel target for the Picasso resize, filled in onCreateView from 100dp so the loaded image
     * matches the preview size on any screen density.
     */
    int widthPic = 0;
    int heightPic = 0;
    /**
     * Request codes that let onActivityResult tell a gallery pick (41) from a camera capture (42).
     */
    public final int SELECT_PHOTO = 41;
    public final int TAKE_PHOTO_CODE = 42;
    /**
     * Holds the encoded form of the last picked or captured bitmap until tvUpload sends it as the
     * "image" parameter.
     */
    String encodedImage = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The first call inflates, loads and decorates the view; later calls return the cached
        // mFragView without reloading the record, so state set earlier survives the pager
        // recreating the page.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.human_resource_fragment4, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            widthPic = ParentActivity.dpToPx(100);
            heightPic = ParentActivity.dpToPx(100);

            mySQLiteHelper = new MySQLiteHelper(getActivity());
            // The cast requires the host to be ViewPager2Activity; any other host throws
            // ClassCastException here.
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;

            JSONObject object;
            // Admins see the server-side copy under the task's "HumanResource" key; other users
            // see the local row for taskID.
            if(((ViewPager2Activity) getActivity()).isAdmin==1)
            object = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("HumanResource");
            else
                object = mySQLiteHelper.checkHumanResourceExist(taskID, "");
            jsonObject2 = object;


            // A null or empty JSON object counts as no record, leaving editID at -1.
            if (object != null && object.length() > 0) {
                editID = object.optInt("idHR");
                if (isEntered(object.optString("dutyImgUrlHR"))) {
                    isAdded++;
                    // Only URLs longer than 10 characters are loaded; spaces become '+', so "a
                    // b.jpg" is requested as "a+b.jpg".
                    if (object.optString("dutyImgUrlHR") != null && object.optString("dutyImgUrlHR").length() > 10) {
                        String url= (object.optString("dutyImgUrlHR").replace(" ","+"));
                        Picasso.with(getActivity())
                                .load(url)
                                .resize(widthPic, heightPic)
                                .placeholder(R.drawable.dfd)
                                .into(imUpload);
                    }
                }
            } else
                editID = -1;

            if(((ViewPager2Activity) getActivity()).isAdmin==1)
                setClickable(mainLayout);

            // An isSyncHR flag of 1 on the record gets the same setClickable treatment as the
            // admin case.
            if(object!=null&&object.optInt("isSyncHR")==1)//sync
                setClickable(mainLayout);

            viewCreated = false;
        }
        return mFragView;
    }

    /**
     * Each time the page becomes visible it re-applies the pager state, since the enabled flag
     * belongs to the shared host activity and another page may have changed it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateViewPager();
        }
    }

    public void updateViewPager() {//after every change this method will be called
        if (isAdded == 1)
            ((ViewPager2Activity) getActivity()).enableViewPager();
        else
            ((ViewPager2Activity) getActivity()).disableViewPager();

    }

    public void saveData() {
        // Re-reads the row for taskID instead of trusting editID, so a row created meanwhile, for
        // example by HumanResourceFragment5 for the same task, is updated rather than duplicated.
        JSONObject object = mySQLiteHelper.checkHumanResourceExist(taskID, "");
        if (object != null && object.length() > 0) {
            editID = object.optInt("idHR");
        } else
            editID = -1;

        // value goes in the fourth text argument with the other text arguments empty, a sync flag
        // of 0, and the current time passed twice.
        HumanResource humanResource = new HumanResource("", "", "", value, "", taskID, userid,  0, getDateTime(),
                getDateTime());
        // An existing row passes its id twice; a new row passes -1 and keeps the id returned by
        // the insert for later saves.
        if (editID >= 0)
            mySQLiteHelper.insertHumanResource(humanResource, editID, editID);
        else
            editID = mySQLiteHelper.insertHumanResource(humanResource, editID, -1);

        // Reset before testing so repeated saves can't push isAdded above 1; an empty value leaves
        // it 0 and disables the pager.
        isAdded = 0;
        if (isEntered(value))
            isAdded++;


        updateViewPager();
    }

    @onClick
    public void imUpload(){
        // An isAdmin of 0 opens the picker; any other value falls to the viewer branch, which does
        // nothing unless a stored URL is entered.
        if(((ViewPager2Activity) getActivity()).isAdmin==0)
        showDialogue();
        else{
            if (jsonObject2 != null && isEntered(jsonObject2.optString("dutyImgUrlHR"))) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                // The raw stored URL is used here, without the space-to-plus replacement applied
                // when loading the preview.
                i.setDataAndType(Uri.parse(jsonObject2.optString("dutyImgUrlHR")), "image/*");
                if (i != null)
                    startActivity(i);
            }
        }
    }

    public void showDialogue() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);

// Setting Dialog Title
        builder.setTitle("Select Image");

// Setting Dialog Message
        builder.setMessage("Select scanned copy of your degree");
        builder.setCancelable(true);

// Setting Positive "Gallery" Button
        builder.setPositiveButton("Gallery",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                        photoPickerIntent.setType("image/*");
                        // The gallery result comes back to onActivityResult under SELECT_PHOTO.
                        startActivityForResult(photoPickerIntent, SELECT_PHOTO);
                    }
                });

// Setting Negative "Camera Button"
        builder.setNegativeButton("Camera",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // No output URI is supplied, so the camera app returns only a small
                        // thumbnail bitmap in the "data" extra.
                        Intent cameraIntent = new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(cameraIntent,
                                TAKE_PHOTO_CODE);
                    }
                });

// Showing Alert Message
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unknown request codes and non-OK results, such as a cancelled picker, fall through
        // without changing the preview or uploading.
        switch (requestCode) {
            case SELECT_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        final Uri imageUri = data.getData();
                        // If the content URI can't be opened, FileNotFoundException is printed and
                        // nothing is shown or uploaded.
                        final InputStream imageStream = getActivity().getContentResolver().openInputStream(imageUri);
                        final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                        try {
                            imageStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        imUpload.setImageBitmap(selectedImage);
                        // The preview changes before the upload, so a failed upload still shows
                        // the new picture while the record keeps its old file name.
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
                        // Missing extras or a non-bitmap "data" value throw here and are only
                        // printed, skipping the upload.
                        Bitmap photo = (Bitmap) data.getExtras().get("data");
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

    /**
     * Posts the encoded image to the "uploadFile" service on mainUrlForImage and parses the
     * response text as JSON to read "fileName".
     */
    public void tvUpload() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("image", encodedImage);

        new CallService(UrlTelent.mainUrlForImage, "uploadFile", true, Request.Method.POST, new JSONObject(params), getActivity(), new VolleyMethods() {
            @Override
            public void onResponse(Object response) {
                try {
                    JSONObject data = new JSONObject(response.toString());
                    // A response without an entered fileName returns silently, so value, the
                    // record and the pager state stay as they were.
                    if (!isEntered(data.optString("fileName"))) {
                        return;
                    }
                    value = data.optString("fileName");
                    saveData();
                    showToast("Successfully Uploaded");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network errors are ignored: no toast, no save, and isAdded keeps its last value.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }
}
