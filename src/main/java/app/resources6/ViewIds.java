package app.resources6;

/**
 * The annotation asks compilers and tools that honour the "all" key to hide every warning they
 * would report inside this class. Its retention is source-only, so it is not kept in the class
 * file and changes no value and no runtime behaviour of the fields.
 */
@SuppressWarnings("all")
public final class ViewIds {
    /**
     * Declaration order follows the character codes of the names. Upper-case names such as this
     * one come first because 'B' (66) and 'T' (84) sort below every lower-case letter (97 and up).
     * The values rise strictly with that order: 2131296257 here, and the highest at the end of the
     * class is 2131297742.
     */
    public final static int BOTTOM_END = 2131296257;

    /**
     * BOTTOM_START is exactly one above BOTTOM_END (2131296258 - 2131296257 = 1). No new constant
     * can be placed between these two names without renumbering one of them, if the values are to
     * keep rising in declaration order.
     */
    public final static int BOTTOM_START = 2131296258;

    /**
     * The values are not dense. 2131296262 - 2131296258 = 4 leaves three unused numbers before
     * NO_DEBUG. The class has 715 fields spread over 2131297742 - 2131296257 + 1 = 1486 possible
     * values. A table indexed by (value - 2131296257) would need 1486 slots, more than twice the
     * number of fields.
     */
    public final static int NO_DEBUG = 2131296262;

    /**
     * SHOW_ALL (2131296264) and NO_DEBUG (2131296262) differ by 2. Since every value is distinct,
     * a map from value to field name built from this class has 715 entries and no collisions.
     */
    public final static int SHOW_ALL = 2131296264;

    /**
     * SHOW_PATH follows SHOW_ALL directly (2131296265 = 2131296264 + 1). In the names "SHOW_ALL",
     * "SHOW_PATH" and "SHOW_PROGRESS", the letter after "SHOW_" sets the order: 'A' < 'P', and
     * within the two P names 'A' < 'R'.
     */
    public final static int SHOW_PATH = 2131296265;

    public final static int SHOW_PROGRESS = 2131296266;

    /**
     * TOP_END (2131296268) and TOP_START (2131296269) are adjacent, like the BOTTOM_ pair. "END"
     * sorts before "START" because 'E' < 'S'.
     */
    public final static int TOP_END = 2131296268;

    public final static int TOP_START = 2131296269;

    /**
     * accelerate is the first lower-case name. Its value 2131296274 is 5 above TOP_START, so each
     * lower-case field has a larger value than each upper-case one.
     */
    public final static int accelerate = 2131296274;

    /**
     * accessibility_action_clickable_span (2131296275) sorts before the
     * accessibility_custom_action_ names because "action" < "custom" at the first differing letter
     * ('a' < 'c').
     */
    public final static int accessibility_action_clickable_span = 2131296275;

    /**
     * The 32 accessibility_custom_action_ fields take the 32 consecutive values 2131296276 to
     * 2131296307. They are ordered by text, not by suffix number, so the field for suffix n cannot
     * be computed as this value + n. For n = 2 that sum is 2131296278, which is
     * accessibility_custom_action_10.
     */
    public final static int accessibility_custom_action_0 = 2131296276;

    public final static int accessibility_custom_action_1 = 2131296277;

    /**
     * Suffix "10" sorts right after "1" because the shorter name is a prefix of the longer one.
     * This gives 2131296277 for _1 and 2131296278 for _10, while _2 only comes at 2131296288,
     * after _10 to _19.
     */
    public final static int accessibility_custom_action_10 = 2131296278;

    public final static int accessibility_custom_action_11 = 2131296279;

    public final static int accessibility_custom_action_12 = 2131296280;

    public final static int accessibility_custom_action_13 = 2131296281;

    public final static int accessibility_custom_action_14 = 2131296282;

    public final static int accessibility_custom_action_15 = 2131296283;

    public final static int accessibility_custom_action_16 = 2131296284;

    public final static int accessibility_custom_action_17 = 2131296285;

    public final static int accessibility_custom_action_18 = 2131296286;

    public final static int accessibility_custom_action_19 = 2131296287;

    /**
     * accessibility_custom_action_2 (2131296288) is 10 above accessibility_custom_action_10 even
     * though 2 < 10. Code that walks suffixes in numeric order visits the values out of order.
     */
    public final static int accessibility_custom_action_2 = 2131296288;

    /**
     * The "2x" suffixes 20 to 29 run 2131296289 to 2131296298 and are placed before suffix 3
     * (2131296299) by the same text ordering.
     */
    public final static int accessibility_custom_action_20 = 2131296289;

    public final static int accessibility_custom_action_21 = 2131296290;

    public final static int accessibility_custom_action_22 = 2131296291;

    public final static int accessibility_custom_action_23 = 2131296292;

    public final static int accessibility_custom_action_24 = 2131296293;

    public final static int accessibility_custom_action_25 = 2131296294;

    public final static int accessibility_custom_action_26 = 2131296295;

    public final static int accessibility_custom_action_27 = 2131296296;

    public final static int accessibility_custom_action_28 = 2131296297;

    public final static int accessibility_custom_action_29 = 2131296298;

    public final static int accessibility_custom_action_3 = 2131296299;

    public final static int accessibility_custom_action_30 = 2131296300;

    public final static int accessibility_custom_action_31 = 2131296301;

    public final static int accessibility_custom_action_4 = 2131296302;

    public final static int accessibility_custom_action_5 = 2131296303;

    public final static int accessibility_custom_action_6 = 2131296304;

    public final static int accessibility_custom_action_7 = 2131296305;

    public final static int accessibility_custom_action_8 = 2131296306;

    /**
     * accessibility_custom_action_9 holds 2131296307, the last of the 32-value block. 2131296307 -
     * 2131296276 + 1 = 32 confirms that the block has no gaps.
     */
    public final static int accessibility_custom_action_9 = 2131296307;

    /**
     * action0 (2131296308) comes before action_bar because the digit '0' (48) sorts below '_'
     * (95).
     */
    public final static int action0 = 2131296308;

