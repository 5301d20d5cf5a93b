/*
 * Builds small file trees under KTMediaFile's storage root and checks MediaScanner's grouping and
 * the orders of the folder tab's lists. grantStorage, run before each test, wipes and recreates
 * the root, grants the storage permissions and resets the hidden-file and sort settings, so every
 * test starts from the same state. video writes a file of a chosen length and backdates its
 * modification time, which the time order and its date headers then read. groups turns
 * scanStorage's result into a title-to-count map sorted by title, so one string comparison checks
 * all groups.
 */
package app.media.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import app.media.ui.FolderAdapter;
import app.media.ui.FolderMediaLoader;
import app.media.ui.RecentMediaLoader;
import app.settings.AppSettings;

import com.quamevel.player.bean.KTMediaFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.io.FilesKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The storage walk and the orders of the folder tab's lists, on a small tree under external storage. */
@RunWith(RobolectricTestRunner.class)
public class MediaScannerTest {
    /**
     * One day in milliseconds.
     */
    static final long DAY = 86400000L;

    /** Writes a file of the given size under the storage root, with the given age in ms. */
    public static File video(String path, int size, long age) throws IOException {
        File file = new File(KTMediaFile.Companion.getROOT_FOLDER(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // size zero bytes, so file length alone drives the size order.
            out.write(new byte[size]);
        }
        // The age is subtracted from now; 5 * DAY makes the file five days old.
        file.setLastModified(System.currentTimeMillis() - age);
        return file;
    }

    public static void grantStorage() {
        File root = KTMediaFile.Companion.getROOT_FOLDER();
        // Removes files left by an earlier test.
        FilesKt.deleteRecursively(root);
        root.mkdirs();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppSettings.instance.setShowHiddenFile(false);
        // Fixed values, hidden files off and sort type 0, since AppSettings is one shared
        // instance.
        AppSettings.instance.setSortType(0);
    }

    @Before
    public void setUp() {
        grantStorage();
    }

    private static Map<String, Integer> groups() {
        // A TreeMap orders titles so toString is stable.
        Map<String, Integer> counts = new TreeMap<>();
        for (KTMediaFile group : MediaScanner.instance.scanStorage()) {
            counts.put(group.getTitle(), group.getChildNum());
        }
        return counts;
    }

    @Test
    public void scanGroupsTopFoldersAndShowsHiddenOnlyWhenSet() throws IOException {
        video("Movies/a.mp4", 1, 0);
        video("Movies/sub/b.avi", 1, 0);
        video("Movies/notes.txt", 1, 0);
        video("Movies/.c.mp4", 1, 0);
        video("Camera/d.3gp", 1, 0);
        video(".private/e.mp4", 1, 0);
        video("Android/data/f.mp4", 1, 0);
        video("g.mp4", 1, 0);
        new File(KTMediaFile.Companion.getROOT_FOLDER(), "Empty").mkdirs();

        // the root's own videos form the group "0"; Android/ and folders without videos are left out
        assertEquals("{0=1, Camera=1, Movies=2}", groups().toString());

        // With hidden files shown, .c.mp4 joins Movies for 3 and .private forms its own group;
        // Android/ is still left out.
        AppSettings.instance.setShowHiddenFile(true);
        assertEquals("{.private=1, 0=1, Camera=1, Movies=3}", groups().toString());
    }

    private static String titles(List<KTMediaFile> files) {
        List<String> names = new ArrayList<>();
        for (KTMediaFile file : files) {
            names.add(file.getTitle());
        }
        return names.toString();
    }

    @Test
    public void eachSortHasItsOrderAndTimeHeadersHoldTogether() throws IOException {
        video("Movies/a.mp4", 3, 0);
        video("Camera/b.mp4", 1, 5 * DAY);
        video("Movies/c.mp4", 2, 60000);
        video("Camera/d.mp4", 4, 2 * DAY);

        // With sort type 0 the source gives newest first: ages 0, one minute, two and five days
        // put a, c, d, b in that order.
        FolderAdapter time = new FolderAdapter(null);
        ArrayList<KTMediaFile> byTime = time.getItemsSource().invoke();
        assertEquals("[a.mp4, c.mp4, d.mp4, b.mp4]", titles(byTime));
        // Items are set directly so the group lookups read them without a background load.
        time.items = byTime;
        HashSet<String> headers = new HashSet<>();
        int starts = 0;
        for (int i = 0; i < byTime.size(); i++) {
            headers.add(time.getGroupName(i));
            starts += time.isGroupStart(i) ? 1 : 0;
        }
        // one header per date: no date starts a second group further down
        assertEquals(headers.size(), starts);
        // a and c share one header, d and b have one each, giving three.
        assertEquals(3, starts);

        // This order follows file length, largest first: d 4, a 3, c 2, b 1.
        assertEquals("[d.mp4, a.mp4, c.mp4, b.mp4]", titles((List<KTMediaFile>) FolderMediaLoader.instance.invoke()));
        // This order is by title, a to d.
        assertEquals("[a.mp4, b.mp4, c.mp4, d.mp4]", titles((List<KTMediaFile>) RecentMediaLoader.instance.invoke()));
    }
}
