/*
 * Lists strings in the platform single-choice rows and checks only the row at selectedIndex, which
 * the caller sets instead of the list's own choice mode.
 */
package com.example.ozoqo.employeetracking.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

/**
 * The ringtone names, the chosen one checked.
 */
public class MyAdapter extends ArrayAdapter<String> {

    /**
     * -1 matches no position, so no row is checked until setSelectedIndex is called.
     */
    private int selectedIndex = -1;

    public MyAdapter(Context context, String[] items) {
        super(context, android.R.layout.simple_list_item_single_choice, items);
    }

    public void setSelectedIndex(int index) {
        // Does not redraw; rows already shown keep their old check until the list is refreshed.
        selectedIndex = index;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
        view.setChecked(position == selectedIndex);
        return view;
    }
}
