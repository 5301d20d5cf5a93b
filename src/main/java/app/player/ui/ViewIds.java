/*
 * Holds a flat table of int constants that other code reads by name to identify views, as the
 * class comment says. There are no methods and no state beyond these values. Each initializer is a
 * constant expression, so javac folds it to one value and copies that value into every class that
 * reads it, which also lets these names serve as switch case labels. Values climb by one from
 * 0x7f070000 to 0x7f07011c with no gaps or repeats, and they follow the character-code order of
 * the field names.
 */
package app.player.ui;

/**
 * 视图资源 id 常量
 */
public final class ViewIds {
    /**
     * Every initializer adds 0x0 to a hex literal, which leaves the literal unchanged, so 0x0 +
     * 0x7f070000 is 0x7f070000, or 2131165184 in decimal. The largest value in the table,
     * 0x7f07011c, is still far below 0x7fffffff, so the addition never overflows and every id is a
     * positive int. Because the sum is a compile-time constant, classes that read it hold the
     * number inlined and keep the old value until they are recompiled.
     */
    public static final int accessibility_action_clickable_span = 0x0 + 0x7f070000;
    /**
     * The numbered custom actions are sorted as strings, not as numbers, so _1 gets 0x7f070002 and
     * is followed by _10 through _19 before _2 appears. Code that needs the id for action n must
     * name the field; base + n gives the wrong field for any n above 1.
     */
    public static final int accessibility_custom_action_0 = 0x0 + 0x7f070001;
    public static final int accessibility_custom_action_1 = 0x0 + 0x7f070002;
    public static final int accessibility_custom_action_10 = 0x0 + 0x7f070003;
    public static final int accessibility_custom_action_11 = 0x0 + 0x7f070004;
    public static final int accessibility_custom_action_12 = 0x0 + 0x7f070005;
    public static final int accessibility_custom_action_13 = 0x0 + 0x7f070006;
    public static final int accessibility_custom_action_14 = 0x0 + 0x7f070007;
    public static final int accessibility_custom_action_15 = 0x0 + 0x7f070008;
    public static final int accessibility_custom_action_16 = 0x0 + 0x7f070009;
    public static final int accessibility_custom_action_17 = 0x0 + 0x7f07000a;
    public static final int accessibility_custom_action_18 = 0x0 + 0x7f07000b;
    public static final int accessibility_custom_action_19 = 0x0 + 0x7f07000c;
    /**
     * Worked example of the string order: _2 comes after _19 at 0x7f07000c, so it takes
     * 0x7f07000d, which is eleven past _1 at 0x7f070002 rather than one.
     */
    public static final int accessibility_custom_action_2 = 0x0 + 0x7f07000d;
    public static final int accessibility_custom_action_20 = 0x0 + 0x7f07000e;
    public static final int accessibility_custom_action_21 = 0x0 + 0x7f07000f;
    public static final int accessibility_custom_action_22 = 0x0 + 0x7f070010;
    public static final int accessibility_custom_action_23 = 0x0 + 0x7f070011;
    public static final int accessibility_custom_action_24 = 0x0 + 0x7f070012;
    public static final int accessibility_custom_action_25 = 0x0 + 0x7f070013;
    public static final int accessibility_custom_action_26 = 0x0 + 0x7f070014;
    public static final int accessibility_custom_action_27 = 0x0 + 0x7f070015;
    public static final int accessibility_custom_action_28 = 0x0 + 0x7f070016;
    public static final int accessibility_custom_action_29 = 0x0 + 0x7f070017;
    /**
     * The same rule puts _3 after _29 at 0x7f070017, giving it 0x7f070018, while _30 and _31
     * follow it and _4 through _9 close the run at 0x7f070020.
     */
    public static final int accessibility_custom_action_3 = 0x0 + 0x7f070018;
    public static final int accessibility_custom_action_30 = 0x0 + 0x7f070019;
    public static final int accessibility_custom_action_31 = 0x0 + 0x7f07001a;
    public static final int accessibility_custom_action_4 = 0x0 + 0x7f07001b;
    public static final int accessibility_custom_action_5 = 0x0 + 0x7f07001c;
    public static final int accessibility_custom_action_6 = 0x0 + 0x7f07001d;
    public static final int accessibility_custom_action_7 = 0x0 + 0x7f07001e;
    public static final int accessibility_custom_action_8 = 0x0 + 0x7f07001f;
    public static final int accessibility_custom_action_9 = 0x0 + 0x7f070020;
    /**
     * action0 sorts before action_container because the digit 0 has a lower character code than
     * the underscore, so action0 is 0x7f070021 and action_container is 0x7f070022.
     */
    public static final int action0 = 0x0 + 0x7f070021;
    public static final int action_container = 0x0 + 0x7f070022;
    public static final int action_divider = 0x0 + 0x7f070023;
    public static final int action_image = 0x0 + 0x7f070024;
    public static final int action_text = 0x0 + 0x7f070025;
    public static final int actions = 0x0 + 0x7f070026;
    public static final int adjust_height = 0x0 + 0x7f070027;
    public static final int adjust_width = 0x0 + 0x7f070028;
    public static final int all = 0x0 + 0x7f070029;

