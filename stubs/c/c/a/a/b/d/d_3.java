/* Stand-in for the maps library's initializer, under its shortened name: it sets up the camera-update factory. */
package c.c.a.a.b.d;

import android.content.Context;

import c.c.a.a.b.m.o;

public class d_3 {
    public static synchronized void a(Context context) {
        if (o.d_3 == null) o.d_3 = new c.c.a.a.f.f.a_2();
    }
}
