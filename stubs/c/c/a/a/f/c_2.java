/* Stand-in for the maps library's map-ready callback, under its shortened names. */
package c.c.a.a.f;

public interface c_2 {
    void a(a_2 map);
}