    /**
     * The numbering runs straight across the spacing between declarations. all ends at 0x7f070029
     * and async continues at 0x7f07002a, so no value is skipped here or at any later break.
     */
    public static final int async = 0x0 + 0x7f07002a;
    public static final int auto = 0x0 + 0x7f07002b;
    public static final int barrier = 0x0 + 0x7f07002c;
    public static final int blocking = 0x0 + 0x7f07002d;
    public static final int bottom = 0x0 + 0x7f07002e;
    public static final int browser_actions_header_text = 0x0 + 0x7f07002f;
    public static final int browser_actions_menu_item_icon = 0x0 + 0x7f070030;
    public static final int browser_actions_menu_item_text = 0x0 + 0x7f070031;
    public static final int browser_actions_menu_items = 0x0 + 0x7f070032;
    public static final int browser_actions_menu_view = 0x0 + 0x7f070033;
    public static final int btn_dlna_wifi_settings = 0x0 + 0x7f070034;
    public static final int btn_native_ad_action = 0x0 + 0x7f070035;
    public static final int btn_video_retry = 0x0 + 0x7f070036;

    public static final int cancel_action = 0x0 + 0x7f070037;
    public static final int center = 0x0 + 0x7f070038;
    public static final int center_horizontal = 0x0 + 0x7f070039;
    public static final int center_vertical = 0x0 + 0x7f07003a;
    public static final int chains = 0x0 + 0x7f07003b;
    public static final int chronometer = 0x0 + 0x7f07003c;
    public static final int cl_dialog = 0x0 + 0x7f07003d;
    public static final int cl_dlna_control_port = 0x0 + 0x7f07003e;
    /**
     * clip_horizontal comes after cl_dlna_control_port because the underscore sorts before the
     * letter i, so its value 0x7f07003f is one past 0x7f07003e.
     */
    public static final int clip_horizontal = 0x0 + 0x7f07003f;
    public static final int clip_vertical = 0x0 + 0x7f070040;

    public static final int dark = 0x0 + 0x7f070041;
    public static final int dialog_button = 0x0 + 0x7f070042;
    public static final int dimensions = 0x0 + 0x7f070043;
    public static final int direct = 0x0 + 0x7f070044;
    public static final int end = 0x0 + 0x7f070045;
    public static final int end_padder = 0x0 + 0x7f070046;

