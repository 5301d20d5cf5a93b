/*
 * Media list adapter whose items come from the storage scan in AllMediaLoader.
 */
package app.media.ui;

import com.quamevel.player.bean.KTMediaFile;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class AllMediaSource extends FolderVideoAdapter {

    @Override
    public Function0<ArrayList<KTMediaFile>> getItemsSource() {
        return AllMediaLoader.instance;
    }
}
