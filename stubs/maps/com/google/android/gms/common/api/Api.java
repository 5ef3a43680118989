// Stand-in for the Google Play services class Api (the type of LocationServices.API), written from the app's calls.
package com.google.android.gms.common.api;

public final class Api {
}
