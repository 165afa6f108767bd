/*
 * Holds a flat table of named int identifiers that other code reads as constants; nothing here
 * runs, allocates or keeps state. Each field is public static final and set from an int literal,
 * so it is a compile-time constant: javac copies the number into each class that names it instead
 * of reading this class at run time. Fields are listed by name in code-point order, and their
 * values rise with that order, so no two fields share a value. The values are not contiguous: runs
 * of consecutive numbers alternate with numbers that no field uses.
 */
package app.resources11;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one; any instance would carry nothing, because every member is static. There
 * are 722 fields, one on each odd line of the body. Their values lie between 2131296257 and
 * 2131297742, a span of 1486 numbers, so 764 numbers in that span belong to no field. Because each
 * field is a distinct constant expression, any set of them can be case labels in one switch
 * without a duplicate-label error. Changing a value here leaves already-compiled users holding the
 * old number until they are recompiled.
 */
public final class ResourceIds {
  /**
   * At 2131296257 this is the smallest value in the table, and every later field is larger. The
   * uppercase names come first only because 'B' through 'T' sort below every lowercase letter in
   * code-point order. The value order follows the same rule, so the two orderings agree here.
   */
  public static final int BOTTOM_END = 2131296257;

  /**
   * This is exactly one above BOTTOM_END. Names that share the BOTTOM_ prefix sort by their next
   * letter, 'E' before 'S', and that same order holds for their values.
   */
  public static final int BOTTOM_START = 2131296258;

  /**
   * This is four above BOTTOM_START (2131296262 − 2131296258). The numbers 2131296259 to
   * 2131296261 belong to no field. A range test such as id >= BOTTOM_END && id <= TOP_START would
   * therefore also accept numbers that name nothing, so membership has to be checked against the
   * named fields themselves.
   */
  public static final int NO_DEBUG = 2131296262;

  /**
   * SHOW_ALL (2131296264), SHOW_PATH (2131296265) and SHOW_PROGRESS (2131296266) are consecutive,
   * while 2131296263 and 2131296267 are unused on either side of them.
   */
  public static final int SHOW_ALL = 2131296264;

  public static final int SHOW_PATH = 2131296265;

  public static final int SHOW_PROGRESS = 2131296266;

  /**
   * TOP_END and TOP_START are adjacent, at 2131296268 and 2131296269, and close the uppercase
   * group. Any lowercase name sorts after them, so the next field starts the lowercase run.
   */
  public static final int TOP_END = 2131296268;

  public static final int TOP_START = 2131296269;

  /**
   * This is the first lowercase name, at 2131296274, five above TOP_START. The four numbers from
   * 2131296270 to 2131296273 are unused.
   */
  public static final int accelerate = 2131296274;

  /**
   * At 2131296275 this is one below accessibility_custom_action_0. It sorts first among the
   * accessibility_ names because 'a' in "action" comes before 'c' in "custom".
   */
  public static final int accessibility_action_clickable_span = 2131296275;

  /**
   * This starts a run of 32 fields with consecutive values, from 2131296276 to 2131296307. The
   * names sort as strings, not as numbers, so the suffix gives the position in string order rather
   * than an offset. For example, suffix 10 comes right after suffix 1.
   */
  public static final int accessibility_custom_action_0 = 2131296276;

  public static final int accessibility_custom_action_1 = 2131296277;

  /**
   * Suffix 10 has value 2131296278, two above suffix 0, not ten above it. Code that needs the
   * identifier for index n must name the field instead of computing 2131296276 + n.
   */
  public static final int accessibility_custom_action_10 = 2131296278;

  public static final int accessibility_custom_action_11 = 2131296279;

  public static final int accessibility_custom_action_12 = 2131296280;

  public static final int accessibility_custom_action_13 = 2131296281;

  public static final int accessibility_custom_action_14 = 2131296282;

  public static final int accessibility_custom_action_15 = 2131296283;

  public static final int accessibility_custom_action_16 = 2131296284;

  public static final int accessibility_custom_action_17 = 2131296285;

  public static final int accessibility_custom_action_18 = 2131296286;

  public static final int accessibility_custom_action_19 = 2131296287;

  /**
   * Suffix 2 lands at 2131296288, twelve above suffix 0, because the ten names _10 through _19
   * sort between _1 and _2. Tracing the sum: suffix 0 is 2131296276, suffix 1 is 2131296277,
   * suffixes 10 to 19 fill 2131296278 to 2131296287, and suffix 2 follows at 2131296288.
   */
  public static final int accessibility_custom_action_2 = 2131296288;

  public static final int accessibility_custom_action_20 = 2131296289;

  public static final int accessibility_custom_action_21 = 2131296290;

  public static final int accessibility_custom_action_22 = 2131296291;

  public static final int accessibility_custom_action_23 = 2131296292;

  public static final int accessibility_custom_action_24 = 2131296293;

  public static final int accessibility_custom_action_25 = 2131296294;

  public static final int accessibility_custom_action_26 = 2131296295;

  public static final int accessibility_custom_action_27 = 2131296296;

  public static final int accessibility_custom_action_28 = 2131296297;

  public static final int accessibility_custom_action_29 = 2131296298;

  /**
   * Suffix 3 is 2131296299. It is preceded by suffixes 20 to 29, which fill 2131296289 to
   * 2131296298.
   */
  public static final int accessibility_custom_action_3 = 2131296299;

  public static final int accessibility_custom_action_30 = 2131296300;

  /**
   * Suffix 31 is 2131296301. After it, suffixes 4 through 9 have only single digits after the
   * underscore, so they take the last six numbers of the run, 2131296302 to 2131296307.
   */
  public static final int accessibility_custom_action_31 = 2131296301;

  public static final int accessibility_custom_action_4 = 2131296302;

  public static final int accessibility_custom_action_5 = 2131296303;

  public static final int accessibility_custom_action_6 = 2131296304;

