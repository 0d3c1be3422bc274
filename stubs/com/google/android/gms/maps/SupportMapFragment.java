/*
 * Stand-in for the maps library's SupportMapFragment, under its shortened names. The map is a
 * renderer and a service: this makes a plain view and a map that keeps what it is told, and hands
 * the map to the ready callbacks queued before the view existed.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import c.c.a.a.f.c_2;
import c.c.a.a.f.f.e;
import c.c.a.a.f.i;

import java.util.ArrayList;

public class SupportMapFragment extends Fragment {
    /** The lifecycle helper. */
    public final b_2 Y = new b_2();

    public static class b_2 {
        /** The map delegate, once the view exists. */
        public e a;
        /** Ready callbacks queued until then. */
        public final ArrayList<c_2> h = new ArrayList<>();
    }

    /** The map delegate. */
    public static class a_2 implements e {
        public final MapCalls b = new MapCalls();
    }

    public static class MapCalls {
        public final c.c.a.a.f.a_2 map = new c.c.a.a.f.a_2(new c.c.a.a.f.a_2.Delegate());

        /** Calls the wrapped ready callback back with the map. */
        public void a(i callback) throws RemoteException {
            callback.callback.a(map);
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(0xFFAAD3DF);
        a_2 delegate = new a_2();
        Y.a = delegate;
        try {
            for (c_2 callback : Y.h) delegate.b.a(new i(callback));
        } catch (RemoteException e) {
            throw new c.c.a.a.f.g.e(e);
        }
        Y.h.clear();
        return view;
    }
}
