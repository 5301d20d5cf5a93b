package app.media.ui;

import com.quamevel.player.bean.KTMediaFile;

import java.util.ArrayList;

/**
 * Shows the date-ordered listing by using the shared recent loader.
 */
public final class RecentMediaSource extends FolderVideoAdapter {

    @Override
    public f.b.a.a_2<ArrayList<KTMediaFile>> getItemsSource() {
        return RecentMediaLoader.instance;
    }
}
