package app;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import app.data.CountryData;
import app.data.StatsLoader;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class StatsLoaderTest extends Screens {
    @Test
    public void readsOneCountryPerTable() {
        List<Cursor> cursors = new ArrayList<>();
        // The factory records every cursor the loader opens, so each one can be checked for
        // closing afterwards.
        SQLiteDatabase db = SQLiteDatabase.create((database, driver, table, query) -> {
            Cursor cursor = new SQLiteCursor(driver, table, query);
            cursors.add(cursor);
            return cursor;
        });
        // IF NOT EXISTS, since the database may already hold this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS android_metadata (locale TEXT)");
        db.execSQL("INSERT INTO android_metadata VALUES ('en_US')");
        for (String statement : DATA) db.execSQL(statement);
        // This date cannot be read; with its 500s it would outweigh South, so South's 15 below
        // shows the row was dropped.
        db.execSQL("INSERT INTO Land_A VALUES ('South', '15.03.2020', 500, 500, 500)");

        // android_metadata is skipped and Land C, all zeros, left out; each cursor is closed.
        ArrayList<CountryData> countries = StatsLoader.loadCountries(db);
        for (Cursor cursor : cursors) assertTrue(cursor.isClosed());
        assertEquals(2, countries.size());
        CountryData land = countries.get(0);
        assertEquals("LAND A", land.name);

        // The rows without a state or a readable date are dropped; each state counts its newest row.
        List<String> states = new ArrayList<>();
        for (int n = 0; n < land.states.size(); ++n) {
            states.add(land.states.get(n).name + " " + land.states.get(n).numbers.confirmed);
        }
        // Unassigned Location is the row with an empty state; the NULL-state row with its 100s is
        // gone.
        assertEquals(asList("Unassigned Location 1", "North Side 30", "South 15"), states);
        assertEquals(46, land.numbers.confirmed);
        assertEquals(8, land.numbers.deaths);
        assertEquals(11, land.numbers.recovered);

        // A history entry at each change of day, in query order.
        List<Integer> history = new ArrayList<>();
        for (CountryData.HistoryEntry entry : land.history) history.add(entry.numbers.confirmed);
        // The row dates run 14th, 15th, 14th, 15th, so every row starts a new entry with its own
        // count.
        assertEquals(asList(1, 30, 20, 15), history);
    }
}