    public static final int fill = 0x0 + 0x7f070047;
    public static final int fill_horizontal = 0x0 + 0x7f070048;
    public static final int fill_vertical = 0x0 + 0x7f070049;
    public static final int fl_ad_container = 0x0 + 0x7f07004a;
    public static final int fl_bottom_item = 0x0 + 0x7f07004b;
    public static final int fl_center_item = 0x0 + 0x7f07004c;
    public static final int fl_center_view = 0x0 + 0x7f07004d;
    public static final int fl_check_area = 0x0 + 0x7f07004e;
    public static final int fl_custom_container = 0x0 + 0x7f07004f;
    public static final int fl_delete_all_icon = 0x0 + 0x7f070050;
    public static final int fl_fragment_container = 0x0 + 0x7f070051;
    /**
     * fl_land_item_1 to _5 take the consecutive values 0x7f070052 to 0x7f070056. Their suffixes
     * are single digits, so string order and numeric order agree, unlike the custom actions above.
     */
    public static final int fl_land_item_1 = 0x0 + 0x7f070052;
    public static final int fl_land_item_2 = 0x0 + 0x7f070053;
    public static final int fl_land_item_3 = 0x0 + 0x7f070054;
    public static final int fl_land_item_4 = 0x0 + 0x7f070055;
    public static final int fl_land_item_5 = 0x0 + 0x7f070056;
    public static final int fl_left_item = 0x0 + 0x7f070057;
    public static final int fl_left_view = 0x0 + 0x7f070058;
    public static final int fl_lucky_draw_ad = 0x0 + 0x7f070059;
    public static final int fl_lucky_draw_main = 0x0 + 0x7f07005a;
    public static final int fl_lucky_draw_result = 0x0 + 0x7f07005b;
    public static final int fl_right_item = 0x0 + 0x7f07005c;
    public static final int fl_right_view = 0x0 + 0x7f07005d;
    public static final int fl_selectable_container = 0x0 + 0x7f07005e;
    public static final int fl_top_item = 0x0 + 0x7f07005f;

    public static final int fl_video_back = 0x0 + 0x7f070060;
    public static final int fl_video_loading = 0x0 + 0x7f070061;
    public static final int fl_video_orientation = 0x0 + 0x7f070062;
    public static final int fl_video_play = 0x0 + 0x7f070063;
    public static final int fl_video_srt = 0x0 + 0x7f070064;
    public static final int fl_video_tv = 0x0 + 0x7f070065;
    /**
     * forever follows fl_video_tv at 0x7f070065 and takes 0x7f070066, because o follows l in
     * character order.
     */
    public static final int forever = 0x0 + 0x7f070066;
    public static final int glide_custom_view_target_tag = 0x0 + 0x7f070067;
    public static final int go = 0x0 + 0x7f070068;
    public static final int gone = 0x0 + 0x7f070069;
    public static final int grid = 0x0 + 0x7f07006a;
    public static final int groups = 0x0 + 0x7f07006b;
    public static final int icon = 0x0 + 0x7f07006c;
    public static final int icon_group = 0x0 + 0x7f07006d;
    public static final int icon_only = 0x0 + 0x7f07006e;
    public static final int info = 0x0 + 0x7f07006f;
    public static final int invisible = 0x0 + 0x7f070070;
    public static final int italic = 0x0 + 0x7f070071;
    public static final int item_touch_helper_previous_elevation = 0x0 + 0x7f070072;

    /**
     * The iv_ names come after item_touch_helper_previous_elevation because v follows t. That
     * gives iv_delete_all_icon the value 0x7f070073, one past 0x7f070072.
     */
    public static final int iv_delete_all_icon = 0x0 + 0x7f070073;
    public static final int iv_dlna_play_or_pause = 0x0 + 0x7f070074;
    public static final int iv_dlna_play_or_pause_land = 0x0 + 0x7f070075;
    public static final int iv_empty_icon = 0x0 + 0x7f070076;
    public static final int iv_five_star_face = 0x0 + 0x7f070077;

