/* Stand-in for the chart library's entry, under its shortened name: a point (x, y). */
package c.b.a.a.e;

public class h {
    public final float x, y;

    public h(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The y value. */
    public float d() {
        return y;
    }
}
