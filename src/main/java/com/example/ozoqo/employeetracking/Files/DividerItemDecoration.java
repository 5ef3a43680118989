package com.example.ozoqo.employeetracking.Files;

import android.content.Context;

/**
 * A line between the rows of a list.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
