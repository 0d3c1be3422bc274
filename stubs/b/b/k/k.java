/* Stand-in for the appcompat activity delegate, under the shortened field names the app uses. */
package b.b.k;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public class k {
    /** The host. */
    public final Object d;
    /** The action bar. */
    public a_2 i_2;
    public MenuInflater j_2;
    /** The title. */
    public CharSequence k;
    /** The window's callback. */
    public final Window.Callback g_2;
    /** The window. */
    public final Window f_3;

    public k(Activity activity) {
        d = activity;
        f_3 = activity.getWindow();
        g_2 = f_3.getCallback();
        k = activity.getTitle();
    }

    /** Sets up the window's content. */
    public void j() {
        f_3.getDecorView();
    }

    /** Rebuilds the options menu. */
    public void b() {
        ((Activity) d).invalidateOptionsMenu();
    }
}
