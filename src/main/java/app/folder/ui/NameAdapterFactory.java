/*
 * Supplies a new RecentMediaSource when invoked. FolderFragment uses it lazily as nameAdapter, the
 * list adapter for sort types other than 0, 1 and 2.
 */
package app.folder.ui;

import app.media.ui.RecentMediaSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 创建名称排序adapter
 */
public final class NameAdapterFactory extends Lambda implements Function0 {

    public static final NameAdapterFactory instance = new NameAdapterFactory();

    public NameAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new RecentMediaSource();
    }

}
