package app.push;

import android.app.Notification;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RemoteViews;

import app.core.Api;

import c.f.a.D;
import c.f.a.H;
import c.f.a.J;
import c.f.a.K;
import c.f.a.V;
import c.f.a.x;

import com.quamevel.kutogroup.bean.KTPushItem;

import f.b.b.g;

/**
 * Loads the push item's icon into the notification's RemoteViews. A null view or a null icon URL
 * throws before any request is built.
 */
public final class PushIconLoader implements Runnable {
    public final KTPushItem pushItem;
    public final RemoteViews remoteViews;
    public final Notification notification;

    @Override
    public final void run() {
        RemoteViews remoteViews2 = remoteViews;
        String icon = pushItem.getIcon();
        int viewId = Ids.iv_push_icon;
        int id = pushItem.getId();
        Notification notification2 = notification;
        g.a(notification2, "notification");
        if (remoteViews2 == null) {
            g.a("view");
            throw null;
        }
        if (icon == null) {
            g.a("url");
            throw null;
        }
        K requestCreator = D.a(Api.getContext()).a(Uri.parse(icon));
        long nanoTime = System.nanoTime();
        // RemoteViews cannot fit the image or show placeholder and error drawables, so such
        // settings are rejected up front.
        if (requestCreator.e) {
            throw new IllegalStateException("Fit cannot be used with RemoteViews.");
        }
        if (requestCreator.k != null || requestCreator.g != 0 || requestCreator.l != null) {
            throw new IllegalArgumentException("Cannot use placeholder or error drawables with remote views.");
        }
        J request = requestCreator.a(nanoTime);
        String key = V.a(request, new StringBuilder());
        H.a_2 action = new H.a_2(requestCreator.b, request, remoteViews2, viewId, id, notification2, requestCreator.i, requestCreator.j, key, requestCreator.m, requestCreator.h);
        // use the cached bitmap directly when the memory policy allows it
        if (x.a(requestCreator.i)) {
            // On a cache hit, the bitmap is set at once and no request is queued.
            Bitmap bitmap = requestCreator.b.a(action.i);
            if (bitmap != null) {
                D.b_2 loadedFrom = D.b_2.MEMORY;
                action.m.setImageViewBitmap(action.n, bitmap);
                action.d();
                return;
            }
        }
        int placeholder = requestCreator.g;
        if (placeholder != 0) {
            action.a(placeholder);
        }
        // On a cache miss, or when the memory policy forbids the cache, the action is handed on
        // for loading.
        requestCreator.b.a(action);
    }

    public PushIconLoader(RemoteViews remoteViews2, KTPushItem kTPushItem, Notification notification2) {
        remoteViews = remoteViews2;
        pushItem = kTPushItem;
        notification = notification2;
    }
}
