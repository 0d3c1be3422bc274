/*
 * Serializable snapshot of one country: display name, totals, per-state rows, history entries and
 * update date. StatsLoader builds it, and CountryFragment reads it from its arguments.
 * HistoryEntry ties one set of counts to a date and to the country and state names of the row it
 * came from.
 */
package app.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class CountryData implements Serializable {
    public String name;
    public CaseCounts numbers;
    public ArrayList<StateData> states;
    public ArrayList<HistoryEntry> history;
    public Date updated;

    public CountryData(String name, Date updated, CaseCounts numbers, ArrayList<StateData> states,
        ArrayList<HistoryEntry> history)
    {
        this.name=name;
        this.updated = updated;
        this.numbers = numbers;
        this.states = states;
        this.history = history;
    }

    @Override
    public String toString() {
        String className = CountryData.class.getSimpleName();
        // Dereferences states and history, so both must be non-null when this is called.
        return className+"[name: "+name+", numbers: "+numbers+", update: "+updated+", " +
            "state size: "+states.size()+", history size: "+history.size()+"]";
    }

    public static class HistoryEntry implements Serializable {
        public String countryName, stateName;
        public CaseCounts numbers;
        public Date date;

        public HistoryEntry() { }

        public HistoryEntry(CaseCounts numbers, Date date, String countryName, String stateName) {
            this.countryName = countryName;
            this.stateName = stateName;
            this.numbers = numbers;
            this.date = date;
        }

        @Override
        public String toString() {
            String className = HistoryEntry.class.getSimpleName();
            return className+"["+
                "countryName:"+countryName+", stateName:"+stateName+", numbers:"+numbers+", date:"+date+
            "]";
        }
    }
}
