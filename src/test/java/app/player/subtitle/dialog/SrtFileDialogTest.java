/*
 * Builds a file tree under Robolectric's external storage root and checks what the subtitle file
 * dialog's adapter lists. Folders come before files, only names ending in lowercase .srt appear,
 * and entries starting with a dot are left out. Once a subfolder is opened, its parent folder is
 * the first row, used to go back up.
 */
package app.player.subtitle.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SrtFileDialogTest {

    /**
     * Copies the adapter's current items, read through its Kotlin function-typed source, into a
     * list for comparison.
     */
    private static List<File> listed(SrtFileDialog dialog) {
        return new ArrayList<>(dialog.adapter.getItemsSource().invoke());
    }

    @Test
    public void listsFoldersFirstThenSrtFilesWithoutHiddenAndParentBelowRoot() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File movies = new File(root, "Movies");
        movies.mkdirs();
        new File(root, ".hidden").mkdirs();
        // The names cover each filtered case: an uppercase extension, a dotted hidden file, a
        // different extension, a bare name equal to the extension, and a file inside Movies that
        // only appears once that folder is opened.
        for (String name : new String[] {"b.srt", "a.srt", "c.SRT", ".x.srt", "notes.txt", "srt", "Movies/in.srt"}) {
            new File(root, name).createNewFile();
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No starting path is given and the callback ignores the picked file; the first listing
        // shows the root's contents.
        SrtFileDialog dialog = new SrtFileDialog(activity, null, file -> Unit.INSTANCE);

        assertEquals(Arrays.asList(movies, new File(root, "a.srt"), new File(root, "b.srt")), listed(dialog));

        // A folder row opens that folder; below the root its parent is listed to go back up.
        new FileItemClickListener((FileBrowserAdapter) dialog.adapter, movies).onClick(null);
        // Inside Movies the root comes first, as the parent entry.
        assertEquals(Arrays.asList(root, new File(movies, "in.srt")), listed(dialog));
    }
}
