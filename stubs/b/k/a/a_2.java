/* Stand-in for the fragment library's back stack record: the concrete transaction and back stack entry. */
package b.k.a;

import android.os.Handler;
import android.os.Looper;

public class a_2 extends r implements j.a_2 {
    public final k manager;

    public a_2(k manager) {
        this.manager = manager;
    }

    @Override
    public String a() {
        return j;
    }

    @Override
    public void b() {
        manager.pending.add(this);
        new Handler(Looper.getMainLooper()).post(manager::d);
    }
}