    /**
     * action_bar (2131296310) skips 2131296309. From here the action_bar_ names run consecutively
     * to action_context_bar at 2131296318.
     */
    public final static int action_bar = 2131296310;

    public final static int action_bar_activity_content = 2131296311;

    public final static int action_bar_container = 2131296312;

    public final static int action_bar_root = 2131296313;

    public final static int action_bar_spinner = 2131296314;

    public final static int action_bar_subtitle = 2131296315;

    public final static int action_bar_title = 2131296316;

    public final static int action_container = 2131296317;

    public final static int action_context_bar = 2131296318;

    /**
     * action_divider (2131296321) leaves 2131296319 and 2131296320 unused after action_context_bar
     * (2131296318).
     */
    public final static int action_divider = 2131296321;

    public final static int action_image = 2131296323;

    public final static int action_menu_divider = 2131296324;

    public final static int action_menu_presenter = 2131296325;

    public final static int action_mode_bar = 2131296326;

    public final static int action_mode_bar_stub = 2131296327;

    public final static int action_mode_close_button = 2131296328;

    public final static int action_text = 2131296333;

    public final static int actions = 2131296337;

    public final static int activity_chooser_view_content = 2131296339;

    public final static int activity_search_container = 2131296340;

    public final static int add = 2131296341;

    public final static int adjust_height = 2131296348;

    public final static int adjust_width = 2131296349;

    /**
     * alertTitle (2131296370) is 21 above adjust_width (2131296349). It sorts before "aligned"
     * because after "al" the letter 'e' < 'i'. The capital 'T' plays no part here, since the names
     * already differ at the third character.
     */
    public final static int alertTitle = 2131296370;

    public final static int aligned = 2131296378;

    public final static int all = 2131296379;

    public final static int alpha = 2131296380;

    public final static int alpha_half = 2131296381;

    public final static int always = 2131296382;

    /**
     * animateToEnd (2131296384) and animateToStart (2131296385) are adjacent. No value is free
     * between them.
     */
    public final static int animateToEnd = 2131296384;

    public final static int animateToStart = 2131296385;

    public final static int asConfigured = 2131296397;

    public final static int async = 2131296398;

    public final static int attractor_fake_recommendation = 2131296399;

    public final static int attractor_separator = 2131296400;

    public final static int attractor_static_banner = 2131296401;

    public final static int attractor_static_login_banner = 2131296402;

    public final static int auto = 2131296403;

    /**
     * autoComplete (2131296404) sorts before autoCompleteToEnd (2131296416) because it is a prefix
     * of it. The 12-value gap lies between these two names.
     */
    public final static int autoComplete = 2131296404;

    /**
     * autoCompleteToEnd and autoCompleteToStart (2131296417) are adjacent, so nothing can be
     * inserted between them without renumbering.
     */
    public final static int autoCompleteToEnd = 2131296416;

    public final static int autoCompleteToStart = 2131296417;

    public final static int automatic = 2131296421;

    public final static int barrier = 2131296423;

    public final static int baseline = 2131296425;

    public final static int beginning = 2131296427;

    public final static int blocking = 2131296429;

    public final static int bottom = 2131296430;

    public final static int bounce = 2131296434;

    public final static int box_count = 2131296435;

    public final static int browser_actions_header_text = 2131296437;

    public final static int browser_actions_menu_item_icon = 2131296438;

    public final static int browser_actions_menu_item_text = 2131296439;

    public final static int browser_actions_menu_items = 2131296440;

    public final static int browser_actions_menu_view = 2131296441;

    public final static int btn_search_submit = 2131296442;

    public final static int button = 2131296443;

    public final static int buttonPanel = 2131296444;

    public final static int cancel_action = 2131296447;

    public final static int cancel_button = 2131296448;

    public final static int center = 2131296449;

    public final static int center_horizontal = 2131296450;

    public final static int center_vertical = 2131296451;

    public final static int chain = 2131296452;

    public final static int checkbox = 2131296456;

    public final static int checked = 2131296457;

    /**
     * chip (2131296458) is followed by chip1, chip2 and chip3 (2131296459 to 2131296461) and then
     * chip_group (2131296462). The digits '1' to '3' (49 to 51) sort below '_' (95).
     */
    public final static int chip = 2131296458;

    public final static int chip1 = 2131296459;

    public final static int chip2 = 2131296460;

    public final static int chip3 = 2131296461;

    public final static int chip_group = 2131296462;

    public final static int chronometer = 2131296463;

    /**
     * The circular names fill the ten consecutive values 2131296464 to 2131296473. Their text
     * order puts "bottom" before "center" before "top", which is alphabetical and not a spatial
     * order.
     */
    public final static int circular = 2131296464;

    public final static int circular_bottom_center = 2131296465;

    public final static int circular_bottom_left = 2131296466;

    public final static int circular_bottom_right = 2131296467;

    public final static int circular_center = 2131296468;

    public final static int circular_center_left = 2131296469;

    public final static int circular_center_right = 2131296470;

    public final static int circular_top_center = 2131296471;

    public final static int circular_top_left = 2131296472;

    public final static int circular_top_right = 2131296473;

    public final static int clear_text = 2131296474;

    public final static int clip_horizontal = 2131296475;

    public final static int clip_vertical = 2131296476;

    public final static int close_button = 2131296477;

    public final static int collapseActionView = 2131296478;

    /**
     * The ten fields whose names begin "com_" take the ten consecutive values 2131296479 to
     * 2131296488, so that run has no free values.
     */
    public final static int com_facebook_body_frame = 2131296479;

    public final static int com_facebook_button_xout = 2131296480;

    public final static int com_facebook_device_auth_instructions = 2131296481;

    public final static int com_facebook_fragment_container = 2131296482;

    public final static int com_facebook_login_fragment_progress_bar = 2131296483;

    public final static int com_facebook_smart_instructions_0 = 2131296484;

    public final static int com_facebook_smart_instructions_or = 2131296485;

    public final static int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296486;

    public final static int com_facebook_tooltip_bubble_view_text_body = 2131296487;

    public final static int com_facebook_tooltip_bubble_view_top_pointer = 2131296488;

