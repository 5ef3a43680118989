/*
 * A RecyclerView adapter that inflates the same layout for every row and hands each bind, by
 * position, to the caller's FillAdapter, so one adapter class serves many lists.
 */
package com.example.ozoqo.employeetracking.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ozoqo.employeetracking.Files.FillAdapter;
import com.example.ozoqo.employeetracking.Files.ViewHolder;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Shows list with one itemLayout row each; fillAdapter binds the rows' tagged views.
 */
public class RecyclerAdapterWithInterface extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Held by reference: the caller adds to its own list and calls notifyDataSetChanged, as
     * Attendance does, and the count here follows.
     */
    private final ArrayList<JSONObject> list;
    private final int itemLayout;
    private final FillAdapter fillAdapter;

    public RecyclerAdapterWithInterface(Context context, ArrayList<JSONObject> list, int itemLayout, FillAdapter fillAdapter) {
        this.context = context;
        this.list = list;
        this.itemLayout = itemLayout;
        this.fillAdapter = fillAdapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(itemLayout, parent, false);
        return new ViewHolder(view, context, 20, 2, 0, 0, 0, 0);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The adapter never reads the row's data; the FillAdapter indexes its own list by
        // position.
        fillAdapter.setonBindRecyclerView(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return list == null ? 0 : list.size();
    }
}
