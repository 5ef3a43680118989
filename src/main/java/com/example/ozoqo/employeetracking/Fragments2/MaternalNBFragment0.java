package com.example.ozoqo.employeetracking.Fragments2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ozoqo.employeetracking.Fragments.ParentFragment;
import com.example.ozoqo.employeetracking.R;

/**
 * Intro page of the maternal and new-born care section. It only shows its layout; it reads no
 * record and saves nothing.
 */
public class MaternalNBFragment0 extends ParentFragment {

    boolean viewCreated = true;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated once; later calls return the same mFragView.
        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.maternal_nb_fragment0, container, false);
            this.setHasOptionsMenu(true);
            viewCreated = false;
        }
        return mFragView;
    }
}
