/*
 * Holds identifier numbers as public compile-time int constants that other code reads by name;
 * there are no methods, no mutable state and no call order to respect. Names appear in plain
 * character order and values rise strictly with that order, so numeric suffixes sort as text
 * rather than as numbers, and neighbouring values often skip, which rules out deriving one
 * identifier from another by arithmetic.
 */
package app.resources;

/**
 * Final with only static constant fields; javac inlines each value into reading classes, so they
 * also work as switch case labels, and a changed value needs those classes recompiled.
 */
public final class IdRes {

    
    /**
     * Starts a run of 33 consecutive values, 2131165184 through 2131165216, covering this entry
     * and accessibility_custom_action_0 to _31.
     */
    public static final int accessibility_action_clickable_span = 2131165184;

    
    public static final int accessibility_custom_action_0 = 2131165185;

    
    public static final int accessibility_custom_action_1 = 2131165186;

    
    /**
     * Text ordering puts _10 right after _1: 2131165186 plus 1 gives 2131165187 here, while _2
     * only comes at 2131165197, after _10 to _19.
     */
    public static final int accessibility_custom_action_10 = 2131165187;

    
    public static final int accessibility_custom_action_11 = 2131165188;

    
    public static final int accessibility_custom_action_12 = 2131165189;

    
    public static final int accessibility_custom_action_13 = 2131165190;

    
    public static final int accessibility_custom_action_14 = 2131165191;

    
    public static final int accessibility_custom_action_15 = 2131165192;

    
    public static final int accessibility_custom_action_16 = 2131165193;

    
    public static final int accessibility_custom_action_17 = 2131165194;

    
    public static final int accessibility_custom_action_18 = 2131165195;

    
    public static final int accessibility_custom_action_19 = 2131165196;

    
    /**
     * Index 2 is not custom_action_0 plus 2: 2131165185 plus 2 is 2131165187, which is _10; this
     * entry is 2131165197.
     */
    public static final int accessibility_custom_action_2 = 2131165197;

    
    public static final int accessibility_custom_action_20 = 2131165198;

    
    public static final int accessibility_custom_action_21 = 2131165199;

    
    public static final int accessibility_custom_action_22 = 2131165200;

    
    public static final int accessibility_custom_action_23 = 2131165201;

    
    public static final int accessibility_custom_action_24 = 2131165202;

    
    public static final int accessibility_custom_action_25 = 2131165203;

    
    public static final int accessibility_custom_action_26 = 2131165204;

    
    public static final int accessibility_custom_action_27 = 2131165205;

    
    public static final int accessibility_custom_action_28 = 2131165206;

    
    public static final int accessibility_custom_action_29 = 2131165207;

    
    public static final int accessibility_custom_action_3 = 2131165208;

    
    public static final int accessibility_custom_action_30 = 2131165209;

    
    /**
     * The last of the _30 and _31 pair at 2131165210; _4 follows at 2131165211 because '4' sorts
     * after '3'.
     */
    public static final int accessibility_custom_action_31 = 2131165210;

    
    public static final int accessibility_custom_action_4 = 2131165211;

    
    public static final int accessibility_custom_action_5 = 2131165212;

    
    public static final int accessibility_custom_action_6 = 2131165213;

    
    public static final int accessibility_custom_action_7 = 2131165214;

    
    public static final int accessibility_custom_action_8 = 2131165215;

    
    /**
     * Ends the consecutive run at 2131165216; action0 takes 2131165217 next.
     */
    public static final int accessibility_custom_action_9 = 2131165216;

    
    /**
     * action0 comes before action_container because the digit '0' sorts before '_', and actions
     * comes after action_text because '_' sorts before 's'.
     */
    public static final int action0 = 2131165217;

    
    public static final int action_container = 2131165218;

    
    public static final int action_divider = 2131165219;

    
    public static final int action_image = 2131165220;

    
    public static final int action_text = 2131165221;

    
    public static final int actions = 2131165222;

    
    public static final int adjust_height = 2131165223;

    
    public static final int adjust_width = 2131165224;

    
    /**
     * First gap: adjust_width is 2131165224 and async is 2131165226, so 2131165225 names no
     * constant here.
     */
    public static final int async = 2131165226;

    
    public static final int auto = 2131165227;

    
    public static final int blocking = 2131165229;

    
    public static final int bottom = 2131165230;

    
    /**
     * The five browser_actions_ entries run from 2131165231 to 2131165235 with no gap; menu_items
     * comes after menu_item_text because '_' sorts before 's'.
     */
    public static final int browser_actions_header_text = 2131165231;

    
    public static final int browser_actions_menu_item_icon = 2131165232;

    
    public static final int browser_actions_menu_item_text = 2131165233;

    
    public static final int browser_actions_menu_items = 2131165234;

    
    public static final int browser_actions_menu_view = 2131165235;

    
    public static final int btn_dlna_wifi_settings = 2131165236;

    
    /**
     * Skips two values after btn_dlna_wifi_settings (2131165236), landing on 2131165239.
     */
    public static final int cancel_action = 2131165239;

    
    public static final int chronometer = 2131165244;

    
    public static final int cl_dialog = 2131165245;

    
    public static final int cl_dlna_control_port = 2131165246;

    
    public static final int dark = 2131165249;

    
    public static final int dialog_button = 2131165250;

    
    public static final int end = 2131165253;

    
    public static final int end_padder = 2131165254;

    
    /**
     * Skips from end_padder at 2131165254 to 2131165258, leaving three numbers unnamed.
     */
    public static final int fl_ad_container = 2131165258;

    
    public static final int fl_bottom_item = 2131165259;

    
    public static final int fl_center_item = 2131165260;

    
    public static final int fl_center_view = 2131165261;

    
    public static final int fl_check_area = 2131165262;

    
    public static final int fl_custom_container = 2131165263;

    
    public static final int fl_fragment_container = 2131165265;

    
    /**
     * The five fl_land_item_ entries take 2131165266 to 2131165270; single-digit suffixes keep
     * numeric and text order equal here, so item n is 2131165265 plus n only inside this group.
     */
    public static final int fl_land_item_1 = 2131165266;

    
    public static final int fl_land_item_2 = 2131165267;

    
    public static final int fl_land_item_3 = 2131165268;

    
    public static final int fl_land_item_4 = 2131165269;

    
    public static final int fl_land_item_5 = 2131165270;

    
    public static final int fl_left_item = 2131165271;

    
    public static final int fl_left_view = 2131165272;

    
    public static final int fl_right_item = 2131165276;

    
    public static final int fl_right_view = 2131165277;

    
    public static final int fl_selectable_container = 2131165278;

    
    public static final int fl_top_item = 2131165279;

    
    /**
     * Jumps seven, from fl_top_item at 2131165279 to 2131165286.
     */
    public static final int forever = 2131165286;

    
    public static final int go = 2131165288;

    
    public static final int gone = 2131165289;

    
    public static final int grid = 2131165290;

    
    /**
     * icon precedes icon_group and icon_only because a prefix sorts first; the three take
     * 2131165292 to 2131165294.
     */
    public static final int icon = 2131165292;

    
    public static final int icon_group = 2131165293;

    
    public static final int icon_only = 2131165294;

    
    public static final int info = 2131165295;

    
    public static final int invisible = 2131165296;

    
    public static final int italic = 2131165297;

    
    public static final int item_touch_helper_previous_elevation = 2131165298;

    
    /**
     * item_touch_helper_previous_elevation is 2131165298 and this is 2131165300, skipping
     * 2131165299.
     */
    public static final int iv_dlna_play_or_pause = 2131165300;

    
    public static final int iv_dlna_play_or_pause_land = 2131165301;

    
    public static final int iv_empty_icon = 2131165302;

    
    public static final int iv_five_star_face = 2131165303;

    
    public static final int iv_group_item_banner = 2131165304;

    
    public static final int iv_group_logo = 2131165305;

    
    /**
     * The iv_ entries after iv_group_logo (2131165305) skip irregularly: 2131165308, 2131165312,
     * 2131165315, then 2131165316.
     */
    public static final int iv_left_icon = 2131165308;

    
    public static final int iv_push_icon = 2131165312;

    
    public static final int iv_right_icon = 2131165315;

    
    public static final int iv_settings_icon = 2131165316;

    
    public static final int iv_update_icon = 2131165318;

    
    public static final int iv_update_rocket = 2131165319;

    
    public static final int left = 2131165327;

    
    public static final int light = 2131165328;

    
    public static final int line = 2131165329;

    
    /**
     * line1 follows line because a shorter prefix sorts first, and line3 follows at the next value
     * since no line2 entry exists here.
     */
    public static final int line1 = 2131165330;

    
    public static final int line3 = 2131165331;

    
    public static final int lv_list = 2131165332;

    
    public static final int ly_dlna_control_land = 2131165333;

    
    public static final int ly_five_star = 2131165334;

    
    /**
     * ly_five_star is 2131165334 and ly_main is 2131165339; the ly_ entries step by five, three
     * and three.
     */
    public static final int ly_main = 2131165339;

    
    public static final int ly_settings_container = 2131165342;

    
    public static final int ly_update_ignore_check = 2131165345;

    
    /**
     * Jumps from ly_update_ignore_check at 2131165345 to 2131165352, seven higher.
     */
    public static final int media_actions = 2131165352;

    
    public static final int nb_navigation_bar = 2131165353;

    
    public static final int none = 2131165354;

    
    public static final int normal = 2131165355;

    
    /**
     * Lies inside a consecutive run from media_actions at 2131165352 to parent at 2131165360, nine
     * values with no gap.
     */
    public static final int notification_background = 2131165356;

    
    public static final int notification_main_column = 2131165357;

    
    public static final int notification_main_column_container = 2131165358;

    
    public static final int packed = 2131165359;

    
    public static final int parent = 2131165360;

    
    /**
     * percent is three above parent (2131165360 to 2131165363), and values then climb by one up to
     * sb_dlna_progress at 2131165367.
     */
    public static final int percent = 2131165363;

    
    public static final int right = 2131165364;

    
    public static final int right_icon = 2131165365;

    
    public static final int right_side = 2131165366;

    
    public static final int sb_dlna_progress = 2131165367;

    
    /**
     * Skips 2131165368; from here values rise by one through tv_center_text at 2131165390.
     */
    public static final int space_bottom_bar = 2131165369;

    
    public static final int spread = 2131165370;

    
    public static final int spread_inside = 2131165371;

    
    public static final int standard = 2131165372;

    
    public static final int start = 2131165373;

    
    public static final int status_bar_latest_event_content = 2131165374;

    
    public static final int sw = 2131165375;

    
    public static final int sw_settings_switch = 2131165376;

    
    /**
     * Eight tag_ entries run consecutively from 2131165377 to 2131165384.
     */
    public static final int tag_accessibility_actions = 2131165377;

    
    public static final int tag_accessibility_clickable_spans = 2131165378;

    
    public static final int tag_accessibility_heading = 2131165379;

    
    public static final int tag_accessibility_pane_title = 2131165380;

    
    public static final int tag_screen_reader_focusable = 2131165381;

    
    public static final int tag_transition_group = 2131165382;

    
    public static final int tag_unhandled_key_event_manager = 2131165383;

    
    public static final int tag_unhandled_key_listeners = 2131165384;

    
    public static final int text = 2131165385;

    
    public static final int text2 = 2131165386;

    
    public static final int time = 2131165387;

    
    public static final int title = 2131165388;

    
    public static final int top = 2131165389;

    
    public static final int tv_center_text = 2131165390;

    
    /**
     * tv_center_text is 2131165390 and this is 2131165392, so 2131165391 is unused here.
     */
    public static final int tv_dialog_body = 2131165392;

    
    public static final int tv_dialog_cancel = 2131165393;

    
    public static final int tv_dialog_center = 2131165394;

    
    public static final int tv_dialog_ok = 2131165395;

    
    public static final int tv_dialog_title = 2131165396;

    
    /**
     * The tv_dialog_ and tv_dlna_ entries form an unbroken run from tv_dialog_body at 2131165392
     * to tv_five_star_label at 2131165403.
     */
    public static final int tv_dlna_duration = 2131165397;

    
    public static final int tv_dlna_label = 2131165398;

    
    public static final int tv_dlna_progress = 2131165399;

    
    public static final int tv_dlna_wifi_status = 2131165400;

    
    public static final int tv_empty_btn = 2131165401;

    
    public static final int tv_empty_label = 2131165402;

    
    public static final int tv_five_star_label = 2131165403;

    
    public static final int tv_group_item_desc = 2131165407;

    
    public static final int tv_group_item_title = 2131165408;

    
    /**
     * Largest jump among the tv_ names: tv_group_item_title at 2131165408 to 2131165419, eleven
     * higher.
     */
    public static final int tv_push_title = 2131165419;

    
    public static final int tv_settings_desc = 2131165422;

    
    public static final int tv_settings_title = 2131165423;

    
    public static final int tv_single_select_title = 2131165424;

    
    /**
     * tv_single_select_title is 2131165424 and this is 2131165428; the four tv_update_ entries
     * then run to 2131165431.
     */
    public static final int tv_update_action = 2131165428;

    
    public static final int tv_update_content = 2131165429;

    
    public static final int tv_update_ignore_check = 2131165430;

    
    public static final int tv_update_title = 2131165431;

    
    /**
     * v_ names sort after every tv_ name and start at 2131165440, nine above tv_update_title at
     * 2131165431.
     */
    public static final int v_check_icon = 2131165440;

    
    public static final int v_dialog_frame = 2131165441;

    
    public static final int v_dialog_title_divider = 2131165442;

    
    public static final int v_divider = 2131165443;

    
    public static final int v_group_corner = 2131165444;

    
    public static final int v_loading = 2131165445;

    
    public static final int v_red_point = 2131165446;

    
    public static final int v_update_check = 2131165447;

    
    /**
     * vertical sorts after v_update_check because '_' comes before 'e'; it sits at 2131165451,
     * four above 2131165447.
     */
    public static final int vertical = 2131165451;

    
    public static final int vi_dialog_input = 2131165452;

    
    public static final int vr_list = 2131165456;

    
    /**
     * wide is ten above vr_list (2131165456 to 2131165466).
     */
    public static final int wide = 2131165466;

    
    public static final int wrap = 2131165467;

    
    /**
     * Highest value in this class; across 2131165184 to 2131165468 each listed number is used
     * once.
     */
    public static final int wv_web = 2131165468;

}
