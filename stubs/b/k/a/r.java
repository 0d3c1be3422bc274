/* Stand-in for the fragment library's FragmentTransaction, under the shortened names the app calls. */
package b.k.a;

import androidx.fragment.app.Fragment;

public abstract class r {
    /** Whether the transaction may go on the back stack. */
    public boolean i = true;
    /** Whether it goes on the back stack. */
    public boolean h;
    /** The back stack entry's name. */
    public String j;

    public Fragment fragment;

    /** Adds the fragment to the container with the given tag. */
    public r a(int containerId, Fragment fragment, String tag) {
        fragment.containerId = containerId;
        fragment.y = tag;
        this.fragment = fragment;
        return this;
    }

    /** Commits: the transaction runs on the main thread after the caller returns. */
    public abstract void b();
}
