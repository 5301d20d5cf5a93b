package app.ads.resume;

import f.b.a.a_2;
import f.j;

public final class ListenerInvoker extends c.d.b.a.a.b_2 {
    public final a_2 callback;

    public ListenerInvoker(a_2 callback) {
        this.callback = callback;
    }

    @Override // c.d.b.a.a.b_2
    public void d() {
        // A null callback is allowed, and the event is then ignored.
        a_2 callback = this.callback;
        if (callback != null) {
            j unit = (j) callback.b();
        }
    }
}
