/* Stand-in for the fragment library's FragmentManager, under the shortened names the app calls. */
package b.k.a;

import androidx.fragment.app.Fragment;

public abstract class j {
    /** The back stack's size. */
    public abstract int a();

    /** The added fragment with this tag, or null. */
    public abstract Fragment a(String tag);

    /** A back stack entry. */
    public interface a_2 {
        /** The entry's name. */
        String a();
    }

    /** Base of the fragment lifecycle callbacks. */
    public abstract static class b_2 { }
}
