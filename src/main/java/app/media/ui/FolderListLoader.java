package app.media.ui;

import app.media.loader.MediaScanner;

import com.quamevel.player.bean.KTMediaFile;

import f.b.b.g;
import f.b.b.h;

import java.io.File;
import java.util.ArrayList;

/**
 * Chooses the listing for the adapter's folder path.
 */
public final class FolderListLoader extends h implements f.b.a.a_2<ArrayList<KTMediaFile>> {

    public final FolderAdapter holder;

    public FolderListLoader(FolderAdapter folderAdapter) {
        super(0);
        holder = folderAdapter;
    }

    @Override
    public ArrayList<KTMediaFile> b() {
        String path = holder.folderPath;
        // A null path uses the default folder listing. The root folder's absolute path selects the
        // root file list, and any other path lists its videos by name.
        if (path != null) {
            File file = KTMediaFile.Companion.getROOT_FOLDER();
            return g.a((Object) path, (Object) file.getAbsolutePath()) ? MediaScanner.instance.listRootFiles() : MediaScanner.instance.listVideosByName(holder.folderPath);
        }
        return MediaScanner.listFolderDefault$default(MediaScanner.instance, null, 1);
    }
}
