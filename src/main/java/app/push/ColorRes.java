/*
 * Holds 39 named int constants whose values rise in the same order as the field names sorted as
 * text, in two runs of consecutive values with small jumps between them. Nothing here computes
 * anything or holds changing state, so the only contract is that each name keeps its number. Each
 * field is a static final int set by a literal, so it is a compile-time constant. The compiler
 * copies the number into every class that reads it, and the field can serve as a switch case
 * label. A changed value reaches only callers that are recompiled.
 */
package app.push;

/**
 * Marking the class final stops subclassing. With no constructor declared, Java still supplies a
 * public no-argument one, but an instance carries no data because every member is static.
 */
public final class ColorRes {

    /**
     * The first value is 0x7f050005, and each following field adds one until the next jump, for
     * example color_dialog_outside_bg at 0x7f050006.
     */
    public static final int color_dialog_bg             = 0x7f050005;
    public static final int color_dialog_outside_bg     = 0x7f050006;
    public static final int color_dialog_pressed_bg     = 0x7f050007;
    public static final int color_dialog_text_default   = 0x7f050008;
    public static final int color_dialog_text_light     = 0x7f050009;
    public static final int color_divider_color         = 0x7f05000a;
    /**
     * The values jump from 0x7f05000a to 0x7f05000d here, because no field in this class holds
     * 0x7f05000b or 0x7f05000c; the name order still matches the value order.
     */
    public static final int color_dropdown_text_color   = 0x7f05000d;
    public static final int color_empty_view_text_color = 0x7f05000e;
    public static final int color_float_bg              = 0x7f05000f;
    public static final int color_float_light_bg        = 0x7f050010;
    public static final int color_global_bg             = 0x7f050011;
    /**
     * A second jump, from 0x7f050011 to 0x7f050014, skips two values in the same way.
     */
    public static final int color_navigation_text_color = 0x7f050014;
    public static final int color_sticky_item_bg        = 0x7f050015;
    public static final int color_sticky_text_color     = 0x7f050016;
    public static final int color_switch_bg_off         = 0x7f050017;
    public static final int color_switch_bg_on          = 0x7f050018;
    public static final int color_switch_circle_off     = 0x7f050019;
    public static final int color_switch_circle_on      = 0x7f05001a;
    public static final int color_text_default          = 0x7f05001b;
    public static final int color_text_disable          = 0x7f05001c;
    public static final int color_text_sub              = 0x7f05001d;


    /**
     * After 0x7f05001d the value 0x7f05001e is skipped. From here the last 18 fields run without a
     * break from 0x7f05001f to 0x7f050030.
     */
    public static final int common_google_signin_btn_text_dark          = 0x7f05001f;
    public static final int common_google_signin_btn_text_dark_default  = 0x7f050020;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f050021;
    public static final int common_google_signin_btn_text_dark_focused  = 0x7f050022;
    public static final int common_google_signin_btn_text_dark_pressed  = 0x7f050023;
    public static final int common_google_signin_btn_text_light         = 0x7f050024;
    public static final int common_google_signin_btn_text_light_default = 0x7f050025;
    public static final int common_google_signin_btn_text_light_disabled  = 0x7f050026;
    public static final int common_google_signin_btn_text_light_focused   = 0x7f050027;
    public static final int common_google_signin_btn_text_light_pressed   = 0x7f050028;
    public static final int common_google_signin_btn_tint               = 0x7f050029;
    public static final int notification_action_color_filter            = 0x7f05002a;
    public static final int notification_icon_bg_color                  = 0x7f05002b;
    public static final int notification_material_background_media_default_color  = 0x7f05002c;
    public static final int primary_text_default_material_dark          = 0x7f05002d;
    public static final int ripple_material_light                       = 0x7f05002e;
    public static final int secondary_text_default_material_dark        = 0x7f05002f;
    public static final int secondary_text_default_material_light       = 0x7f050030;
}
