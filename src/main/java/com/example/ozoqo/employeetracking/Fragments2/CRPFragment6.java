/*
 * Runs one page of a ViewPager2Activity that attaches an image to the task's CRP record and only
 * lets the pager move on once an image file name is stored. On first creation it loads the record
 * the same way for admins (from selectedTask) and for others (from SQLite). It shows any stored
 * image URL in imUpload through Picasso, and it keeps the record in jsonObject2. A non-admin taps
 * the image, picks a source in a dialog, and the result comes back through onActivityResult. There
 * the bitmap is shown and Base64-encoded, and tvUpload posts it. When the server replies with a
 * fileName, saveData stores that name and recomputes the paging lock.
 */
package com.example.ozoqo.employeetracking.Fragments2;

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
import com.example.ozoqo.employeetracking.Models2.CRP;
import com.example.ozoqo.employeetracking.R;
import com.squareup.picasso.Picasso;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class CRPFragment6 extends ParentFragment {

    int loginID = -1, updateFlag = -1;
    ArrayList<JSONObject> data = new ArrayList<>();
    boolean viewCreated = true;
    int userid = -1, hfID = -1, isDataSynced = -1, taskID = 1, isAdded = 0;

    public String hfName = "", district = "", type = "", date = "-1", endDate = "-1", firstname = "", lastname = "";

    @view public RecyclerView recyclerView;
    @view public SwipeRefreshLayout swipeRefresh;
    @view public FloatingActionButton floatingBtn;
    @view public CardView centerProgressCard, centerProgressCard2;
    @view public RelativeLayout mainLayout;
    @view public AppCompatTextView tvEmpty;
    public RecyclerAdapterWithInterface adapter;
    public MySQLiteHelper mySQLiteHelper;
    public ArrayList<JSONObject> listData;
    public LinearLayoutManager layoutManager;
    @view public AppCompatEditText etServiceName;
    int editID;
    String value = "";
    /**
     * These hold the target size of the thumbnail in pixels. Both are set in onCreateView to
     * dpToPx(100) before Picasso resizes the loaded image.
     */
    int widthPic = 0, heightPic = 0;
    /**
     * This is the record read in onCreateView. imUpload uses it to open the stored image for
     * admins. It is not refreshed after an upload.
     */
    JSONObject jsonObject2;

    @view public AppCompatImageView imUpload;

    /**
     * These request codes tell apart the gallery result and the camera result in onActivityResult.
     */
    public final int SELECT_PHOTO = 41;
    public final int TAKE_PHOTO_CODE = 42;
    /**
     * Holds the Base64 string of the last chosen bitmap, which tvUpload sends under the key
     * "image".
     */
    String encodedImage = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.crp_fragment6, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            widthPic = ParentActivity.dpToPx(100);
            heightPic = ParentActivity.dpToPx(100);
            mySQLiteHelper = new MySQLiteHelper(getActivity());
            taskID = ((ViewPager2Activity) getActivity()).taskID;
            userid = ((ViewPager2Activity) getActivity()).myUserID;
            JSONObject jsonObject = null;

            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                jsonObject = ((ViewPager2Activity) getActivity()).selectedTask.optJSONObject("CRP");
            } else {
                jsonObject = mySQLiteHelper.checkCRPExist(taskID, "");
            }
            // The record is kept in a field because imUpload needs it later, outside this method.
            jsonObject2 = jsonObject;

            if (jsonObject != null && jsonObject.length() > 0) {
                editID = jsonObject.optInt("idCRP");

                // An entered URL counts toward isAdded even if it is 10 characters or shorter. In
                // that case only the Picasso load is skipped.
                if (isEntered(jsonObject.optString("opdSlipsImgUrlCRP"))) {
                    isAdded++;
                    if (jsonObject.optString("opdSlipsImgUrlCRP") != null && jsonObject.optString("opdSlipsImgUrlCRP").length() > 10) {
                        // Spaces in the stored URL become '+' before loading. For example, "a
                        // b.jpg" becomes "a+b.jpg".
                        String tempUrl = jsonObject.optString("opdSlipsImgUrlCRP").replace(" ", "+");
                        // The image is resized to widthPic by heightPic, and the dfd drawable
                        // shows while it loads.
                        Picasso.with(getActivity()).load(tempUrl).resize(widthPic, heightPic).placeholder(R.drawable.dfd).into(imUpload);
                    }
                }
            } else {
                editID = -1;
            }

            // If the user is an admin, or the loaded record has isSyncCRP equal to 1, mainLayout
            // is passed to setClickable.
            if (((ViewPager2Activity) getActivity()).isAdmin == 1) {
                setClickable(mainLayout);
            }
            if (jsonObject != null && jsonObject.optInt("isSyncCRP") == 1) {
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

    /**
     * Here isAdded is at most 1, because this page tracks a single image.
     */
    public void updateViewPager() {
        // Paging is allowed only once the image has been uploaded
        if (isAdded == 1) {
            ((ViewPager2Activity) getActivity()).enableViewPager();
        } else {
            ((ViewPager2Activity) getActivity()).disableViewPager();
        }


    }

    public void saveData() {
        // The row is read again so that an upload finishing after the row was created updates that
        // row and does not insert a new one.
        JSONObject jsonObject = mySQLiteHelper.checkCRPExist(taskID, "");
        if (jsonObject != null && jsonObject.length() > 0) {
            editID = jsonObject.optInt("idCRP");
        } else {
            editID = -1;
        }
        // The uploaded file name goes into the tenth string argument, and the other string
        // arguments are empty.
        CRP crp = new CRP("", "", "", "", "", "",
                "", "", "", value,
                taskID, userid, 0, getDateTime(), getDateTime());

        if (editID >= 0) {
            mySQLiteHelper.insertCRP(crp, editID, editID);
        } else {
            editID = mySQLiteHelper.insertCRP(crp, editID, -1);
        }
        // Unlike the count in onCreateView, this count comes from the local value. saveData is
        // called only after tvUpload has received a file name, so isAdded becomes 1 and paging is
        // enabled.
        isAdded = 0;

        if (isEntered(value)) {
            isAdded++;
        }
        updateViewPager();
    }

    @onClick
    public void imUpload() {
        if (((ViewPager2Activity) getActivity()).isAdmin == 0) {
            showDialogue();
        } else {
            if (jsonObject2 != null && isEntered(jsonObject2.optString("opdSlipsImgUrlCRP"))) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(jsonObject2.optString("opdSlipsImgUrlCRP")), "image/*");
                if (intent != null) {
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * The dialog's positive button starts a gallery pick and its negative button starts the
     * camera. Each is started with its own request code, so onActivityResult can tell which source
     * answered. Tapping outside the dialog cancels it.
     */
    public void showDialogue() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                getActivity(), R.style.AppCompatAlertDialogStyle);

        // Setting Dialog Title
        alertDialog.setTitle("Select Image");

        // Setting Dialog Message
        alertDialog.setMessage("Select scanned copy of your degree");
        alertDialog.setCancelable(true);

        // Setting Positive "Gallery" Button
        alertDialog.setPositiveButton("Gallery",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                        photoPickerIntent.setType("image/*");
                        startActivityForResult(photoPickerIntent, SELECT_PHOTO);
                    }
                });

        // Setting Negative "Camera" Button
        alertDialog.setNegativeButton("Camera",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, TAKE_PHOTO_CODE);
                    }
                });
        // Showing Alert Message
        alertDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap;
        switch (requestCode) {
            case SELECT_PHOTO:
                // Results other than RESULT_OK, such as a cancelled pick, leave the image and the
                // upload untouched.
                if (resultCode == getActivity().RESULT_OK) {
                    InputStream imageStream = null;
                    try {
                        final Uri imageUri = data.getData();
                        imageStream = getActivity().getContentResolver().openInputStream(imageUri);
                        // The picked image is decoded from the content stream, and the stream is
                        // closed in the finally block even if decoding is skipped. Only
                        // FileNotFoundException is caught here.
                        final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                        imUpload.setImageBitmap(selectedImage);
                        encodedImage = getEncoded64ImageStringFromBitmap(selectedImage);
                        tvUpload();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } finally {
                        if (imageStream != null) {
                            try {
                                imageStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
            case TAKE_PHOTO_CODE:
                if (resultCode == getActivity().RESULT_OK) {
                    try {
                        // The camera intent is started without an output URI, so the bitmap is
                        // read from the "data" extra. Any failure, including a missing extra, is
                        // caught and printed, and nothing is uploaded.
                        bitmap = (Bitmap) data.getExtras().get("data");
                        imUpload.setImageBitmap(bitmap);
                        encodedImage = getEncoded64ImageStringFromBitmap(bitmap);
                        tvUpload();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Sends the Base64 image as a JSON body to the "uploadFile" service with a POST request. The
     * response handler expects a JSON object with a fileName.
     */
    public void tvUpload() {
        HashMap<String, String> params = new HashMap<>();
        params.put("image", encodedImage);
        new CallService(UrlTelent.mainUrlForImage, "uploadFile", true, Request.Method.POST, new JSONObject(params), getActivity(), new VolleyMethods() {
            @Override
            public void onResponse(Object in) {
                try {
                    JSONObject mainResponse = new JSONObject(in.toString());
                    // With no fileName in the reply, nothing is saved and the page stays locked,
                    // although the new bitmap is still shown in imUpload.
                    if (!isEntered(mainResponse.optString("fileName"))) {
                        return;
                    }
                    value = mainResponse.optString("fileName");
                    saveData();
                    showToast("Successfully Uploaded");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Upload errors are ignored. The shown image and the paging lock stay as they were
            // before the upload.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }
}
