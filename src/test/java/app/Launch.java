package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vcdo.android.virus.corona.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the app: mvn -q test -Dtest=Launch -Ddata=my.sql -Dshot=screen.png runs the SQL statements
 * of the data file on corona.db, starts MainActivity, prints the title and the texts on screen in
 * order and saves a picture of the window.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends Screens {
    @Test
    public void start() throws Exception {
        String data = System.getProperty("data");
        // Split at every semicolon, so no statement may hold one inside a string literal; a final
        // semicolon adds no empty statement because split drops trailing empty strings.
        if (data != null) seed(new String(Files.readAllBytes(Paths.get(data))).trim().split("\\s*;\\s*"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The same wait as the tests, so the counts have settled before they print.
        idle(2000);
        System.out.println(activity.getTitle());
        View window = activity.getWindow().getDecorView();
        print(window);
        String shot = System.getProperty("shot");
        if (shot != null) {
            // The window must already be laid out, since a zero width or height makes createBitmap
            // throw; NATIVE graphics mode is what gives draw real pixels.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    static void print(View view) {
        // Hidden and gone views are skipped with all their children, and empty TextViews print
        // nothing; the order is depth first.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); ++n) print(((ViewGroup) view).getChildAt(n));
        }
    }
}
