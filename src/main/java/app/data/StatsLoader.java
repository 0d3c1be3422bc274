/*
 * Reads country statistics from SQLite, one table per country. Every table except android_metadata
 * is queried for state, last_update and three counts, ordered by state and then newest first. The
 * first row of each state becomes a StateData and adds to the country totals, and a history entry
 * is taken whenever a row's day of month differs from the previous row's. Each table becomes a
 * CountryData named after the table, kept only if some total is above zero.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class StatsLoader {
    public final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public static ArrayList<CountryData> loadCountries(SQLiteDatabase db) {
        ArrayList<CountryData> list = new ArrayList<>();

        // Load list of database tables
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
        // Tables are visited in the order sqlite_master returns them; each one gets fresh lists,
        // totals and row-tracking variables below.
        if(cursor.moveToFirst()) {
            while(!cursor.isAfterLast()) {
                String tableName = cursor.getString(0);
                if(tableName.equals("android_metadata")) { // skip Android's metadata table
                    cursor.moveToNext();
                    continue;
                }

                // Query the current database table
                String query = "SELECT state, last_update, confirmed, deaths, recovered FROM " +
                    tableName+" ORDER BY state, last_update DESC";
                Cursor rows = db.rawQuery(query, null);

                // Process query result for database table
                ArrayList<CountryData.HistoryEntry> history = new ArrayList<>();
                ArrayList<StateData> states = new ArrayList<>();
                String lastState = null;
                CaseCounts numbers = new CaseCounts();
                int recoveredCount = 0;
                Date date = null;
                CountryData data = null;
                StateData state = null;
                // A parsed row's day is always two digits, so the first readable row of each table
                // always starts a history entry.
                String lastRowDay = "";
                for(boolean hasNext = rows.moveToFirst(); hasNext; hasNext = rows.moveToNext()) {
                    // Check for broken results
                    String name = rows.getString(0); // assign name
                    // A null state contributes to nothing, not even to the history.
                    if(name == null) continue;
                    else if(name.isEmpty()) name = "Unassigned Location";

                    // Read out the raw row values
                    String dateString = rows.getString(1);
                    int confirmedCount = rows.getInt(2),
                        deathCount = rows.getInt(3);
                    Date rowDate;
                    try {
                        rowDate = DATE_FORMAT.parse(dateString);
                    }
                    catch(ParseException e) {
                        e.printStackTrace();
                        // A row without a readable date is dropped, like one without a state.
                        continue;
                    }

                    // Collect history info
                    int rowRecovered = rows.getInt(4);
                    String rowDay = (String)DateFormat.format("dd", rowDate);
                    // Rows are ordered by state first, so this comparison also runs across state
                    // boundaries. A state's newest row is recorded only if its day differs from
                    // the previous state's last row. Each entry keeps that single row's counts,
                    // not a sum.
                    if(!rowDay.equals(lastRowDay)) {
                        CaseCounts counts = new CaseCounts(rowDate, confirmedCount, deathCount, rowRecovered);
                        history.add(new CountryData.HistoryEntry(counts, rowDate, tableName, name));
                        lastRowDay = rowDay;
                    }

                    // Process the current row
                    if(name.equals(lastState)) continue; // skip further rows of the same state
                    // Within a state rows come newest first, so this first row holds the state's
                    // latest counts. Underscores in the stored name become spaces.
                    state = new StateData(name.replace('_',' '), rowDate,
                        new CaseCounts(rowDate, confirmedCount, deathCount, rowRecovered));
                    numbers.confirmed += confirmedCount;
                    numbers.deaths += deathCount;
                    numbers.recovered += rowRecovered;
                    recoveredCount += rowRecovered;
                    states.add(state);
                    // Ends as the newest date of the last state in sort order, which becomes the
                    // country's updated date.
                    date = rowDate;
                    lastState = name;
                }
                rows.close();
                // The last state carries the recovered total of all states
                if(state != null) state.numbers.recovered = recoveredCount;
                numbers.recovered = recoveredCount;

                // Add data to list
                String countryName = tableName.replace('_',' ');
                // Country names are upper-cased. A table with no usable rows yields empty lists,
                // zero totals and a null date, and the check below then drops it.
                data = new CountryData(countryName.toUpperCase(), date, numbers, states, history);
                if(data.numbers.confirmed > 0 || data.numbers.deaths > 0 || data.numbers.recovered > 0) {
                    list.add(data);
                }

                cursor.moveToNext(); // continue with the next table
            }
        }
        cursor.close();

        return list;
    }
}
