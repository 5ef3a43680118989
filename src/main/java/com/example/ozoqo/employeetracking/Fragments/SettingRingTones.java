/*
 * A screen for choosing a notification ringtone and a vibration mode, both stored in the default
 * shared preferences. On first creation it loads the device's notification sounds into a
 * title-sorted map and lists them behind a "Default Ring Tone" entry. It preselects the saved
 * radio button and the saved list entry. Each list click previews the chosen sound through the
 * single ringtonePlayer field. tvOk, tvCancel and onDestroy all stop that preview before leaving.
 * The radio handlers save the vibration mode as soon as they are clicked, while tvOk saves the
 * ringtone and leaves the screen.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Adapter.MyAdapter;
import com.example.ozoqo.employeetracking.R;

import java.util.TreeMap;

public class SettingRingTones extends ParentFragment {

    @view
    public AppCompatCheckBox vibrateOnlyChk;

    @view
    public AppCompatRadioButton vibrateSoundRdb;

    @view
    public AppCompatRadioButton vibrateOnlyRdb;

    @view
    public AppCompatRadioButton soundRdb;

    @view
    public AppCompatTextView tvOk;

    @view
    public AppCompatTextView tvCancel;

    @view
    ListView theListView;


    /**
     * Starts true so the layout is built only on the first onCreateView; later calls return the
     * same mFragView and only reset the toolbar title.
     */
    public boolean viewCreated = true;
    /**
     * Maps each ringtone title to its URI, with "/" and the row id appended; filled by
     * getRingTones.
     */
    TreeMap<String, String> list;
    /**
     * Stays "" until a list row other than row 0 is clicked; tvOk treats "" as "use the default"
     * and removes the saved keys.
     */
    String path = "";
    Ringtone ringtonePlayer;
    String ringTone = "";
    /**
     * 1 means sound, 2 means vibrate with sound, 3 means vibrate only; any other stored value
     * selects the vibrate-only button.
     */
    int vibrationType = 1;
    SharedPreferences sharedPreferences;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        if (viewCreated) {
            mFragView = layoutInflater.inflate(R.layout.setting_ring_tones, viewGroup, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            getRingTones();
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // A missing key falls back to 1, so a first visit shows the sound-only option as
            // checked.
            vibrationType = sharedPreferences.getInt("vibrationType", 1);
            if (vibrationType == 1) {
                soundRdb.setChecked(true);
            } else if (vibrationType == 2) {
                vibrateSoundRdb.setChecked(true);
            } else {
                vibrateOnlyRdb.setChecked(true);
            }
            // Row 0 is reserved for the default entry, so the array is one longer than the map;
            // for example, 3 titles give 4 rows.
            final String[] items = new String[list.keySet().size() + 1];
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            int a = 1;
            int ind = 0;
            items[0] = "Default Ring Tone";
            for (String x : list.keySet()) {
                items[a] = x;
                // Compares the saved title with each row; if the saved ringTone equals the third
                // title, ind becomes 3, and if nothing matches, ind stays 0 and the default row is
                // highlighted.
                if (defaultSharedPreferences.getString("ringTone", "").equals(items[a])) {
                    ind = a;
                }
                a++;
            }
            final MyAdapter adapter = new MyAdapter(getContext(), items);
            theListView = (ListView) mFragView.findViewById(R.id.theListView);
            theListView.setAdapter(adapter);
            theListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view4, int n, long l) {
                    adapter.setSelectedIndex(n);
                    adapter.notifyDataSetChanged();
                    // Rows after 0 map back to their URI through the title; row 0 clears the path
                    // so the system default is played.
                    if (n > 0)
                        path = list.get(items[n]);
                    else
                        path = "";
                    ringTone = items[n];
                    // Any sound still playing is stopped before a new Ringtone is made, so two
                    // previews never overlap.
                    if (ringtonePlayer != null && ringtonePlayer.isPlaying()) {
                        ringtonePlayer.stop();
                        ringtonePlayer = null;
                    }
                    // An empty path falls back to the system's default notification URI.
                    Uri uri = (path.length() > 0) ? Uri.parse(path) : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    ringtonePlayer = RingtoneManager.getRingtone(getActivity().getApplicationContext(), uri);
                    ringtonePlayer.play();
                }
            });
            // Highlights the saved choice and scrolls to it once the adapter is set.
            adapter.setSelectedIndex(ind);
            theListView.setSelection(ind);
            adapter.notifyDataSetChanged();
            viewCreated = false;
        }
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Change Ringtone");
        return mFragView;
    }

    /**
     * Walks the RingtoneManager cursor for notification sounds and rebuilds the map each call. A
     * title that appears twice keeps only the last URI read, and rows come out in alphabetical
     * title order. For example, a row with URI "U" and id "7" is stored as "U/7".
     */
    public void getRingTones() {
        final RingtoneManager ringtoneMgr = new RingtoneManager(getActivity());
        ringtoneMgr.setType(RingtoneManager.TYPE_NOTIFICATION);
        final Cursor alarmsCursor = ringtoneMgr.getCursor();
        list = new TreeMap<String, String>();
        while (alarmsCursor.moveToNext()) {
            final String notificationTitle = alarmsCursor.getString(RingtoneManager.TITLE_COLUMN_INDEX);
            final String notificationUri = alarmsCursor.getString(RingtoneManager.URI_COLUMN_INDEX);
            final String uId = alarmsCursor.getString(RingtoneManager.ID_COLUMN_INDEX);
            list.put(notificationTitle, notificationUri + "/" + uId);
        }
    }

    @onClick
    public void tvOk() {
        if (ringtonePlayer != null && ringtonePlayer.isPlaying()) {
            ringtonePlayer.stop();
            ringtonePlayer = null;
        }
        if (vibrateOnlyChk.isChecked()) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("vibrationType", 3);
            editor.apply();
        } else {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("vibrationType", sharedPreferences.getInt("vibrationType", 1));
            editor.apply();
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
        if (path.length() > 0) {
            editor.putString("ringTone", ringTone);
            editor.putString("ringToneUri", path);
        } else {
            editor.remove("ringTone");
            editor.remove("ringToneUri");
        }
        editor.apply();
        ((MainActivityAfterLogin) getActivity()).showSnackBar("Ringtone successfully selected");
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @onClick
    public void tvCancel() {
        if (ringtonePlayer != null && ringtonePlayer.isPlaying()) {
            ringtonePlayer.stop();
            ringtonePlayer = null;
        }
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onDestroy() {
        if (ringtonePlayer != null && ringtonePlayer.isPlaying()) {
            ringtonePlayer.stop();
            ringtonePlayer = null;
        }
        super.onDestroy();
    }

    @onClick
    public void vibrateSoundRdb() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vibrationType", 2);
        editor.apply();
    }

    @onClick
    public void vibrateOnlyRdb() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vibrationType", 3);
        editor.apply();
    }

    @onClick
    public void soundRdb() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("vibrationType", 1);
        editor.apply();
    }

    @onClick
    public void vibrateOnlyChk() {
        // Hide the ringtone list while vibrate-only is checked
        if (((AppCompatCheckBox) vibrateOnlyChk).isChecked()) {
            // Disabled as well as hidden so it can't take clicks; INVISIBLE keeps the list's space
            // in the layout.
            theListView.setEnabled(false);
            theListView.setVisibility(View.INVISIBLE);

        } else {
            theListView.setVisibility(View.VISIBLE);
            theListView.setEnabled(true);
        }
    }

}
