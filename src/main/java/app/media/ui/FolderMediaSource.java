package app.media.ui;

import com.quamevel.player.bean.KTMediaFile;

import java.util.ArrayList;

/**
 * Shows root-folder contents by using the shared folder loader.
 */
public final class FolderMediaSource extends FolderVideoAdapter {

    @Override
    public f.b.a.a_2<ArrayList<KTMediaFile>> getItemsSource() {
        return FolderMediaLoader.instance;
    }
}
