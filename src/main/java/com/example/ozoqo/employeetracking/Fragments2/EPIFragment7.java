/*
 * Lets a user attach one image to a task's EPI record. The picture comes from the gallery or the
 * camera and is uploaded as an encoded string, and the file name the server returns is saved to
 * the local SQLite row. On first view creation it loads the existing record, shows its stored
 * image URL through Picasso and counts whether an image is present. Admins get a viewer for the
 * stored image instead of the picker. saveData writes the record, re-reads it and recounts, and
 * updateViewPager lets the pager advance only when an image name is stored.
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
import com.example.ozoqo.employeetracking.Models2.EPI;
import com.example.ozoqo.employeetracking.R;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class EPIFragment7 extends ParentFragment {
    int loginID = -1;
    int updateFlag = -1;
    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public CardView centerProgressCard, centerProgressCard2;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public RelativeLayout mainLayout;
    @view
    public SwipeRefreshLayout swipeRefresh;
    ArrayList<JSONObject> data = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    public ArrayList<JSONObject> listData;
    public MySQLiteHelper mySQLiteHelper;
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    int isAdded = 0;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";

    @view
    public AppCompatEditText etServiceName;

    /**
     * File name returned by the upload service; it is the only field this page writes into the
     * record.
     */
    String value = "";
    int editID;
    /**
     * Target size in pixels for the loaded thumbnail, set from 100dp in onCreateView.
     */
    int widthPic = 0, heightPic = 0;
    /**
     * Record loaded at creation, kept so that a later admin tap can open its image URL.
     */
    JSONObject jsonObject2;

    @view
    public AppCompatImageView imUpload;

    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    public final int SELECT_PHOTO = 41;
    public final int TAKE_PHOTO_CODE = 42;
    /**
     * Encoded form of the last picked or captured bitmap, which tvUpload sends.
     */
    String encodedImage = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Setup runs only on the first call; later calls reuse mFragView.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.epi_fragment7, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            widthPic = ParentActivity.dpToPx(100);
            heightPic = ParentActivity.dpToPx(100);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject jsonObject;
            // Admins read the record from the task the activity holds; other users read their
            // local row for taskID.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {

                jsonObject = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("EPI");
            } else {
                jsonObject = mySQLiteHelper.checkEPIExist(taskID, "");

            }
            jsonObject2 = jsonObject;
            if (jsonObject != null && jsonObject.length() > 0) {
                editID = jsonObject.optInt("idEPI");
                if (isEntered(jsonObject.optString("vaccineImgUrlEPI"))) {
                    isAdded++;
                    // The image is loaded only when the stored value is longer than 10 characters.
                    // A shorter entered value still counts in isAdded.
                    if (jsonObject.optString("vaccineImgUrlEPI") != null
                            && jsonObject.optString("vaccineImgUrlEPI").length() > 10) {
                        // Spaces in the stored URL become '+' before loading. The image is resized
                        // to widthPic by heightPic, and the placeholder shows until it arrives.
                        String url = jsonObject.optString("vaccineImgUrlEPI").replace(" ", "+");
                        Picasso
                                .with(getActivity())
                                .load(url)
                                .resize(widthPic, heightPic)
                                .placeholder(R.drawable.dfd)
                                .into(imUpload);
                    }
                }
            } else {
                editID = -1;
            }
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }
            // setClickable is applied for admins and for records already marked synced (isSyncEPI
            // 1).
            if (jsonObject != null && jsonObject.optInt("isSyncEPI") == 1) {
                setClickable(mainLayout);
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

    public void updateViewPager() {
        // This page holds a single answer, so one stored image name (isAdded 1) is enough to
        // enable paging.
        if (isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }
    }

    public void saveData() {
        // The id is read again on each save, so the first save inserts a row and later saves
        // update that same row.
        JSONObject jsonObject = mySQLiteHelper.checkEPIExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idEPI");
        } else {
            editID = -1;
        }
        // Only value is set. The other text fields are empty strings, followed by taskID, userid,
        // 0 and the current time twice.
        EPI epi = new EPI("", "", "",
                "", "", "", "", "", "",
                "", "", "", value, "", "", "", "", taskID, userid, 0,
                getDateTime(), getDateTime());
        if (editID >= 0) {

            mySQLiteHelper.insertEPI(epi, editID, editID);
        } else {
            editID = mySQLiteHelper.insertEPI(epi, editID, -1);
        }
        isAdded = 0;

        // isAdded is rebuilt from the stored row after the write, not from value.
        JSONObject jsonObject3 = mySQLiteHelper.checkEPIExist(taskID, "");
        if (jsonObject3 != null && jsonObject3.length() > 0) {

            if (isEntered(jsonObject3.optString("vaccineImgUrlEPI"))) {
                isAdded++;
            }
            updateViewPager();
        }
    }

    @onClick
    public void imUpload() {
        // Non-admins (isAdmin 0) pick a new image. Other users can only open the loaded URL in an
        // external viewer, and the tap does nothing when no URL was loaded.
        if (((ViewPager2Activity) getActivity()).isAdmin == 0) {
            showDialogue();
        } else if (jsonObject2 != null && isEntered(jsonObject2.optString("vaccineImgUrlEPI"))) {
            Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(jsonObject2.optString("vaccineImgUrlEPI")), "image/*");
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    public void showDialogue() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        alertDialogBuilder.setTitle("Select Image");
        alertDialogBuilder.setMessage("Select scanned copy of your degree");
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

                // The gallery returns a content URI, which onActivityResult reads under
                // SELECT_PHOTO.
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                photoPickerIntent.setType("image/*");
                startActivityForResult(photoPickerIntent, SELECT_PHOTO);

            }
        });
        alertDialogBuilder.setNegativeButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // With no output URI given, the camera app returns a small bitmap in the "data"
                // extra, which is read under TAKE_PHOTO_CODE.
                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(i, TAKE_PHOTO_CODE);
            }
        });
        alertDialogBuilder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch shows the new bitmap at once, encodes it and starts the upload. A cancelled
        // pick or capture changes nothing.
        switch (requestCode) {
            case SELECT_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        final Uri imageUri = data.getData();
                        // The whole image is decoded at full size from the content stream, and the
                        // stream is closed before the bitmap is used.
                        final InputStream imageStream = getActivity().getContentResolver().openInputStream(imageUri);
                        Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                        imageStream.close();
                        imUpload.setImageBitmap(selectedImage);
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

                        // Any failure while reading the extra is caught and printed, and the
                        // upload is not started.
                        Bitmap photo = (Bitmap) data.getExtras().get("data");
                        imUpload.setImageBitmap(photo);
                        encodedImage = getEncoded64ImageStringFromBitmap(photo);
                        tvUpload();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }
    /**
     * Posts {"image": encodedImage} to the image service's uploadFile call. A response that
     * carries a file name is stored through saveData and confirmed with a toast.
     */
    public void tvUpload() {
        HashMap<String, String> map = new HashMap<>();
        map.put("image", encodedImage);
        new CallService(UrlTelent.mainUrlForImage, "uploadFile", true, Request.Method.POST, new JSONObject(map), getActivity(), new VolleyMethods() {
            @Override
            public void onResponse(Object jsonResponse) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonResponse.toString());
                    // A response without a file name returns early, so the row and the pager state
                    // stay as they were.
                    if (!isEntered(jsonObject.optString("fileName"))) {
                        return;
                    }
                    value = jsonObject.optString("fileName");
                    saveData();
                    showToast("Successfully Uploaded");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Errors change nothing: value and the stored row keep their previous state.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

    }
}
