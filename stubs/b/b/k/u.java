/* Stand-in for the appcompat window-decor action bar; the app only tests for it, and none is made. */
package b.b.k;

public abstract class u extends a_2 { }
