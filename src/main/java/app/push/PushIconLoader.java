package app.push;

import android.app.Notification;
import android.net.Uri;
import android.widget.RemoteViews;

import app.core.Api;

import com.quamevel.kutogroup.bean.KTPushItem;
import com.squareup.picasso.Picasso;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the push item's icon into the notification's RemoteViews. A null view throws; an item
 * without an icon URL is skipped.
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
        Intrinsics.checkNotNullExpressionValue(notification2, "notification");
        if (remoteViews2 == null) {
            Intrinsics.checkNotNullParameter(remoteViews2, "view");
            throw null;
        }
        if (icon == null) {
            return;
        }
        // A cached bitmap is set at once; otherwise Picasso loads it and notifies again.
        Picasso.with(Api.getContext()).load(Uri.parse(icon)).into(remoteViews2, viewId, id, notification2);
    }

    public PushIconLoader(RemoteViews remoteViews2, KTPushItem item, Notification notification2) {
        remoteViews = remoteViews2;
        pushItem = item;
        notification = notification2;
    }
}
