// Stand-in for the Google Play services class ConnectionResult, written from the app's calls.
package com.google.android.gms.common;

public final class ConnectionResult {
}
