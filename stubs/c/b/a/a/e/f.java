/* Stand-in for the chart library's chart data, under its shortened names. */
package c.b.a.a.e;

import java.util.List;

public class f {
    /** The data sets. */
    public final List<?> i_2;

    public f(List<?> dataSets) {
        i_2 = dataSets;
    }
}
