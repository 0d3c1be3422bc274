/*
 * Stand-in for the fragment library's Fragment, under the shortened member names that the app calls.
 * The manager b.k.a.k drives it: b(Bundle) create, a(...) make the view, A() resumed, d(Bundle) save.
 * It has no field named b, c or o, which would hide the packages b.p and c.c.a.a and the class o.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.b.k.h;

public class Fragment {
    /** The arguments. */
    public Bundle g_2;
    /** The tag. */
    public String y;

    // Kept by the manager: host activity, container, view, saved state and how far it has come.
    public h host;
    public int containerId;
    public View view;
    public Bundle savedState;
    public boolean created, resumed;

    public void b(Bundle savedInstanceState) { }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void A() { }

    public void d(Bundle outState) { }

    public final h g() {
        return host;
    }

    public final Context k() {
        return host;
    }

    /**
     * Before attachment this throws NullPointerException, where the library's Fragment throws
     * IllegalStateException.
     */
    public final Resources q() {
        return host.getResources();
    }

    public void a(Intent intent) {
        host.startActivity(intent);
    }

    public void e(Bundle args) {
        g_2 = args;
    }
}
