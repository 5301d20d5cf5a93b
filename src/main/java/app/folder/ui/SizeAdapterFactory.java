/*
 * Supplies a new FolderMediaSource when invoked. FolderFragment uses it lazily as sizeAdapter, the
 * list adapter for sort type 2.
 */
package app.folder.ui;

import app.media.ui.FolderMediaSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 创建文件大小排序adapter
 */
public final class SizeAdapterFactory extends Lambda implements Function0 {

    public static final SizeAdapterFactory instance = new SizeAdapterFactory();

    public SizeAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new FolderMediaSource();
    }

}
