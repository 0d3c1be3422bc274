/* Stand-in for the chart library's line data, under its shortened name. */
package c.b.a.a.e;

import java.util.List;

public class i extends f {
    public i(List<?> dataSets) {
        super(dataSets);
    }
}
