/*
 * Finds video files under the root folder supplied by KTMediaFile and returns them as KTMediaFile
 * lists. isVideoFile judges one file by its MIME type, with a fixed extension list as fallback;
 * scanFolder applies it in a recursive walk, and the listing methods sort the results by name,
 * size or date. scanStorage builds a two-level view: one entry per top-level folder holding its
 * videos, plus one grouped entry for videos lying directly in the root. scanFolder and scanStorage
 * honour the hidden-file setting and skip paths under appFolder, which is computed once at class
 * load. startPlayer opens the video screen for a chosen item.
 */
package app.media.loader;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import app.core.Api;
import app.permission.PermissionManager;
import app.settings.AppSettings;

import com.quamevel.player.bean.KTMediaFile;
import com.quamevel.player.core.KTVideoActivity;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

import unnamed.MediaComparators;

public final class MediaScanner {
    public static final MediaScanner instance;
    /**
     * Shared comparators, also used here to sort the lists this class builds; their ordering is
     * defined in MediaComparators.
     */
    public static final Comparator<KTMediaFile> nameComparator = MediaComparators.nameComparator;
    public static final Comparator<KTMediaFile> sizeComparator = MediaComparators.sizeComparator;
    public static final Comparator<KTMediaFile> dateComparator = MediaComparators.dateComparator;
    /**
     * The Android folder under the root, or null when there is no root; scanFolder and scanStorage
     * compare every path against it.
     */
    public static final File appFolder;

    static {
        instance = new MediaScanner();
        File rootDir = KTMediaFile.Companion.getROOT_FOLDER();
        appFolder = rootDir != null ? new File(rootDir, "Android") : null;
    }

    public final boolean isVideoFile(File file) {
        String absolutePath = file.getAbsolutePath();
        String mimeType = "";
        // Trace: /s/clip.mp4?t=5 has its query cut to /s/clip.mp4, leaving the extension mp4 for
        // the lookup. With no dot after the first character, mimeType stays empty and only the
        // fallback can match.
        if (absolutePath.lastIndexOf('.') > 0) {
            int queryIndex = absolutePath.indexOf('?');
            if (queryIndex >= 0) {
                absolutePath = absolutePath.substring(0, queryIndex);
            }
            int dotIndex = absolutePath.lastIndexOf('.');
            if (dotIndex >= 0) {
                absolutePath = absolutePath.substring(dotIndex + 1);
            }
            // The HLS playlist type does not start with video, so m3u8 files pass only through the
            // fallback list, which contains m3u8.
            if (absolutePath.equals("m3u8")) {
                mimeType = "application/vnd.apple.mpegurl";
            } else {
                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(absolutePath);
                if (mimeTypeFromExtension != null) {
                    mimeType = mimeTypeFromExtension;
                }
            }
        }
        // The false argument makes this prefix test case-sensitive.
        if (StringsKt.startsWith(mimeType, "video", false)) {
            return true;
        }
        // Fall back to known video extensions when the MIME type is not a video one
        boolean matches = false;
        for (String extension : new String[]{"avi", "m3u8", "flv", "mpg", "mpeg", "mpe", "m1v", "m2v", "mpv2", "mp2v", "ts", "mp4", "m4v", "m4p", "m4b", "3gp", "3gpp", "3g2", "3gp2", "mov", "rm", "rmvb"}) {
            String name = file.getName();
            // The test runs on the bare file name and is case-sensitive, so CLIP.MP4 does not
            // match here; the loop goes on after a match without changing the result.
            if (name.endsWith("." + extension)) {
                matches = true;
            }
        }
        return matches;
    }

    /**
     * Recursive scan of the whole root sorted by name; with a null root the empty path is scanned.
     */
    public final ArrayList<KTMediaFile> listRootByName() {
        File rootDir = KTMediaFile.Companion.getROOT_FOLDER();
        String rootPath;
        if (rootDir == null || (rootPath = rootDir.toString()) == null) {
            rootPath = "";
        }
        ArrayList<KTMediaFile> videos = scanFolder(rootPath);
        CollectionsKt.sortWith(videos, nameComparator);
        return videos;
    }