    /**
     * componentCreateAlertArrow (2131296493) sorts before component_error_imageView (2131296501)
     * because 'C' (67) < '_' (95). Camel-case and underscore names with the same stem therefore
     * end up apart in value.
     */
    public final static int componentCreateAlertArrow = 2131296493;

    public final static int componentCreateAlertIcon = 2131296494;

    public final static int componentCreateAlertLabel = 2131296495;

    public final static int component_error_imageView = 2131296501;

    public final static int component_error_message = 2131296502;

    public final static int component_error_retry_button = 2131296503;

    public final static int component_offer_header_show_salary_button = 2131296507;

    public final static int component_sorting_button_icon = 2131296508;

    public final static int component_sorting_button_subtitle = 2131296509;

    public final static int component_sorting_button_title = 2131296510;

    public final static int confirm_button = 2131296515;

    public final static int confirmation_code = 2131296516;

    public final static int contact = 2131296517;

    public final static int container = 2131296518;

    public final static int content = 2131296519;

    public final static int contentPanel = 2131296520;

    public final static int coordinator = 2131296523;

    /**
     * cos (2131296524) is followed by custom at 2131296543, a gap of 19 unused values.
     */
    public final static int cos = 2131296524;

    public final static int custom = 2131296543;

    public final static int customPanel = 2131296544;

    public final static int custom_badge_icon_view = 2131296545;

    public final static int custom_badge_view = 2131296546;

    public final static int cut = 2131296547;

    public final static int dark = 2131296559;

    public final static int dataBinding = 2131296560;

    public final static int data_container = 2131296564;

    public final static int date = 2131296565;

    public final static int date_picker_actions = 2131296566;

    public final static int decelerate = 2131296567;

    public final static int decelerateAndComplete = 2131296568;

    public final static int decor_content_parent = 2131296569;

    public final static int default_activity_button = 2131296570;

    public final static int deltaRelative = 2131296572;

    public final static int demote_common_words = 2131296573;

    public final static int demote_rfc822_hostnames = 2131296574;

    public final static int design_bottom_sheet = 2131296576;

    public final static int design_menu_item_action_area = 2131296577;

    public final static int design_menu_item_action_area_stub = 2131296578;

    public final static int design_menu_item_text = 2131296579;

    public final static int design_navigation_view = 2131296580;

    public final static int dialogCloseButton = 2131296581;

    public final static int dialog_button = 2131296582;

    public final static int disableHome = 2131296585;

    public final static int display_always = 2131296593;

    public final static int dragDown = 2131296594;

    public final static int dragEnd = 2131296595;

    public final static int dragLeft = 2131296596;

    public final static int dragRight = 2131296597;

    public final static int dragStart = 2131296598;

    public final static int dragUp = 2131296599;

    public final static int dropdown_menu = 2131296600;

    public final static int dynamic = 2131296601;

    public final static int easeIn = 2131296602;

    public final static int easeInOut = 2131296603;

    public final static int easeOut = 2131296604;

    public final static int edit_query = 2131296606;

    public final static int email = 2131296620;

    public final static int empty = 2131296627;

    public final static int end = 2131296631;

    public final static int end_padder = 2131296632;

    public final static int enterAlways = 2131296633;

    public final static int enterAlwaysCollapsed = 2131296634;

    public final static int exitUntilCollapsed = 2131296637;

    public final static int expand_activities_button = 2131296638;

    public final static int expanded_menu = 2131296641;

    /**
     * extremely_helpful (2131296674) is 33 above expanded_menu (2131296641). It pairs with
     * extremely_unhelpful (2131296675) directly after it.
     */
    public final static int extremely_helpful = 2131296674;

    public final static int extremely_unhelpful = 2131296675;

    public final static int fade = 2131296677;

    public final static int fill = 2131296681;

    public final static int fill_horizontal = 2131296682;

    public final static int fill_vertical = 2131296683;

    public final static int filled = 2131296684;

    public final static int fixed = 2131296698;

    public final static int flip = 2131296699;

    public final static int floating = 2131296700;

    public final static int followup_question_text = 2131296701;

    public final static int for_position = 2131296702;

    public final static int forever = 2131296703;

    public final static int fragment_common_error_screen_retry_component = 2131296706;

    public final static int fragment_container_view_tag = 2131296707;

    /**
     * ghost_view (2131296743) is 36 above fragment_container_view_tag (2131296707). That gap is
     * wider than any other in the a to g part of the list.
     */
    public final static int ghost_view = 2131296743;

    public final static int ghost_view_holder = 2131296744;

    public final static int gone = 2131296749;

    public final static int group_divider = 2131296754;

    public final static int header_view = 2131296758;

    public final static int home = 2131296760;

    public final static int homeAsUp = 2131296761;

    public final static int honorRequest = 2131296762;

    public final static int horizontal = 2131296763;

    public final static int html = 2131296769;

    public final static int hybrid = 2131296770;

    public final static int ic_gift = 2131296771;

    public final static int ic_like = 2131296772;

    public final static int icon = 2131296773;

    public final static int icon_group = 2131296774;

    public final static int icon_only = 2131296775;

    public final static int icon_uri = 2131296776;

    public final static int icon_view = 2131296777;

    public final static int ifRoom = 2131296778;

    public final static int ignore = 2131296779;

    public final static int ignoreRequest = 2131296780;

    public final static int image = 2131296781;

    public final static int imgView = 2131296783;

    public final static int in_always_top = 2131296784;

    public final static int index_entity_types = 2131296785;

    public final static int info = 2131296786;

    public final static int inline = 2131296791;

    public final static int instant_message = 2131296793;

    public final static int intent_action = 2131296796;

    public final static int intent_activity = 2131296797;

    public final static int intent_data = 2131296798;

    public final static int intent_data_id = 2131296799;

    public final static int intent_extra_data = 2131296800;

    public final static int invisible = 2131296801;

    public final static int italic = 2131296802;

    public final static int item_touch_helper_previous_elevation = 2131296803;

    public final static int jumpToEnd = 2131296809;

