/*
 * Wraps FolderFragment.refreshAdapter as a no-argument Kotlin function, so a permission request
 * can later rerun switchAdapter on the fragment it was built with.
 */
package app.folder.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 权限更新adapter
 */
public final class AdapterUpdateAction extends Lambda implements Function0 {

    public final FolderFragment fragment;

    @Override
    public Object invoke() {
        FolderFragment.refreshAdapter(this.fragment);
        return Unit.INSTANCE;
    }

    public AdapterUpdateAction(FolderFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
