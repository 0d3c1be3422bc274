/*
 * Shows a styled map with three fixed markers and, one second after the map is ready, moves the
 * camera so that all markers fit inside the screen minus a margin. The view-creation method
 * computes the pixel margin and creates the Handler. A() then registers this fragment as the map
 * callback, either at once or by queueing it until the delegate exists. When the callback a(gMap)
 * runs it configures the map, adds the markers and posts the delayed camera move. That move reads
 * the shared markers and padding fields, so the callback relies on the view-creation method having
 * run first.
 */
package app.country;

import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.c.a.a.b.m.o;
import c.c.a.a.f.f.e;
import c.c.a.a.f.i;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.vcdo.android.virus.corona.R;

import java.util.ArrayList;

public class MapFragment extends SupportMapFragment implements c.c.a.a.f.c_2 {
    /**
     * Filled inside the map callback and read later by the delayed runnable, which only acts on
     * the list if it is non-null.
     */
    public ArrayList<c.c.a.a.f.g.c_2> markers;
    /**
     * Created by the view-creation method; a no-argument Handler posts to the looper of the thread
     * that creates it.
     */
    public Handler handler;
    /**
     * Margin in pixels around the marker bounds, passed with the bounds to the camera update.
     */
    public int padding;

    public MapFragment() {
        super();
    }

