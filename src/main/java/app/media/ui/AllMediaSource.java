package app.media.ui;

import com.quamevel.player.bean.KTMediaFile;

import java.util.ArrayList;

/**
 * Shows every scanned media file by using the shared all-media loader.
 */
public final class AllMediaSource extends FolderVideoAdapter {

    @Override
    public f.b.a.a_2<ArrayList<KTMediaFile>> getItemsSource() {
        return AllMediaLoader.instance;
    }
}