    public final static int jumpToStart = 2131296810;

    public final static int labeled = 2131296812;

    public final static int labels_container = 2131296813;

    public final static int large = 2131296830;

    public final static int largeLabel = 2131296831;

    public final static int large_icon_uri = 2131296832;

    public final static int latestProductCardView = 2131296836;

    public final static int layout = 2131296837;

    public final static int left = 2131296838;

    public final static int light = 2131296841;

    public final static int line1 = 2131296842;

    public final static int line3 = 2131296843;

    public final static int linear = 2131296844;

    public final static int listMode = 2131296846;

    public final static int list_item = 2131296847;

    /**
     * loginText (2131296868) is 21 above list_item (2131296847). "li" sorts before "lo" because
     * 'i' < 'o'.
     */
    public final static int loginText = 2131296868;

    public final static int map = 2131296876;

    public final static int mask = 2131296878;

    public final static int masked = 2131296879;

    public final static int match_global_nicknames = 2131296880;

    public final static int media_actions = 2131296881;

    public final static int menu_delete = 2131296884;

    public final static int menu_edit = 2131296885;

    public final static int message = 2131296887;

    public final static int messenger_send_button = 2131296888;

    public final static int middle = 2131296889;

    public final static int mini = 2131296890;

    public final static int month = 2131296892;

    public final static int month_grid = 2131296893;

    public final static int month_navigation_bar = 2131296894;

    public final static int month_navigation_fragment_toggle = 2131296895;

    public final static int month_navigation_next = 2131296896;

    public final static int month_navigation_previous = 2131296897;

    public final static int month_title = 2131296898;

    public final static int motion_base = 2131296900;

    public final static int mtrl_calendar_day_selector_frame = 2131296906;

    public final static int mtrl_calendar_days_of_week = 2131296907;

    public final static int mtrl_calendar_frame = 2131296908;

    public final static int mtrl_calendar_main_pane = 2131296909;

    public final static int mtrl_calendar_months = 2131296910;

    public final static int mtrl_calendar_selection_frame = 2131296911;

    public final static int mtrl_calendar_text_input_frame = 2131296912;

    public final static int mtrl_calendar_year_selector_frame = 2131296913;

    public final static int mtrl_card_checked_layer_id = 2131296914;

    public final static int mtrl_child_content_container = 2131296915;

    public final static int mtrl_internal_children_alpha_tag = 2131296916;

    public final static int mtrl_motion_snapshot_view = 2131296917;

    public final static int mtrl_picker_fullscreen = 2131296918;

    public final static int mtrl_picker_header = 2131296919;

    public final static int mtrl_picker_header_selection_text = 2131296920;

    public final static int mtrl_picker_header_title_and_selection = 2131296921;

    public final static int mtrl_picker_header_toggle = 2131296922;

    public final static int mtrl_picker_text_input_date = 2131296923;

    public final static int mtrl_picker_text_input_range_end = 2131296924;

    public final static int mtrl_picker_text_input_range_start = 2131296925;

    public final static int mtrl_picker_title_text = 2131296926;

    /**
     * multiple_choice_1 (2131296927) is followed by multiple_choice_10 and _11 (2131296928,
     * 2131296929) and only then by _2 (2131296930). As with the accessibility_custom_action_
     * block, the suffix number does not give the value's position.
     */
    public final static int multiple_choice_1 = 2131296927;

    public final static int multiple_choice_10 = 2131296928;

    public final static int multiple_choice_11 = 2131296929;

    public final static int multiple_choice_2 = 2131296930;

    public final static int multiple_choice_3 = 2131296931;

    public final static int multiple_choice_4 = 2131296932;

    public final static int multiple_choice_5 = 2131296933;

    public final static int multiple_choice_6 = 2131296934;

    public final static int multiple_choice_7 = 2131296935;

    public final static int multiple_choice_8 = 2131296936;

    /**
     * multiple_choice_9 (2131296937) ends the numbered run. multiple_choice_question_text and
     * multiple_choice_radio_group follow at 2131296938 and 2131296939, and multiply comes at
     * 2131296940 because "multiple" < "multiply" ('e' < 'y').
     */
    public final static int multiple_choice_9 = 2131296937;

    public final static int multiple_choice_question_text = 2131296938;

    public final static int multiple_choice_radio_group = 2131296939;

    public final static int multiply = 2131296940;

    public final static int navigation_header_container = 2131296955;

    public final static int neither_helpful_nor_unhelpful = 2131296960;

    public final static int never = 2131296961;

    public final static int never_display = 2131296962;

    public final static int no_button = 2131296969;

    public final static int none = 2131296970;

    public final static int normal = 2131296971;

    public final static int notification_background = 2131296978;

    public final static int notification_main_column = 2131296979;

    public final static int notification_main_column_container = 2131296980;

    public final static int off = 2131296981;

    public final static int omnibox_title_section = 2131296983;

    public final static int omnibox_url_section = 2131296984;

    public final static int on = 2131296985;

    public final static int onAttachStateChangeListener = 2131296986;

    public final static int onDateChanged = 2131296987;

    public final static int open_graph = 2131296988;

    public final static int open_text_input = 2131296989;

    public final static int other_option_edit_text = 2131296998;

    /**
     * out_always_top holds 2131296999, which is exactly the midpoint index of the full range. The
     * sum of the lowest and highest values, 2131296257 + 2131297742 = 4262593999, exceeds
     * Integer.MAX_VALUE (2147483647), so (lo + hi) / 2 overflows an int. lo + (hi - lo) / 2 =
     * 2131296257 + 742 = 2131296999 stays in range.
     */
    public final static int out_always_top = 2131296999;

    public final static int outline = 2131297000;

    public final static int packed = 2131297002;

    public final static int page = 2131297003;

    public final static int parallax = 2131297005;

    public final static int parent = 2131297006;

    public final static int parentPanel = 2131297007;

    public final static int parentRelative = 2131297008;

    public final static int parent_matrix = 2131297009;

    public final static int password_toggle = 2131297015;

    public final static int path = 2131297016;

    public final static int pathRelative = 2131297017;

