/* Stand-in for the maps library's map, under its shortened names; its delegate keeps what it is told. */
package c.c.a.a.f;

import android.os.RemoteException;

import c.c.a.a.f.g.c_2;
import c.c.a.a.f.g.d;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

public class a_2 {
    /** The delegate. */
    public final Delegate a;
    /** The UI settings, once asked for. */
    public e b;

    public a_2(Delegate delegate) {
        a = delegate;
    }

    /** Adds a marker and gives it back. */
    public c_2 a(d options) {
        c_2 marker = new c_2(options);
        a.markers.add(marker);
        return marker;
    }

    public static class Delegate {
        public boolean keptA, keptG, keptB;
        public float keptFloat;
        public final e.Delegate settings = new e.Delegate();
        public c.c.a.a.f.g.b_2 style;
        public boolean styleParsed;
        public final ArrayList<c_2> markers = new ArrayList<>();
        public c.c.a.a.c.b_2 camera;

        public void a(boolean value) throws RemoteException {
            keptA = value;
        }

        public void g(boolean value) throws RemoteException {
            keptG = value;
        }

        public void b(boolean value) throws RemoteException {
            keptB = value;
        }

        public void a(float value) throws RemoteException {
            keptFloat = value;
        }

        /** The UI settings' delegate. */
        public e.Delegate g() throws RemoteException {
            return settings;
        }

        /** Applies a style; true when it parses. */
        public boolean a(c.c.a.a.f.g.b_2 style) throws RemoteException {
            this.style = style;
            try {
                // This only checks that the text is a JSON array; the library also rejects unknown
                // feature, element and styler names.
                new JSONArray(style.json);
                styleParsed = true;
            } catch (JSONException e) {
                styleParsed = false;
            }
            return styleParsed;
        }

        /** Moves the camera. */
        public void a(c.c.a.a.c.b_2 update) throws RemoteException {
            camera = update;
        }
    }
}
