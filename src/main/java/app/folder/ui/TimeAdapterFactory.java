/*
 * Supplies a new FolderAdapter, built with a null argument, when invoked. FolderFragment uses it
 * lazily as timeAdapter, the list adapter for sort type 1.
 */
package app.folder.ui;

import app.media.ui.FolderAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 创建时间排序adapter
 */
public final class TimeAdapterFactory extends Lambda implements Function0 {

    public static final TimeAdapterFactory instance = new TimeAdapterFactory();

    public TimeAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new FolderAdapter(null);
    }

}