    /**
     * Looks only at files directly in the root, always skips names starting with a dot whatever
     * the hidden-file setting, does not check appFolder, and returns the list unsorted in
     * listFiles order.
     */
    public final ArrayList<KTMediaFile> listRootFiles() {
        ArrayList<KTMediaFile> videos = new ArrayList<>();
        File rootDir = KTMediaFile.Companion.getROOT_FOLDER();
        if (rootDir != null) {
            File[] files = rootDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file != null && !file.isDirectory()) {
                        String name = file.getName();
                        if (!StringsKt.startsWith(name, ".", false) && instance.isVideoFile(file)) {
                            videos.add(new KTMediaFile(file));
                        }
                    }
                }
            }
        }
        return videos;
    }

    public final ArrayList<KTMediaFile> listRootBySize() {
        File rootDir = KTMediaFile.Companion.getROOT_FOLDER();
        String rootPath;
        if (rootDir == null || (rootPath = rootDir.toString()) == null) {
            rootPath = "";
        }
        ArrayList<KTMediaFile> scanFolder = scanFolder(rootPath);
        // Same scan as listRootByName, ordered by sizeComparator instead.
        CollectionsKt.sortWith(scanFolder, sizeComparator);
        return scanFolder;
    }

    /**
     * Recursive scan of the given folder ordered by dateComparator; the $default variant supplies
     * the root path when no folder is given.
     */
    public final ArrayList<KTMediaFile> listVideosByDate(String folder) {
        ArrayList<KTMediaFile> videos = scanFolder(folder);
        CollectionsKt.sortWith(videos, dateComparator);
        return videos;
    }

    public final void startPlayer(Activity activity, String uri, int position, String title) {
        Intent intent = new Intent(activity, KTVideoActivity.class);
        intent.setData(Uri.parse(uri));
        // With position 0 and a null or empty title, the intent carries only the Uri.
        if (position > 0) {
            intent.putExtra("position", position);
        }
        if (title != null && title.length() > 0) {
            intent.putExtra("title", title);
        }
        activity.startActivity(intent);
    }

    /**
     * Without the read-storage permission, storage is not touched and an empty list is returned.
     */
    public final ArrayList<KTMediaFile> scanStorage() {
        boolean showHiddenFile = AppSettings.instance.getShowHiddenFile();
        ArrayList<KTMediaFile> arrayList = new ArrayList<>();
        if (PermissionManager.INSTANCE.hasPermission(Api.getContext(), "android.permission.READ_EXTERNAL_STORAGE")) {
            File rootDir = KTMediaFile.Companion.getROOT_FOLDER();
            if (rootDir != null) {
                File[] files = rootDir.listFiles();
                if (files != null) {
                    // Videos lying directly in the root are collected under one pseudo-folder
                    KTMediaFile rootGroup = new KTMediaFile(KTMediaFile.Companion.getROOT_FOLDER(), "0");
                    for (File file : files) {
                        if (file != null) {
                            if (showHiddenFile || !StringsKt.startsWith(file.getName(), ".", false)) {
                                String absolutePath = file.getAbsolutePath();
                                String appFolderPath = appFolder.getAbsolutePath();
                                // A plain string prefix test: with root /r, both /r/Android and
                                // /r/Android2 are skipped.
                                if (!StringsKt.startsWith(absolutePath, appFolderPath, false)) {
                                    if (file.isDirectory()) {
                                        KTMediaFile folder = new KTMediaFile(file);
                                        MediaScanner mediaScanner = instance;
                                        String folderPath = file.getAbsolutePath();
                                        // Each top-level folder is scanned recursively, so its
                                        // entry lists videos from every depth below it.
                                        Collection<KTMediaFile> children = mediaScanner.scanFolder(folderPath);
                                        if (!children.isEmpty()) {
                                            if (folder.getChildList() == null) {
                                                folder.setChildList(new ArrayList<>());
                                            }
                                            ArrayList<KTMediaFile> childList = folder.getChildList();
                                            childList.addAll(children);
                                        }
                                        // A folder whose scan found nothing is left out; its
                                        // children are sorted by name only when it is kept.
                                        if (folder.getChildNum() > 0) {
                                            ArrayList<KTMediaFile> childList = folder.getChildList();
                                            CollectionsKt.sortWith(childList, nameComparator);
                                            arrayList.add(folder);
                                        }
                                    } else if (instance.isVideoFile(file)) {
                                        KTMediaFile video = new KTMediaFile(file);
                                        if (rootGroup.getChildList() == null) {
                                            rootGroup.setChildList(new ArrayList<>());
                                        }
                                        ArrayList<KTMediaFile> rootChildren = rootGroup.getChildList();
                                        rootChildren.add(video);
                                        // The group is added when its first video is found; later
                                        // videos go into the same list object, so the added entry
                                        // keeps filling. The contains check depends on KTMediaFile
                                        // equality.
                                        if (!arrayList.contains(rootGroup)) {
                                            arrayList.add(rootGroup);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The root group's videos are sorted by name once all entries have been seen.
                    if (rootGroup.getChildNum() > 0) {
                        ArrayList<KTMediaFile> rootChildren = rootGroup.getChildList();
                        CollectionsKt.sortWith(rootChildren, nameComparator);
                    }
                }
            }
        }
        // The top-level entries, folders and root group alike, are ordered by sizeComparator.
        CollectionsKt.sortWith(arrayList, sizeComparator);
        return arrayList;
    }

    // Walks the folder recursively, skipping the app-data folder and, unless enabled, hidden entries
    public final ArrayList<KTMediaFile> scanFolder(String folder) {
        ArrayList<KTMediaFile> videos = new ArrayList<>();
        // listFiles returns null for a missing folder, a non-directory or a read error, which
        // yields an empty list.
        File[] files = new File(folder).listFiles();
        if (files != null) {
            // Each recursive call reads the setting again.
            boolean showHiddenFile = AppSettings.instance.getShowHiddenFile();
            for (File file : files) {
                if (file != null) {
                    if (showHiddenFile || !StringsKt.startsWith(file.getName(), ".", false)) {
                        String absolutePath = file.getAbsolutePath();
                        String appFolderPath = appFolder.getAbsolutePath();
                        if (!StringsKt.startsWith(absolutePath, appFolderPath, false)) {
                            if (file.isDirectory()) {
                                MediaScanner mediaScanner = instance;
                                String folderPath = file.getAbsolutePath();
                                // Subfolder results are appended in place, so the list stays in
                                // depth-first listFiles order until a caller sorts it.
                                videos.addAll(mediaScanner.scanFolder(folderPath));
                            } else if (instance.isVideoFile(file)) {
                                videos.add(new KTMediaFile(file));
                            }
                        }
                    }
                }
            }
        }
        return videos;
    }

    /**
     * Bit 1 marks the folder as defaulted: the root path is used, or the empty path when there is
     * no root.
     */
    public static /* synthetic */ ArrayList listVideosByDate$default(MediaScanner mediaScanner, String folder, int mask) {
        if ((mask & 1) != 0) {
            File rootDir = KTMediaFile.Companion.getROOT_FOLDER();
            if (rootDir == null || (folder = rootDir.toString()) == null) {
                folder = "";
            }
        }
        return mediaScanner.listVideosByDate(folder);
    }

    public static /* synthetic */ void startPlayer$default(MediaScanner mediaScanner, Activity activity, String uri, int position, String title, int mask) {
        // Bit 4 sets position to 0 and bit 8 sets title to null, and startPlayer then leaves both
        // out of the intent.
        if ((mask & 4) != 0) {
            position = 0;
        }
        if ((mask & 8) != 0) {
            title = null;
        }
        mediaScanner.startPlayer(activity, uri, position, title);
    }
}
