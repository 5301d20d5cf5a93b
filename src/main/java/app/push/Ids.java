/*
 * Holds integer ids for views as public static final int constants that callers can pass to view
 * lookups or compare against. The constants share the upper bits 0x7f07 and increase in the sorted
 * order of their names, which is plain string order rather than numeric order. Because they are
 * compile-time constants, readers get a copy at compile time, so renumbering one requires
 * recompiling each caller.
 */
package app.push;

/** View id resource ids. */
public final class Ids {
    
    /**
     * Ids start at 0x7f070000 here, and no other constant in the class is lower, so this entry
     * marks the start of the range.
     */
    public static final int accessibility_action_clickable_span = 0x7f070000;
    public static final int accessibility_custom_action_0 = 0x7f070001;
    public static final int accessibility_custom_action_1 = 0x7f070002;
    /**
     * Sorting is by string, not number: after _1 at 0x7f070002 comes _10 at 0x7f070003, and _2
     * appears only after _19. Code that picks an action by index, for example 2, cannot compute
     * its id as _0 plus 2, because that gives 0x7f070003, the id of _10.
     */
    public static final int accessibility_custom_action_10 = 0x7f070003;
    public static final int accessibility_custom_action_11 = 0x7f070004;
    public static final int accessibility_custom_action_12 = 0x7f070005;
    public static final int accessibility_custom_action_13 = 0x7f070006;
    public static final int accessibility_custom_action_14 = 0x7f070007;
    public static final int accessibility_custom_action_15 = 0x7f070008;
    public static final int accessibility_custom_action_16 = 0x7f070009;
    public static final int accessibility_custom_action_17 = 0x7f07000a;
    public static final int accessibility_custom_action_18 = 0x7f07000b;
    public static final int accessibility_custom_action_19 = 0x7f07000c;
    /**
     * Here _2 gets 0x7f07000d, eleven past _1 at 0x7f070002, because the ten entries _10 through
     * _19 fill the ids in between.
     */
    public static final int accessibility_custom_action_2 = 0x7f07000d;
    public static final int accessibility_custom_action_20 = 0x7f07000e;
    public static final int accessibility_custom_action_21 = 0x7f07000f;
    public static final int accessibility_custom_action_22 = 0x7f070010;
    public static final int accessibility_custom_action_23 = 0x7f070011;
    public static final int accessibility_custom_action_24 = 0x7f070012;
    public static final int accessibility_custom_action_25 = 0x7f070013;
    public static final int accessibility_custom_action_26 = 0x7f070014;
    public static final int accessibility_custom_action_27 = 0x7f070015;
    public static final int accessibility_custom_action_28 = 0x7f070016;
    public static final int accessibility_custom_action_29 = 0x7f070017;
    public static final int accessibility_custom_action_3 = 0x7f070018;
    public static final int accessibility_custom_action_30 = 0x7f070019;
    public static final int accessibility_custom_action_31 = 0x7f07001a;
    public static final int accessibility_custom_action_4 = 0x7f07001b;
    public static final int accessibility_custom_action_5 = 0x7f07001c;
    public static final int accessibility_custom_action_6 = 0x7f07001d;
    public static final int accessibility_custom_action_7 = 0x7f07001e;
    public static final int accessibility_custom_action_8 = 0x7f07001f;
    /**
     * The run of 32 accessibility action ids ends here at 0x7f070020, covering suffixes 0 through
     * 31 with no gap.
     */
    public static final int accessibility_custom_action_9 = 0x7f070020;
    public static final int action0 = 0x7f070021;
    public static final int action_container = 0x7f070022;
    public static final int action_divider = 0x7f070023;
    public static final int action_image = 0x7f070024;
    public static final int action_text = 0x7f070025;
    public static final int actions = 0x7f070026;
    public static final int adjust_height = 0x7f070027;
    public static final int adjust_width = 0x7f070028;
    /**
     * A gap appears here: adjust_width is 0x7f070028 and async is 0x7f07002a, so no constant in
     * this class holds 0x7f070029, and ids should only be taken from the names.
     */
    public static final int async = 0x7f07002a;
    public static final int auto = 0x7f07002b;
    public static final int blocking = 0x7f07002d;
    public static final int bottom = 0x7f07002e;
    /**
     * cancel_action at 0x7f070037 follows bottom at 0x7f07002e, leaving another gap of eight
     * unused values.
     */
    public static final int cancel_action = 0x7f070037;
    public static final int chronometer = 0x7f07003c;
    public static final int cl_dialog = 0x7f07003d;
    public static final int dark = 0x7f070041;
    public static final int dialog_button = 0x7f070042;
    public static final int end = 0x7f070045;
    public static final int end_padder = 0x7f070046;
    public static final int fl_center_view = 0x7f07004d;
    public static final int fl_check_area = 0x7f07004e;
    public static final int fl_custom_container = 0x7f07004f;
    public static final int fl_left_view = 0x7f070058;
    public static final int fl_right_view = 0x7f07005d;
    public static final int fl_selectable_container = 0x7f07005e;
    public static final int forever = 0x7f070066;
    public static final int go = 0x7f070068;
    public static final int gone = 0x7f070069;
    public static final int grid = 0x7f07006a;
    public static final int icon = 0x7f07006c;
    public static final int icon_group = 0x7f07006d;
    public static final int icon_only = 0x7f07006e;
    public static final int info = 0x7f07006f;
    public static final int invisible = 0x7f070070;
    public static final int italic = 0x7f070071;
    /**
     * Names sort character by character, so item_touch_helper_previous_elevation falls between
     * italic and iv_empty_icon: e sorts after a in the third letter, and t before v in the second.
     */
    public static final int item_touch_helper_previous_elevation = 0x7f070072;
    public static final int iv_empty_icon = 0x7f070076;
    public static final int iv_five_star_face = 0x7f070077;
    public static final int iv_group_item_banner = 0x7f070078;
    public static final int iv_group_logo = 0x7f070079;
    public static final int iv_left_icon = 0x7f07007c;
    public static final int iv_push_icon = 0x7f070080;
    public static final int iv_right_icon = 0x7f070083;
    public static final int iv_settings_icon = 0x7f070084;
    public static final int iv_update_icon = 0x7f070086;
    public static final int iv_update_rocket = 0x7f070087;
    public static final int left = 0x7f07008f;
    public static final int light = 0x7f070090;
    public static final int line = 0x7f070091;
    /**
     * Here line1 at 0x7f070092 sorts after line and before line3. No line2 constant exists, so the
     * three ids stay consecutive with no slot between them.
     */
    public static final int line1 = 0x7f070092;
    public static final int line3 = 0x7f070093;
    public static final int lv_list = 0x7f070094;
    public static final int ly_five_star = 0x7f070096;
    public static final int ly_main = 0x7f07009b;
    public static final int ly_settings_container = 0x7f07009e;
    public static final int ly_update_ignore_check = 0x7f0700a1;
    public static final int media_actions = 0x7f0700a8;
    /**
     * nb_navigation_bar at 0x7f0700a9 follows media_actions at 0x7f0700a8 directly. Just before
     * that, the ids jump from 0x7f0700a1 for ly_update_ignore_check to media_actions, so gaps fall
     * at unpredictable points in the sorted list.
     */
    public static final int nb_navigation_bar = 0x7f0700a9;
    public static final int none = 0x7f0700aa;
    public static final int normal = 0x7f0700ab;
    public static final int notification_background = 0x7f0700ac;
    public static final int notification_main_column = 0x7f0700ad;
    public static final int notification_main_column_container = 0x7f0700ae;
    public static final int packed = 0x7f0700af;
    public static final int parent = 0x7f0700b0;
    public static final int percent = 0x7f0700b3;
    public static final int right = 0x7f0700b4;
    public static final int right_icon = 0x7f0700b5;
    public static final int right_side = 0x7f0700b6;
    public static final int space_bottom_bar = 0x7f0700b9;
    public static final int spread = 0x7f0700ba;
    public static final int spread_inside = 0x7f0700bb;
    public static final int standard = 0x7f0700bc;
    public static final int start = 0x7f0700bd;
    public static final int status_bar_latest_event_content = 0x7f0700be;
    public static final int sw = 0x7f0700bf;
    public static final int sw_settings_switch = 0x7f0700c0;
    /**
     * The tag_ entries, 0x7f0700c1 through 0x7f0700c8, form a consecutive block of eight.
     */
    public static final int tag_accessibility_actions = 0x7f0700c1;
    public static final int tag_accessibility_clickable_spans = 0x7f0700c2;
    public static final int tag_accessibility_heading = 0x7f0700c3;
    public static final int tag_accessibility_pane_title = 0x7f0700c4;
    public static final int tag_screen_reader_focusable = 0x7f0700c5;
    public static final int tag_transition_group = 0x7f0700c6;
    public static final int tag_unhandled_key_event_manager = 0x7f0700c7;
    public static final int tag_unhandled_key_listeners = 0x7f0700c8;
    /**
     * text and text2 sit next to each other at 0x7f0700c9 and 0x7f0700ca, because a shorter name
     * sorts before any longer name that starts with it.
     */
    public static final int text = 0x7f0700c9;
    public static final int text2 = 0x7f0700ca;
    public static final int time = 0x7f0700cb;
    public static final int title = 0x7f0700cc;
    public static final int top = 0x7f0700cd;
    public static final int tv_center_text = 0x7f0700ce;
    public static final int tv_dialog_body = 0x7f0700d0;
    public static final int tv_dialog_cancel = 0x7f0700d1;
    public static final int tv_dialog_center = 0x7f0700d2;
    public static final int tv_dialog_ok = 0x7f0700d3;
    public static final int tv_dialog_title = 0x7f0700d4;
    public static final int tv_empty_btn = 0x7f0700d9;
    public static final int tv_empty_label = 0x7f0700da;
    public static final int tv_five_star_label = 0x7f0700db;
    public static final int tv_group_item_desc = 0x7f0700df;
    public static final int tv_group_item_title = 0x7f0700e0;
    public static final int tv_push_title = 0x7f0700eb;
    public static final int tv_settings_desc = 0x7f0700ee;
    public static final int tv_settings_title = 0x7f0700ef;
    public static final int tv_single_select_title = 0x7f0700f0;
    public static final int tv_update_action = 0x7f0700f4;
    public static final int tv_update_content = 0x7f0700f5;
    public static final int tv_update_ignore_check = 0x7f0700f6;
    public static final int tv_update_title = 0x7f0700f7;
    /**
     * After tv_update_title at 0x7f0700f7, ids jump to 0x7f070100 here, leaving eight values
     * unused in between.
     */
    public static final int v_check_icon = 0x7f070100;
    public static final int v_dialog_frame = 0x7f070101;
    public static final int v_dialog_title_divider = 0x7f070102;
    public static final int v_divider = 0x7f070103;
    public static final int v_group_corner = 0x7f070104;
    public static final int v_loading = 0x7f070105;
    public static final int v_red_point = 0x7f070106;
    public static final int v_update_check = 0x7f070107;
    public static final int vertical = 0x7f07010b;
    public static final int vi_dialog_input = 0x7f07010c;
    /**
     * The ids near the end are not consecutive either: vi_dialog_input is 0x7f07010c and wide is
     * 0x7f07011a.
     */
    public static final int wide = 0x7f07011a;
    public static final int wrap = 0x7f07011b;
    /**
     * wv_web holds the highest id in the class, 0x7f07011c, marking the top of the range.
     */
    public static final int wv_web = 0x7f07011c;
}
