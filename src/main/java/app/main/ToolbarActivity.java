/*
 * Activity base that installs a toolbar as its action bar and routes both the back key and the
 * home button through popFragment. popFragment searches entries below the top for a
 * NavigationFragment with showOnBackKey set. Back accepts any level, while home requires
 * currentLevel - 1. It passes the chosen name and flags to the fragment manager's a(name, -1,
 * flags). On success currentLevel takes the found level; otherwise f.a() runs.
 */
package app.main;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.country.NavigationFragment;

import b.b.k.h;
import b.b.k.r;
import b.b.k.u;
import b.k.a.j;
import b.k.a.k;

import com.vcdo.android.virus.corona.R;

public abstract class ToolbarActivity extends h {
    /**
     * Level recorded by the last successful popFragment; it becomes 0 when no target was found.
     */
    public int currentLevel; // root level

    public final void popFragment(boolean allLevels) {
        j fm = g();
        // allLevels aims one level above currentLevel, e.g. currentLevel 2 looks for
        // navigationLevel 1. From level 0 the target is -1, which, like allLevels false, accepts
        // any level.
        int targetLevel = allLevels ? currentLevel - 1 : -1;
        boolean anyLevel = targetLevel < 0;
        String name;
        int level = 0;
        NavigationFragment fragment = null;
        // Starts at the second-to-last index, so the last entry is never a target. With fewer than
        // two entries the loop is skipped and fragment stays null.
        for (int i = fm.a() - 2; i >= 0; --i) {
            name = ((k) fm).i.get(i).a();
            fragment = (NavigationFragment)fm.a(name);
            // The cast requires every looked-up fragment to be a NavigationFragment or null.
            if (fragment != null && fragment.showOnBackKey && (anyLevel || fragment.navigationLevel == targetLevel)) break;
            else fragment = null;
        }
        int flags; // pop inclusively when no target fragment was found
        if (fragment != null) {
            name = fragment.y;
            level = fragment.navigationLevel;
            flags = 0;
        } else {
            name = null;
            flags = 1;
        }
        k fragmentManager = (k) fm;
        fragmentManager.d();
        if (fragmentManager.a(name, -1, flags)) {
            this.currentLevel = level;
        } else f.a(); // nothing popped: default back handling
    }

    public void setHomeButtonEnabled(boolean enabled) {
        // Does nothing when j() returns null.
        b.b.k.a_2 actionBar = j();
        if (actionBar != null) {
            actionBar.c(enabled);
            actionBar.d(enabled);
        }
    }

    @Override
    public void onBackPressed() {
        // The back key searches at any level.
        popFragment(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // install the toolbar as the action bar
        b.b.k.k delegate = (b.b.k.k) i();
        // The whole toolbar setup is skipped unless delegate.d is an Activity.
        if (delegate.d instanceof Activity) {
            delegate.j();
            b.b.k.a_2 actionBar = delegate.i_2;
            if (actionBar instanceof u) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.j_2 = null;
            if (actionBar != null) {
                actionBar.f();
            }
            if (toolbar != null) {
                Object host = delegate.d;
                // The title comes from the host when it is an Activity, otherwise from delegate.k.
                r toolbarActionBar = new r(toolbar,
                    host instanceof Activity ? ((Activity) host).getTitle() : delegate.k, delegate.g_2);
                delegate.i_2 = toolbarActionBar;
                delegate.f_3.setCallback(toolbarActionBar.c);
            } else {
                delegate.i_2 = null;
                delegate.f_3.setCallback(delegate.g_2);
            }
            delegate.b();
        }
        j fm = g();
        if (fm.a() > 0) setHomeButtonEnabled(true);
        ((k) fm).o.add(new k.f(new BackStackListener(this), true));
        // The layout flags are applied only from API 29 (Q) upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean consumed = true;
        switch (id) {
            default:
                consumed = super.onOptionsItemSelected(item);
            break;
            case android.R.id.home:
                // Home goes up one level through popFragment(true) and leaves consumed true; every
                // other item is passed to super.
                popFragment(true);
        }
        return consumed;
    }
}
