/* Stand-in for the maps library's LatLngBounds, under its shortened names. */
package com.google.android.gms.maps.model;

public class LatLngBounds {
    /** The southwest corner. */
    public final LatLng b;
    /** The northeast corner. */
    public final LatLng c_4;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        // No check here; the library rejects a northeast latitude below the southwest's.
        b = southwest;
        c_4 = northeast;
    }

    /** The westward gap from west to the longitude, in degrees. */
    public static double a(double west, double longitude) {
        return (west - longitude + 360.0) % 360.0;
    }
}
