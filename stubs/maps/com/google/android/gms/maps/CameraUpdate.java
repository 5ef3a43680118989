// Stand-in for the Google Play services class CameraUpdate, written from the app's calls.
package com.google.android.gms.maps;

public final class CameraUpdate {
    CameraUpdate() {
    }
}
