/*
 * Media list adapter backed by the shared FolderMediaLoader, so its items come from
 * listRootBySize.
 */
package app.media.ui;

import com.quamevel.player.bean.KTMediaFile;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class FolderMediaSource extends FolderVideoAdapter {

    @Override
    public Function0<ArrayList<KTMediaFile>> getItemsSource() {
        return FolderMediaLoader.instance;
    }
}
