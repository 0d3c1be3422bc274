/*
 * Checks how the app steps back. Back from a country returns to the overview and a second Back
 * finishes the activity. After recreation both fragments come back, and the toolbar's Up button
 * leads back to the overview.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toolbar;

import com.vcdo.android.virus.corona.R;
import com.vcdo.android.virus.corona.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class NavigationTest extends Screens {
    @Test
    public void backShowsOverviewThenFinishes() {
        seed(DATA);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CountryTest.openFirstCountry(activity);
        // The level is 1 while a country shows.
        assertEquals(1, activity.currentLevel);

        activity.onBackPressed();
        ViewGroup frame = activity.findViewById(R.id.content_frame);
        // Back removed the country's view, leaving only the overview's.
        assertEquals(1, frame.getChildCount());
        // There are two countries because Land C holds only zeros and is left out.
        assertEquals("Country List (2)", text(frame, R.id.text));
        assertEquals(0, activity.currentLevel);

        activity.onBackPressed();
        // From the overview, a second Back finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatedCountryKeepsUp() {
        seed(DATA);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        CountryTest.openFirstCountry(controller.get());

        // Recreation saves the added fragments and the back stack entry and restores them, and
        // MainActivity adds no new overview, so the frame holds exactly the two restored views.
        MainActivity activity = controller.recreate().get();
        idle(2000);
        ViewGroup frame = activity.findViewById(R.id.content_frame);
        assertEquals(2, frame.getChildCount());
        assertEquals("LAND A", activity.getTitle());
        assertEquals("46", text(frame.getChildAt(1), R.id.confirmed));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The Up arrow is still shown after recreation.
        assertNotNull(toolbar.getNavigationIcon());
        // The Up arrow is an ImageButton among the toolbar's children, so clicking each
        // ImageButton presses it.
        for (int n = 0; n < toolbar.getChildCount(); ++n) {
            View child = toolbar.getChildAt(n);
            if (child instanceof ImageButton) child.performClick();
        }
        assertEquals(1, frame.getChildCount());
        assertEquals("Country List (2)", text(frame, R.id.text));
    }
}
