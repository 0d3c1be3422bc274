/*
 * Serializable holder of confirmed, death and recovered counts, used for state rows, history
 * entries and country totals; toString prints them as c, d and r.
 */
package app.data;

import java.io.Serializable;
import java.util.Date;

public class CaseCounts implements Serializable {
    public int confirmed, deaths, recovered;

    public CaseCounts() { }

    public CaseCounts(Date updated, int confirmed, int deaths, int recovered) {
        this.confirmed = confirmed;
        this.deaths = deaths;
        this.recovered = recovered;
    }

    @Override
    public String toString() {
        String className = CaseCounts.class.getSimpleName();
        return className+"[c:"+confirmed+", d:"+deaths+", r:"+recovered+"]";
    }
}
