/* Stand-in for the maps library's LatLng, under its shortened field names. */
package com.google.android.gms.maps.model;

public class LatLng {
    /** The latitude. */
    public final double b;
    /** The longitude. */
    public final double c_4;

    public LatLng(double latitude, double longitude) {
        // Kept as given; the library clamps latitude to ±90 and wraps longitude.
        b = latitude;
        c_4 = longitude;
    }
}
