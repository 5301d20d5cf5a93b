/*
 * Holds integer resource ids for drawable images as public static final int constants, for use
 * wherever a drawable id is expected. The values are compile-time constants, so the Java compiler
 * copies them into every class that reads them. Changing a value here reaches a caller only after
 * that caller is recompiled too.
 */
package app.push;

/** Drawable resource ids. */
public final class Drawables {
    
    /**
     * Every value in this class shares the upper bits 0x7f06, and the values rise as the names run
     * in sorted order. A lookup by id must match these values exactly, since the constants carry
     * no behavior of their own.
     */
    public static final int common_full_open_on_phone = 0x7f060003;
    public static final int common_google_signin_btn_icon_dark = 0x7f060004;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f060005;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f060006;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f060007;
    public static final int common_google_signin_btn_icon_disabled = 0x7f060008;
    public static final int common_google_signin_btn_icon_light = 0x7f060009;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f06000a;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f06000b;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f06000c;
    public static final int common_google_signin_btn_text_dark = 0x7f06000d;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f06000e;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f06000f;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f060010;
    public static final int common_google_signin_btn_text_disabled = 0x7f060011;
    public static final int common_google_signin_btn_text_light = 0x7f060012;
    public static final int common_google_signin_btn_text_light_focused = 0x7f060013;
    public static final int common_google_signin_btn_text_light_normal = 0x7f060014;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f060015;
    /**
     * The ids are not contiguous: the previous entry is 0x7f060015 and this one is 0x7f060018, so
     * code must not derive one id from another by adding an offset.
     */
    public static final int drawable_check = 0x7f060018;
    public static final int drawable_dialog_bg = 0x7f060019;
    public static final int drawable_dialog_list_item = 0x7f06001a;
    public static final int drawable_empty_btn = 0x7f060023;
    public static final int drawable_input_bg = 0x7f060028;
    public static final int drawable_notification_update_btn = 0x7f06002c;
    public static final int drawable_red_point = 0x7f06002e;
    /**
     * Sorting is by the full name, so the googleg_ entries sit after the drawable_ ones and before
     * ic_, and their ids continue upward from 0x7f06002e to 0x7f060035.
     */
    public static final int googleg_disabled_color_18 = 0x7f060035;
    public static final int googleg_standard_color_18 = 0x7f060036;
    public static final int ic_comment_star = 0x7f060038;
    public static final int ic_dropdown_bg = 0x7f060045;
    public static final int ic_face_happy = 0x7f060046;
    public static final int ic_global_back = 0x7f06004a;
    public static final int ic_group_logo = 0x7f06004c;
    public static final int ic_input_close = 0x7f060056;
    public static final int ic_internal_loading = 0x7f060057;
    public static final int ic_new_corner = 0x7f060061;
    public static final int ic_settings_checked = 0x7f060063;
    public static final int ic_settings_right_arrow = 0x7f060066;
    public static final int ic_settings_unchecked = 0x7f060067;
    public static final int ic_update_rocket = 0x7f060069;
    /**
     * The notification_ and notify_ entries close the class with the highest ids, running from
     * 0x7f060079 through 0x7f060084.
     */
    public static final int notification_action_background = 0x7f060079;
    public static final int notification_bg = 0x7f06007a;
    public static final int notification_bg_low = 0x7f06007b;
    public static final int notification_bg_low_normal = 0x7f06007c;
    public static final int notification_bg_low_pressed = 0x7f06007d;
    public static final int notification_bg_normal = 0x7f06007e;
    public static final int notification_bg_normal_pressed = 0x7f06007f;
    public static final int notification_icon_background = 0x7f060080;
    public static final int notification_template_icon_bg = 0x7f060081;
    public static final int notification_template_icon_low_bg = 0x7f060082;
    public static final int notification_tile_bg = 0x7f060083;
    public static final int notify_panel_notification_icon_bg = 0x7f060084;
}