  public static final int accessibility_custom_action_7 = 2131296305;

  public static final int accessibility_custom_action_8 = 2131296306;

  /**
   * Suffix 9 closes the run at 2131296307, and the next field, action0, continues directly at
   * 2131296308.
   */
  public static final int accessibility_custom_action_9 = 2131296307;

  /**
   * action0 sorts before action_bar because the digit '0' (0x30) is below '_' (0x5F). Its value,
   * 2131296308, is also the lower one. The number 2131296309 belongs to no field.
   */
  public static final int action0 = 2131296308;

  /**
   * The action_bar names run from 2131296310 to 2131296316 with no holes. action_bar sorts first
   * because the shorter name is a prefix of the longer ones.
   */
  public static final int action_bar = 2131296310;

  public static final int action_bar_activity_content = 2131296311;

  public static final int action_bar_container = 2131296312;

  public static final int action_bar_root = 2131296313;

  public static final int action_bar_spinner = 2131296314;

  public static final int action_bar_subtitle = 2131296315;

  public static final int action_bar_title = 2131296316;

  public static final int action_container = 2131296317;

  public static final int action_context_bar = 2131296318;

  /**
   * This jumps from 2131296318 to 2131296321, leaving two numbers unused. Gaps of this size recur
   * throughout the table.
   */
  public static final int action_divider = 2131296321;

  public static final int action_image = 2131296323;

  public static final int action_menu_divider = 2131296324;

  public static final int action_menu_presenter = 2131296325;

  public static final int action_mode_bar = 2131296326;

  public static final int action_mode_bar_stub = 2131296327;

  public static final int action_mode_close_button = 2131296328;

  public static final int action_text = 2131296333;

  public static final int actions = 2131296337;

  public static final int activity_chooser_view_content = 2131296339;

  public static final int activity_search_container = 2131296340;

  /**
   * add is 2131296341 and adjust_height is 2131296348, leaving six unused numbers, 2131296342 to
   * 2131296347.
   */
  public static final int add = 2131296341;

  public static final int adjust_height = 2131296348;

  public static final int adjust_width = 2131296349;

  /**
   * alertTitle (2131296370) sorts before alerts (2131296375) because 'T' (0x54) is below 's'
   * (0x73). Value order matches this case-sensitive ordering rather than a case-insensitive one.
   */
  public static final int alertTitle = 2131296370;

  public static final int alerts = 2131296375;

  public static final int alertsRootContainer = 2131296377;

  public static final int aligned = 2131296378;

  public static final int all = 2131296379;

  public static final int alpha = 2131296380;

  public static final int alpha_half = 2131296381;

  public static final int always = 2131296382;

  public static final int animateToEnd = 2131296384;

  public static final int animateToStart = 2131296385;

  public static final int asConfigured = 2131296397;

  public static final int async = 2131296398;

  public static final int attractor_fake_recommendation = 2131296399;

  public static final int attractor_separator = 2131296400;

  public static final int attractor_static_banner = 2131296401;

  public static final int attractor_static_login_banner = 2131296402;

  public static final int auto = 2131296403;

  /**
   * autoComplete is 2131296404, but autoCompleteToEnd is 2131296416. The eleven numbers between
   * them are unused, even though these two names are neighbours in sort order.
   */
  public static final int autoComplete = 2131296404;

  public static final int autoCompleteToEnd = 2131296416;

  public static final int autoCompleteToStart = 2131296417;

  public static final int automatic = 2131296421;

  public static final int barrier = 2131296423;

  public static final int baseline = 2131296425;

  public static final int beginning = 2131296427;

  public static final int blocking = 2131296429;

  public static final int bottom = 2131296430;

  public static final int bottomNavigationView = 2131296432;

  public static final int bounce = 2131296434;

  public static final int box_count = 2131296435;

  public static final int browser_actions_header_text = 2131296437;

  public static final int browser_actions_menu_item_icon = 2131296438;

  public static final int browser_actions_menu_item_text = 2131296439;

  public static final int browser_actions_menu_items = 2131296440;

  public static final int browser_actions_menu_view = 2131296441;

  public static final int btn_search_submit = 2131296442;

  public static final int button = 2131296443;

  public static final int buttonPanel = 2131296444;

  public static final int cancel_action = 2131296447;

  public static final int cancel_button = 2131296448;

  public static final int center = 2131296449;

  public static final int center_horizontal = 2131296450;

  public static final int center_vertical = 2131296451;

  public static final int chain = 2131296452;

  public static final int checkbox = 2131296456;

  public static final int checked = 2131296457;

  public static final int chip = 2131296458;

  /**
   * chip1 to chip3 are consecutive at 2131296459 to 2131296461. chip is one below them because a
   * shorter prefix sorts first, and chip_group follows at 2131296462 because '_' sorts above every
   * digit.
   */
  public static final int chip1 = 2131296459;

  public static final int chip2 = 2131296460;

  public static final int chip3 = 2131296461;

  public static final int chip_group = 2131296462;

  public static final int chronometer = 2131296463;

  public static final int circular = 2131296464;

  /**
   * The nine circular_ names with a position suffix fill 2131296465 to 2131296473 without holes.
   * The bare circular sits one below at 2131296464, so the ten circular names together form one
   * contiguous block.
   */
  public static final int circular_bottom_center = 2131296465;

  public static final int circular_bottom_left = 2131296466;

  public static final int circular_bottom_right = 2131296467;

  public static final int circular_center = 2131296468;

  public static final int circular_center_left = 2131296469;

  public static final int circular_center_right = 2131296470;

  public static final int circular_top_center = 2131296471;

  public static final int circular_top_left = 2131296472;

  public static final int circular_top_right = 2131296473;

  public static final int clear_text = 2131296474;

  public static final int clip_horizontal = 2131296475;

  public static final int clip_vertical = 2131296476;

