/* Stand-in for the chart library's line data set, under its shortened name. */
package c.b.a.a.e;

import java.util.List;

public class j extends d {
    public j(List<h> entries, String label) {
        super(entries, label);
    }
}
