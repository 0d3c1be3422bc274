/* Stand-in for the maps library's camera-update factory, under its shortened names. */
package c.c.a.a.f.f;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLngBounds;

public class a_2 {
    /** A camera update to the bounds with the padding in pixels. */
    public c.c.a.a.c.b_2 a(LatLngBounds bounds, int padding) throws RemoteException {
        return new c.c.a.a.c.b_2(bounds, padding);
    }
}
