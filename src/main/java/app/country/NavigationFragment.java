/*
 * Base fragment carrying two navigation fields, showOnBackKey and navigationLevel. It writes them
 * into the outgoing Bundle in d and reads them back in b. ToolbarActivity.popFragment uses both
 * fields to choose which fragment to return to.
 */
package app.country;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class NavigationFragment extends Fragment {
    public boolean showOnBackKey;
    public int navigationLevel;

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // With no saved state the fields keep their current values; keys that are missing fall
        // back to false and 0.
        if(savedInstanceState == null) return;
        showOnBackKey = savedInstanceState.getBoolean(KEY_SHOW_ON_BACK_KEY, false);
        navigationLevel = savedInstanceState.getInt(KEY_NAVIGATION_LEVEL, 0);
    }

    @Override
    public void d(Bundle outState) {
        outState.putBoolean(KEY_SHOW_ON_BACK_KEY, showOnBackKey);
        outState.putInt(KEY_NAVIGATION_LEVEL, navigationLevel);
    }

    private final static String KEY_SHOW_ON_BACK_KEY = "key_show_on_back_key";
    private final static String KEY_NAVIGATION_LEVEL = "key_navigation_level";
}
