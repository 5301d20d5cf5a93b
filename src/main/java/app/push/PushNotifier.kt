/*
 * Posts notifications when run. If remote config advertises a newer version code that has been
 * neither shown nor ignored, it posts one update prompt and stops. Otherwise it posts one
 * notification for each push item from GroupHandler that passes the hour, date and
 * already-notified checks. Version state comes from InstallTracker, delivered item ids from
 * PushNotifiedDb, and channel ids, the log tag and the update notification id from GroupHandler.
 * Each posted item is marked as notified, and its icon is loaded afterwards on the main handler by
 * PushIconLoader.
 */
package app.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.widget.RemoteViews
import app.core.Api
import app.json.Logger
import app.main.core.res.ImageUtils
import app.core.util.StringResources
import app.cache.AnalyticsTracker
import app.cache.InstallTracker
import app.cache.RemoteConfig
import app.db.PushNotifiedDb
import app.push.GroupHandler.INSTANCE as Handler
import java.util.Calendar

internal object PushNotifier : Runnable {

    // One run at a time: a push message starts two refreshes, and both parse with one date format.
    @Synchronized
    override fun run() {
        val manager = Api.gContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        try {
            // notify update
            val code = RemoteConfig.getInt("_current_version_code")
            // If the package lookup fails, nowCode stays -1, so any non-negative remote code
            // counts as newer.
            var nowCode = -1
            try {
                nowCode =
                        Api.gContext.packageManager.getPackageInfo(Api.gContext.packageName, 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                Logger.logException("KTSys", e)
            }
            // For example, with code 42, nowCode 40, lastCode 41 and ignoreCode 0, the update
            // prompt is shown. runUpdate then sets lastCode to 42, so a later run with the same
            // code goes on to the push items.
            if (code > nowCode
                    && InstallTracker.lastCode != code
                    && InstallTracker.ignoreCode != code) {
                runUpdate(manager, code)
                // Returning here means no push items are posted in the same run as an update
                // prompt.
                return
            }
            Logger.writeLog(
                    Handler.handleTag,
                    "ignore update, version=" + code +
                            ", nowVersion=" + nowCode +
                            ", ignoreCode=" + InstallTracker.ignoreCode +
                            ", lastCode=" + InstallTracker.lastCode)

            // notify item
            val calendar = Calendar.getInstance()
            val items = Handler.getPushItems()
            if (items == null) {
                return
            }
            // The push switch is checked only after the update branch, so update prompts still
            // appear while push is switched off.
            if (!InstallTracker.isPushEnabled) {
                Logger.writeLog(Handler.handleTag, "push switch off")
                return
            }
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            for (item in items) {
                // time limited
                if (item.hourMax > item.hourMin) {
                    if (hour < item.hourMin || hour >= item.hourMax) {
                        Logger.writeLog(Handler.handleTag, "hour limit, item=$item")
                        continue
                    }
                }
                // date limited
                val isLimitedDate = item.dateExpire?.isNotEmpty() ?: false
                        && System.currentTimeMillis() > Handler.getDateFormat().parse(item.dateExpire).time
                if (isLimitedDate) {
                    Logger.writeLog(Handler.handleTag, "date limit, item=$item")
                    continue
                }
                // notified limited
                if (!Api.isDebug && PushNotifiedDb.instance.isNotified(item.id)) {
                    Logger.writeLog(Handler.handleTag, "notified, item=$item")
                    continue
                }
                // create notification channel for o+
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The channel is requested for each item. Creating a channel with an id that
                    // already exists does not add a duplicate channel.
                    val channel = NotificationChannel(Handler.pushChannel, "Push",
                            NotificationManager.IMPORTANCE_LOW)
                    manager.createNotificationChannel(channel)
                }
                // push views
                val remoteViews = RemoteViews(Api.gContext.packageName, Layouts.notification_push)
                StringResources.applyTextStyle(remoteViews, Ids.tv_push_title, true)
                remoteViews.setTextViewText(Ids.tv_push_title, item.title)
                // pending intent
                val mainIntent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
                // Restricting the intent to this app's own package means only this app's
                // activities receive the item url.
                mainIntent.setPackage(Api.gContext.packageName)
                mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // item.id is used as both the PendingIntent request code and the notification id,
                // so each item gets its own notification. A later item with the same id replaces
                // the earlier one.
                val pendingIntent = PendingIntent.getActivity(Api.gContext,
                        item.id, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                // build notification
                val notificationBuilder = Notification.Builder(Api.gContext)
                        .setSmallIcon(android.R.drawable.ic_popup_reminder)
                        .setAutoCancel(true)
                        .setContent(remoteViews)
                        .setContentIntent(pendingIntent)
                // setChannelId is applied only on Android O and later, matching the channel
                // created above for those versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationBuilder.setChannelId(Handler.pushChannel)
                }
                val notification = notificationBuilder.build()
                // notify notification
                manager.notify(item.id, notification)
                // mark notified
                PushNotifiedDb.instance.markNotified(item.id)
                // trigger icon
                Api.gHandler.post(PushIconLoader(remoteViews, item, notification))
                // record event
                AnalyticsTracker.logEvent("push_content_notification")
                Logger.writeLog(Handler.handleTag, "notify item")
            }
        } catch (e: Exception) {
            // Any exception, for example from parsing the url or the date, ends the loop, so the
            // remaining items are not posted in this run. Items posted earlier in the loop stay
            // posted and marked.
            Logger.logException(Handler.handleTag, e)
        }
    }

    /**
     * Builds and posts the update prompt for the given version code. lastCode is set before any
     * view work, so if building the notification throws afterwards (the exception is caught in
     * run), the same version is still not prompted again.
     */
    private fun runUpdate(manager: NotificationManager, code: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(Handler.updateChannel,
                    StringResources.getString(Strings.str_global_update),
                    NotificationManager.IMPORTANCE_LOW)
            manager.createNotificationChannel(channel)
        }
        InstallTracker.lastCode = code
        // remote views
        val remoteViews = RemoteViews(Api.gContext.packageName, Layouts.notification_update)
        StringResources.applyTextStyle(remoteViews, Ids.tv_update_title, true)
        StringResources.applyTextStyle(remoteViews, Ids.tv_update_content, false)
        // app icon
        var appIcon: Drawable? = null
        try {
            appIcon = Api.gContext.packageManager.getPackageInfo(Api.gContext.packageName, 0)
                    .applicationInfo?.loadIcon(Api.gContext.packageManager)
        } catch (e: Exception) {
            Logger.logException("KTSys", e)
        }
        // If the icon lookup fails, appIcon stays null and is passed to ImageUtils.toBitmap
        // unchanged.
        remoteViews.setImageViewBitmap(Ids.iv_update_icon, ImageUtils.toBitmap(appIcon))
        // app desc
        remoteViews.setTextViewText(Ids.tv_update_content,
                Html.fromHtml(RemoteConfig.getString("_current_version_description")))
        // notification
        val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + Api.gContext.packageName))
        // The market URI is limited to the Play Store package, so tapping the notification opens
        // the store page for this app.
        intent.setPackage("com.android.vending")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // pending intent
        val pendingIntent = PendingIntent.getActivity(Api.gContext,
                Handler.code, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notificationBuilder = Notification.Builder(Api.gContext)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setAutoCancel(true)
                .setContent(remoteViews)
                .setContentIntent(pendingIntent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(Handler.updateChannel)
        }
        val notification = notificationBuilder.build()
        // notify notification
        manager.notify(Handler.code, notification)
        // record event
        AnalyticsTracker.logEvent("push_update_notification")
        Logger.writeLog(Handler.handleTag, "notify update notification")
    }
}
