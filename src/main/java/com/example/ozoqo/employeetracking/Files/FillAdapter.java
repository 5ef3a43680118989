package com.example.ozoqo.employeetracking.Files;

import android.support.v7.widget.RecyclerView;

/**A simple interface that will help binding values to the views of the adapter.
 * **/
public interface FillAdapter {
    /**
     * Fills the holder's views with the data found at position.
     */
    void setonBindRecyclerView(RecyclerView.ViewHolder holder, int position);
}
