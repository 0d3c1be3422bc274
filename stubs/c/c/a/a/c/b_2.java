/* Stand-in for the maps library's camera update, under its shortened name: bounds and padding. */
package c.c.a.a.c;

import com.google.android.gms.maps.model.LatLngBounds;

public class b_2 {
    public final LatLngBounds bounds;
    public final int padding;

    public b_2(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }
}