    public static final int iv_group_item_banner = 0x0 + 0x7f070078;
    public static final int iv_group_logo = 0x0 + 0x7f070079;
    public static final int iv_home_folder = 0x0 + 0x7f07007a;
    public static final int iv_home_home = 0x0 + 0x7f07007b;
    public static final int iv_left_icon = 0x0 + 0x7f07007c;
    public static final int iv_lucky_draw_close = 0x0 + 0x7f07007d;
    public static final int iv_lucky_draw_go = 0x0 + 0x7f07007e;
    public static final int iv_native_ad_icon = 0x0 + 0x7f07007f;
    public static final int iv_push_icon = 0x0 + 0x7f070080;
    public static final int iv_recently_delete = 0x0 + 0x7f070081;
    public static final int iv_recently_icon = 0x0 + 0x7f070082;
    public static final int iv_right_icon = 0x0 + 0x7f070083;
    public static final int iv_settings_icon = 0x0 + 0x7f070084;
    public static final int iv_srt_icon = 0x0 + 0x7f070085;
    public static final int iv_update_icon = 0x0 + 0x7f070086;
    public static final int iv_update_rocket = 0x0 + 0x7f070087;
    public static final int iv_video_center_play = 0x0 + 0x7f070088;
    public static final int iv_video_fast_direction = 0x0 + 0x7f070089;
    public static final int iv_video_guide = 0x0 + 0x7f07008a;
    public static final int iv_video_lock_screen = 0x0 + 0x7f07008b;
    public static final int iv_video_play = 0x0 + 0x7f07008c;
    public static final int iv_video_sb_icon = 0x0 + 0x7f07008d;
    public static final int iv_video_thumb = 0x0 + 0x7f07008e;
    public static final int left = 0x0 + 0x7f07008f;
    public static final int light = 0x0 + 0x7f070090;
    public static final int line = 0x0 + 0x7f070091;
    /**
     * line, line1 and line3 hold three adjacent values, 0x7f070091 to 0x7f070093. No name lies
     * between line1 and line3, so no value is held open for one.
     */
    public static final int line1 = 0x0 + 0x7f070092;
    public static final int line3 = 0x0 + 0x7f070093;
    public static final int lv_list = 0x0 + 0x7f070094;
    public static final int ly_dlna_control_land = 0x0 + 0x7f070095;
    public static final int ly_five_star = 0x0 + 0x7f070096;

    public static final int ly_folder_bottom = 0x0 + 0x7f070097;
    public static final int ly_home_empty = 0x0 + 0x7f070098;
    public static final int ly_home_folder = 0x0 + 0x7f070099;
    public static final int ly_home_home = 0x0 + 0x7f07009a;
    public static final int ly_main = 0x0 + 0x7f07009b;

    public static final int ly_navigation_sort = 0x0 + 0x7f07009c;
    public static final int ly_result = 0x0 + 0x7f07009d;
    public static final int ly_settings_container = 0x0 + 0x7f07009e;
    public static final int ly_slide = 0x0 + 0x7f07009f;
    public static final int ly_sort_type = 0x0 + 0x7f0700a0;
    public static final int ly_update_ignore_check = 0x0 + 0x7f0700a1;
    public static final int ly_video_bottom = 0x0 + 0x7f0700a2;
    public static final int ly_video_error = 0x0 + 0x7f0700a3;
    public static final int ly_video_fast_action = 0x0 + 0x7f0700a4;
    public static final int ly_video_resume_default = 0x0 + 0x7f0700a5;

    public static final int ly_video_sb = 0x0 + 0x7f0700a6;
    public static final int ly_video_title = 0x0 + 0x7f0700a7;
    public static final int media_actions = 0x0 + 0x7f0700a8;
    public static final int nb_navigation_bar = 0x0 + 0x7f0700a9;
    public static final int none = 0x0 + 0x7f0700aa;
    public static final int normal = 0x0 + 0x7f0700ab;

    /**
     * normal sorts before notification_background because r precedes t, so normal is 0x7f0700ab
     * and notification_background is 0x7f0700ac.
     */
    public static final int notification_background = 0x0 + 0x7f0700ac;
    public static final int notification_main_column = 0x0 + 0x7f0700ad;
    public static final int notification_main_column_container = 0x0 + 0x7f0700ae;
    public static final int packed = 0x0 + 0x7f0700af;

    public static final int parent = 0x0 + 0x7f0700b0;
    public static final int pb_sb_progress = 0x0 + 0x7f0700b1;
    public static final int pb_video_loading = 0x0 + 0x7f0700b2;

