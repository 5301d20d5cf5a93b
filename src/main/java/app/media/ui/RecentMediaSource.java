package app.media.ui;

import com.quamevel.player.bean.KTMediaFile;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Shows the name-ordered listing by using the shared recent loader.
 */
public final class RecentMediaSource extends FolderVideoAdapter {

    @Override
    public Function0<ArrayList<KTMediaFile>> getItemsSource() {
        return RecentMediaLoader.instance;
    }
}
