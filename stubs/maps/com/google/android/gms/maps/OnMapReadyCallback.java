// Stand-in for the Google Play services interface OnMapReadyCallback, written from the app's calls.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
