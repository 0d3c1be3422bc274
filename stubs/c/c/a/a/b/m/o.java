/* Stand-in for the play-services preconditions, under their shortened names, and the camera-update factory's holder. */
package c.c.a.a.b.m;

public final class o {
    /** The camera-update factory, once c.c.a.a.b.d.d_3.a(Context) has set it up. */
    public static c.c.a.a.f.f.a_2 d_3;

    /** Checks a state. */
    public static void a(boolean state, Object message) {
        if (!state) throw new IllegalStateException(String.valueOf(message));
    }

    /** Checks for null. */
    public static void a(Object reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
    }

    /** Checks for null. */
    public static void a(Object reference) {
        if (reference == null) throw new NullPointerException();
    }
}
