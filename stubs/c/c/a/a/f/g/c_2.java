/* Stand-in for the maps library's marker, under its shortened names. */
package c.c.a.a.f.g;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public class c_2 {
    /** The delegate. */
    public final Delegate a;

    public c_2(d options) {
        a = new Delegate(options);
    }

    public static class Delegate {
        public final d options;

        Delegate(d options) {
            this.options = options;
        }

        /** The position. */
        public LatLng o() throws RemoteException {
            return options.position;
        }
    }
}