    public static final int percent = 0x0 + 0x7f0700b3;
    public static final int right = 0x0 + 0x7f0700b4;
    public static final int right_icon = 0x0 + 0x7f0700b5;
    public static final int right_side = 0x0 + 0x7f0700b6;
    public static final int sb_dlna_progress = 0x0 + 0x7f0700b7;
    public static final int sb_seek_bar = 0x0 + 0x7f0700b8;
    public static final int space_bottom_bar = 0x0 + 0x7f0700b9;
    public static final int spread = 0x0 + 0x7f0700ba;
    public static final int spread_inside = 0x0 + 0x7f0700bb;
    public static final int standard = 0x0 + 0x7f0700bc;
    public static final int start = 0x0 + 0x7f0700bd;
    public static final int status_bar_latest_event_content = 0x0 + 0x7f0700be;
    /**
     * sw and sw_settings_switch are separate constants with the adjacent values 0x7f0700bf and
     * 0x7f0700c0. A shorter name always sorts before a longer one that begins with it, so sw comes
     * first.
     */
    public static final int sw = 0x0 + 0x7f0700bf;
    public static final int sw_settings_switch = 0x0 + 0x7f0700c0;
    public static final int tag_accessibility_actions = 0x0 + 0x7f0700c1;
    public static final int tag_accessibility_clickable_spans = 0x0 + 0x7f0700c2;
    public static final int tag_accessibility_heading = 0x0 + 0x7f0700c3;
    public static final int tag_accessibility_pane_title = 0x0 + 0x7f0700c4;
    public static final int tag_screen_reader_focusable = 0x0 + 0x7f0700c5;
    public static final int tag_transition_group = 0x0 + 0x7f0700c6;
    public static final int tag_unhandled_key_event_manager = 0x0 + 0x7f0700c7;
    public static final int tag_unhandled_key_listeners = 0x0 + 0x7f0700c8;

    /**
     * Because the table has no holes, a value belongs to it exactly when it lies between
     * 0x7f070000 and 0x7f07011c inclusive. For example, text is 0x7f0700c9, offset 0xc9 or 201
     * from the first entry.
     */
    public static final int text = 0x0 + 0x7f0700c9;
    public static final int text2 = 0x0 + 0x7f0700ca;
    public static final int time = 0x0 + 0x7f0700cb;
    public static final int title = 0x0 + 0x7f0700cc;
    public static final int top = 0x0 + 0x7f0700cd;
    public static final int tv_center_text = 0x0 + 0x7f0700ce;
    public static final int tv_delete_all = 0x0 + 0x7f0700cf;
    public static final int tv_dialog_body = 0x0 + 0x7f0700d0;
    public static final int tv_dialog_cancel = 0x0 + 0x7f0700d1;
    public static final int tv_dialog_center = 0x0 + 0x7f0700d2;
    public static final int tv_dialog_ok = 0x0 + 0x7f0700d3;
    public static final int tv_dialog_title = 0x0 + 0x7f0700d4;
    public static final int tv_dlna_duration = 0x0 + 0x7f0700d5;
    public static final int tv_dlna_label = 0x0 + 0x7f0700d6;
    public static final int tv_dlna_progress = 0x0 + 0x7f0700d7;

    public static final int tv_dlna_wifi_status = 0x0 + 0x7f0700d8;
    public static final int tv_empty_btn = 0x0 + 0x7f0700d9;
    public static final int tv_empty_label = 0x0 + 0x7f0700da;
    public static final int tv_five_star_label = 0x0 + 0x7f0700db;

    public static final int tv_folder_delete = 0x0 + 0x7f0700dc;
    public static final int tv_folder_detail = 0x0 + 0x7f0700dd;
    public static final int tv_folder_modify = 0x0 + 0x7f0700de;
    public static final int tv_group_item_desc = 0x0 + 0x7f0700df;
    public static final int tv_group_item_title = 0x0 + 0x7f0700e0;
    public static final int tv_home_empty = 0x0 + 0x7f0700e1;
    public static final int tv_home_recently = 0x0 + 0x7f0700e2;
    public static final int tv_lucky_draw_rest = 0x0 + 0x7f0700e3;
    public static final int tv_lucky_draw_result = 0x0 + 0x7f0700e4;
    public static final int tv_media_modified = 0x0 + 0x7f0700e5;

    public static final int tv_media_name = 0x0 + 0x7f0700e6;
    public static final int tv_media_path = 0x0 + 0x7f0700e7;
    public static final int tv_media_size = 0x0 + 0x7f0700e8;
    public static final int tv_native_ad_body = 0x0 + 0x7f0700e9;
    public static final int tv_native_ad_headline = 0x0 + 0x7f0700ea;
    public static final int tv_push_title = 0x0 + 0x7f0700eb;
    public static final int tv_recently_position = 0x0 + 0x7f0700ec;
    public static final int tv_recently_title = 0x0 + 0x7f0700ed;
    public static final int tv_settings_desc = 0x0 + 0x7f0700ee;