    /**
     * getMapAsync is called on the main thread only, and then only once the super call has
     * returned.
     */
    @Override
    public void A() {
        super.A();

        // register for the map callback, queued until the map delegate exists
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("getMapAsync must be called on the main thread.");
        }
        // When lifecycleHelper.a is null there is no delegate yet, so the fragment joins
        // lifecycleHelper.h rather than being dropped.
        SupportMapFragment.b_2 lifecycleHelper = Y;
        e mapDelegate = lifecycleHelper.a;
        if (mapDelegate != null) {
            try {
                ((SupportMapFragment.a_2) mapDelegate).b.a(new i(this));
            } catch (RemoteException e1) {
                throw new c.c.a.a.f.g.e(e1);
            }
        } else {
            lifecycleHelper.h.add(this);
        }
    }

    /**
     * Every RemoteException in this callback is rethrown wrapped in c.c.a.a.f.g.e. The same
     * wrapping happens inside run(), which has no throws clause, so that type must be unchecked.
     */
    @Override
    public void a(final c.c.a.a.f.a_2 gMap) {
        try {
            gMap.a.a(false);
            gMap.a.g(false);
            gMap.a.b(false);
            gMap.a.a(8.0F);
        } catch (RemoteException e1) {
            throw new c.c.a.a.f.g.e(e1);
        }

        // If gMap.b is null it is built from gMap.a.g() and stored on gMap, so any later call gets
        // the same object.
        c.c.a.a.f.e mapUiSettings;
        try {
            if (gMap.b == null) {
                gMap.b = new c.c.a.a.f.e(gMap.a.g());
            }
            mapUiSettings = gMap.b;
        } catch (RemoteException e1) {
            throw new c.c.a.a.f.g.e(e1);
        }

        try {
            mapUiSettings.a.f(false);
            mapUiSettings.a.e(true);
            mapUiSettings.a.c(false);
            mapUiSettings.a.d(true);
        } catch (RemoteException e1) {
            throw new c.c.a.a.f.g.e(e1);
        }

        // The style comes from the raw resource R.raw.style; the boolean result is only used for
        // the log message at the end.
        c.c.a.a.f.g.b_2 mapStyle = c.c.a.a.f.g.b_2.a(k(), R.raw.style);
        boolean success;
        try {
            success = gMap.a.a(mapStyle);
        } catch (RemoteException e1) {
            throw new c.c.a.a.f.g.e(e1);
        }

        // sample markers
        markers = new ArrayList<>(2);

        // A fresh options object is built for each marker, and each marker keeps the same title
        // text; gMap.a(opt) returns the handle that is stored for the bounds step.
        c.c.a.a.f.g.d opt = new c.c.a.a.f.g.d();
        opt.a(new LatLng(22.502558,114.127825));
        opt.c_4 = "title";
        c.c.a.a.f.g.c_2 marker = gMap.a(opt);
        markers.add(marker);

        opt = new c.c.a.a.f.g.d();
        opt.a(new LatLng(37.773567,-122.419416));
        opt.c_4 = "title";
        marker = gMap.a(opt);
        markers.add(marker);

        opt = new c.c.a.a.f.g.d();
        opt.a(new LatLng(53.543693,9.988246));
        opt.c_4 = "title";
        marker = gMap.a(opt);
        markers.add(marker);

        // set zoom with delay
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fields are copied into locals when the runnable fires, one second after
                // posting, so it sees the marker list as it is at that moment.
                ArrayList<c.c.a.a.f.g.c_2> markerList = markers;
                int markerPadding = padding;
                if (markerList != null) {
                    // bounds around all markers; longitudes may wrap across the antimeridian
                    double south = Double.POSITIVE_INFINITY;
                    // The infinite starting values make the first marker set both south and north;
                    // west stays NaN until a longitude has been seen.
                    double north = Double.NEGATIVE_INFINITY;
                    double west = Double.NaN;
                    double east = Double.NaN;
                    for (c.c.a.a.f.g.c_2 current : markerList) {
                        LatLng position;
                        try {
                            position = current.a.o();
                        } catch (RemoteException e2) {
                            throw new c.c.a.a.f.g.e(e2);
                        }
                        south = Math.min(south, position.b);
                        north = Math.max(north, position.b);
                        double longitude = position.c_4;
                        // For the first marker the code falls through to the assignment of east,
                        // so west and east both start at that marker's longitude.
                        if (Double.isNaN(west)) {
                            west = longitude;
                        } else {
                            // When west <= east the range is an ordinary interval; otherwise it
                            // wraps past 180, and a longitude counts as inside if it is east of
                            // west or west of east.
                            boolean contained = west <= east
                                    ? west <= longitude && longitude <= east
                                    : west <= longitude || longitude <= east;
                            if (contained) {
                                continue;
                            }
                            // The right side is the eastward gap from east to the new longitude:
                            // with east 114.127825 and longitude -122.419416 it gives (-236.547241
                            // + 360) % 360 = 123.452759. If LatLngBounds.a(west, longitude) is
                            // smaller, west moves out; otherwise east does.
                            if (LatLngBounds.a(west, longitude) < (longitude - east + 360.0) % 360.0) {
                                west = longitude;
                                continue;
                            }
                        }
                        east = longitude;
                    }
                    // West can still be NaN here only when the marker list is empty.
                    o.a(!Double.isNaN(west), "no included points");
                    LatLngBounds bounds = new LatLngBounds(new LatLng(south, west), new LatLng(north, east));

                    // distance across the bounds, the result is not used
                    float[] results = new float[1];
                    LatLng northeast = bounds.c_4;
                    LatLng southwest = bounds.b;
                    Location.distanceBetween(northeast.b, northeast.c_4, southwest.b, southwest.c_4, results);

                    c.c.a.a.c.b_2 cameraUpdate;
                    try {
                        // Both the factory taken from o.d_3 and the update it builds are passed to
                        // o.a before use.
                        c.c.a.a.f.f.a_2 cameraUpdateFactory = o.d_3;
                        o.a(cameraUpdateFactory, "CameraUpdateFactory is not initialized");
                        cameraUpdate = cameraUpdateFactory.a(bounds, markerPadding);
                        o.a(cameraUpdate);
                    } catch (RemoteException e2) {
                        throw new c.c.a.a.f.g.e(e2);
                    }

                    try {
                        gMap.a.a(cameraUpdate);
                    } catch (RemoteException e2) {
                        throw new c.c.a.a.f.g.e(e2);
                    }
                }
            }
        }, 1000);

        // The outcome of the style call is logged only after the marker work and the delayed post
        // are queued, and both outcomes use the error log level.
        if (!success) {
          Log.e("VCOD", "MAP: Style parsing failed.");
        } else {
          Log.e("VCOD", "MAP: SUCCESS");
        }
    }

    /**
     * Runs before the map callback, which depends on padding and handler being set here. At 50 dp
     * with a display density of 2.0, padding becomes 100 px; the int cast drops any fraction.
     */
    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // marker padding
        padding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                50,
                Resources.getSystem().getDisplayMetrics()
        );

        handler = new Handler();


        // Called with g() before the superclass builds the view that is returned unchanged.
        c.c.a.a.b.d.d_3.a(g());
        View view = super.a(layoutInflater, viewGroup, bundle);

        return view;
    }

}
