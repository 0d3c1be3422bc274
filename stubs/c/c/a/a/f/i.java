/* Stand-in for the maps library's wrapper of a map-ready callback, under its shortened name. */
package c.c.a.a.f;

public class i {
    public final c_2 callback;

    public i(c_2 callback) {
        this.callback = callback;
    }
}