  public static final int close_button = 2131296477;

  public static final int collapseActionView = 2131296478;

  public static final int com_facebook_body_frame = 2131296479;

  public static final int com_facebook_button_xout = 2131296480;

  public static final int com_facebook_device_auth_instructions = 2131296481;

  public static final int com_facebook_fragment_container = 2131296482;

  public static final int com_facebook_login_fragment_progress_bar = 2131296483;

  public static final int com_facebook_smart_instructions_0 = 2131296484;

  public static final int com_facebook_smart_instructions_or = 2131296485;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296486;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131296487;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296488;

  public static final int componentCreateAlertArrow = 2131296493;

  public static final int componentCreateAlertIcon = 2131296494;

  public static final int componentCreateAlertLabel = 2131296495;

  public static final int component_error_imageView = 2131296501;

  public static final int component_error_message = 2131296502;

  public static final int component_error_retry_button = 2131296503;

  public static final int component_offer_header_show_salary_button = 2131296507;

  public static final int component_sorting_button_icon = 2131296508;

  public static final int component_sorting_button_subtitle = 2131296509;

  public static final int component_sorting_button_title = 2131296510;

  public static final int confirm_button = 2131296515;

  public static final int confirmation_code = 2131296516;

  public static final int contact = 2131296517;

  public static final int container = 2131296518;

  public static final int content = 2131296519;

  public static final int contentPanel = 2131296520;

  public static final int coordinator = 2131296523;

  /**
   * The value steps from 2131296524 here to 2131296543 at custom, leaving eighteen unused numbers.
   * That is one of the wider gaps in the table.
   */
  public static final int cos = 2131296524;

  public static final int custom = 2131296543;

  public static final int customPanel = 2131296544;

  public static final int custom_badge_icon_view = 2131296545;

  public static final int custom_badge_view = 2131296546;

  public static final int cut = 2131296547;

  public static final int dark = 2131296559;

  public static final int dataBinding = 2131296560;

  public static final int data_container = 2131296564;

  public static final int date = 2131296565;

  public static final int date_picker_actions = 2131296566;

  public static final int decelerate = 2131296567;

  public static final int decelerateAndComplete = 2131296568;

  public static final int decor_content_parent = 2131296569;

  public static final int default_activity_button = 2131296570;

  public static final int deltaRelative = 2131296572;

  public static final int demote_common_words = 2131296573;

  public static final int demote_rfc822_hostnames = 2131296574;

  public static final int design_bottom_sheet = 2131296576;

  public static final int design_menu_item_action_area = 2131296577;

  public static final int design_menu_item_action_area_stub = 2131296578;

  public static final int design_menu_item_text = 2131296579;

  public static final int design_navigation_view = 2131296580;

  public static final int dialogCloseButton = 2131296581;

  public static final int dialog_button = 2131296582;

  public static final int disableHome = 2131296585;

  public static final int discover = 2131296588;

  public static final int discoverRootContainer = 2131296592;

  public static final int display_always = 2131296593;

  public static final int dragDown = 2131296594;

  public static final int dragEnd = 2131296595;

  public static final int dragLeft = 2131296596;

  public static final int dragRight = 2131296597;

  public static final int dragStart = 2131296598;

  public static final int dragUp = 2131296599;

  public static final int dropdown_menu = 2131296600;

  public static final int dynamic = 2131296601;

  public static final int easeIn = 2131296602;

  public static final int easeInOut = 2131296603;

  public static final int easeOut = 2131296604;

  public static final int edit_query = 2131296606;

  public static final int email = 2131296620;

  public static final int empty = 2131296627;

  public static final int end = 2131296631;

  public static final int end_padder = 2131296632;

  public static final int enterAlways = 2131296633;

  public static final int enterAlwaysCollapsed = 2131296634;

  public static final int exitUntilCollapsed = 2131296637;

  public static final int expand_activities_button = 2131296638;

  public static final int expanded_menu = 2131296641;

  /**
   * extremely_helpful and extremely_unhelpful are adjacent at 2131296674 and 2131296675. They are
   * preceded by a gap of 32 unused numbers after expanded_menu at 2131296641.
   */
  public static final int extremely_helpful = 2131296674;

  public static final int extremely_unhelpful = 2131296675;

  public static final int fade = 2131296677;

  public static final int fill = 2131296681;

  public static final int fill_horizontal = 2131296682;

  public static final int fill_vertical = 2131296683;

  public static final int filled = 2131296684;

  public static final int fixed = 2131296698;

  public static final int flip = 2131296699;

  public static final int floating = 2131296700;

  public static final int followup_question_text = 2131296701;

  public static final int for_position = 2131296702;

  public static final int forever = 2131296703;

  public static final int fragment_common_error_screen_retry_component = 2131296706;

  /**
   * The value goes from 2131296707 here to 2131296744 at ghost_view_holder by way of ghost_view at
   * 2131296743. The 35 numbers between fragment_container_view_tag and ghost_view are unused.
   */
  public static final int fragment_container_view_tag = 2131296707;

  public static final int ghost_view = 2131296743;

  public static final int ghost_view_holder = 2131296744;

  public static final int gone = 2131296749;

  public static final int group_divider = 2131296754;

  public static final int header_view = 2131296758;

  public static final int home = 2131296760;

  public static final int homeAsUp = 2131296761;

  public static final int honorRequest = 2131296762;

  public static final int horizontal = 2131296763;

  public static final int html = 2131296769;

  public static final int hybrid = 2131296770;

  public static final int ic_gift = 2131296771;

  public static final int ic_like = 2131296772;

  public static final int icon = 2131296773;

  public static final int icon_group = 2131296774;

  public static final int icon_only = 2131296775;

  public static final int icon_uri = 2131296776;

  public static final int icon_view = 2131296777;

  public static final int ifRoom = 2131296778;

  public static final int ignore = 2131296779;

