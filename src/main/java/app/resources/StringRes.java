/*
 * Lists string resource identifiers as compile-time int constants that callers read by name; there
 * is no behaviour, mutable state or call order. Names are in character order with strictly rising
 * values, and several values in between are skipped.
 */
package app.resources;

/**
 * Final and static-only; because each field is a constant variable, its number is copied into
 * reading classes at compile time.
 */
public final class StringRes {

    
    public static final int action_settings = 2131427328;

    
    /**
     * app_name is 2131427329 and the next entry is 2131427331, so 2131427330 names nothing here.
     */
    public static final int app_name = 2131427329;

    
    /**
     * Starts a gapless run of eighteen values, 2131427331 through common_signin_button_text_long
     * at 2131427348.
     */
    public static final int common_google_play_services_enable_button = 2131427331;

    
    public static final int common_google_play_services_enable_text = 2131427332;

    
    public static final int common_google_play_services_enable_title = 2131427333;

    
    public static final int common_google_play_services_install_button = 2131427334;

    
    public static final int common_google_play_services_install_text = 2131427335;

    
    public static final int common_google_play_services_install_title = 2131427336;

    
    public static final int common_google_play_services_notification_channel_name = 2131427337;

    
    public static final int common_google_play_services_notification_ticker = 2131427338;

    
    public static final int common_google_play_services_unknown_issue = 2131427339;

    
    public static final int common_google_play_services_unsupported_text = 2131427340;

    
    public static final int common_google_play_services_update_button = 2131427341;

    
    public static final int common_google_play_services_update_text = 2131427342;

    
    public static final int common_google_play_services_update_title = 2131427343;

    
    public static final int common_google_play_services_updating_text = 2131427344;

    
    public static final int common_google_play_services_wear_update_text = 2131427345;

    
    public static final int common_open_on_phone = 2131427346;

    
    public static final int common_signin_button_text = 2131427347;

    
    public static final int common_signin_button_text_long = 2131427348;

    
    public static final int fcm_fallback_notification_channel_label = 2131427350;

    
    /**
     * hello_world at 2131427357 sits seven above the entry before it (2131427350).
     */
    public static final int hello_world = 2131427357;

    
    public static final int s1 = 2131427360;

    
    public static final int s2 = 2131427361;

    
    public static final int s3 = 2131427362;

    
    public static final int s4 = 2131427363;

    
    public static final int s5 = 2131427364;

    
    public static final int s6 = 2131427365;

    
    public static final int s7 = 2131427366;

    
    /**
     * Takes 2131427367, and the str_dlna_ entries after it continue by one up to 2131427375.
     */
    public static final int status_bar_notification_info_overflow = 2131427367;

    
    public static final int str_dlna_device_found = 2131427368;

    
    public static final int str_dlna_notification_title = 2131427369;

    
    public static final int str_dlna_searching = 2131427370;

    
    public static final int str_dlna_stopped = 2131427371;

    
    public static final int str_dlna_tap_to_stop_it = 2131427372;

    
    public static final int str_dlna_wifi_not_connect = 2131427373;

    
    public static final int str_dlna_wifi_settings = 2131427374;

    
    public static final int str_dlna_wifi_status = 2131427375;

    
    /**
     * Jumps nine, from str_dlna_wifi_status at 2131427375 to 2131427384; the str_global_ entries
     * after it are also spaced unevenly.
     */
    public static final int str_global_cancel = 2131427384;

    
    /**
     * Six above str_global_cancel (2131427384 to 2131427390).
     */
    public static final int str_global_download = 2131427390;

    
    public static final int str_global_five_star = 2131427392;

    
    public static final int str_global_ignore_update = 2131427393;

    
    public static final int str_global_input_empty = 2131427394;

    
    public static final int str_global_later = 2131427395;

    
    /**
     * str_global_later is 2131427395 and this is 2131427397, skipping 2131427396; the entries from
     * here rise by one to the end.
     */
    public static final int str_global_new_version = 2131427397;

    
    public static final int str_global_no_email_client = 2131427398;

    
    public static final int str_global_ok = 2131427399;

    
    public static final int str_global_permission_alert = 2131427400;

    
    public static final int str_global_today = 2131427401;

    
    public static final int str_global_update = 2131427402;

    
    /**
     * Highest string value; from 2131427328 to 2131427403 no number is used twice.
     */
    public static final int str_global_yesterday = 2131427403;

}
