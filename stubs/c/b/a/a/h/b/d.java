/* Stand-in for the chart library's data set interface, under its shortened names. */
package c.b.a.a.h.b;

public interface d {
    void b(boolean value);

    void b(int value);

    void b(float value);

    void a(boolean value);
}
