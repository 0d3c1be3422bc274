/*
 * Stand-in for the chart library's data set base, under its shortened names: entries, a label and a
 * line colour; the other setters only keep their values.
 */
package c.b.a.a.e;

import java.util.List;

public class d implements c.b.a.a.h.b.d {
    public final List<h> entries;
    /** The label. */
    public String e_3;
    /**
     * Black here; library data sets start light blue.
     */
    public int color = 0xFF000000;
    public boolean keptB, keptA;
    public int keptInt;
    public float keptFloat;

    public d(List<h> entries, String label) {
        this.entries = entries;
        e_3 = label;
    }

    /** Sets the line colour. */
    public void g(int color) {
        this.color = color;
    }

    @Override
    public void b(boolean value) {
        keptB = value;
    }

    @Override
    public void b(int value) {
        keptInt = value;
    }

    @Override
    public void b(float value) {
        keptFloat = value;
    }

    @Override
    public void a(boolean value) {
        keptA = value;
    }
}
