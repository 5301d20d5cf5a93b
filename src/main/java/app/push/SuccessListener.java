package app.push;

import c.d.b.a.j.h;

import f.b.b.g;

public final class SuccessListener<TResult> implements c.d.b.a.j.c_2<Boolean> {
    public static final SuccessListener INSTANCE = new SuccessListener();

    /**
     * Refreshes the group on completion, whether the task succeeded or failed. A null task throws.
     */
    @Override
    public final void a(h<Boolean> task) {
        if (task != null) {
            GroupHandler.INSTANCE.refreshGroup();
        } else {
            g.a("it");
            throw null;
        }
    }
}
