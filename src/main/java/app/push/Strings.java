/*
 * Holds integer ids for string resources as public static final int constants, for use wherever a
 * string id is expected. They share the upper bits 0x7f0b and rise with the sorted order of the
 * names.
 */
package app.push;

/** String resource ids. */
public final class Strings {

    /**
     * The common_ block runs consecutively from 0x7f0b0003 to 0x7f0b0014 across eighteen names,
     * with no gap.
     */
    public static final int common_google_play_services_enable_button = 0x7f0b0003;
    public static final int common_google_play_services_enable_text = 0x7f0b0004;
    public static final int common_google_play_services_enable_title = 0x7f0b0005;
    public static final int common_google_play_services_install_button = 0x7f0b0006;
    public static final int common_google_play_services_install_text = 0x7f0b0007;
    public static final int common_google_play_services_install_title = 0x7f0b0008;
    public static final int common_google_play_services_notification_channel_name = 0x7f0b0009;
    public static final int common_google_play_services_notification_ticker = 0x7f0b000a;
    public static final int common_google_play_services_unknown_issue = 0x7f0b000b;
    public static final int common_google_play_services_unsupported_text = 0x7f0b000c;
    public static final int common_google_play_services_update_button = 0x7f0b000d;
    public static final int common_google_play_services_update_text = 0x7f0b000e;
    public static final int common_google_play_services_update_title = 0x7f0b000f;
    public static final int common_google_play_services_updating_text = 0x7f0b0010;
    public static final int common_google_play_services_wear_update_text = 0x7f0b0011;
    public static final int common_open_on_phone = 0x7f0b0012;
    public static final int common_signin_button_text = 0x7f0b0013;
    public static final int common_signin_button_text_long = 0x7f0b0014;
    /**
     * The ids skip 0x7f0b0015 before this entry and jump to 0x7f0b0027 after it, so the values do
     * not form a dense range.
     */
    public static final int fcm_fallback_notification_channel_label = 0x7f0b0016;
    public static final int status_bar_notification_info_overflow = 0x7f0b0027;
    /**
     * The str_global_ entries run from 0x7f0b0038 to 0x7f0b004b but skip values, for example
     * 0x7f0b0044 between str_global_later and str_global_new_version.
     */
    public static final int str_global_cancel = 0x7f0b0038;
    public static final int str_global_download = 0x7f0b003e;
    public static final int str_global_five_star = 0x7f0b0040;
    public static final int str_global_ignore_update = 0x7f0b0041;
    public static final int str_global_input_empty = 0x7f0b0042;
    public static final int str_global_later = 0x7f0b0043;
    public static final int str_global_new_version = 0x7f0b0045;
    public static final int str_global_no_email_client = 0x7f0b0046;
    public static final int str_global_ok = 0x7f0b0047;
    public static final int str_global_permission_alert = 0x7f0b0048;
    public static final int str_global_today = 0x7f0b0049;
    public static final int str_global_update = 0x7f0b004a;
    /**
     * str_global_yesterday holds the top id in the class, 0x7f0b004b. Callers copy these values at
     * compile time, so changing one needs the callers rebuilt.
     */
    public static final int str_global_yesterday = 0x7f0b004b;
}
