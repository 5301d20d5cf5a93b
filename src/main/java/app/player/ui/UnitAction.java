/*
 * A Kotlin function object taking no arguments and doing nothing, for callers that need a
 * Function0 but no action.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitAction extends Lambda implements Function0 {
    /**
     * A shared single instance whose invoke() always returns Unit.
     */
    public static final UnitAction instance;

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitAction() {
        // super(0) records the function's arity as zero.
        super(0);
    }

    static {
        UnitAction action = new UnitAction();
        instance = action;
    }
}
