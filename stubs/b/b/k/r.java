/*
 * Stand-in for the appcompat toolbar action bar. It hands on to the framework's
 * Activity.setActionBar(Toolbar), which shows the title and the Up arrow and sends Up to
 * onOptionsItemSelected as android.R.id.home.
 */
package b.b.k;

import android.app.ActionBar;
import android.app.Activity;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class r extends a_2 {
    /** The window callback to install. */
    public final Window.Callback c;

    private final ActionBar actionBar;

    /** The framework takes the title from the activity itself. */
    public r(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        c = callback;
        Activity activity = (Activity) toolbar.getContext();
        activity.setActionBar(toolbar);
        actionBar = activity.getActionBar();
    }

    @Override
    public void c(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    @Override
    public void d(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