  public static final int ignoreRequest = 2131296780;

  public static final int image = 2131296781;

  public static final int imgView = 2131296783;

  public static final int in_always_top = 2131296784;

  public static final int index_entity_types = 2131296785;

  public static final int info = 2131296786;

  public static final int inline = 2131296791;

  public static final int instant_message = 2131296793;

  public static final int intent_action = 2131296796;

  public static final int intent_activity = 2131296797;

  public static final int intent_data = 2131296798;

  public static final int intent_data_id = 2131296799;

  public static final int intent_extra_data = 2131296800;

  public static final int invisible = 2131296801;

  public static final int italic = 2131296802;

  public static final int item_touch_helper_previous_elevation = 2131296803;

  public static final int jumpToEnd = 2131296809;

  public static final int jumpToStart = 2131296810;

  public static final int labeled = 2131296812;

  public static final int labels_container = 2131296813;

  public static final int large = 2131296830;

  public static final int largeLabel = 2131296831;

  public static final int large_icon_uri = 2131296832;

  public static final int latestProductCardView = 2131296836;

  public static final int layout = 2131296837;

  public static final int left = 2131296838;

  public static final int light = 2131296841;

  /**
   * line1 and line3 are adjacent, at 2131296842 and 2131296843, so the sequence leaves no number
   * free between them. Both digits sort below 'e', which places them ahead of linear at
   * 2131296844.
   */
  public static final int line1 = 2131296842;

  public static final int line3 = 2131296843;

  public static final int linear = 2131296844;

  public static final int listMode = 2131296846;

  public static final int list_item = 2131296847;

  public static final int loginText = 2131296868;

  public static final int map = 2131296876;

  public static final int mask = 2131296878;

  public static final int masked = 2131296879;

  public static final int match_global_nicknames = 2131296880;

  public static final int media_actions = 2131296881;

  public static final int menu_delete = 2131296884;

  public static final int menu_edit = 2131296885;

  public static final int message = 2131296887;

  public static final int messenger_send_button = 2131296888;

  public static final int middle = 2131296889;

  public static final int mini = 2131296890;

  public static final int month = 2131296892;

  public static final int month_grid = 2131296893;

  public static final int month_navigation_bar = 2131296894;

  public static final int month_navigation_fragment_toggle = 2131296895;

  public static final int month_navigation_next = 2131296896;

  public static final int month_navigation_previous = 2131296897;

  public static final int month_title = 2131296898;

  public static final int more = 2131296899;

  public static final int motion_base = 2131296900;

  public static final int mtrl_calendar_day_selector_frame = 2131296906;

  public static final int mtrl_calendar_days_of_week = 2131296907;

  public static final int mtrl_calendar_frame = 2131296908;

  public static final int mtrl_calendar_main_pane = 2131296909;

  public static final int mtrl_calendar_months = 2131296910;

  public static final int mtrl_calendar_selection_frame = 2131296911;

  public static final int mtrl_calendar_text_input_frame = 2131296912;

  public static final int mtrl_calendar_year_selector_frame = 2131296913;

  public static final int mtrl_card_checked_layer_id = 2131296914;

  public static final int mtrl_child_content_container = 2131296915;

  public static final int mtrl_internal_children_alpha_tag = 2131296916;

  public static final int mtrl_motion_snapshot_view = 2131296917;

  public static final int mtrl_picker_fullscreen = 2131296918;

  public static final int mtrl_picker_header = 2131296919;

  public static final int mtrl_picker_header_selection_text = 2131296920;

  public static final int mtrl_picker_header_title_and_selection = 2131296921;

  public static final int mtrl_picker_header_toggle = 2131296922;

  public static final int mtrl_picker_text_input_date = 2131296923;

  public static final int mtrl_picker_text_input_range_end = 2131296924;

  public static final int mtrl_picker_text_input_range_start = 2131296925;

  public static final int mtrl_picker_title_text = 2131296926;

  /**
   * The multiple_choice_ suffixes sort as strings, just like the accessibility actions. Suffix 1
   * is 2131296927, suffix 10 is 2131296928, suffix 11 is 2131296929, and suffix 2 is 2131296930.
   * The suffix therefore cannot be added to a base value to get the identifier.
   */
  public static final int multiple_choice_1 = 2131296927;

  public static final int multiple_choice_10 = 2131296928;

  public static final int multiple_choice_11 = 2131296929;

  public static final int multiple_choice_2 = 2131296930;

  public static final int multiple_choice_3 = 2131296931;

  public static final int multiple_choice_4 = 2131296932;

  public static final int multiple_choice_5 = 2131296933;

  public static final int multiple_choice_6 = 2131296934;

  public static final int multiple_choice_7 = 2131296935;

  public static final int multiple_choice_8 = 2131296936;

  /**
   * Suffix 9 ends the run at 2131296937. The two multiple_choice_ names that follow, ending in
   * question_text and radio_group, extend the contiguous block to 2131296939, because '_' sorts
   * above every digit.
   */
  public static final int multiple_choice_9 = 2131296937;

  public static final int multiple_choice_question_text = 2131296938;

  public static final int multiple_choice_radio_group = 2131296939;

  public static final int multiply = 2131296940;

  public static final int myjobs = 2131296941;

  public static final int myjobsRootContainer = 2131296942;

  public static final int nav_controller_view_tag = 2131296947;

  public static final int nav_host_fragment = 2131296948;

  public static final int nav_host_fragment_container = 2131296949;

  public static final int navigation_alerts = 2131296950;

  public static final int navigation_discover = 2131296954;

  public static final int navigation_header_container = 2131296955;

  public static final int navigation_myjobs = 2131296956;

  public static final int navigation_profile = 2131296957;

  public static final int navigation_result_list = 2131296958;

  public static final int navigation_settings = 2131296959;

  public static final int neither_helpful_nor_unhelpful = 2131296960;

  public static final int never = 2131296961;

