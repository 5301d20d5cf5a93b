/*
 * Lists drawable resource identifiers as compile-time int constants for callers to read directly;
 * there are no methods, no shared mutable state and no required call order. Entries are in
 * alphabetical order of name and their values strictly increase with that order, though many
 * values in between are skipped, so the numbers work only as opaque keys, never as indexes or
 * offsets.
 */
package app.resources;

/**
 * Final and made only of static constants, so readers get inlined numbers and a change here needs
 * every class that uses it recompiled.
 */
public final class DrawableRes {

    
    /**
     * Lowest drawable value; the run continues one by one up to
     * common_google_signin_btn_text_light_normal_background at 2131099669.
     */
    public static final int common_full_open_on_phone = 2131099651;

    
    public static final int common_google_signin_btn_icon_dark = 2131099652;

    
    public static final int common_google_signin_btn_icon_dark_focused = 2131099653;

    
    public static final int common_google_signin_btn_icon_dark_normal = 2131099654;

    
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131099655;

    
    public static final int common_google_signin_btn_icon_disabled = 2131099656;

    
    public static final int common_google_signin_btn_icon_light = 2131099657;

    
    public static final int common_google_signin_btn_icon_light_focused = 2131099658;

    
    public static final int common_google_signin_btn_icon_light_normal = 2131099659;

    
    public static final int common_google_signin_btn_icon_light_normal_background = 2131099660;

    
    public static final int common_google_signin_btn_text_dark = 2131099661;

    
    public static final int common_google_signin_btn_text_dark_focused = 2131099662;

    
    public static final int common_google_signin_btn_text_dark_normal = 2131099663;

    
    public static final int common_google_signin_btn_text_dark_normal_background = 2131099664;

    
    public static final int common_google_signin_btn_text_disabled = 2131099665;

    
    public static final int common_google_signin_btn_text_light = 2131099666;

    
    public static final int common_google_signin_btn_text_light_focused = 2131099667;

    
    public static final int common_google_signin_btn_text_light_normal = 2131099668;

    
    public static final int common_google_signin_btn_text_light_normal_background = 2131099669;

    
    /**
     * Resumes after a gap: 2131099669 plus 3 gives 2131099672, so 2131099670 and 2131099671 have
     * no name here.
     */
    public static final int drawable_check = 2131099672;

    
    public static final int drawable_dialog_bg = 2131099673;

    
    public static final int drawable_dialog_list_item = 2131099674;

    
    public static final int drawable_dlna_bg1 = 2131099675;

    
    public static final int drawable_dlna_bg2 = 2131099676;

    
    public static final int drawable_dlna_fast_back = 2131099677;

    
    public static final int drawable_dlna_list_item = 2131099678;

    
    public static final int drawable_dlna_pause = 2131099679;

    
    public static final int drawable_dlna_play = 2131099680;

    
    public static final int drawable_dlna_sound_add = 2131099681;

    
    public static final int drawable_dlna_sound_minus = 2131099682;

    
    public static final int drawable_empty_btn = 2131099683;

    
    /**
     * Jumps from 2131099683 to 2131099688, skipping four values, so the drawable_ entries are not
     * evenly spaced.
     */
    public static final int drawable_input_bg = 2131099688;

    
    public static final int drawable_notification_update_btn = 2131099692;

    
    public static final int drawable_red_point = 2131099694;

    
    /**
     * The googleg_ pair sits at 2131099701 and 2131099702, seven above drawable_red_point at
     * 2131099694.
     */
    public static final int googleg_disabled_color_18 = 2131099701;

    
    public static final int googleg_standard_color_18 = 2131099702;

    
    public static final int ic_comment_star = 2131099704;

    
    public static final int ic_dlna_close = 2131099705;

    
    public static final int ic_dlna_fast_back = 2131099706;

    
    /**
     * Each _hl name sorts right after its base name, so each such pair differs by exactly one;
     * here that is 2131099706 and 2131099707.
     */
    public static final int ic_dlna_fast_back_hl = 2131099707;

    
    public static final int ic_dlna_pause = 2131099708;

    
    public static final int ic_dlna_pause_hl = 2131099709;

    
    public static final int ic_dlna_play = 2131099710;

    
    public static final int ic_dlna_play_hl = 2131099711;

    
    public static final int ic_dlna_refresh = 2131099712;

    
    public static final int ic_dlna_sound_add = 2131099713;

    
    public static final int ic_dlna_sound_add_hl = 2131099714;

    
    public static final int ic_dlna_sound_minus = 2131099715;

    
    public static final int ic_dlna_sound_minus_hl = 2131099716;

    
    public static final int ic_dropdown_bg = 2131099717;

    
    public static final int ic_face_happy = 2131099718;

    
    /**
     * Jump from ic_face_happy at 2131099718 to 2131099722; the ic_ entries from here on are spaced
     * irregularly.
     */
    public static final int ic_global_back = 2131099722;

    
    public static final int ic_group_logo = 2131099724;

    
    public static final int ic_input_close = 2131099734;

    
    public static final int ic_internal_loading = 2131099735;

    
    /**
     * ic_internal_loading is 2131099735 and this is 2131099745, a step of ten, the same size as
     * the step from ic_group_logo (2131099724) to ic_input_close (2131099734).
     */
    public static final int ic_new_corner = 2131099745;

    
    public static final int ic_settings_checked = 2131099747;

    
    public static final int ic_settings_right_arrow = 2131099750;

    
    public static final int ic_settings_unchecked = 2131099751;

    
    public static final int ic_update_rocket = 2131099753;

    
    /**
     * Largest gap in this class: ic_update_rocket is 2131099753 and this entry is 2131099769,
     * sixteen higher.
     */
    public static final int notification_action_background = 2131099769;

    
    public static final int notification_bg = 2131099770;

    
    public static final int notification_bg_low = 2131099771;

    
    public static final int notification_bg_low_normal = 2131099772;

    
    public static final int notification_bg_low_pressed = 2131099773;

    
    public static final int notification_bg_normal = 2131099774;

    
    public static final int notification_bg_normal_pressed = 2131099775;

    
    public static final int notification_icon_background = 2131099776;

    
    public static final int notification_template_icon_bg = 2131099777;

    
    public static final int notification_template_icon_low_bg = 2131099778;

    
    public static final int notification_tile_bg = 2131099779;

    
    /**
     * notify_ sorts after every notification_ name because 'y' follows 'i' at the sixth letter,
     * which is why it takes the next value after notification_tile_bg.
     */
    public static final int notify_panel_notification_icon_bg = 2131099780;

    
    public static final int pb_drag_pointer = 2131099781;

    
    /**
     * Highest value in this class; from 2131099651 to 2131099782 no number appears twice.
     */
    public static final int pb_progress = 2131099782;

}