    public final static int percent = 2131297019;

    public final static int pictureResponse = 2131297025;

    public final static int pin = 2131297026;

    public final static int plain = 2131297045;

    public final static int popOverButtonOne = 2131297046;

    public final static int popOverButtonTwo = 2131297047;

    public final static int popOverDescription = 2131297048;

    public final static int popOverTitle = 2131297049;

    public final static int position = 2131297051;

    public final static int postLayout = 2131297052;

    public final static int prev_background_padding = 2131297065;

    public final static int progress_bar = 2131297077;

    public final static int progress_circular = 2131297078;

    public final static int progress_horizontal = 2131297079;

    public final static int question_text = 2131297080;

    public final static int radio = 2131297084;

    public final static int rectangles = 2131297098;

    public final static int reverseSawtooth = 2131297111;

    public final static int rfc822 = 2131297112;

    public final static int right = 2131297113;

    public final static int right_icon = 2131297114;

    public final static int right_side = 2131297115;

    /**
     * The rotation_ names are in text order: rotation_180 (2131297117), rotation_360 (2131297118),
     * rotation_90 (2131297119). As a result, rotation_90 has a larger value than rotation_360,
     * because '1' < '3' < '9'.
     */
    public final static int rotation_180 = 2131297117;

    public final static int rotation_360 = 2131297118;

    public final static int rotation_90 = 2131297119;

    /**
     * The "m" variants rotation_m180 to rotation_m90 (2131297120 to 2131297122) come after all
     * plain-number names because 'm' (109) sorts above every digit.
     */
    public final static int rotation_m180 = 2131297120;

    public final static int rotation_m360 = 2131297121;

    public final static int rotation_m90 = 2131297122;

    /**
     * The x_ and y_ rotation names continue the block consecutively up to rotation_y_m90 at
     * 2131297130. The whole rotation_ run covers the 14 values 2131297117 to 2131297130 with no
     * gap.
     */
    public final static int rotation_x_360 = 2131297123;

    public final static int rotation_x_90 = 2131297124;

    public final static int rotation_x_m360 = 2131297125;

    public final static int rotation_x_m90 = 2131297126;

    public final static int rotation_y_360 = 2131297127;

    public final static int rotation_y_90 = 2131297128;

    public final static int rotation_y_m360 = 2131297129;

    public final static int rotation_y_m90 = 2131297130;

    public final static int rounded = 2131297131;

    public final static int row_index_key = 2131297132;

    public final static int satellite = 2131297147;

    public final static int save_non_transition_alpha = 2131297149;

    public final static int save_overlay_view = 2131297150;

    public final static int sawtooth = 2131297151;

    /**
     * The sc_ names sort before "scale" because '_' (95) < 'a' (97). They occupy values from
     * 2131297170 to 2131297383, with gaps inside the run.
     */
    public final static int sc_activity_main_filters_apply_button_container = 2131297170;

    public final static int sc_activity_main_filters_apply_button_results_count = 2131297171;

    public final static int sc_activity_main_filters_apply_button_title = 2131297172;

    public final static int sc_activity_main_filters_drawer = 2131297173;

    public final static int sc_activity_main_filters_drawer_layout = 2131297174;

    public final static int sc_activity_main_filters_recycler_view = 2131297175;

    public final static int sc_activity_main_filters_sub_header = 2131297176;

    /**
     * sc_activity_native_profile_update_basic_profile_info_continue_button (2131297177) directly
     * follows sc_activity_main_filters_sub_header (2131297176). The sc_activity_ run uses the
     * consecutive values 2131297170 to 2131297181.
     */
    public final static int sc_activity_native_profile_update_basic_profile_info_continue_button = 2131297177;

    public final static int sc_activity_native_profile_update_basic_profile_info_toolbar = 2131297178;

    public final static int sc_activity_native_profile_update_card = 2131297179;

    public final static int sc_activity_native_profile_update_content_view = 2131297180;

    public final static int sc_activity_native_profile_update_scroll_view = 2131297181;

    public final static int sc_activity_profile_auto_suggest_container = 2131297183;

    public final static int sc_activity_search_results_container = 2131297186;

    public final static int sc_activity_webview_stripe = 2131297189;

    public final static int sc_applied_offer_header_component = 2131297190;

    public final static int sc_component_additional_info_company_name = 2131297201;

    public final static int sc_component_additional_info_employment_type = 2131297202;

    public final static int sc_component_additional_info_salary = 2131297203;

    public final static int sc_component_additional_info_sectors = 2131297204;

    public final static int sc_component_additional_info_title = 2131297205;

    public final static int sc_component_applied_additional_info_date = 2131297206;

    public final static int sc_component_applied_additional_info_employment_type = 2131297207;

    public final static int sc_component_applied_additional_info_location = 2131297208;

    public final static int sc_component_applied_additional_info_salary = 2131297209;

    public final static int sc_component_applied_additional_info_sectors = 2131297210;

    public final static int sc_component_applied_additional_info_space = 2131297211;

    /**
     * The sc_component_applied_listing_header_ names take 2131297212 to 2131297218. They are
     * placed before the sc_component_listing_header_ names (from 2131297235) because "applied"
     * sorts below "listing".
     */
    public final static int sc_component_applied_listing_header_application_state = 2131297212;

    public final static int sc_component_applied_listing_header_application_state_icon = 2131297213;

    public final static int sc_component_applied_listing_header_company_logo = 2131297214;

    public final static int sc_component_applied_listing_header_company_logo_container = 2131297215;

    public final static int sc_component_applied_listing_header_company_logo_right_space = 2131297216;

    public final static int sc_component_applied_listing_header_company_name = 2131297217;

    public final static int sc_component_applied_listing_header_title = 2131297218;

    public final static int sc_component_empty_search_results_row_view = 2131297231;

    public final static int sc_component_favourite_star = 2131297233;

    public final static int sc_component_gift_icon = 2131297234;

    public final static int sc_component_listing_header_application_state = 2131297235;

    public final static int sc_component_listing_header_company_logo = 2131297236;

    public final static int sc_component_listing_header_company_logo_container = 2131297237;