  public static final int never_display = 2131296962;

  public static final int no_button = 2131296969;

  public static final int none = 2131296970;

  public static final int normal = 2131296971;

  public static final int notification_background = 2131296978;

  public static final int notification_main_column = 2131296979;

  public static final int notification_main_column_container = 2131296980;

  public static final int off = 2131296981;

  public static final int omnibox_title_section = 2131296983;

  public static final int omnibox_url_section = 2131296984;

  public static final int on = 2131296985;

  public static final int onAttachStateChangeListener = 2131296986;

  public static final int onDateChanged = 2131296987;

  public static final int open_graph = 2131296988;

  public static final int open_text_input = 2131296989;

  public static final int other_option_edit_text = 2131296998;

  public static final int out_always_top = 2131296999;

  /**
   * At 2131297000 the value passes a round thousand. Nothing in the code depends on this, since
   * values are only ever compared as plain ints.
   */
  public static final int outline = 2131297000;

  public static final int packed = 2131297002;

  public static final int page = 2131297003;

  public static final int parallax = 2131297005;

  public static final int parent = 2131297006;

  public static final int parentPanel = 2131297007;

  public static final int parentRelative = 2131297008;

  public static final int parent_matrix = 2131297009;

  public static final int password_toggle = 2131297015;

  public static final int path = 2131297016;

  public static final int pathRelative = 2131297017;

  public static final int percent = 2131297019;

  public static final int pictureResponse = 2131297025;

  public static final int pin = 2131297026;

  public static final int plain = 2131297045;

  public static final int popOverButtonOne = 2131297046;

  public static final int popOverButtonTwo = 2131297047;

  public static final int popOverDescription = 2131297048;

  public static final int popOverTitle = 2131297049;

  public static final int position = 2131297051;

  public static final int postLayout = 2131297052;

  public static final int prev_background_padding = 2131297065;

  public static final int profile = 2131297066;

  public static final int profileRootContainer = 2131297070;

  public static final int progress_bar = 2131297077;

  public static final int progress_circular = 2131297078;

  public static final int progress_horizontal = 2131297079;

  public static final int question_text = 2131297080;

  public static final int radio = 2131297084;

  public static final int rectangles = 2131297098;

  public static final int resultListRootContainer = 2131297107;

  public static final int result_list = 2131297108;

  public static final int reverseSawtooth = 2131297111;

  public static final int rfc822 = 2131297112;

  public static final int right = 2131297113;

  public static final int right_icon = 2131297114;

  public static final int right_side = 2131297115;

  /**
   * The rotation_ names fill 2131297117 to 2131297130 with no holes. Digit suffixes sort below
   * 'm', 'x' and 'y', so rotation_180, rotation_360 and rotation_90 come first, in string order
   * rather than numeric order.
   */
  public static final int rotation_180 = 2131297117;

  public static final int rotation_360 = 2131297118;

  public static final int rotation_90 = 2131297119;

  public static final int rotation_m180 = 2131297120;

  public static final int rotation_m360 = 2131297121;

  public static final int rotation_m90 = 2131297122;

  public static final int rotation_x_360 = 2131297123;

  public static final int rotation_x_90 = 2131297124;

  public static final int rotation_x_m360 = 2131297125;

  public static final int rotation_x_m90 = 2131297126;

  public static final int rotation_y_360 = 2131297127;

  public static final int rotation_y_90 = 2131297128;

  public static final int rotation_y_m360 = 2131297129;

  public static final int rotation_y_m90 = 2131297130;

  public static final int rounded = 2131297131;

  public static final int row_index_key = 2131297132;

  public static final int satellite = 2131297147;

  public static final int save_non_transition_alpha = 2131297149;

  public static final int save_overlay_view = 2131297150;

  public static final int sawtooth = 2131297151;

  /**
   * The sc_ block sorts before scale because '_' (0x5F) is below 'a' (0x61). Its last field,
   * sc_wv_webview_activity_webview at 2131297383, is immediately followed by scale at 2131297384.
   */
  public static final int sc_activity_bottom_navigation_container = 2131297154;

  /**
   * This name is long, but its length has no effect on its value. It is simply 2131297177, the
   * next value after a gap of 22 unused numbers following 2131297154.
   */
  public static final int sc_activity_native_profile_update_basic_profile_info_continue_button = 2131297177;

  public static final int sc_activity_native_profile_update_basic_profile_info_toolbar = 2131297178;

  public static final int sc_activity_native_profile_update_card = 2131297179;

  public static final int sc_activity_native_profile_update_content_view = 2131297180;

  public static final int sc_activity_native_profile_update_scroll_view = 2131297181;

  public static final int sc_activity_profile_auto_suggest_container = 2131297183;

  public static final int sc_activity_search_results_container = 2131297186;

  public static final int sc_activity_webview_stripe = 2131297189;

  public static final int sc_applied_offer_header_component = 2131297190;

  public static final int sc_component_additional_info_company_name = 2131297201;

  public static final int sc_component_additional_info_employment_type = 2131297202;

  public static final int sc_component_additional_info_salary = 2131297203;

  public static final int sc_component_additional_info_sectors = 2131297204;

  public static final int sc_component_additional_info_title = 2131297205;

  public static final int sc_component_applied_additional_info_date = 2131297206;

  public static final int sc_component_applied_additional_info_employment_type = 2131297207;

  public static final int sc_component_applied_additional_info_location = 2131297208;

  public static final int sc_component_applied_additional_info_salary = 2131297209;

  public static final int sc_component_applied_additional_info_sectors = 2131297210;

  public static final int sc_component_applied_additional_info_space = 2131297211;

  public static final int sc_component_applied_listing_header_application_state = 2131297212;

  public static final int sc_component_applied_listing_header_application_state_icon = 2131297213;

  public static final int sc_component_applied_listing_header_company_logo = 2131297214;

