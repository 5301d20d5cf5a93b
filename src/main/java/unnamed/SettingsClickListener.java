/*
 * Click handlers for four settings entries, each a shared instance chosen by index, and each
 * logging its analytics event first. Help sends feedback through AppLinks and shows a toast if
 * that throws. Share starts a plain-text send intent carrying a store link. Policy opens the
 * privacy policy activity, and update opens the store page. The share and policy intents are
 * started from Api's context, and both carry FLAG_ACTIVITY_NEW_TASK.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import app.core.Api;
import app.common.core.ad.AppLinks;
import app.json.ToastUtils;
import app.push.Strings;
import app.cache.AnalyticsTracker;

import com.quamevel.kutogroup.KTActivityPrivacyPolicy;

public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public static final SettingsClickListener HELP_ACTION = new SettingsClickListener(0);
    public static final SettingsClickListener SHARE_ACTION = new SettingsClickListener(1);
    public static final SettingsClickListener POLICY_ACTION = new SettingsClickListener(2);
    public static final SettingsClickListener UPDATE_ACTION = new SettingsClickListener(3);

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 1:
                AnalyticsTracker.logEvent("slide_share");
                Context context = Api.Companion.getContext();
                String appName;
                try {
                    // The app label from the PackageManager becomes the share subject; a
                    // NameNotFoundException here is passed to rethrowUnchecked instead of being
                    // handled.
                    appName = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).loadLabel(context.getPackageManager()).toString();
                } catch (PackageManager.NameNotFoundException e) {
                    throw rethrowUnchecked(e);
                }
                // The shared text is the store details link with this app's package name appended
                // to it.
                StringBuilder sb = new StringBuilder("https://play.google.com/store/apps/details?id=");
                sb.append(Api.Companion.getContext().getPackageName());
                // ACTION_SEND with type text/plain lets the system offer any app that accepts
                // shared text.
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                // FLAG_ACTIVITY_NEW_TASK is required when starting an
                // activity from a context that is not an Activity.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.putExtra("android.intent.extra.TEXT", sb.toString());
                shareIntent.putExtra("android.intent.extra.SUBJECT", appName);
                Api.Companion.getContext().startActivity(shareIntent);
                return;
            case 0:
                AnalyticsTracker.logEvent("slide_help_us");
                try {
                    AppLinks.instance.sendFeedback();
                } catch (Exception e) {
                    ToastUtils.showMessageRes(Strings.str_global_no_email_client);
                }
                return;
            case 2:
                AnalyticsTracker.logEvent("slide_policy");
                Context context2 = Api.Companion.getContext();
                Intent intent = new Intent();
                intent.setClass(Api.Companion.getContext(), KTActivityPrivacyPolicy.class);
                // The share branch uses setFlags and this one addFlags; on a new Intent both leave
                // only NEW_TASK set.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context2.startActivity(intent);
                return;
            case 3:
                AnalyticsTracker.logEvent("slide_update");
                AppLinks.instance.openStorePage(null);
                return;
            default:
                // Any index outside 0 to 3 throws a NullPointerException from throw null.
                throw null;
        }
    }

    public SettingsClickListener(int i) {
        this.index = i;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // rethrowUnchecked(e); nothing is ever returned.
        throw (T) thrown;
    }
}
