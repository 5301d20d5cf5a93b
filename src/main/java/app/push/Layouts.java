/*
 * Holds integer ids for layout resources as public static final int constants, for use wherever a
 * layout id is expected. They share the upper bits 0x7f09 and rise with the sorted order of the
 * names.
 */
package app.push;

/** Layout resource ids. */
public final class Layouts {
    
    /**
     * The first id is 0x7f090002 rather than 0x7f090000, and later gaps occur too, such as
     * 0x7f09000b for dialog_loading followed by 0x7f09000d for dialog_main. Ids must therefore
     * come from these names, not from arithmetic.
     */
    public static final int activity_privacy_policy = 0x7f090002;
    public static final int custom_dialog = 0x7f090005;
    public static final int dialog_five_star = 0x7f090007;
    public static final int dialog_group = 0x7f090008;
    public static final int dialog_input = 0x7f090009;
    public static final int dialog_item_single_select = 0x7f09000a;
    public static final int dialog_loading = 0x7f09000b;
    public static final int dialog_main = 0x7f09000d;
    public static final int dialog_update = 0x7f090011;
    public static final int list_item_dropdown = 0x7f090019;
    public static final int list_item_group = 0x7f09001a;
    public static final int notification_action = 0x7f09001d;
    public static final int notification_action_tombstone = 0x7f09001e;
    public static final int notification_media_action = 0x7f09001f;
    public static final int notification_media_cancel_action = 0x7f090020;
    /**
     * notification_push at 0x7f090021 sorts between notification_media_cancel_action and the
     * notification_template_ block because p falls between m and t.
     */
    public static final int notification_push = 0x7f090021;
    public static final int notification_template_big_media = 0x7f090022;
    public static final int notification_template_big_media_custom = 0x7f090023;
    public static final int notification_template_big_media_narrow = 0x7f090024;
    public static final int notification_template_big_media_narrow_custom = 0x7f090025;
    public static final int notification_template_custom_big = 0x7f090026;
    public static final int notification_template_icon_group = 0x7f090027;
    public static final int notification_template_lines_media = 0x7f090028;
    public static final int notification_template_media = 0x7f090029;
    public static final int notification_template_media_custom = 0x7f09002a;
    public static final int notification_template_part_chronometer = 0x7f09002b;
    public static final int notification_template_part_time = 0x7f09002c;
    public static final int notification_update = 0x7f09002d;
    public static final int view_empty = 0x7f09002f;
    public static final int view_group_logo = 0x7f090030;
    public static final int view_group_title = 0x7f090031;
    public static final int view_internal_loading = 0x7f090032;
    public static final int view_navigation_bar = 0x7f090033;
    public static final int view_selectable_layout = 0x7f090034;
    /**
     * view_settings_item holds the highest id here, 0x7f090035. As compile-time constants these
     * values are inlined into callers, which must be recompiled if one changes.
     */
    public static final int view_settings_item = 0x7f090035;
}
