/*
 * Lists layout resource identifiers as compile-time int constants read by name elsewhere; nothing
 * here runs, holds mutable state or needs a call order. Entries are alphabetical by name with
 * strictly rising values, and the gaps between them mean a value cannot be found by offset from a
 * neighbour.
 */
package app.resources;

/**
 * Final, with only static constant fields, so every reader has the numbers inlined at compile time
 * and must be recompiled if one changes.
 */
public final class LayoutRes {

    
    /**
     * Lowest layout value; activity_privacy_policy skips 2131296257 and takes 2131296258.
     */
    public static final int activity_dlna = 2131296256;

    
    public static final int activity_privacy_policy = 2131296258;

    
    public static final int browser_actions_context_menu_page = 2131296259;

    
    public static final int browser_actions_context_menu_row = 2131296260;

    
    public static final int custom_dialog = 2131296261;

    
    public static final int dialog_five_star = 2131296263;

    
    public static final int dialog_group = 2131296264;

    
    public static final int dialog_input = 2131296265;

    
    public static final int dialog_item_single_select = 2131296266;

    
    public static final int dialog_loading = 2131296267;

    
    /**
     * dialog_loading is 2131296267 and this is 2131296269, and dialog_update jumps four more to
     * 2131296273.
     */
    public static final int dialog_main = 2131296269;

    
    public static final int dialog_update = 2131296273;

    
    public static final int fragment_dlna_control = 2131296274;

    
    public static final int fragment_dlna_search = 2131296275;

    
    public static final int list_item_dlna_device = 2131296280;

    
    public static final int list_item_dropdown = 2131296281;

    
    public static final int list_item_group = 2131296282;

    
    /**
     * Opens the longest gapless stretch in this class: seventeen values from 2131296285 to
     * notification_update at 2131296301.
     */
    public static final int notification_action = 2131296285;

    
    public static final int notification_action_tombstone = 2131296286;

    
    public static final int notification_media_action = 2131296287;

    
    public static final int notification_media_cancel_action = 2131296288;

    
    public static final int notification_push = 2131296289;

    
    /**
     * The big_media variants sort by suffix, so _custom (2131296291) precedes _narrow (2131296292)
     * and _narrow_custom (2131296293).
     */
    public static final int notification_template_big_media = 2131296290;

    
    public static final int notification_template_big_media_custom = 2131296291;

    
    public static final int notification_template_big_media_narrow = 2131296292;

    
    public static final int notification_template_big_media_narrow_custom = 2131296293;

    
    public static final int notification_template_custom_big = 2131296294;

    
    public static final int notification_template_icon_group = 2131296295;

    
    public static final int notification_template_lines_media = 2131296296;

    
    public static final int notification_template_media = 2131296297;

    
    public static final int notification_template_media_custom = 2131296298;

    
    public static final int notification_template_part_chronometer = 2131296299;

    
    public static final int notification_template_part_time = 2131296300;

    
    public static final int notification_update = 2131296301;

    
    /**
     * Skips 2131296302; the view_ entries then run by one up to view_settings_item at 2131296309,
     * the highest value here.
     */
    public static final int view_empty = 2131296303;

    
    public static final int view_group_logo = 2131296304;

    
    public static final int view_group_title = 2131296305;

    
    public static final int view_internal_loading = 2131296306;

    
    public static final int view_navigation_bar = 2131296307;

    
    public static final int view_selectable_layout = 2131296308;

    
    public static final int view_settings_item = 2131296309;

}
