/* Stand-in for the maps library's UI settings, under its shortened names; they keep their values. */
package c.c.a.a.f;

import android.os.RemoteException;

public class e {
    /** The delegate. */
    public final Delegate a;

    public e(Delegate delegate) {
        a = delegate;
    }

    public static class Delegate {
        public boolean keptF, keptE, keptC, keptD;

        public void f(boolean value) throws RemoteException {
            keptF = value;
        }

        public void e(boolean value) throws RemoteException {
            keptE = value;
        }

        public void c(boolean value) throws RemoteException {
            keptC = value;
        }

        public void d(boolean value) throws RemoteException {
            keptD = value;
        }
    }
}
