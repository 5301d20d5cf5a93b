/*
 * Drives FolderFragment inside the real main activity, over video files that MediaScannerTest
 * writes before each run. setUp grants storage, writes two videos under Movies and one under
 * Camera, then builds and idles the activity. It also drains the intents the activity started by
 * itself and takes the folder fragment from the fragment manager. Helpers switch tabs with clicks,
 * wait for a recycler's background load, lay the recycler out so its rows exist, and find a row by
 * title. Each check then acts through clicks, long clicks, dialogs and popups, and inspects views,
 * files on disk, settings and started intents.
 */
package app.folder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.history.HomeFragment;
import app.history.HomeFragmentTest;
import app.history.data.HistoryDao;
import app.list.adapter.RecyclerListAdapter;
import app.list.adapter.SelectableAdapter;
import app.media.loader.MediaScannerTest;
import app.permission.PermissionManager;
import app.player.ui.ViewIds;
import app.settings.AppSettings;
import app.video.list.VideoHolder;

import com.quamevel.kutogroup.view.KTViewNavigation;
import com.quamevel.kutogroup.view.list.KTViewRecycler;
import com.quamevel.player.KTActivityMain;
import com.quamevel.player.R;
import com.quamevel.player.core.KTVideoActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The folder tab as a user meets it: grant, folder list, open a folder, play, select, delete, rename, details. */
@RunWith(RobolectricTestRunner.class)
public class FolderFragmentTest {
    private KTActivityMain activity;
    private FolderFragment fragment;
    /**
     * Kept to check files on disk and the URI sent to the player; a is 2048 bytes, which the
     * details dialog shows as 2.0KB.
     */
    private File a;
    private File b;

    @Before
    public void setUp() throws Exception {
        MediaScannerTest.grantStorage();
        a = MediaScannerTest.video("Movies/a.mp4", 2048, 0);
        b = MediaScannerTest.video("Movies/b.mp4", 10, 60000);
        // A second folder, so the folder list has two rows.
        MediaScannerTest.video("Camera/c.mp4", 10, 0);
        activity = Robolectric.buildActivity(KTActivityMain.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each call removes one started intent. The empty loop drains those the main screen
        // started, so later reads see only intents the steps cause.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // what the main screen started by itself
        }
        // The cast assumes the folder fragment is the second one added to the activity.
        fragment = (FolderFragment) activity.getSupportFragmentManager().getFragments().get(1);
    }

