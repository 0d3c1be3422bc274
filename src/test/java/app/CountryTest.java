/*
 * Checks the country screen that opens from the first overview row: its title, totals and state
 * list, the re-sort when the deaths header is tapped, and the three chart series. openFirstCountry
 * returns the newest view in the content frame, and NavigationTest reuses it.
 */
package app;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import c.b.a.a.e.d;
import c.b.a.a.e.h;

import com.github.mikephil.charting.charts.LineChart;
import com.vcdo.android.virus.corona.R;
import com.vcdo.android.virus.corona.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class CountryTest extends Screens {
    /** Taps the first row of the overview and gives the country screen's view. */
    static View openFirstCountry(Activity activity) {
        // Lets the overview's posted fragment transaction and its counting run before the list is
        // read.
        idle(2000);
        ListView list = activity.findViewById(R.id.list_view);
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle(100);
        ViewGroup frame = activity.findViewById(R.id.content_frame);
        // The country view is added over the overview in the same frame, so the last child is the
        // country.
        return frame.getChildAt(frame.getChildCount() - 1);
    }

    @Test
    public void rowOpensCountryWithStatesAndChart() {
        seed(DATA);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View country = openFirstCountry(activity);
        assertEquals("LAND A", activity.getTitle());
        // These are Land A's newest rows per state: 30 + 15 + 1 confirmed, 3 + 5 + 0 deaths and 10
        // + 1 + 0 recovered; the row with a NULL state and its 100s is left out.
        assertEquals(asList("46", "8", "11"),
            asList(text(country, R.id.confirmed), text(country, R.id.died), text(country, R.id.recovered)));
        assertEquals("State List (3)", text(country, R.id.list_title));
        // The states come in falling order of confirmed: 30, 15, 1.
        assertEquals(asList("North Side", "South", "Unassigned Location"), rows(country));

        country.findViewById(R.id.deaths_root).performClick();
        idle(100);
        // Sorted by deaths, the order becomes South 5, North Side 3, Unassigned Location 0.
        assertEquals(asList("South", "North Side", "Unassigned Location"), rows(country));

        // History, oldest first: the 14th sums 1 + 20, 0 + 2, 0 + 5; the 15th sums 15 + 30, 5 + 3, 1 + 10.
        List<?> sets = ((LineChart) country.findViewById(R.id.chart)).data.i_2;
        assertEquals("Confirmed [0.0, 0.0, 1.0, 21.0, 2.0, 45.0]", points(sets.get(0)));
        assertEquals("Deaths [0.0, 0.0, 1.0, 2.0, 2.0, 8.0]", points(sets.get(1)));
        assertEquals("Recovered [0.0, 0.0, 1.0, 5.0, 2.0, 11.0]", points(sets.get(2)));
    }

    static String points(Object set) {
        List<Float> values = new ArrayList<>();
        // Flattens each entry into its x and d() values, so a set reads as e_3 followed by pairs,
        // such as 0.0, 0.0 for the first point.
        for (h entry : ((d) set).entries) values.addAll(asList(entry.x, entry.d()));
        return ((d) set).e_3 + " " + values;
    }
}