    public final static int sc_component_listing_header_company_logo_right_space = 2131297238;

    public final static int sc_component_listing_header_company_name = 2131297239;

    public final static int sc_component_listing_header_date = 2131297240;

    public final static int sc_component_listing_header_date_cta = 2131297241;

    public final static int sc_component_listing_header_divider = 2131297242;

    public final static int sc_component_listing_header_employment_type = 2131297244;

    public final static int sc_component_listing_header_location = 2131297245;

    public final static int sc_component_listing_header_salary = 2131297246;

    public final static int sc_component_listing_header_sectors = 2131297247;

    public final static int sc_component_listing_header_title = 2131297248;

    public final static int sc_component_loader_button_progress_bar = 2131297251;

    public final static int sc_component_loader_button_text = 2131297252;

    public final static int sc_component_navigation_bar_browser = 2131297255;

    public final static int sc_component_navigation_bar_go_back = 2131297256;

    public final static int sc_component_navigation_bar_go_forward = 2131297257;

    public final static int sc_component_partnership_stripe = 2131297258;

    public final static int sc_component_profile_update_basic_info_email_input = 2131297259;

    public final static int sc_component_profile_update_basic_info_firstname_input = 2131297260;

    public final static int sc_component_profile_update_basic_info_lastname_input = 2131297261;

    public final static int sc_component_profile_update_basic_info_layout = 2131297262;

    public final static int sc_component_single_selection_recycler_view = 2131297268;

    public final static int sc_content_layout = 2131297269;

    public final static int sc_content_list_view = 2131297270;

    public final static int sc_debug_result_list_type_textView = 2131297272;

    public final static int sc_dialog_header_description = 2131297274;

    public final static int sc_dialog_header_title = 2131297275;

    public final static int sc_filters_progress_bar = 2131297277;

    /**
     * sc_fragment_search_container (2131297299) is 22 above sc_filters_progress_bar (2131297277).
     * "sc_fi" sorts before "sc_fr" because 'i' < 'r'.
     */
    public final static int sc_fragment_search_container = 2131297299;

    public final static int sc_fragment_search_form_component = 2131297300;

    public final static int sc_fragment_search_list = 2131297301;

    public final static int sc_fragment_search_result_list_fragment_container = 2131297302;

    public final static int sc_item_filter_list_multi_checkbox = 2131297303;

    public final static int sc_item_filter_list_single_radio_button = 2131297304;

    public final static int sc_item_filter_picker_double_first_spinner = 2131297305;

    public final static int sc_item_filter_picker_double_second_spinner = 2131297306;

    public final static int sc_item_filter_section_header_container = 2131297307;

    public final static int sc_item_filter_section_indicator = 2131297308;

    public final static int sc_item_filter_section_subtitle = 2131297309;

    public final static int sc_item_filter_section_title = 2131297310;

    public final static int sc_item_recent_search_change_language_view = 2131297311;

    public final static int sc_item_recent_search_recent_search_item = 2131297312;

    public final static int sc_item_sorting_menu_icon = 2131297313;

    public final static int sc_item_sorting_menu_radio_button = 2131297314;

    public final static int sc_item_spinner_title = 2131297315;

    public final static int sc_iv_component_empty_list_view = 2131297316;

    public final static int sc_listing = 2131297317;

    public final static int sc_listing_applied_header_component = 2131297318;

    public final static int sc_listing_index = 2131297321;

    public final static int sc_menu_clear = 2131297324;

    public final static int sc_menu_profile_section_settings = 2131297327;

    public final static int sc_menu_questionnaire_save = 2131297328;

    public final static int sc_multi_choice_item_image = 2131297329;

    public final static int sc_multi_choice_item_name_text = 2131297330;

    public final static int sc_nb_webview_activity_navigation = 2131297332;

    public final static int sc_offer_additional_info_component = 2131297333;

    public final static int sc_offer_applied_additional_info_component = 2131297334;

    public final static int sc_offer_header_component = 2131297335;

    public final static int sc_offers_loading_container = 2131297336;

    public final static int sc_offers_loading_progressbar = 2131297337;

    public final static int sc_pb_dialog_progress = 2131297341;

    public final static int sc_recycler_view_item_position = 2131297357;

    public final static int sc_result_list_fab_filters_container = 2131297358;

    public final static int sc_result_list_fab_filters_textView = 2131297359;

    public final static int sc_result_list_fab_separator = 2131297360;

    public final static int sc_result_list_fab_sorting_container = 2131297361;

    public final static int sc_result_list_row_call_to_action_button = 2131297362;

    public final static int sc_result_list_row_call_to_action_divider = 2131297363;

    public final static int sc_result_list_row_call_to_action_icon = 2131297364;

    public final static int sc_result_list_row_call_to_action_text = 2131297365;

    public final static int sc_search_result_list_row_container = 2131297366;

    public final static int sc_search_result_list_row_container_attractor = 2131297367;

    public final static int sc_search_result_list_row_listing_header_component = 2131297368;

    public final static int sc_search_result_list_row_recommended_login = 2131297369;

    public final static int sc_single_choice_item_radio_control = 2131297372;

    public final static int sc_tv_component_empty_list_view_button = 2131297375;

    public final static int sc_tv_component_empty_list_view_details = 2131297376;

    public final static int sc_tv_component_empty_list_view_message = 2131297377;

    public final static int sc_tv_recent_search_item_description = 2131297378;

    public final static int sc_tv_recent_search_item_filter = 2131297379;

    public final static int sc_view_offers_retry_button = 2131297382;

    /**
     * sc_wv_webview_activity_webview (2131297383) is the last sc_ name. scale follows at
     * 2131297384, with no free value between them.
     */
    public final static int sc_wv_webview_activity_webview = 2131297383;

    public final static int scale = 2131297384;

    public final static int scale_x = 2131297385;

    public final static int scale_x_half = 2131297386;

    public final static int scale_y = 2131297387;

    public final static int scale_y_half = 2131297388;

    public final static int screen = 2131297389;

