/* Stand-in for the maps library's unchecked wrapper of a RemoteException, under its shortened name. */
package c.c.a.a.f.g;

import android.os.RemoteException;

public class e extends RuntimeException {
    public e(RemoteException cause) {
        super(cause);
    }
}
