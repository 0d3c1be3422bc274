/* Stand-in for the appcompat ActionBar, under the shortened names the app calls. */
package b.b.k;

public abstract class a_2 {
    /** Enables the home button. */
    public abstract void c(boolean enabled);

    /** Shows the home button as Up. */
    public abstract void d(boolean showHomeAsUp);

    /** Releases the action bar before it is replaced. */
    public void f() { }
}