  public static final int sc_component_applied_listing_header_company_logo_container = 2131297215;

  public static final int sc_component_applied_listing_header_company_logo_right_space = 2131297216;

  public static final int sc_component_applied_listing_header_company_name = 2131297217;

  public static final int sc_component_applied_listing_header_title = 2131297218;

  public static final int sc_component_empty_search_results_row_view = 2131297231;

  public static final int sc_component_favourite_star = 2131297233;

  public static final int sc_component_gift_icon = 2131297234;

  public static final int sc_component_listing_header_application_state = 2131297235;

  public static final int sc_component_listing_header_company_logo = 2131297236;

  public static final int sc_component_listing_header_company_logo_container = 2131297237;

  public static final int sc_component_listing_header_company_logo_right_space = 2131297238;

  public static final int sc_component_listing_header_company_name = 2131297239;

  public static final int sc_component_listing_header_date = 2131297240;

  public static final int sc_component_listing_header_date_cta = 2131297241;

  public static final int sc_component_listing_header_divider = 2131297242;

  public static final int sc_component_listing_header_employment_type = 2131297244;

  public static final int sc_component_listing_header_location = 2131297245;

  public static final int sc_component_listing_header_salary = 2131297246;

  public static final int sc_component_listing_header_sectors = 2131297247;

  public static final int sc_component_listing_header_title = 2131297248;

  public static final int sc_component_loader_button_progress_bar = 2131297251;

  public static final int sc_component_loader_button_text = 2131297252;

  public static final int sc_component_navigation_bar_browser = 2131297255;

  public static final int sc_component_navigation_bar_go_back = 2131297256;

  public static final int sc_component_navigation_bar_go_forward = 2131297257;

  public static final int sc_component_partnership_stripe = 2131297258;

  public static final int sc_component_profile_update_basic_info_email_input = 2131297259;

  public static final int sc_component_profile_update_basic_info_firstname_input = 2131297260;

  public static final int sc_component_profile_update_basic_info_lastname_input = 2131297261;

  public static final int sc_component_profile_update_basic_info_layout = 2131297262;

  public static final int sc_component_single_selection_recycler_view = 2131297268;

  public static final int sc_content_layout = 2131297269;

  public static final int sc_content_list_view = 2131297270;

  public static final int sc_debug_result_list_type_textView = 2131297272;

  public static final int sc_dialog_header_description = 2131297274;

  public static final int sc_dialog_header_title = 2131297275;

  public static final int sc_fragment_search_container = 2131297299;

  public static final int sc_fragment_search_form_component = 2131297300;

  public static final int sc_fragment_search_list = 2131297301;

  public static final int sc_fragment_search_result_list_fragment_container = 2131297302;

  public static final int sc_item_recent_search_change_language_view = 2131297311;

  public static final int sc_item_recent_search_recent_search_item = 2131297312;

  public static final int sc_item_sorting_menu_icon = 2131297313;

  public static final int sc_item_sorting_menu_radio_button = 2131297314;

  public static final int sc_item_spinner_title = 2131297315;

  public static final int sc_iv_component_empty_list_view = 2131297316;

  public static final int sc_listing = 2131297317;

  public static final int sc_listing_applied_header_component = 2131297318;

  public static final int sc_listing_index = 2131297321;

  public static final int sc_menu_clear = 2131297324;

  public static final int sc_menu_profile_section_settings = 2131297327;

  public static final int sc_menu_questionnaire_save = 2131297328;

  public static final int sc_multi_choice_item_image = 2131297329;

  public static final int sc_multi_choice_item_name_text = 2131297330;

  public static final int sc_nb_webview_activity_navigation = 2131297332;

  public static final int sc_offer_additional_info_component = 2131297333;

  public static final int sc_offer_applied_additional_info_component = 2131297334;

  public static final int sc_offer_header_component = 2131297335;

  public static final int sc_offers_loading_container = 2131297336;

  public static final int sc_offers_loading_progressbar = 2131297337;

  public static final int sc_pb_dialog_progress = 2131297341;

  public static final int sc_recycler_view_item_position = 2131297357;

  public static final int sc_result_list_fab_filters_container = 2131297358;

  public static final int sc_result_list_fab_filters_textView = 2131297359;

  public static final int sc_result_list_fab_separator = 2131297360;

  public static final int sc_result_list_fab_sorting_container = 2131297361;

  public static final int sc_result_list_row_call_to_action_button = 2131297362;

  public static final int sc_result_list_row_call_to_action_divider = 2131297363;

  public static final int sc_result_list_row_call_to_action_icon = 2131297364;

  public static final int sc_result_list_row_call_to_action_text = 2131297365;

  public static final int sc_search_result_list_row_container = 2131297366;

  public static final int sc_search_result_list_row_container_attractor = 2131297367;

  public static final int sc_search_result_list_row_listing_header_component = 2131297368;

  public static final int sc_search_result_list_row_recommended_login = 2131297369;

  public static final int sc_single_choice_item_radio_control = 2131297372;

  public static final int sc_tv_component_empty_list_view_button = 2131297375;

  public static final int sc_tv_component_empty_list_view_details = 2131297376;

  public static final int sc_tv_component_empty_list_view_message = 2131297377;

  public static final int sc_tv_recent_search_item_description = 2131297378;

  public static final int sc_tv_recent_search_item_filter = 2131297379;

  public static final int sc_view_offers_retry_button = 2131297382;

  public static final int sc_wv_webview_activity_webview = 2131297383;

  /**
   * scale and its four scale_ variants occupy 2131297384 to 2131297388 consecutively, continuing
   * straight on from the end of the sc_ block.
   */
  public static final int scale = 2131297384;

  public static final int scale_x = 2131297385;

  public static final int scale_x_half = 2131297386;

  public static final int scale_y = 2131297387;

  public static final int scale_y_half = 2131297388;

  public static final int screen = 2131297389;