    /**
     * scroll (2131297391) precedes its longer forms scrollIndicatorDown and scrollIndicatorUp
     * (2131297392, 2131297393) because it is their prefix.
     */
    public final static int scroll = 2131297391;

    public final static int scrollIndicatorDown = 2131297392;

    public final static int scrollIndicatorUp = 2131297393;

    /**
     * scrollView (2131297394) and scroll_view (2131297395) are separate fields that differ only by
     * case and an underscore. Names are case-sensitive, and 'V' (86) < '_' (95) sets their order.
     */
    public final static int scrollView = 2131297394;

    public final static int scroll_view = 2131297395;

    /**
     * scrollable (2131297397) comes after scroll_view because '_' < 'a', and it leaves 2131297396
     * unused.
     */
    public final static int scrollable = 2131297397;

    public final static int searchFormRadiusSlider = 2131297400;

    public final static int searchFormRadiusTitle = 2131297401;

    public final static int search_badge = 2131297402;

    public final static int search_bar = 2131297403;

    public final static int search_button = 2131297405;

    public final static int search_close_btn = 2131297406;

    public final static int search_criteria_input = 2131297407;

    public final static int search_criteria_layout = 2131297408;

    public final static int search_edit_frame = 2131297409;

    public final static int search_filters_input = 2131297410;

    public final static int search_filters_layout = 2131297411;

    public final static int search_go_btn = 2131297412;

    public final static int search_mag_icon = 2131297413;

    public final static int search_plate = 2131297414;

    public final static int search_src_text = 2131297415;

    public final static int search_voice_btn = 2131297417;

    public final static int search_what_input = 2131297418;

    public final static int search_what_layout = 2131297419;

    public final static int search_where_input = 2131297420;

    public final static int search_where_layout = 2131297421;

    public final static int seeMoreButton = 2131297422;

    public final static int select_dialog_listview = 2131297423;

    public final static int selected = 2131297424;

    public final static int sequentially = 2131297426;

    public final static int shortcut = 2131297431;

    public final static int showCustom = 2131297432;

    public final static int showHome = 2131297433;

    public final static int showTitle = 2131297434;

    public final static int show_salary_button_clickable_dummy = 2131297435;

    public final static int sin = 2131297441;

    public final static int slide = 2131297452;

    /**
     * The 22 sm_ fields take the consecutive values 2131297454 to 2131297475, so none can be added
     * inside this run without renumbering the ones after it.
     */
    public final static int sm_action_navigation_back = 2131297454;

    public final static int sm_action_navigation_forward = 2131297455;

    public final static int sm_action_url_navigation_group = 2131297456;

    public final static int sm_close_button = 2131297457;

    public final static int sm_dialog_button_container = 2131297458;

    public final static int sm_dialog_message = 2131297459;

    public final static int sm_dialog_title = 2131297460;

    public final static int sm_dialog_upper_divider = 2131297461;

    public final static int sm_iac_html_body = 2131297462;

    public final static int sm_iac_html_button_container = 2131297463;

    public final static int sm_iac_html_first_button = 2131297464;

    public final static int sm_iac_html_lower_separation = 2131297465;

    public final static int sm_iac_html_second_button = 2131297466;

    public final static int sm_iac_html_title = 2131297467;

    public final static int sm_iac_html_upper_separation = 2131297468;

    public final static int sm_inappcontent_image_view = 2131297469;

    public final static int sm_inappcontent_recycler_view = 2131297470;

    public final static int sm_inappcontent_web_view = 2131297471;

    public final static int sm_mapView_container = 2131297472;

    public final static int sm_no_permission = 2131297473;

    public final static int sm_responseView_container = 2131297474;

    public final static int sm_view_container = 2131297475;

    /**
     * small (2131297476) follows directly after the last sm_ value, 2131297475. "sm_" sorts before
     * "small" because '_' < 'a'.
     */
    public final static int small = 2131297476;

    public final static int smallLabel = 2131297477;

    public final static int snackbar_action = 2131297484;

    public final static int snackbar_text = 2131297485;

    public final static int snap = 2131297486;

    public final static int somewhat_helpful = 2131297489;

    public final static int somewhat_unhelpful = 2131297490;

    public final static int space = 2131297491;

    public final static int spacer = 2131297492;

    public final static int spline = 2131297499;

    public final static int split_action_bar = 2131297500;

    public final static int spread = 2131297501;

    public final static int spread_inside = 2131297502;

    public final static int square = 2131297503;

    public final static int src_atop = 2131297504;

    public final static int src_in = 2131297505;

    public final static int src_over = 2131297506;

    /**
     * The st_ block starts at 2131297507 but has holes: 2131297513, 2131297515, 2131297516,
     * 2131297522, 2131297524, 2131297525 and 2131297527 are not used between here and
     * st_tv_view_new_offers_separator.
     */
    public final static int st_action_banner = 2131297507;

    public final static int st_btn_action_banner_0 = 2131297508;

    public final static int st_btn_action_banner_1 = 2131297509;

    public final static int st_btn_component_action_modal_view_primary_button = 2131297510;

    public final static int st_btn_component_action_modal_view_secondary_button = 2131297511;

    public final static int st_component_action_banner_layout_content = 2131297512;

    public final static int st_iv_component_action_modal_view = 2131297514;

    public final static int st_tv_action_banner_message = 2131297517;

    public final static int st_tv_component_action_modal_view_header = 2131297518;

    public final static int st_tv_component_action_modal_view_message = 2131297519;

    public final static int st_tv_component_action_modal_view_primary_button_label = 2131297520;

    public final static int st_tv_component_action_modal_view_secondary_button_label = 2131297521;

    public final static int st_tv_language_change_label = 2131297523;

    public final static int st_tv_recent_search_header = 2131297526;

    public final static int st_tv_view_new_offers_separator = 2131297528;

    public final static int standard = 2131297529;

    public final static int start = 2131297530;

    public final static int startHorizontal = 2131297532;

    public final static int startVertical = 2131297534;

    public final static int state_off = 2131297535;

    public final static int state_on = 2131297536;

    public final static int staticLayout = 2131297537;

