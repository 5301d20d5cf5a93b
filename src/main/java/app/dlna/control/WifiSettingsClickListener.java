/*
 * Click handler that opens the system Wi-Fi settings screen with Settings.ACTION_WIFI_SETTINGS;
 * when the fragment has no activity, the click does nothing.
 */
package app.dlna.control;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

public final class WifiSettingsClickListener implements View.OnClickListener {
    public final DlnaSearchFragment controller;

    public WifiSettingsClickListener(DlnaSearchFragment dlnaSearchFragment) {
        controller = dlnaSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = controller.getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }
}
