/*
 * Checks the overview: the counted totals and their first shown value, the country list and its
 * re-sort by deaths. start() repeats setup()'s steps and sets a listener on the content frame
 * between them, so firstShown holds the confirmed text of the latest view added there.
 */
package app;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import com.vcdo.android.virus.corona.R;
import com.vcdo.android.virus.corona.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class OverviewTest extends Screens {
    private final StringBuilder firstShown = new StringBuilder();

    /** Starts MainActivity as setup() does, noting the confirmed total as the overview's view first shows it. */
    private Activity start() {
        // Only create() runs first, because fragment views join the frame once the activity
        // starts, so the listener is in place before the overview's view arrives.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        ((ViewGroup) controller.get().findViewById(R.id.content_frame)).setOnHierarchyChangeListener(
            new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    // The replace keeps only the latest added view's text, which matters on the
                    // second start.
                    firstShown.replace(0, firstShown.length(), text(child, R.id.confirmed));
                }

                @Override
                public void onChildViewRemoved(View parent, View child) { }
            });
        return controller.start().postCreate(null).resume().visible().get();
    }

    @Test
    public void showsCountedTotalsAndSortsCountries() {
        seed(DATA);
        Activity activity = start();
        assertEquals("0", firstShown.toString()); // counts up from the totals of the last visit
        idle(2000);
        View content = activity.findViewById(R.id.content_frame);
        String title = activity.getString(R.string.title_start);
        assertEquals(title, activity.getTitle());
        assertEquals(title, ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // These are the world totals after counting: 46 + 40, 8 + 10 and 11 + 3.
        assertEquals(asList("86", "18", "14"),
            asList(text(content, R.id.confirmed), text(content, R.id.died), text(content, R.id.recovered)));
        assertEquals("Country List (2)", text(content, R.id.text));
        // Land A comes first on confirmed, 46 over 40.
        assertEquals(asList("LAND A", "LAND B"), rows(content));

        content.findViewById(R.id.deaths_root).performClick();
        idle(100);
        // Sorted by deaths, Land B's 10 comes before Land A's 8.
        assertEquals(asList("LAND B", "LAND A"), rows(content));

        // The totals of the last visit are the same, so they show at once.
        start();
        assertEquals("86", firstShown.toString());
    }
}
