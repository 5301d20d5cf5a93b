/*
 * Robolectric checks of PermissionHelper.requestPermission. Each request records its granted or
 * denied callback in calls. A result is delivered by calling the activity's
 * onRequestPermissionsResult and then idling the main looper so posted callbacks run. Both
 * requests in the camera case use request code 1, yet each result reaches only the request for the
 * permission it names.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A storage request answered through BaseActivity's permission result, as FolderFragment makes it. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    /**
     * Smallest concrete BaseActivity: a framework list-item layout, a fixed screen name and no
     * view setup.
     */
    public static class Screen extends BaseActivity {
        @Override public int getLayoutId() { return android.R.layout.simple_list_item_1; }
        @Override public String getScreenName() { return "Screen"; }
        @Override public void initView(View decorView) { }
    }

    private final String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private final List<String> calls = new ArrayList<>();

    /**
     * Issues a storage request on a fresh Screen; its callbacks append granted or denied to calls.
     */
    private Screen request() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        PermissionHelper.INSTANCE.requestPermission(screen, storage,
                () -> { calls.add("granted"); return Unit.INSTANCE; }, () -> { calls.add("denied"); return Unit.INSTANCE; });
        return screen;
    }

    @Test
    public void grantRunsOnGranted() {
        Screen screen = request();
        assertEquals(List.of(), calls);
        // Marks storage as held, so the second request finds it granted and calls onGranted at
        // once, with no looper idle.
        shadowOf(screen.getApplication()).grantPermissions(storage);
        screen.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("granted"), calls);
        // once held, a new request is answered at once
        request();
        assertEquals(List.of("granted", "granted"), calls);
    }

    @Test
    public void aDenialReachesOnlyTheRequestThatAskedForIt() {
        Screen screen = request();
        String[] camera = {Manifest.permission.CAMERA};
        PermissionHelper.INSTANCE.requestPermission(screen, camera,
                () -> { calls.add("camera granted"); return Unit.INSTANCE; }, () -> { calls.add("camera denied"); return Unit.INSTANCE; });
        // Only the camera request is answered here; the storage request stays pending.
        screen.onRequestPermissionsResult(1, camera, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("camera denied"), calls);
        // The later storage grant still reaches its own onGranted.
        screen.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("camera denied", "granted"), calls);
    }

    @Test
    public void denialRunsOnDenied() {
        Screen screen = request();
        screen.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("denied"), calls);
    }
}
