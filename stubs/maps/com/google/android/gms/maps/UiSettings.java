// Stand-in for the Google Play services class UiSettings, written from the app's calls; the setters only store.
package com.google.android.gms.maps;

public final class UiSettings {
    boolean compassEnabled, rotateGesturesEnabled, tiltGesturesEnabled, zoomControlsEnabled, myLocationButtonEnabled;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
