/*
 * Chooses which MediaScanner listing backs a folder adapter, based on the adapter's folder path at
 * the time of the call.
 */
package app.media.ui;

import app.media.loader.MediaScanner;

import com.quamevel.player.bean.KTMediaFile;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FolderListLoader extends Lambda<ArrayList<KTMediaFile>> implements Function0<ArrayList<KTMediaFile>> {

    public final FolderAdapter adapter;

    public FolderListLoader(FolderAdapter folderAdapter) {
        super(0);
        adapter = folderAdapter;
    }

    @Override
    public ArrayList<KTMediaFile> invoke() {
        String path = adapter.folderPath;
        // A path equal to the root folder's absolute path lists the root files, and any other path
        // goes to listVideosByDate.
        if (path != null) {
            File file = KTMediaFile.Companion.getROOT_FOLDER();
            return Intrinsics.areEqual(path, file.getAbsolutePath()) ? MediaScanner.instance.listRootFiles() : MediaScanner.instance.listVideosByDate(adapter.folderPath);
        }
        // With no path set, listVideosByDate is called without a folder argument.
        return MediaScanner.listVideosByDate$default(MediaScanner.instance, null, 1);
    }
}
