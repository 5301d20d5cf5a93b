/*
 * Lists color resource identifiers as compile-time int constants that callers read directly by
 * name. Because each field is a constant variable, it can serve as a switch case label and is
 * inlined into callers at compile time. Declaration order is alphabetical by name and the values
 * rise with it, but not everywhere in steps of one.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed; it holds only static fields, and nothing here keeps
 * or changes state.
 */
public final class ColorRes {

    
    /**
     * The lowest value in this class; the next three entries follow it at plus one, plus two and
     * plus three.
     */
    public static final int browser_actions_bg_grey = 2130968576;

    
    public static final int browser_actions_divider_color = 2130968577;

    
    public static final int browser_actions_text_color = 2130968578;

    
    public static final int browser_actions_title_color = 2130968579;

    
    /**
     * Jumps by two from browser_actions_title_color (2130968579 to 2130968581), so 2130968580
     * names no constant here; an identifier must not be computed from a neighbour by adding an
     * offset.
     */
    public static final int color_dialog_bg = 2130968581;

    
    public static final int color_dialog_outside_bg = 2130968582;

    
    public static final int color_dialog_pressed_bg = 2130968583;

    
    public static final int color_dialog_text_default = 2130968584;

    
    public static final int color_dialog_text_light = 2130968585;

    
    public static final int color_divider_color = 2130968586;

    
    public static final int color_dlna_bg = 2130968587;

    
    public static final int color_dlna_text_color = 2130968588;

    
    public static final int color_dropdown_text_color = 2130968589;

    
    public static final int color_empty_view_text_color = 2130968590;

    
    public static final int color_float_bg = 2130968591;

    
    public static final int color_float_light_bg = 2130968592;

    
    public static final int color_global_bg = 2130968593;

    
    /**
     * Follows color_global_bg with a gap: 2130968593 plus 2 gives 2130968595, leaving 2130968594
     * unused in this class.
     */
    public static final int color_list_item_bg = 2130968595;

    
    public static final int color_navigation_text_color = 2130968596;

    
    public static final int color_sticky_item_bg = 2130968597;

    
    public static final int color_sticky_text_color = 2130968598;

    
    public static final int color_switch_bg_off = 2130968599;

    
    public static final int color_switch_bg_on = 2130968600;

    
    public static final int color_switch_circle_off = 2130968601;

    
    public static final int color_switch_circle_on = 2130968602;

    
    public static final int color_text_default = 2130968603;

    
    public static final int color_text_disable = 2130968604;

    
    public static final int color_text_sub = 2130968605;

    
    /**
     * Another skip of one value: color_text_sub is 2130968605 and this entry is 2130968607.
     */
    public static final int common_google_signin_btn_text_dark = 2130968607;

    
    public static final int common_google_signin_btn_text_dark_default = 2130968608;

    
    public static final int common_google_signin_btn_text_dark_disabled = 2130968609;

    
    public static final int common_google_signin_btn_text_dark_focused = 2130968610;

    
    public static final int common_google_signin_btn_text_dark_pressed = 2130968611;

    
    public static final int common_google_signin_btn_text_light = 2130968612;

    
    public static final int common_google_signin_btn_text_light_default = 2130968613;

    
    public static final int common_google_signin_btn_text_light_disabled = 2130968614;

    
    public static final int common_google_signin_btn_text_light_focused = 2130968615;

    
    public static final int common_google_signin_btn_text_light_pressed = 2130968616;

    
    public static final int common_google_signin_btn_tint = 2130968617;

    
    public static final int notification_action_color_filter = 2130968618;

    
    public static final int notification_icon_bg_color = 2130968619;

    
    public static final int notification_material_background_media_default_color = 2130968620;

    
    public static final int primary_text_default_material_dark = 2130968621;

    
    public static final int ripple_material_light = 2130968622;

    
    public static final int secondary_text_default_material_dark = 2130968623;

    
    /**
     * Highest value in this class; the list runs from 2130968576 up to 2130968624 with no repeated
     * number.
     */
    public static final int secondary_text_default_material_light = 2130968624;

}
