package app.player.ui;

import f.b.a.a_2;
import f.b.b.h;
import f.j;

public final class UnitAction extends h implements a_2 {
    /**
     * A shared single instance whose b() always returns j.a.
     */
    public static final UnitAction instance;

    @Override
    public Object b() {
        return j.a;
    }

    public UnitAction() {
        super(0);
    }

    static {
        UnitAction action = new UnitAction();
        instance = action;
    }
}