  public static final int scroll = 2131297391;

  public static final int scrollIndicatorDown = 2131297392;

  public static final int scrollIndicatorUp = 2131297393;

  /**
   * scrollView (2131297394) and scroll_view (2131297395) differ only in case and an underscore,
   * yet they are separate fields with separate values. A lookup must use the exact field, because
   * the other one names a different identifier.
   */
  public static final int scrollView = 2131297394;

  public static final int scroll_view = 2131297395;

  public static final int scrollable = 2131297397;

  /**
   * searchFormRadiusSlider sorts before search_badge because 'F' (0x46) is below '_' (0x5F). Its
   * value, 2131297400, is accordingly smaller than search_badge's 2131297402.
   */
  public static final int searchFormRadiusSlider = 2131297400;

  public static final int searchFormRadiusTitle = 2131297401;

  public static final int search_badge = 2131297402;

  public static final int search_bar = 2131297403;

  public static final int search_button = 2131297405;

  public static final int search_close_btn = 2131297406;

  public static final int search_criteria_input = 2131297407;

  public static final int search_criteria_layout = 2131297408;

  public static final int search_edit_frame = 2131297409;

  public static final int search_filters_input = 2131297410;

  public static final int search_filters_layout = 2131297411;

  public static final int search_go_btn = 2131297412;

  public static final int search_mag_icon = 2131297413;

  public static final int search_plate = 2131297414;

  public static final int search_src_text = 2131297415;

  public static final int search_voice_btn = 2131297417;

  /**
   * search_what_input and search_what_layout, like the search_where_ pair after them, differ only
   * in their final word. Each pair takes two consecutive values, from 2131297418 to 2131297421.
   */
  public static final int search_what_input = 2131297418;

  public static final int search_what_layout = 2131297419;

  public static final int search_where_input = 2131297420;

  public static final int search_where_layout = 2131297421;

  public static final int seeMoreButton = 2131297422;

  public static final int select_dialog_listview = 2131297423;

  public static final int selected = 2131297424;

  public static final int sequentially = 2131297426;

  public static final int settingsRootContainer = 2131297428;

  public static final int shortcut = 2131297431;

  public static final int showCustom = 2131297432;

  public static final int showHome = 2131297433;

  public static final int showTitle = 2131297434;

  public static final int show_salary_button_clickable_dummy = 2131297435;

  public static final int sin = 2131297441;

  public static final int slide = 2131297452;

  public static final int sm_action_navigation_back = 2131297454;

  public static final int sm_action_navigation_forward = 2131297455;

  public static final int sm_action_url_navigation_group = 2131297456;

  public static final int sm_close_button = 2131297457;

  public static final int sm_dialog_button_container = 2131297458;

  public static final int sm_dialog_message = 2131297459;

  public static final int sm_dialog_title = 2131297460;

  public static final int sm_dialog_upper_divider = 2131297461;

  public static final int sm_iac_html_body = 2131297462;

  public static final int sm_iac_html_button_container = 2131297463;

  public static final int sm_iac_html_first_button = 2131297464;

  public static final int sm_iac_html_lower_separation = 2131297465;

  public static final int sm_iac_html_second_button = 2131297466;

  public static final int sm_iac_html_title = 2131297467;

  public static final int sm_iac_html_upper_separation = 2131297468;

  public static final int sm_inappcontent_image_view = 2131297469;

  public static final int sm_inappcontent_recycler_view = 2131297470;

  public static final int sm_inappcontent_web_view = 2131297471;

  public static final int sm_mapView_container = 2131297472;

  public static final int sm_no_permission = 2131297473;

  public static final int sm_responseView_container = 2131297474;

  public static final int sm_view_container = 2131297475;

  public static final int small = 2131297476;

  public static final int smallLabel = 2131297477;

  public static final int snackbar_action = 2131297484;

  public static final int snackbar_text = 2131297485;

  public static final int snap = 2131297486;

  public static final int somewhat_helpful = 2131297489;

  public static final int somewhat_unhelpful = 2131297490;

  public static final int space = 2131297491;

  public static final int spacer = 2131297492;

  public static final int spline = 2131297499;

  public static final int split_action_bar = 2131297500;

  public static final int spread = 2131297501;

  public static final int spread_inside = 2131297502;

  public static final int square = 2131297503;

  public static final int src_atop = 2131297504;

  public static final int src_in = 2131297505;

  public static final int src_over = 2131297506;

  public static final int st_action_banner = 2131297507;

  /**
   * The two banner fields end in 0 and 1 and have consecutive values, 2131297508 and 2131297509.
   * Here the suffix happens to equal the offset from the first, but only because the index stays
   * below 10.
   */
  public static final int st_btn_action_banner_0 = 2131297508;

  public static final int st_btn_action_banner_1 = 2131297509;

  public static final int st_btn_component_action_modal_view_primary_button = 2131297510;

  public static final int st_btn_component_action_modal_view_secondary_button = 2131297511;

  public static final int st_component_action_banner_layout_content = 2131297512;

  public static final int st_iv_component_action_modal_view = 2131297514;

  public static final int st_tv_action_banner_message = 2131297517;

  public static final int st_tv_component_action_modal_view_header = 2131297518;

  public static final int st_tv_component_action_modal_view_message = 2131297519;

  public static final int st_tv_component_action_modal_view_primary_button_label = 2131297520;

  public static final int st_tv_component_action_modal_view_secondary_button_label = 2131297521;

  public static final int st_tv_language_change_label = 2131297523;

  public static final int st_tv_recent_search_header = 2131297526;

  public static final int st_tv_view_new_offers_separator = 2131297528;

  public static final int standard = 2131297529;

  public static final int start = 2131297530;

  public static final int startHorizontal = 2131297532;

  public static final int startVertical = 2131297534;

  public static final int state_off = 2131297535;

  public static final int state_on = 2131297536;

