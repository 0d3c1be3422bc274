/*
 * Opens the map as a user would, by a click on the overview's fab and then MapActivity built from
 * the intent that click started. It then checks the map fragment's markers, the parsed style, the
 * camera bounds and the padding.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.country.MapFragment;

import c.c.a.a.c.b_2;

import com.google.android.gms.maps.SupportMapFragment;
import com.vcdo.android.virus.corona.R;
import com.vcdo.android.virus.corona.activity.MainActivity;
import com.vcdo.android.virus.corona.activity.MapActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MapTest extends Screens {
    @Test
    public void mapButtonOpensMapOfThreeMarkers() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fab).performClick();
        // This is the intent the click asked for; it does not run by itself, so the test builds
        // MapActivity from it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        // Lets the posted fragment transaction and the map setup that follows it run.
        idle(1000);

        // The fragment is found by the tag MapActivity gave it.
        MapFragment fragment = (MapFragment) activity.g().a("map");
        assertEquals(3, fragment.markers.size());
        // Across the antimeridian, from Hamburg east to San Francisco.
        c.c.a.a.f.a_2.Delegate map = ((SupportMapFragment.a_2) fragment.Y.a).b.map.a;
        assertTrue(map.styleParsed);
        b_2 camera = map.camera;
        assertEquals(22.502558, camera.bounds.b.b, 0);
        assertEquals(9.988246, camera.bounds.b.c_4, 0);
        assertEquals(53.543693, camera.bounds.c_4.b, 0);
        assertEquals(-122.419416, camera.bounds.c_4.c_4, 0);
        assertEquals(50, camera.padding);
    }
}