    /** Shows the folder tab, or the home tab, as a tap on the tab does. */
    private void showTab(int tab) {
        // tab is a view id in the activity, clicked as a user would; idling runs what the click
        // posted.
        activity.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * requireView throws when the fragment has no view yet.
     */
    private <T extends View> T view(int id) {
        return fragment.requireView().findViewById(id);
    }

    /** Waits for the list's background load, then lays it out so its rows exist. */
    private KTViewRecycler loaded(int id) throws InterruptedException {
        return loaded((KTViewRecycler) view(id));
    }

    /**
     * Polls up to 500 rounds of 5 ms, about 2.5 s, until the adapter is set and has no update
     * pending. Each round idles the main looper to deliver results posted from the background. A
     * timeout is not reported here; later assertions fail instead. The exact 1080×1920 measure and
     * layout make RecyclerView create the visible rows as children.
     */
    private static KTViewRecycler loaded(KTViewRecycler list) throws InterruptedException {
        for (int i = 0; i < 500 && (list.getAdapter() == null || ((RecyclerListAdapter) list.getAdapter()).updatePending); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Searches only the laid-out children, matching the title text exactly, and throws
     * AssertionError when no row matches.
     */
    private static VideoHolder row(KTViewRecycler list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            VideoHolder holder = (VideoHolder) list.getChildViewHolder(list.getChildAt(i));
            if (holder.getTvVideoTitle().getText().toString().equals(title)) {
                return holder;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Opens the folder tab, taps the Movies row and returns the loaded file list holding a.mp4 and
     * b.mp4.
     */
    private KTViewRecycler openMovies() throws InterruptedException {
        showTab(R.id.ly_home_folder);
        row(loaded(ViewIds.vr_folder), "Movies").itemView.performClick();
        return loaded(ViewIds.vr_list);
    }

    private static void clickOk(Dialog dialog) {
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
    }

    @Test
    public void grantListsFoldersThenOpenAndPlay() throws InterruptedException {
        showTab(R.id.ly_home_folder);
        KTViewRecycler folders = loaded(ViewIds.vr_folder);
        // Two folders: Movies and Camera.
        assertEquals(2, folders.getChildCount());
        // Stripping every non-digit from the description leaves its count, 2 for a.mp4 and b.mp4.
        assertEquals("2", row(folders, "Movies").getTvVideoDesc().getText().toString().replaceAll("\\D", ""));

        // Saved progress of 65000 of 100000 ms for a's file URI. 65 s shows as 01:05 and is sent
        // as the position extra.
        HistoryDao.instance.saveProgress(Uri.fromFile(a).toString(), "a", 65000, 100000);
        row(folders, "Movies").itemView.performClick();
        KTViewRecycler list = loaded(ViewIds.vr_list);
        assertEquals(View.GONE, folders.getVisibility());
        assertEquals("Movies", ((KTViewNavigation) view(ViewIds.nb_navigation_bar)).getCenterText());
        assertEquals(2, list.getChildCount());
        // the row shows where playing stopped, once the history lookup is back
        TextView position = row(list, "a.mp4").tvVideoPosition;
        // Same 500 × 5 ms polling, waiting for the position view to become visible.
        for (int i = 0; i < 500 && position.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("01:05", position.getText().toString());

        row(list, "a.mp4").itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(KTVideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Uri.fromFile(a), started.getData());
        assertEquals(65000, started.getIntExtra("position", 0));

        // back closes the folder
        assertTrue(fragment.handleBackPress());
        assertEquals(View.VISIBLE, folders.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    /**
     * The sort popup's content view is itself a recycler. Its second row sets sort type 1, which
     * swaps the folder list for a flat list of all three videos.
     */
    @Test
    public void sortBarSwitchesToTheTimeList() throws InterruptedException {
        showTab(R.id.ly_home_folder);
        loaded(ViewIds.vr_folder);
        view(ViewIds.ly_sort_type).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        loaded((KTViewRecycler) popup.getContentView()).getChildAt(1).performClick();

        assertEquals(1, AppSettings.instance.getSortType());
        assertEquals(FolderFragment.sortNames[1], ((TextView) view(ViewIds.tv_sort_name)).getText().toString());
        assertEquals(View.GONE, view(ViewIds.vr_folder).getVisibility());
        KTViewRecycler list = loaded(ViewIds.vr_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /**
     * A long click enters select mode and shows the bottom bar. The navigation bar's left view
     * selects all, and delete with OK on the confirm dialog removes both files, leaving the empty
     * view.
     */
    @Test
    public void selectAllThenDeleteRemovesTheFiles() throws InterruptedException {
        KTViewRecycler list = openMovies();
        assertTrue(row(list, "a.mp4").itemView.performLongClick());
        assertEquals(View.VISIBLE, view(ViewIds.ly_folder_bottom).getVisibility());
        ((KTViewNavigation) view(ViewIds.nb_navigation_bar)).getLeftView().performClick();
        view(ViewIds.tv_folder_delete).performClick();
        clickOk(ShadowDialog.getLatestDialog());

        assertFalse(a.exists());
        assertFalse(b.exists());
        loaded(ViewIds.vr_list);
        assertEquals(View.VISIBLE, view(ViewIds.ve_folder_empty).getVisibility());
    }

    /**
     * Types into the latest dialog's input and presses OK, returning the dialog so callers can see
     * whether it stayed open.
     */
    private Dialog renameTo(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.vi_dialog_input)).setText(name);
        clickOk(dialog);
        return dialog;
    }

    /**
     * An empty name keeps the dialog open and shows a toast. b.mp4 already exists, so a stays put.
     * After modify is pressed again, z.mp4 is accepted and a is renamed within its own folder.
     */
    @Test
    public void renameRefusesEmptyAndTakenNames() throws InterruptedException {
        KTViewRecycler list = openMovies();
        row(list, "a.mp4").itemView.performLongClick();
        view(ViewIds.tv_folder_modify).performClick();

        assertTrue(renameTo("").isShowing());
        assertEquals(activity.getString(R.string.str_global_input_empty), ShadowToast.getTextOfLatestToast());
        renameTo("b.mp4");
        assertEquals(activity.getString(R.string.str_folder_file_exists), ShadowToast.getTextOfLatestToast());
        assertTrue(a.exists());

        view(ViewIds.tv_folder_modify).performClick();
        renameTo("z.mp4");
        assertFalse(a.exists());
        assertTrue(new File(a.getParentFile(), "z.mp4").exists());
    }

    /**
     * a.mp4 is 2048 bytes, shown as 2.0KB; the modified date is only checked to be non-empty.
     */
    @Test
    public void detailsShowNameSizeDateAndPath() throws InterruptedException {
        KTViewRecycler list = openMovies();
        row(list, "a.mp4").itemView.performLongClick();
        view(ViewIds.tv_folder_detail).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("a.mp4", ((TextView) dialog.findViewById(R.id.tv_media_name)).getText().toString());
        assertEquals("2.0KB", ((TextView) dialog.findViewById(R.id.tv_media_size)).getText().toString());
        assertEquals(a.getAbsolutePath(), ((TextView) dialog.findViewById(R.id.tv_media_path)).getText().toString());
        assertFalse(((TextView) dialog.findViewById(R.id.tv_media_modified)).getText().toString().isEmpty());
    }

    /**
     * Both storage permissions are denied in the shadow app. The result goes straight to
     * PermissionManager with -1 for each, which is PackageManager.PERMISSION_DENIED. The alert's
     * OK starts a settings intent carrying the package name. Leaving for the home tab afterwards
     * leaves no pending permission action.
     */
    @Test
    public void denialShowsTheAlert() {
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
        showTab(R.id.ly_home_folder);
        PermissionManager.INSTANCE.onRequestPermissionsResult(storage, new int[]{-1, -1});
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.str_global_permission_alert),
                ((TextView) dialog.findViewById(R.id.tv_dialog_body)).getText().toString());
        // OK leads to this app's permission page
        clickOk(dialog);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageName(), settings.getStringExtra("packagename"));
        // going back to the home tab asks no more
        showTab(R.id.ly_home_home);
        assertTrue(PermissionManager.INSTANCE.getPendingActions().isEmpty());
    }

    /**
     * delete is whether delete is enabled. oneOnly covers modify and details, which the selection
     * checks show enabled only with exactly one item selected.
     */
    private void assertBar(boolean delete, boolean oneOnly) {
        assertEquals(delete, view(ViewIds.tv_folder_delete).isEnabled());
        assertEquals(oneOnly, view(ViewIds.tv_folder_modify).isEnabled());
        assertEquals(oneOnly, view(ViewIds.tv_folder_detail).isEnabled());
    }

    @Test
    public void barFollowsTheSelectionInAnOpenedFolder() throws InterruptedException {
        KTViewRecycler list = openMovies();
        KTViewNavigation navigation = view(ViewIds.nb_navigation_bar);
        // One selected: all three actions on; two selected: only delete.
        row(list, "a.mp4").itemView.performLongClick();
        assertBar(true, true);
        row(list, "b.mp4").itemView.performClick();
        assertBar(true, false);
        // select all, with all selected, selects none
        navigation.getLeftView().performClick();
        assertBar(false, false);
        navigation.getLeftView().performClick();
        assertBar(true, false);

        // left with all selected, the next select all still selects all
        assertTrue(fragment.handleBackPress());
        // Laid out again after back, then long clicked to enter select mode again.
        row(loaded(list), "a.mp4").itemView.performLongClick();
        navigation.getLeftView().performClick();
        // Both files, a.mp4 and b.mp4, are selected.
        assertEquals(2, ((SelectableAdapter<?, ?>) list.getAdapter()).getSelectedCount());
    }

    /**
     * A video in the dot-named folder .hidden is not listed until the system-folder switch in the
     * home tab's settings popup is turned on. The folder list counts 2 rows before and 3 after.
     */
    @Test
    public void hiddenFoldersSwitchTakesEffectWhenTheTabIsShown() throws Exception {
        MediaScannerTest.video(".hidden/h.mp4", 10, 0);
        showTab(R.id.ly_home_folder);
        assertEquals(2, loaded(ViewIds.vr_folder).getChildCount());

        showTab(R.id.ly_home_home);
        HomeFragment home = HomeFragmentTest.homeOf(activity);
        ((KTViewNavigation) home.findView(ViewIds.nb_navigation_bar)).getLeftView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(ViewIds.vs_settings_show_system_folder).performClick();
        showTab(R.id.ly_home_folder);
        assertEquals(3, loaded(ViewIds.vr_folder).getChildCount());
    }
}
