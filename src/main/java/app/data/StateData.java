/*
 * Serializable entry for one state: display name, date of its newest reading and that reading's
 * counts. StatsLoader creates one per state, and CountryFragment sorts and lists them.
 */
package app.data;

import java.io.Serializable;
import java.util.Date;

public class StateData implements Serializable {
    public String name;
    public CaseCounts numbers;
    public Date lastUpdate;

    public StateData(String name, Date lastUpdate, CaseCounts numbers) {
        this.name = name;
        this.lastUpdate = lastUpdate;
        this.numbers = numbers;
    }

    @Override
    public String toString() {
        return StateData.class.getSimpleName()+"[name:"+name+", lastUpdate:"+lastUpdate +", " +
            "numbers:"+numbers+"]";
    }
}
