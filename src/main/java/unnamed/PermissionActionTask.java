/*
 * Runnable that passes a stored String argument to a PermissionManager.PermissionAction when run.
 * Kinds 0 and 1 behave alike, and any other kind throws a NullPointerException.
 */
package unnamed;

import app.permission.PermissionManager;

public final class PermissionActionTask implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Cast to String in run, so it must be a String or null.
     */
    public final Object argument;

    @Override
    public final void run() {
        // Both kinds hand the argument to the same permission action.
        switch (this.kind) {
            case 0:
                ((PermissionManager.PermissionAction) this.target).onPermissionAction((String) this.argument);
                return;
            case 1:
                ((PermissionManager.PermissionAction) this.target).onPermissionAction((String) this.argument);
                return;
            default:
                throw null;
        }
    }

    public PermissionActionTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
