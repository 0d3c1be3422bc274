/*
 * Extends j.b_2 and keeps the ToolbarActivity it was created for; ToolbarActivity.onCreate
 * registers one instance.
 */
package app.main;

import b.k.a.j;

public class BackStackListener extends j.b_2 {
    public final ToolbarActivity activity;

    public BackStackListener(ToolbarActivity activity) {
        this.activity = activity;
    }
}
