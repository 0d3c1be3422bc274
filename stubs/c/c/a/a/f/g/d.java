/* Stand-in for the maps library's marker options, under its shortened names. */
package c.c.a.a.f.g;

import com.google.android.gms.maps.model.LatLng;

public class d {
    public LatLng position;
    /** The title. */
    public String c_4;

    public d a(LatLng position) {
        this.position = position;
        return this;
    }
}
