/*
 * Supplies a new AllMediaSource when invoked. FolderFragment wraps the shared instance in a lazy
 * as folderAdapter, the folder recycler's adapter in sort type 0.
 */
package app.folder.ui;

import app.media.ui.AllMediaSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 创建文件夹adapter
 */
public final class FolderAdapterFactory extends Lambda implements Function0 {

    public static final FolderAdapterFactory instance = new FolderAdapterFactory();

    public FolderAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new AllMediaSource();
    }

}
