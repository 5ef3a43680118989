package com.example.ozoqo.employeetracking.Fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatDialogFragment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Base of every screen and checklist page: binds the @view fields and @onClick methods of a
 * subclass to the views of mFragView, and holds the helpers the screens share.
 */
public class ParentFragment extends AppCompatDialogFragment {

    public View mFragView;

    /**
     * Sets each @view field of target to the view of mFragView whose id is value(), or else the
     * field's name; and makes each view named by an @onClick method (or its value()) call it.
     */
    public void initAnnotation(final Object target) {
        String packageName = getActivity().getPackageName();
        for (Field field : target.getClass().getDeclaredFields()) {
            view annotation = field.getAnnotation(view.class);
            if (annotation == null)
                continue;
            int id = annotation.value() != -1 ? annotation.value() : getResources().getIdentifier(field.getName(), "id", packageName);
            if (id == 0)
                continue;
            try {
                field.setAccessible(true);
                field.set(target, mFragView.findViewById(id));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        for (final Method method : target.getClass().getDeclaredMethods()) {
            onClick annotation = method.getAnnotation(onClick.class);
            if (annotation == null)
                continue;
            int id = annotation.value() != -1 ? annotation.value() : getResources().getIdentifier(method.getName(), "id", packageName);
            View clicked = id == 0 ? null : mFragView.findViewById(id);
            if (clicked == null)
                continue;
            method.setAccessible(true);
            clicked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        method.invoke(target);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        }
    }

    public void showToast(String msg) {
        Context context = getActivity() != null ? getActivity().getApplicationContext() : null;
        if (context != null)
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public boolean isEntered(String s) {
        return s != null && s.trim().length() > 0 && !s.equals("null");
    }

    public void removeError(TextInputLayout textInputLayout) {
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
    }

    public void hideKeyboard() {
        View focus = getActivity() == null ? null : getActivity().getCurrentFocus();
        if (focus != null)
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /**
     * Returns "" for an acceptable password, else the message to show.
     */
    public String getPasswordStrength(String password) {
        return password.length() < 6 ? "Password must be at least 6 characters" : "";
    }

    /**
     * A round avatar holding the first letter of text.
     */
    public Drawable getTextDrawable(String text) {
        final String letter = text == null || text.trim().isEmpty() ? "" : text.trim().substring(0, 1).toUpperCase();
        final int color = Color.HSVToColor(new float[]{(letter.hashCode() * 47) % 360, 0.6f, 0.75f});
        return new ShapeDrawable(new OvalShape()) {
            {
                // An ImageView draws nothing for a drawable of size 0; the view scales this one.
                setIntrinsicWidth(100);
                setIntrinsicHeight(100);
            }

            @Override
            public void draw(Canvas canvas) {
                getPaint().setColor(color);
                super.draw(canvas);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.WHITE);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTextSize(getBounds().height() / 2f);
                canvas.drawText(letter, getBounds().exactCenterX(), getBounds().exactCenterY() - (paint.descent() + paint.ascent()) / 2, paint);
            }
        };
    }

    public String capFirst(String s) {
        return s == null || s.isEmpty() ? "" : s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    /**
     * "HH:mm:ss" shown as "hh:mm a"; fromServer marks a time the server gave in UTC.
     */
    public String convertTime(String time, boolean fromServer) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("HH:mm:ss", Locale.US);
            if (fromServer)
                in.setTimeZone(TimeZone.getTimeZone("UTC"));
            return new SimpleDateFormat("hh:mm a", Locale.US).format(in.parse(time));
        } catch (Exception e) {
            return time;
        }
    }

    /**
     * "yyyy-MM-dd" shown as "dd MMM yyyy".
     */
    public String convertDate(String date) {
        try {
            return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    public String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public String getTime() {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
    }

    public String getDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Makes a page read-only: no view under root takes clicks or input.
     */
    public void setClickable(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            child.setEnabled(false);
            child.setClickable(false);
            if (child instanceof EditText)
                child.setFocusable(false);
            if (child instanceof ViewGroup)
                setClickable((ViewGroup) child);
        }
    }

    /**
     * The child row of the district-manager report; DistrictManagerFragment builds it.
     */
    public View getChildView23(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return convertView;
    }
}
