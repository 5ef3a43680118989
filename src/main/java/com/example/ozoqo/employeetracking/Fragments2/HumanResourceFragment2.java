/*
 * Lets a user attach an attendance image to the task's human-resource record on a view pager step,
 * and lets an admin open the stored image. onCreateView builds the view once, loads the record
 * (from the selected task for admins, from SQLite by taskID otherwise) and shows any saved image
 * URL in imUpload through Picasso. For non-admins, tapping imUpload opens a gallery/camera
 * chooser. onActivityResult previews the picked bitmap, encodes it, and tvUpload posts it to the
 * server. A fileName in the response becomes value, which saveData writes into the record before
 * updateViewPager decides whether the user may swipe on.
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
import com.example.ozoqo.employeetracking.Models2.HumanResource;
import com.example.ozoqo.employeetracking.R;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class HumanResourceFragment2 extends ParentFragment {
    @view
    public RecyclerView recyclerView;
    @view
    public FloatingActionButton floatingBtn;
    @view
    public CardView centerProgressCard;
    @view
    public CardView centerProgressCard2;

    @view
    public SwipeRefreshLayout swipeRefresh;
    @view
    public AppCompatTextView tvEmpty;
    @view
    public AppCompatEditText etServiceName;
    @view
    public RelativeLayout mainLayout;
    @view
    public AppCompatImageView imUpload;
    /**
     * This is kept as a field because imUpload() reads the stored image URL from it long after
     * setup.
     */
    JSONObject hrObject;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapterWithInterface adapter;
    /**
     * editID is the record's idHR, or -1 when none exists. saveData refreshes it before each
     * write.
     */
    int loginID = -1, updateFlag = -1, editID;
    ArrayList<JSONObject> data = new ArrayList<>();
    public ArrayList<JSONObject> listData;
    /**
     * Ensures the view and the Picasso load are set up only on the first onCreateView call; later
     * calls return the same mFragView.
     */
    boolean viewCreated = true;
    int userid = -1;
    int hfID = -1;
    int isDataSynced = -1;
    int taskID = 1;
    /**
     * Becomes 1 when an image value is entered. Only exactly 1 enables paging.
     */
    int isAdded = 0;
    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";
    public MySQLiteHelper mySQLiteHelper;
    String value = "";
    /**
     * Picasso's target size, set in onCreateView to 100 dp converted to pixels.
     */
    int widthPic = 0, heightPic = 0;
    /**
     * Request codes that let onActivityResult tell a gallery result from a camera result.
     */
    public final int SELECT_PHOTO = 41;
    public final int TAKE_PHOTO_CODE = 42;
    /**
     * Holds the latest picked image in the form that tvUpload posts. It is replaced on each
     * successful pick.
     */
    String encodedImage = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.human_resource_fragment2, container, false);
            initAnnotation(HumanResourceFragment2.this);
            setHasOptionsMenu(true);
            widthPic = ParentActivity.dpToPx(100);
            heightPic = ParentActivity.dpToPx(100);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ViewPager2Activity.taskID;
            userid = ViewPager2Activity.myUserID;
            // Admins read the record attached to the selected task; other users read the local
            // SQLite copy for taskID.
            if (ViewPager2Activity.isAdmin == 1)
                hrObject = ViewPager2Activity.selectedTask.optJSONObject("HumanResource");
            else
                hrObject = mySQLiteHelper.checkHumanResourceExist(taskID, "");
            if (hrObject != null && hrObject.length() > 0) {
                editID = hrObject.optInt("idHR");
                // Any entered URL counts toward isAdded, but Picasso is asked to load it only when
                // it is longer than 10 characters. A shorter value unlocks paging without loading
                // any image.
                if (isEntered(hrObject.optString("attendanceImgUrlHR"))) {
                    isAdded++;
                    if (hrObject.optString("attendanceImgUrlHR") != null && hrObject.optString("attendanceImgUrlHR").length() > 10) {
                        // Spaces in the stored URL become '+' before loading; for example "a
                        // b.jpg" is loaded as "a+b.jpg".
                        String uri = hrObject.optString("attendanceImgUrlHR").replace(" ", "+");
                        Picasso.with(getActivity())
                                .load(uri)
                                .resize(widthPic, heightPic)
                                .placeholder(R.drawable.dfd)
                                .into(imUpload);
                    }
                }
            } else
                editID = -1;


            // setClickable is called on the whole layout for admins and again for records flagged
            // isSyncHR = 1.
            if (ViewPager2Activity.isAdmin == 1) {
                setClickable(mainLayout);
            }
            if (hrObject != null && hrObject.optInt("isSyncHR") == 1) {
                setClickable(mainLayout);
            }
            viewCreated = false;
        }
        return mFragView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The three pages here share the activity's pager, so the gate is re-applied whenever this
        // page becomes visible.
        if (isVisibleToUser)
            updateViewPager();
    }

    public void updateViewPager() {
        if (isAdded == 1)
            ((ViewPager2Activity) getActivity()).enableViewPager();
        else
            ((ViewPager2Activity) getActivity()).disableViewPager();
    }

    public void saveData() {
        // The record is read again so that a row already written by the sibling pages for the same
        // taskID is updated rather than duplicated.
        JSONObject jsonObject = mySQLiteHelper.checkHumanResourceExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idHR");
        } else
            editID = -1;

        // The uploaded file name goes in the second string slot, and the other four string slots
        // are empty.
        HumanResource hp = new HumanResource("", value, "",
                "", "", taskID, userid, 0, getDateTime(), getDateTime());
        // An existing id is passed twice. Otherwise -1 is passed, and the returned value is kept
        // as editID.
        if (editID >= 0) {
            mySQLiteHelper.insertHumanResource(hp, editID, editID);
        } else {
            editID = mySQLiteHelper.insertHumanResource(hp, editID, -1);
        }
        // isAdded is reset and then recounted, so it is 0 or 1 after each save no matter how many
        // uploads happen.
        isAdded = 0;
        if (isEntered(value))
            isAdded++;
        updateViewPager();
    }

    @onClick
    public void imUpload() {
        // Non-admins pick a new image. Admins can only view the stored one, and nothing happens
        // for them when no URL was saved.
        if (ViewPager2Activity.isAdmin == 0) {
            showDialogue();
        } else {
            if (hrObject != null && isEntered(hrObject.optString("attendanceImgUrlHR"))) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The raw stored URL is used here, without the space-to-'+' change applied before
                // the Picasso load.
                intent.setDataAndType(Uri.parse(hrObject.optString("attendanceImgUrlHR")), "image/*");
                if (intent != null) {
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Gallery is the positive button and Camera is the negative one; both results come back to
     * onActivityResult with their own request codes. Cancelling the dialog starts nothing.
     */
    public void showDialogue() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R
                .style.AppCompatAlertDialogStyle);
        alertDialog.setTitle("Select Image");
        alertDialog.setMessage("Select scanned copy of your degree");
        alertDialog.setCancelable(true);

        alertDialog.setPositiveButton("Gallery",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {

                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                        photoPickerIntent.setType("image/*");
                        // The gallery result returns a content Uri in the result Intent, which the
                        // SELECT_PHOTO branch reads.
                        startActivityForResult(photoPickerIntent, SELECT_PHOTO);
                    }
                });

        alertDialog.setNegativeButton("Camera",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // No output URI is given, so the camera app returns only a small bitmap in
                        // the "data" extra, which the TAKE_PHOTO_CODE branch reads.
                        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(cameraIntent, TAKE_PHOTO_CODE);

                    }
                });
        alertDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and non-OK results are ignored, leaving the preview and encodedImage
        // unchanged.
        switch (requestCode) {
            case SELECT_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        final Uri imageUri = data.getData();
                        final InputStream imageStream = getActivity().getContentResolver().openInputStream(imageUri);
                        // decodeStream reads the picked image at its full resolution before it is
                        // encoded.
                        final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                        imageStream.close();
                        // The preview is shown before the upload starts, so it appears even if the
                        // upload later fails.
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
                        // This is the small bitmap the camera returns when no output URI was set.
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

    public void tvUpload() {
        HashMap hash = new HashMap();
        // The request body is a JSON object with a single "image" key holding encodedImage, sent
        // as a POST to mainUrlForImage under "uploadFile".
        hash.put("image", encodedImage);
        new CallService(UrlTelent.mainUrlForImage, "uploadFile", true, Request.Method.POST, new JSONObject(hash), getActivity(), new VolleyMethods() {
            @Override
            public void onResponse(Object response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // Without a fileName the response is dropped, so the record keeps its earlier
                    // image value.
                    if (!isEntered(jsonObject.optString("fileName"))) {
                        return;
                    }
                    // value changes and the record is written only after a response that names a
                    // file.
                    value = jsonObject.optString("fileName");
                    saveData();
                    showToast("Successfully Uploaded");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Errors are ignored: no toast and no save, and the preview stays on the newly picked
            // image.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }
}
