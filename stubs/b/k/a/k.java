/*
 * Stand-in for the fragment library's FragmentManager implementation, under the shortened names the
 * app calls. It runs transactions, pops the back stack, and saves and restores its fragments and
 * back stack when the activity is recreated.
 */
package b.k.a;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class k extends j {
    /** The back stack, oldest first. */
    // Inside k, a_2 alone names the inherited interface j.a_2, so the entries are b.k.a.a_2.
    public final ArrayList<b.k.a.a_2> i = new ArrayList<>();
    /** The registered lifecycle callbacks. */
    public final ArrayList<f> o = new ArrayList<>();

    final ArrayList<b.k.a.a_2> pending = new ArrayList<>();
    final ArrayList<Fragment> added = new ArrayList<>();
    final b.b.k.h host;
    boolean started, resumed;

    public k(b.b.k.h host) {
        this.host = host;
    }

    /** A registered lifecycle callback. */
    public static class f {
        public final j.b_2 callbacks;
        public final boolean recursive;

        public f(j.b_2 callbacks, boolean recursive) {
            this.callbacks = callbacks;
            this.recursive = recursive;
        }
    }

    @Override
    public int a() {
        return i.size();
    }

    @Override
    public Fragment a(String tag) {
        for (int n = added.size() - 1; n >= 0; --n) {
            if (tag != null && tag.equals(added.get(n).y)) return added.get(n);
        }
        return null;
    }

    /** Runs the pending transactions now. */
    public void d() {
        while (!pending.isEmpty()) {
            b.k.a.a_2 transaction = pending.remove(0);
            added.add(transaction.fragment);
            if (transaction.h) i.add(transaction);
            bring(transaction.fragment);
        }
    }

    /**
     * Pops back to the newest entry with the given name, keeping it, or with flag 1 removing it too;
     * a null name pops the whole back stack. False when nothing was popped.
     */
    public boolean a(String name, int id, int flags) {
        int keep = -1;
        if (name != null) {
            keep = i.size() - 1;
            while (keep >= 0 && !name.equals(i.get(keep).j)) --keep;
            if (keep < 0) return false;
            if ((flags & 1) != 0) --keep;
        }
        if (keep == i.size() - 1) return false;
        while (i.size() > keep + 1) {
            Fragment fragment = i.remove(i.size() - 1).fragment;
            // Popped fragments are only unhooked here, never paused or destroyed as in the
            // library.
            added.remove(fragment);
            if (fragment.view != null) ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        return true;
    }

    /** Moves the fragments on with the activity: views once it has started, then resumed. */
    public void moveTo(boolean started, boolean resumed) {
        this.started = started;
        this.resumed = resumed;
        for (Fragment fragment : new ArrayList<>(added)) bring(fragment);
    }

    void bring(Fragment fragment) {
        if (!fragment.created) {
            fragment.host = host;
            fragment.created = true;
            fragment.b(fragment.savedState);
        }
        if (started && fragment.view == null) {
            // A missing container fails with NullPointerException here; the library throws
            // IllegalArgumentException.
            ViewGroup container = host.findViewById(fragment.containerId);
            fragment.view = fragment.a(host.getLayoutInflater(), container, fragment.savedState);
            if (fragment.view != null) container.addView(fragment.view);
        }
        if (resumed && !fragment.resumed) {
            fragment.resumed = true;
            fragment.A();
        }
    }

    /** Saves each added fragment and whether it is on the back stack, in the order they were added. */
    public void save(Bundle outState) {
        ArrayList<Bundle> fragments = new ArrayList<>();
        for (Fragment fragment : added) {
            Bundle saved = new Bundle();
            saved.putString("class", fragment.getClass().getName());
            saved.putString("tag", fragment.y);
            saved.putInt("container", fragment.containerId);
            saved.putBundle("arguments", fragment.g_2);
            Bundle state = new Bundle();
            fragment.d(state);
            saved.putBundle("state", state);
            for (b.k.a.a_2 entry : i) {
                if (entry.fragment == fragment) saved.putString("entry", entry.j);
            }
            fragments.add(saved);
        }
        outState.putParcelableArrayList("fragments", fragments);
    }

    /** Restores what save(Bundle) wrote; the views come back once the activity has started. */
    public void restore(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        ArrayList<Bundle> fragments = savedInstanceState.getParcelableArrayList("fragments");
        for (Bundle saved : fragments) {
            Fragment fragment;
            try {
                fragment = (Fragment) Class.forName(saved.getString("class")).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            fragment.y = saved.getString("tag");
            fragment.containerId = saved.getInt("container");
            fragment.g_2 = saved.getBundle("arguments");
            fragment.savedState = saved.getBundle("state");
            added.add(fragment);
            if (saved.containsKey("entry")) {
                b.k.a.a_2 entry = new b.k.a.a_2(this);
                entry.j = saved.getString("entry");
                entry.h = true;
                entry.fragment = fragment;
                i.add(entry);
            }
            bring(fragment);
        }
    }
}
