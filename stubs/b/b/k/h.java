/*
 * Stand-in for the appcompat activity base, under the shortened names the app calls: g() is its
 * fragment manager, i() its delegate, j() the delegate's action bar, f.a() the platform's default back
 * action. It moves its fragments on with its own lifecycle and keeps them over recreation.
 */
package b.b.k;

import android.app.Activity;
import android.os.Bundle;

public class h extends Activity {
    /** The platform's default back action. */
    public final Back f = new Back();

    private final b.k.a.k fragments = new b.k.a.k(this);
    private k delegate;

    public class Back {
        public void a() {
            h.super.onBackPressed();
        }
    }

    public b.k.a.j g() {
        return fragments;
    }

    public k i() {
        if (delegate == null) delegate = new k(this);
        return delegate;
    }

    public a_2 j() {
        return i().i_2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.restore(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.moveTo(true, false);
    }

    /**
     * Fragments never pause or stop here; the library's follow the activity down too.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fragments.moveTo(true, true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragments.save(outState);
    }
}