    public static final int tv_settings_title = 0x0 + 0x7f0700ef;
    public static final int tv_single_select_title = 0x0 + 0x7f0700f0;
    public static final int tv_sort_name = 0x0 + 0x7f0700f1;
    public static final int tv_srt_file = 0x0 + 0x7f0700f2;
    public static final int tv_srt_label = 0x0 + 0x7f0700f3;
    public static final int tv_update_action = 0x0 + 0x7f0700f4;
    public static final int tv_update_content = 0x0 + 0x7f0700f5;
    public static final int tv_update_ignore_check = 0x0 + 0x7f0700f6;
    public static final int tv_update_title = 0x0 + 0x7f0700f7;
    public static final int tv_video_desc = 0x0 + 0x7f0700f8;
    public static final int tv_video_duration = 0x0 + 0x7f0700f9;
    public static final int tv_video_fast_action = 0x0 + 0x7f0700fa;
    public static final int tv_video_position = 0x0 + 0x7f0700fb;
    public static final int tv_video_progress = 0x0 + 0x7f0700fc;
    public static final int tv_video_srt = 0x0 + 0x7f0700fd;
    public static final int tv_video_title = 0x0 + 0x7f0700fe;
    /**
     * una_home_native takes offset 0xff, the last offset that fits in the low byte. The next
     * entry, v_check_icon at 0x7f070100, carries into the byte above while the 0x7f07 top half
     * stays the same.
     */
    public static final int una_home_native = 0x0 + 0x7f0700ff;

    public static final int v_check_icon = 0x0 + 0x7f070100;
    public static final int v_dialog_frame = 0x0 + 0x7f070101;
    public static final int v_dialog_title_divider = 0x0 + 0x7f070102;
    public static final int v_divider = 0x0 + 0x7f070103;
    public static final int v_group_corner = 0x0 + 0x7f070104;
    public static final int v_loading = 0x0 + 0x7f070105;
    public static final int v_red_point = 0x0 + 0x7f070106;
    public static final int v_update_check = 0x0 + 0x7f070107;
    public static final int v_video_float = 0x0 + 0x7f070108;
    /**
     * vda_home_delete follows v_video_float because the underscore sorts before the letter d. That
     * puts it at 0x7f070109, one past 0x7f070108.
     */
    public static final int vda_home_delete = 0x0 + 0x7f070109;

    public static final int ve_folder_empty = 0x0 + 0x7f07010a;
    public static final int vertical = 0x0 + 0x7f07010b;
    public static final int vi_dialog_input = 0x0 + 0x7f07010c;
    public static final int vl_home = 0x0 + 0x7f07010d;
    public static final int vp_home = 0x0 + 0x7f07010e;
    public static final int vr_folder = 0x0 + 0x7f07010f;
    public static final int vr_list = 0x0 + 0x7f070110;
    /**
     * The seven vs_settings_ entries hold 0x7f070111 to 0x7f070117, ordered by the text after
     * their shared prefix: help_us first and update last.
     */
    public static final int vs_settings_help_us = 0x0 + 0x7f070111;
    public static final int vs_settings_play_url = 0x0 + 0x7f070112;
    public static final int vs_settings_privacy_policy = 0x0 + 0x7f070113;
    public static final int vs_settings_resume = 0x0 + 0x7f070114;
    public static final int vs_settings_share = 0x0 + 0x7f070115;
    public static final int vs_settings_show_system_folder = 0x0 + 0x7f070116;
    public static final int vs_settings_update = 0x0 + 0x7f070117;
    public static final int vs_srt_switch = 0x0 + 0x7f070118;
    public static final int vv_main = 0x0 + 0x7f070119;

    public static final int wide = 0x0 + 0x7f07011a;
    public static final int wrap = 0x0 + 0x7f07011b;
    /**
     * wv_web ends the table at 0x7f07011c, offset 284 from 0x7f070000. With no gaps or repeats,
     * the table therefore holds 285 distinct values, and each value maps back to exactly one name.
     */
    public static final int wv_web = 0x0 + 0x7f07011c;
}
