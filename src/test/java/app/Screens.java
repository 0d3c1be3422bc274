package app;

import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.data.DatabaseHelper;

import com.vcdo.android.virus.corona.R;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Seeds corona.db and reads what the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    /**
     * Land A: three states, the newest North Side row over two days, a row without a state and one
     * with an empty state; Land B: one state; Land C: only zeros. World totals 86, 18, 14.
     */
    static final String[] DATA = {
        "CREATE TABLE Land_A (state TEXT, last_update TEXT, confirmed INTEGER, deaths INTEGER, recovered INTEGER)",
        "INSERT INTO Land_A VALUES ('North_Side', '2020-03-14 10:00', 20, 2, 5), ('North_Side', '2020-03-15 10:00', 30, 3, 10), "
            + "('South', '2020-03-15 09:00', 15, 5, 1), ('', '2020-03-14 08:00', 1, 0, 0), (NULL, '2020-03-15 11:00', 100, 100, 100)",
        "CREATE TABLE Land_B (state TEXT, last_update TEXT, confirmed INTEGER, deaths INTEGER, recovered INTEGER)",
        "INSERT INTO Land_B VALUES ('Capital', '2020-03-02 10:00', 40, 10, 3)",
        "CREATE TABLE Land_C (state TEXT, last_update TEXT, confirmed INTEGER, deaths INTEGER, recovered INTEGER)",
        "INSERT INTO Land_C VALUES ('Nowhere', '2020-03-02 10:00', 0, 0, 0)",
    };

    /**
     * Writes the app's own corona.db through DatabaseHelper. Call it before building an activity,
     * since the app reads and keeps the countries only on its first request.
     */
    static void seed(String... statements) {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        for (String statement : statements) db.execSQL(statement);
        db.close();
    }

    static void idle(long millis) {
        // Advances the paused main looper's clock by millis, running what is due by then: posted
        // transactions and animation frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(View root, int id) {
        // Throws ClassCastException when the id is no TextView and NullPointerException when it is
        // absent.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The names in the list's rows, top first, as its adapter makes them. */
    static List<String> rows(View root) {
        ListView list = root.findViewById(R.id.list_view);
        List<String> names = new ArrayList<>();
        // Builds each row anew from the adapter, so rows off screen are counted too, which
        // getChildAt would miss.
        for (int n = 0; n < list.getCount(); ++n) names.add(text(list.getAdapter().getView(n, null, list), R.id.name));
        return names;
    }
}
