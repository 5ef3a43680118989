/*
 * Gathers a RecyclerView row's child views into maps keyed by each view's tag, so binding code can
 * fetch a view by tag instead of by resource ID. For each widget type, the constructor passes how
 * many numbered IDs to look up. populateViewMap turns the prefix plus an index into a resource ID
 * by name. It can also pre-fill EditTexts from a Bundle.
 */
package com.example.ozoqo.employeetracking.Files;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

public class ViewHolder extends RecyclerView.ViewHolder {

    public Map<String, AppCompatImageView> vhImageViews = new HashMap<>();
    public Map<String, AppCompatTextView> vhTextViews = new HashMap<>();
    public Map<String, AppCompatEditText> vhEditText = new HashMap<>();
    public Map<String, AppCompatRatingBar> vhRatingBar = new HashMap<>();
    public Map<String, LinearLayout> vhRelativeLayout = new HashMap<>();
    public Map<String, AppCompatSpinner> vhSpinner = new HashMap<>();
    public View view;


    /**
     * Each count is the number of IDs tried for that widget type; for example, noTextView 3 tries
     * vhTextView_0, vhTextView_1 and vhTextView_2.
     */
    public ViewHolder(View view, Context context, int noTextView, int noImageView, int noRatingBar, int noRelativeLayout, int noEditText, int noSpinner) {
        super(view);

        this.view = view;

        populateViewMap(context, noImageView, "vhImageView_", this.view, vhImageViews, null);
        populateViewMap(context, noTextView, "vhTextView_", this.view, vhTextViews, null);
        populateViewMap(context, noRatingBar, "vhRatingBar_", this.view, vhRatingBar, null);
        populateViewMap(context, noRelativeLayout, "vhRelativeLayout_", this.view, vhRelativeLayout, null);
        populateViewMap(context, noEditText, "vhEditText_", this.view, vhEditText, null);
        populateViewMap(context, noSpinner, "vhSpinner_", this.view, vhSpinner, null);
    }

    /**
     * The caller picks K to match the prefix, because the unchecked (K) cast cannot tell a
     * TextView from an ImageView.
     */
    public static <K> void populateViewMap(Context context, int no, String prefix, View view, Map<String, K>
            viewMap, Bundle args) {
        for (int i = 0; i < no; i++) {
            // IDs are resolved by name at runtime, so the layout's IDs must follow the prefix plus
            // 0, 1, 2 pattern without gaps.
            int id = context.getResources().getIdentifier(prefix + i, "id", context.getPackageName());
            // The first index with no such resource ID ends the lookup, so any later numbers are
            // never tried.
            if (id == 0) {
                Log.i("view", i + "");
                break;
            }

            View v = view.findViewById(id);
            // An ID that exists in the app but not in this layout is skipped, and the next index
            // is still tried.
            if (v == null)
                continue;
            Log.i("view", v.getTag().toString());
            // The view's tag is the map key, so each view found needs a tag; two views with the
            // same tag leave only the last one in the map.
            viewMap.put(v.getTag().toString(), (K) v);

            // This branch is only used when a Bundle is passed, never from the constructor. A view
            // whose tag matches a string in the Bundle is treated as an EditText, filled with that
            // value and made non-focusable.
            if (args != null)
                if (args.getString(v.getTag().toString()) != null) {
                    ((EditText) v).setText(args.getString(v.getTag().toString()));
                    v.setFocusable(false);
                    Log.i("ARGS(notClear)", "Not Null " + v.getTag().toString());
                }


        }

    }
}