    public final static int staticPostLayout = 2131297538;

    public final static int status_bar_latest_event_content = 2131297539;

    public final static int stop = 2131297544;

    public final static int stretch = 2131297545;

    public final static int submenuarrow = 2131297547;

    public final static int submit_area = 2131297548;

    public final static int submit_button = 2131297549;

    /**
     * tabMode (2131297584) is 35 above submit_button (2131297549). It sorts before the tag_ names
     * because 'M' (77) < '_' (95).
     */
    public final static int tabMode = 2131297584;

    /**
     * The 13 tag_ fields take the consecutive values 2131297585 to 2131297597 in text order.
     */
    public final static int tag_accessibility_actions = 2131297585;

    public final static int tag_accessibility_clickable_spans = 2131297586;

    public final static int tag_accessibility_heading = 2131297587;

    public final static int tag_accessibility_pane_title = 2131297588;

    public final static int tag_on_apply_window_listener = 2131297589;

    public final static int tag_on_receive_content_listener = 2131297590;

    public final static int tag_on_receive_content_mime_types = 2131297591;

    public final static int tag_screen_reader_focusable = 2131297592;

    public final static int tag_state_description = 2131297593;

    public final static int tag_transition_group = 2131297594;

    public final static int tag_unhandled_key_event_manager = 2131297595;

    public final static int tag_unhandled_key_listeners = 2131297596;

    public final static int tag_window_insets_animation_callback = 2131297597;

    public final static int takePictureFromCamera = 2131297598;

    public final static int takePictureFromGallery = 2131297599;

    public final static int terrain = 2131297600;

    public final static int test_checkbox_android_button_tint = 2131297601;

    public final static int test_checkbox_app_button_tint = 2131297602;

    public final static int test_radiobutton_android_button_tint = 2131297603;

    public final static int test_radiobutton_app_button_tint = 2131297604;

    /**
     * text (2131297605) is followed by text1 and text2 (2131297606, 2131297607), then textField
     * (2131297611). Digits sort below upper-case letters, which in turn sort below '_' and
     * lower-case letters.
     */
    public final static int text = 2131297605;

    public final static int text1 = 2131297606;

    public final static int text2 = 2131297607;

    public final static int textField = 2131297611;

    public final static int textResponse = 2131297612;

    public final static int textSpacerNoButtons = 2131297613;

    public final static int textSpacerNoTitle = 2131297614;

    /**
     * textWatcher (2131297616) precedes text_input_end_icon (2131297617) because 'W' (87) < '_'
     * (95). text_input_ in turn precedes textinput_ because '_' < 'i'.
     */
    public final static int textWatcher = 2131297616;

    public final static int text_input_end_icon = 2131297617;

    public final static int text_input_start_icon = 2131297618;

    /**
     * textinput_counter (2131297619) begins a run of six textinput_ fields up to
     * textinput_suffix_text at 2131297624. They are separate from the two text_input_ fields just
     * above.
     */
    public final static int textinput_counter = 2131297619;

    public final static int textinput_error = 2131297620;

    public final static int textinput_helper_text = 2131297621;

    public final static int textinput_placeholder = 2131297622;

    public final static int textinput_prefix_text = 2131297623;

    public final static int textinput_suffix_text = 2131297624;

    public final static int thank_you_message = 2131297625;

    public final static int thing_proto = 2131297626;

    public final static int thumbs_down = 2131297627;

    public final static int thumbs_up = 2131297628;

    public final static int time = 2131297629;

    public final static int title = 2131297630;

    public final static int titleDividerNoCustom = 2131297631;

    public final static int titleLabel = 2131297632;

    public final static int title_template = 2131297633;

    public final static int together = 2131297635;

    public final static int toolbar = 2131297637;

    public final static int toolbar_container = 2131297641;

    public final static int toolbar_progress_bar = 2131297644;

    public final static int top = 2131297645;

    public final static int topPanel = 2131297646;

    public final static int touch_outside = 2131297648;

    public final static int transition_current_scene = 2131297664;

    public final static int transition_layout_save = 2131297665;

    public final static int transition_position = 2131297666;

    public final static int transition_scene_layoutid_cache = 2131297667;

    public final static int transition_transform = 2131297668;

    public final static int triangle = 2131297669;

    public final static int unchecked = 2131297671;

    public final static int uniform = 2131297672;

    public final static int unknown = 2131297673;

    public final static int unlabeled = 2131297674;

    public final static int up = 2131297675;

    public final static int url = 2131297676;

    public final static int useLogo = 2131297677;

    public final static int userInfoEmailLayout = 2131297678;

    public final static int userInfoFirstNameLayout = 2131297679;

    public final static int userInfoLastNameLayout = 2131297680;

    public final static int view_animation = 2131297681;

    public final static int view_offset_helper = 2131297682;

    /**
     * The view_tree_ names take 2131297683 to 2131297685, right after view_offset_helper at
     * 2131297682.
     */
    public final static int view_tree_lifecycle_owner = 2131297683;

    public final static int view_tree_saved_state_registry_owner = 2131297684;

    public final static int view_tree_view_model_store_owner = 2131297685;

    public final static int visible = 2131297686;

    public final static int visible_removing_fragment_view_tag = 2131297687;

    /**
     * wide (2131297703) is 16 above visible_removing_fragment_view_tag (2131297687).
     */
    public final static int wide = 2131297703;

    public final static int withText = 2131297705;

    public final static int withinBounds = 2131297706;

    /**
     * wrap (2131297738) is 32 above withinBounds (2131297706). wrap_content follows at 2131297739,
     * since the shorter name is a prefix of the longer one.
     */
    public final static int wrap = 2131297738;

    public final static int wrap_content = 2131297739;

    public final static int year = 2131297740;

    public final static int yes_button = 2131297741;

    /**
     * zero_corner_chip holds the highest value, 2131297742. Each value is a positive int below
     * Integer.MAX_VALUE by at least 2147483647 - 2131297742 = 16185905. The difference between any
     * two values is at most 1485, so subtracting them cannot overflow.
     */
    public final static int zero_corner_chip = 2131297742;
}