  public static final int staticLayout = 2131297537;

  public static final int staticPostLayout = 2131297538;

  public static final int status_bar_latest_event_content = 2131297539;

  public static final int stop = 2131297544;

  public static final int stretch = 2131297545;

  public static final int submenuarrow = 2131297547;

  public static final int submit_area = 2131297548;

  public static final int submit_button = 2131297549;

  public static final int tabMode = 2131297584;

  /**
   * The tag_ names take thirteen consecutive values, from 2131297585 to 2131297597, with no holes
   * inside the group.
   */
  public static final int tag_accessibility_actions = 2131297585;

  public static final int tag_accessibility_clickable_spans = 2131297586;

  public static final int tag_accessibility_heading = 2131297587;

  public static final int tag_accessibility_pane_title = 2131297588;

  public static final int tag_on_apply_window_listener = 2131297589;

  public static final int tag_on_receive_content_listener = 2131297590;

  public static final int tag_on_receive_content_mime_types = 2131297591;

  public static final int tag_screen_reader_focusable = 2131297592;

  public static final int tag_state_description = 2131297593;

  public static final int tag_transition_group = 2131297594;

  public static final int tag_unhandled_key_event_manager = 2131297595;

  public static final int tag_unhandled_key_listeners = 2131297596;

  public static final int tag_window_insets_animation_callback = 2131297597;

  public static final int takePictureFromCamera = 2131297598;

  public static final int takePictureFromGallery = 2131297599;

  public static final int terrain = 2131297600;

  public static final int test_checkbox_android_button_tint = 2131297601;

  public static final int test_checkbox_app_button_tint = 2131297602;

  public static final int test_radiobutton_android_button_tint = 2131297603;

  public static final int test_radiobutton_app_button_tint = 2131297604;

  /**
   * text, text1 and text2 are consecutive at 2131297605 to 2131297607. The bare name comes first
   * because it is a prefix of the other two.
   */
  public static final int text = 2131297605;

  public static final int text1 = 2131297606;

  public static final int text2 = 2131297607;

  public static final int textField = 2131297611;

  public static final int textResponse = 2131297612;

  public static final int textSpacerNoButtons = 2131297613;

  public static final int textSpacerNoTitle = 2131297614;

  public static final int textWatcher = 2131297616;

  /**
   * text_input_end_icon follows textWatcher because 'W' (0x57) is below '_' (0x5F). The textinput_
   * names come after it because '_' is below 'i' (0x69). Values rise in the same order, from
   * 2131297616 to 2131297624.
   */
  public static final int text_input_end_icon = 2131297617;

  public static final int text_input_start_icon = 2131297618;

  public static final int textinput_counter = 2131297619;

  public static final int textinput_error = 2131297620;

  public static final int textinput_helper_text = 2131297621;

  public static final int textinput_placeholder = 2131297622;

  public static final int textinput_prefix_text = 2131297623;

  public static final int textinput_suffix_text = 2131297624;

  public static final int thank_you_message = 2131297625;

  public static final int thing_proto = 2131297626;

  public static final int thumbs_down = 2131297627;

  public static final int thumbs_up = 2131297628;

  public static final int time = 2131297629;

  public static final int title = 2131297630;

  public static final int titleDividerNoCustom = 2131297631;

  public static final int titleLabel = 2131297632;

  public static final int title_template = 2131297633;

  public static final int together = 2131297635;

  public static final int toolbar = 2131297637;

  public static final int toolbar_container = 2131297641;

  public static final int toolbar_progress_bar = 2131297644;

  public static final int top = 2131297645;

  public static final int topPanel = 2131297646;

  public static final int touch_outside = 2131297648;

  /**
   * The transition_ names fill 2131297664 to 2131297668 consecutively. Before them is a gap of
   * fifteen unused numbers after touch_outside at 2131297648.
   */
  public static final int transition_current_scene = 2131297664;

  public static final int transition_layout_save = 2131297665;

  public static final int transition_position = 2131297666;

  public static final int transition_scene_layoutid_cache = 2131297667;

  public static final int transition_transform = 2131297668;

  public static final int triangle = 2131297669;

  public static final int unchecked = 2131297671;

  public static final int uniform = 2131297672;

  public static final int unknown = 2131297673;

  public static final int unlabeled = 2131297674;

  public static final int up = 2131297675;

  public static final int url = 2131297676;

  public static final int useLogo = 2131297677;

  public static final int userInfoEmailLayout = 2131297678;

  public static final int userInfoFirstNameLayout = 2131297679;

  public static final int userInfoLastNameLayout = 2131297680;

  public static final int view_animation = 2131297681;

  public static final int view_offset_helper = 2131297682;

  public static final int view_tree_lifecycle_owner = 2131297683;

  public static final int view_tree_saved_state_registry_owner = 2131297684;

  public static final int view_tree_view_model_store_owner = 2131297685;

  public static final int visible = 2131297686;

  public static final int visible_removing_fragment_view_tag = 2131297687;

  /**
   * The step from visible_removing_fragment_view_tag at 2131297687 to wide at 2131297703 leaves
   * fifteen numbers unused.
   */
  public static final int wide = 2131297703;

  public static final int withText = 2131297705;

  public static final int withinBounds = 2131297706;

  /**
   * wrap is 2131297738, 32 above withinBounds at 2131297706, which leaves 31 unused numbers.
   * wrap_content follows at 2131297739 because a shorter prefix sorts first.
   */
  public static final int wrap = 2131297738;

  public static final int wrap_content = 2131297739;

  public static final int year = 2131297740;

  public static final int yes_button = 2131297741;

  /**
   * At 2131297742 this is the largest value in the table, and the last field in name order. It is
   * 16185905 below Integer.MAX_VALUE (2147483647), so every value here is a positive int, and a
   * check such as id > 0 holds for each of them.
   */
  public static final int zero_corner_chip = 2131297742;
}
