/*
 * Holds a flat table of named int identifiers as public static final fields of a final class, with
 * no methods and no instance state. The names run in string order, uppercase before lowercase, and
 * the values climb with them. Every value shares the upper 16 bits 0x7f0a, so no two names hold
 * the same value. Most fields are compile-time constants that javac copies into each class that
 * reads them. Nine are blank finals assigned in the static initializer at the end, so readers
 * fetch those at run time. Callers only read fields, so there is no call order to keep.
 */
package app.resource;

/**
 * The class is final and every member is static, so nothing here depends on an instance or on a
 * subclass. A class that reads only the constant fields does not trigger this class's
 * initialization, because those values are already copied into the reader. Only reads of the nine
 * blank finals below force initialization.
 */
public final class ResourceIds {
	/**
	 * The first value, 0x7f0a0001, is 2,131,361,793 in decimal. To match a decimal id from a log
	 * to a field here, subtract 2,131,361,792 (0x7f0a0000) and read the rest in hex: 2,131,361,793
	 * gives 0x0001, which is this field.
	 */
	public static final int BOTTOM_END = 0x7f0a0001;
	public static final int BOTTOM_START = 0x7f0a0002;
	/**
	 * BOTTOM_START holds low half 0x0002 and NO_DEBUG holds 0x0006, so 0x0003 to 0x0005 are not
	 * used in this table. Gaps like this recur throughout, and a new name can keep both the name
	 * order and the rising values only where such a gap exists. Nothing in the code checks either
	 * order, so a value out of sequence still compiles.
	 */
	public static final int NO_DEBUG = 0x7f0a0006;
	public static final int SHOW_ALL = 0x7f0a0008;
	public static final int SHOW_PATH = 0x7f0a0009;
	public static final int SHOW_PROGRESS = 0x7f0a000a;
	/**
	 * Uppercase letters sort below lowercase ones ('T' is 0x54, 'a' is 0x61). That is why
	 * TOP_START at 0x000d comes before accelerate at 0x0012, even though the alphabet would put
	 * accelerate first.
	 */
	public static final int TOP_END = 0x7f0a000c;
	public static final int TOP_START = 0x7f0a000d;
	public static final int accelerate = 0x7f0a0012;
	public static final int accessibility_action_clickable_span = 0x7f0a0013;
	/**
	 * The 32 accessibility_custom_action fields, suffixes 0 to 31, take the unbroken run 0x0014 to
	 * 0x0033 (0x33 - 0x14 = 31, plus one). Because the run follows string order, _1 is 0x0015, _10
	 * is 0x0016 and _19 is 0x001f. So the suffix is not an offset from _0.
	 */
	public static final int accessibility_custom_action_0 = 0x7f0a0014;
	public static final int accessibility_custom_action_1 = 0x7f0a0015;
	public static final int accessibility_custom_action_10 = 0x7f0a0016;
	public static final int accessibility_custom_action_11 = 0x7f0a0017;
	public static final int accessibility_custom_action_12 = 0x7f0a0018;
	public static final int accessibility_custom_action_13 = 0x7f0a0019;
	public static final int accessibility_custom_action_14 = 0x7f0a001a;
	public static final int accessibility_custom_action_15 = 0x7f0a001b;
	public static final int accessibility_custom_action_16 = 0x7f0a001c;
	public static final int accessibility_custom_action_17 = 0x7f0a001d;
	public static final int accessibility_custom_action_18 = 0x7f0a001e;
	public static final int accessibility_custom_action_19 = 0x7f0a001f;
	/**
	 * Worked case: adding 2 to _0 (0x0014) gives 0x0016, which is _10, not _2. The field named _2
	 * holds 0x0020 because it comes after _19 in string order. Code that turns a number into one
	 * of these ids needs an explicit mapping to the fields, not arithmetic on _0.
	 */
	public static final int accessibility_custom_action_2 = 0x7f0a0020;
	public static final int accessibility_custom_action_20 = 0x7f0a0021;
	public static final int accessibility_custom_action_21 = 0x7f0a0022;
	public static final int accessibility_custom_action_22 = 0x7f0a0023;
	public static final int accessibility_custom_action_23 = 0x7f0a0024;
	public static final int accessibility_custom_action_24 = 0x7f0a0025;
	public static final int accessibility_custom_action_25 = 0x7f0a0026;
	public static final int accessibility_custom_action_26 = 0x7f0a0027;
	public static final int accessibility_custom_action_27 = 0x7f0a0028;
	public static final int accessibility_custom_action_28 = 0x7f0a0029;
	public static final int accessibility_custom_action_29 = 0x7f0a002a;
	public static final int accessibility_custom_action_3 = 0x7f0a002b;
	public static final int accessibility_custom_action_30 = 0x7f0a002c;
	public static final int accessibility_custom_action_31 = 0x7f0a002d;
	public static final int accessibility_custom_action_4 = 0x7f0a002e;
	public static final int accessibility_custom_action_5 = 0x7f0a002f;
	public static final int accessibility_custom_action_6 = 0x7f0a0030;
	public static final int accessibility_custom_action_7 = 0x7f0a0031;
	public static final int accessibility_custom_action_8 = 0x7f0a0032;
	public static final int accessibility_custom_action_9 = 0x7f0a0033;
	/**
	 * action0 sorts ahead of action_bar because the digit '0' (0x30) is below '_' (0x5f). The
	 * value 0x0035 between them is not used in this table.
	 */
	public static final int action0 = 0x7f0a0034;
	public static final int action_bar = 0x7f0a0036;
	public static final int action_bar_activity_content = 0x7f0a0037;
	public static final int action_bar_container = 0x7f0a0038;
	public static final int action_bar_root = 0x7f0a0039;
	public static final int action_bar_spinner = 0x7f0a003a;
	public static final int action_bar_subtitle = 0x7f0a003b;
	public static final int action_bar_title = 0x7f0a003c;
	public static final int action_container = 0x7f0a003d;
	public static final int action_context_bar = 0x7f0a003e;
	public static final int action_divider = 0x7f0a0041;
	public static final int action_image = 0x7f0a0043;
	public static final int action_menu_divider = 0x7f0a0044;
	public static final int action_menu_presenter = 0x7f0a0045;
	public static final int action_mode_bar = 0x7f0a0046;
	public static final int action_mode_bar_stub = 0x7f0a0047;
	public static final int action_mode_close_button = 0x7f0a0048;
	public static final int action_text = 0x7f0a004d;
	public static final int actions = 0x7f0a0051;
	public static final int activity_chooser_view_content = 0x7f0a0053;
	public static final int activity_search_container = 0x7f0a0054;
	public static final int add = 0x7f0a0055;
	public static final int adjust_height = 0x7f0a005c;
	public static final int adjust_width = 0x7f0a005d;
	/**
	 * alertTitle comes before alert_banner_label because 'T' (0x54) is below '_' (0x5f). Mixed
	 * camelCase and underscore names are ordered purely by character code, not by word boundaries.
	 */
	public static final int alertTitle = 0x7f0a0072;
	public static final int alert_banner_label = 0x7f0a0074;
	public static final int aligned = 0x7f0a007a;
	public static final int all = 0x7f0a007b;
	public static final int alpha = 0x7f0a007c;
	public static final int alpha_half = 0x7f0a007d;
	public static final int always = 0x7f0a007e;
	public static final int animateToEnd = 0x7f0a0080;
	public static final int animateToStart = 0x7f0a0081;
	public static final int asConfigured = 0x7f0a008d;
	public static final int async = 0x7f0a008e;
	public static final int attractor_fake_recommendation = 0x7f0a008f;
	public static final int attractor_separator = 0x7f0a0090;
	public static final int attractor_static_banner = 0x7f0a0091;
	public static final int attractor_static_login_banner = 0x7f0a0092;
	public static final int auto = 0x7f0a0093;
	public static final int autoComplete = 0x7f0a0094;
	/**
	 * autoComplete holds 0x0094 and autoCompleteToEnd holds 0x00a0, so the eleven values 0x0095 to
	 * 0x009f are not used here. The longer name still sorts directly after its prefix.
	 */
	public static final int autoCompleteToEnd = 0x7f0a00a0;
	public static final int autoCompleteToStart = 0x7f0a00a1;
	public static final int automatic = 0x7f0a00a5;
	public static final int barrier = 0x7f0a00a7;
	public static final int baseline = 0x7f0a00a9;
	public static final int beginning = 0x7f0a00ab;
	public static final int blocking = 0x7f0a00ad;
	public static final int bottom = 0x7f0a00ae;
	public static final int bounce = 0x7f0a00b2;
	public static final int box_count = 0x7f0a00b3;
	public static final int browser_actions_header_text = 0x7f0a00b5;
	public static final int browser_actions_menu_item_icon = 0x7f0a00b6;
	public static final int browser_actions_menu_item_text = 0x7f0a00b7;
	public static final int browser_actions_menu_items = 0x7f0a00b8;
	public static final int browser_actions_menu_view = 0x7f0a00b9;
	public static final int btn_search_submit = 0x7f0a00ba;
	public static final int button = 0x7f0a00bb;
	public static final int buttonPanel = 0x7f0a00bc;
	public static final int cancel_action = 0x7f0a00bf;
	public static final int cancel_button = 0x7f0a00c0;
	public static final int center = 0x7f0a00c1;
	public static final int center_horizontal = 0x7f0a00c2;
	public static final int center_vertical = 0x7f0a00c3;
	public static final int chain = 0x7f0a00c4;
	public static final int checkbox = 0x7f0a00c8;
	public static final int checked = 0x7f0a00c9;
	public static final int chip = 0x7f0a00ca;
	public static final int chip1 = 0x7f0a00cb;
	/**
	 * chip, chip1, chip2, chip3 and chip_group take the consecutive values 0x00ca to 0x00ce. The
	 * digits sort before '_', so chip_group comes last in the run.
	 */
	public static final int chip2 = 0x7f0a00cc;
	public static final int chip3 = 0x7f0a00cd;
	public static final int chip_group = 0x7f0a00ce;
	public static final int chronometer = 0x7f0a00cf;
	public static final int circular = 0x7f0a00d0;
	public static final int circular_bottom_center = 0x7f0a00d1;
	public static final int circular_bottom_left = 0x7f0a00d2;
	public static final int circular_bottom_right = 0x7f0a00d3;
	public static final int circular_center = 0x7f0a00d4;
	public static final int circular_center_left = 0x7f0a00d5;
	public static final int circular_center_right = 0x7f0a00d6;
	public static final int circular_top_center = 0x7f0a00d7;
	public static final int circular_top_left = 0x7f0a00d8;
	public static final int circular_top_right = 0x7f0a00d9;
	public static final int clear_text = 0x7f0a00da;
	public static final int clip_horizontal = 0x7f0a00db;
	public static final int clip_vertical = 0x7f0a00dc;
	public static final int close_button = 0x7f0a00dd;
	public static final int collapseActionView = 0x7f0a00de;
	public static final int com_facebook_body_frame = 0x7f0a00df;
	public static final int com_facebook_button_xout = 0x7f0a00e0;
	public static final int com_facebook_device_auth_instructions = 0x7f0a00e1;
	public static final int com_facebook_fragment_container = 0x7f0a00e2;
	public static final int com_facebook_login_fragment_progress_bar = 0x7f0a00e3;
	public static final int com_facebook_smart_instructions_0 = 0x7f0a00e4;
	public static final int com_facebook_smart_instructions_or = 0x7f0a00e5;
	public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a00e6;
	public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0a00e7;
	public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a00e8;
	public static final int componentCreateAlertArrow = 0x7f0a00ed;
	public static final int componentCreateAlertIcon = 0x7f0a00ee;
	public static final int componentCreateAlertLabel = 0x7f0a00ef;
	public static final int component_error_imageView = 0x7f0a00f5;
	public static final int component_error_message = 0x7f0a00f6;
	public static final int component_error_retry_button = 0x7f0a00f7;
	public static final int component_offer_header_show_salary_button = 0x7f0a00fb;
	public static final int component_sorting_button_icon = 0x7f0a00fc;
	public static final int component_sorting_button_subtitle = 0x7f0a00fd;
	public static final int component_sorting_button_title = 0x7f0a00fe;
	public static final int confirm_button = 0x7f0a0103;
	public static final int confirmation_code = 0x7f0a0104;
	public static final int contact = 0x7f0a0105;
	public static final int container = 0x7f0a0106;
	public static final int content = 0x7f0a0107;
	public static final int contentPanel = 0x7f0a0108;
	public static final int coordinator = 0x7f0a010b;
	public static final int cos = 0x7f0a010c;
	public static final int custom = 0x7f0a011f;
	public static final int customPanel = 0x7f0a0120;
	public static final int custom_badge_icon_view = 0x7f0a0121;
	public static final int custom_badge_view = 0x7f0a0122;
	public static final int cut = 0x7f0a0123;
	public static final int dark = 0x7f0a012f;
	public static final int dataBinding = 0x7f0a0130;
	public static final int data_container = 0x7f0a0134;
	public static final int date = 0x7f0a0135;
	public static final int date_picker_actions = 0x7f0a0136;
	public static final int decelerate = 0x7f0a0137;
	public static final int decelerateAndComplete = 0x7f0a0138;
	public static final int decor_content_parent = 0x7f0a0139;
	public static final int default_activity_button = 0x7f0a013a;
	public static final int deltaRelative = 0x7f0a013c;
	public static final int demote_common_words = 0x7f0a013d;
	public static final int demote_rfc822_hostnames = 0x7f0a013e;
	public static final int design_bottom_sheet = 0x7f0a0140;
	public static final int design_menu_item_action_area = 0x7f0a0141;
	public static final int design_menu_item_action_area_stub = 0x7f0a0142;
	public static final int design_menu_item_text = 0x7f0a0143;
	public static final int design_navigation_view = 0x7f0a0144;
	public static final int dialogCloseButton = 0x7f0a0145;
	public static final int dialog_button = 0x7f0a0146;
	public static final int disableHome = 0x7f0a0149;
	public static final int display_always = 0x7f0a0151;
	public static final int dragDown = 0x7f0a0152;
	public static final int dragEnd = 0x7f0a0153;
	public static final int dragLeft = 0x7f0a0154;
	public static final int dragRight = 0x7f0a0155;
	public static final int dragStart = 0x7f0a0156;
	public static final int dragUp = 0x7f0a0157;
	public static final int dropdown_menu = 0x7f0a0158;
	public static final int dynamic = 0x7f0a0159;
	public static final int easeIn = 0x7f0a015a;
	public static final int easeInOut = 0x7f0a015b;
	public static final int easeOut = 0x7f0a015c;
	public static final int edit_query = 0x7f0a015e;
	public static final int email = 0x7f0a016c;
	public static final int empty = 0x7f0a0173;
	public static final int end = 0x7f0a0177;
	public static final int end_padder = 0x7f0a0178;
	public static final int enterAlways = 0x7f0a0179;
	public static final int enterAlwaysCollapsed = 0x7f0a017a;
	public static final int exitUntilCollapsed = 0x7f0a017d;
	public static final int expand_activities_button = 0x7f0a017e;
	public static final int expanded_menu = 0x7f0a0181;
	public static final int extremely_helpful = 0x7f0a01a2;
	public static final int extremely_unhelpful = 0x7f0a01a3;
	public static final int fade = 0x7f0a01a5;
	public static final int fill = 0x7f0a01a9;
	public static final int fill_horizontal = 0x7f0a01aa;
	public static final int fill_vertical = 0x7f0a01ab;
	public static final int filled = 0x7f0a01ac;
	public static final int fixed = 0x7f0a01ba;
	public static final int flip = 0x7f0a01bb;
	public static final int floating = 0x7f0a01bc;
	public static final int followup_question_text = 0x7f0a01bd;
	public static final int for_position = 0x7f0a01be;
	public static final int forever = 0x7f0a01bf;
	public static final int fragment_common_error_screen_retry_component = 0x7f0a01c2;
	public static final int fragment_container_view_tag = 0x7f0a01c3;
	/**
	 * fragment_container_view_tag holds 0x01c3 and ghost_view holds 0x01e7, leaving 35 values
	 * unused in this table (0x1e7 - 0x1c3 - 1 = 0x23). That is one of the widest spaces for new
	 * names in the first half of the list.
	 */
	public static final int ghost_view = 0x7f0a01e7;
	public static final int ghost_view_holder = 0x7f0a01e8;
	public static final int gone = 0x7f0a01ed;
	public static final int group_divider = 0x7f0a01f2;
	public static final int header_view = 0x7f0a01f6;
	public static final int home = 0x7f0a01f8;
	public static final int homeAsUp = 0x7f0a01f9;
	public static final int honorRequest = 0x7f0a01fa;
	public static final int horizontal = 0x7f0a01fb;
	public static final int html = 0x7f0a0201;
	public static final int hybrid = 0x7f0a0202;
	public static final int ic_gift = 0x7f0a0203;
	public static final int ic_like = 0x7f0a0204;
	public static final int icon = 0x7f0a0205;
	public static final int icon_group = 0x7f0a0206;
	public static final int icon_only = 0x7f0a0207;
	public static final int icon_uri = 0x7f0a0208;
	public static final int icon_view = 0x7f0a0209;
	public static final int ifRoom = 0x7f0a020a;
	public static final int ignore = 0x7f0a020b;
	public static final int ignoreRequest = 0x7f0a020c;
	public static final int image = 0x7f0a020d;
	public static final int imgView = 0x7f0a020f;
	public static final int in_always_top = 0x7f0a0210;
	public static final int index_entity_types = 0x7f0a0211;
	public static final int info = 0x7f0a0212;
	public static final int inline = 0x7f0a0217;
	public static final int instant_message = 0x7f0a0219;
	public static final int intent_action = 0x7f0a021c;
	public static final int intent_activity = 0x7f0a021d;
	public static final int intent_data = 0x7f0a021e;
	public static final int intent_data_id = 0x7f0a021f;
	public static final int intent_extra_data = 0x7f0a0220;
	public static final int invisible = 0x7f0a0221;
	public static final int italic = 0x7f0a0222;
	public static final int item_touch_helper_previous_elevation = 0x7f0a0223;
	public static final int jumpToEnd = 0x7f0a0229;
	public static final int jumpToStart = 0x7f0a022a;
	public static final int labeled = 0x7f0a022c;
	public static final int labels_container = 0x7f0a022d;
	public static final int large = 0x7f0a023e;
	public static final int largeLabel = 0x7f0a023f;
	public static final int large_icon_uri = 0x7f0a0240;
	public static final int latestProductCardView = 0x7f0a0244;
	public static final int layout = 0x7f0a0245;
	public static final int left = 0x7f0a0246;
	public static final int light = 0x7f0a0249;
	/**
	 * line1, line3 and linear take the three consecutive values 0x024a to 0x024c. A numeric suffix
	 * in a name therefore says nothing about its value, or about how far apart two values are.
	 */
	public static final int line1 = 0x7f0a024a;
	public static final int line3 = 0x7f0a024b;
	public static final int linear = 0x7f0a024c;
	public static final int listMode = 0x7f0a024e;
	public static final int list_item = 0x7f0a024f;
	public static final int loginText = 0x7f0a0264;
	public static final int map = 0x7f0a026c;
	public static final int mask = 0x7f0a026e;
	public static final int masked = 0x7f0a026f;
	public static final int match_global_nicknames = 0x7f0a0270;
	public static final int media_actions = 0x7f0a0271;
	public static final int menu_delete = 0x7f0a0274;
	public static final int menu_edit = 0x7f0a0275;
	public static final int message = 0x7f0a0277;
	public static final int messenger_send_button = 0x7f0a0278;
	public static final int middle = 0x7f0a0279;
	public static final int mini = 0x7f0a027a;
	public static final int month = 0x7f0a027c;
	public static final int month_grid = 0x7f0a027d;
	public static final int month_navigation_bar = 0x7f0a027e;
	public static final int month_navigation_fragment_toggle = 0x7f0a027f;
	public static final int month_navigation_next = 0x7f0a0280;
	public static final int month_navigation_previous = 0x7f0a0281;
	public static final int month_title = 0x7f0a0282;
	public static final int motion_base = 0x7f0a0284;
	public static final int mtrl_calendar_day_selector_frame = 0x7f0a028a;
	public static final int mtrl_calendar_days_of_week = 0x7f0a028b;
	public static final int mtrl_calendar_frame = 0x7f0a028c;
	public static final int mtrl_calendar_main_pane = 0x7f0a028d;
	public static final int mtrl_calendar_months = 0x7f0a028e;
	public static final int mtrl_calendar_selection_frame = 0x7f0a028f;
	public static final int mtrl_calendar_text_input_frame = 0x7f0a0290;
	public static final int mtrl_calendar_year_selector_frame = 0x7f0a0291;
	public static final int mtrl_card_checked_layer_id = 0x7f0a0292;
	public static final int mtrl_child_content_container = 0x7f0a0293;
	public static final int mtrl_internal_children_alpha_tag = 0x7f0a0294;
	public static final int mtrl_motion_snapshot_view = 0x7f0a0295;
	public static final int mtrl_picker_fullscreen = 0x7f0a0296;
	public static final int mtrl_picker_header = 0x7f0a0297;
	public static final int mtrl_picker_header_selection_text = 0x7f0a0298;
	public static final int mtrl_picker_header_title_and_selection = 0x7f0a0299;
	public static final int mtrl_picker_header_toggle = 0x7f0a029a;
	public static final int mtrl_picker_text_input_date = 0x7f0a029b;
	public static final int mtrl_picker_text_input_range_end = 0x7f0a029c;
	public static final int mtrl_picker_text_input_range_start = 0x7f0a029d;
	public static final int mtrl_picker_title_text = 0x7f0a029e;
	/**
	 * multiple_choice_1 through _11 fill 0x029f to 0x02a9 in string order: _1, _10, _11, then _2
	 * at 0x02a2. Turning choice 2 into an id by adding 1 to _1 gives 0x02a0, which is _10. So a
	 * lookup by index needs the fields themselves, not an offset.
	 */
	public static final int multiple_choice_1 = 0x7f0a029f;
	public static final int multiple_choice_10 = 0x7f0a02a0;
	public static final int multiple_choice_11 = 0x7f0a02a1;
	public static final int multiple_choice_2 = 0x7f0a02a2;
	public static final int multiple_choice_3 = 0x7f0a02a3;
	public static final int multiple_choice_4 = 0x7f0a02a4;
	public static final int multiple_choice_5 = 0x7f0a02a5;
	public static final int multiple_choice_6 = 0x7f0a02a6;
	public static final int multiple_choice_7 = 0x7f0a02a7;
	public static final int multiple_choice_8 = 0x7f0a02a8;
	/**
	 * multiple_choice_9 closes the run at 0x02a9. multiple_choice_question_text follows at 0x02aa
	 * because '9' (0x39) sorts below 'q'.
	 */
	public static final int multiple_choice_9 = 0x7f0a02a9;
	public static final int multiple_choice_question_text = 0x7f0a02aa;
	public static final int multiple_choice_radio_group = 0x7f0a02ab;
	public static final int multiply = 0x7f0a02ac;
	public static final int navigation_header_container = 0x7f0a02bb;
	public static final int neither_helpful_nor_unhelpful = 0x7f0a02c0;
	public static final int never = 0x7f0a02c1;
	public static final int never_display = 0x7f0a02c2;
	public static final int no_button = 0x7f0a02c9;
	public static final int none = 0x7f0a02ca;
	public static final int normal = 0x7f0a02cb;
	public static final int notification_background = 0x7f0a02d2;
	public static final int notification_main_column = 0x7f0a02d3;
	public static final int notification_main_column_container = 0x7f0a02d4;
	public static final int off = 0x7f0a02d5;
	public static final int omnibox_title_section = 0x7f0a02d7;
	public static final int omnibox_url_section = 0x7f0a02d8;
	public static final int on = 0x7f0a02d9;
	public static final int onAttachStateChangeListener = 0x7f0a02da;
	public static final int onDateChanged = 0x7f0a02db;
	public static final int open_graph = 0x7f0a02dc;
	public static final int open_text_input = 0x7f0a02dd;
	public static final int other_option_edit_text = 0x7f0a02e6;
	public static final int out_always_top = 0x7f0a02e7;
	public static final int outline = 0x7f0a02e8;
	public static final int packed = 0x7f0a02ea;
	public static final int page = 0x7f0a02eb;
	public static final int parallax = 0x7f0a02ed;
	public static final int parent = 0x7f0a02ee;
	public static final int parentPanel = 0x7f0a02ef;
	public static final int parentRelative = 0x7f0a02f0;
	public static final int parent_matrix = 0x7f0a02f1;
	public static final int password_toggle = 0x7f0a02f7;
	public static final int path = 0x7f0a02f8;
	public static final int pathRelative = 0x7f0a02f9;
	public static final int percent = 0x7f0a02fb;
	public static final int pictureResponse = 0x7f0a0301;
	public static final int pin = 0x7f0a0302;
	public static final int plain = 0x7f0a0315;
	public static final int popOverButtonOne = 0x7f0a0316;
	public static final int popOverButtonTwo = 0x7f0a0317;
	public static final int popOverDescription = 0x7f0a0318;
	public static final int popOverTitle = 0x7f0a0319;
	public static final int position = 0x7f0a031b;
	public static final int postLayout = 0x7f0a031c;
	public static final int prev_background_padding = 0x7f0a0329;
	public static final int progress_bar = 0x7f0a0335;
	public static final int progress_circular = 0x7f0a0336;
	public static final int progress_horizontal = 0x7f0a0337;
	public static final int question_text = 0x7f0a0338;
	public static final int radio = 0x7f0a033c;
	public static final int rectangles = 0x7f0a034a;
	public static final int reverseSawtooth = 0x7f0a0357;
	public static final int rfc822 = 0x7f0a0358;
	public static final int right = 0x7f0a0359;
	public static final int right_icon = 0x7f0a035a;
	public static final int right_side = 0x7f0a035b;
	/**
	 * The fourteen rotation fields fill 0x035d to 0x036a without a break. Within each group, _90
	 * follows _360 because '9' sorts above '3'. The m, x_ and y_ groups come after the plain ones
	 * because digits sort below letters.
	 */
	public static final int rotation_180 = 0x7f0a035d;
	public static final int rotation_360 = 0x7f0a035e;
	public static final int rotation_90 = 0x7f0a035f;
	public static final int rotation_m180 = 0x7f0a0360;
	public static final int rotation_m360 = 0x7f0a0361;
	public static final int rotation_m90 = 0x7f0a0362;
	public static final int rotation_x_360 = 0x7f0a0363;
	public static final int rotation_x_90 = 0x7f0a0364;
	public static final int rotation_x_m360 = 0x7f0a0365;
	public static final int rotation_x_m90 = 0x7f0a0366;
	public static final int rotation_y_360 = 0x7f0a0367;
	public static final int rotation_y_90 = 0x7f0a0368;
	public static final int rotation_y_m360 = 0x7f0a0369;
	public static final int rotation_y_m90 = 0x7f0a036a;
	public static final int rounded = 0x7f0a036b;
	public static final int row_index_key = 0x7f0a036c;
	/**
	 * row_index_key holds 0x036c and satellite holds 0x037b, so the fourteen values 0x036d to
	 * 0x037a are not used in this table.
	 */
	public static final int satellite = 0x7f0a037b;
	public static final int save_non_transition_alpha = 0x7f0a037d;
	public static final int save_overlay_view = 0x7f0a037e;
	public static final int sawtooth = 0x7f0a037f;
	/**
	 * The sc_ prefixed names run from 0x0399 to 0x0467. Several of them are blank finals whose
	 * values are set in the static block, yet those values still slot into the same rising order
	 * as the constants around them.
	 */
	public static final int sc_activity_native_profile_update_basic_profile_info_continue_button = 0x7f0a0399;
	public static final int sc_activity_native_profile_update_basic_profile_info_toolbar = 0x7f0a039a;
	public static final int sc_activity_native_profile_update_card = 0x7f0a039b;
	public static final int sc_activity_native_profile_update_content_view = 0x7f0a039c;
	public static final int sc_activity_native_profile_update_scroll_view = 0x7f0a039d;
	public static final int sc_activity_profile_auto_suggest_container = 0x7f0a039f;
	public static final int sc_activity_search_results_container = 0x7f0a03a2;
	public static final int sc_activity_webview_stripe = 0x7f0a03a5;
	public static final int sc_applied_offer_header_component = 0x7f0a03a6;
	public static final int sc_component_additional_info_company_name = 0x7f0a03b1;
	public static final int sc_component_additional_info_employment_type = 0x7f0a03b2;
	public static final int sc_component_additional_info_salary = 0x7f0a03b3;
	public static final int sc_component_additional_info_sectors = 0x7f0a03b4;
	public static final int sc_component_additional_info_title = 0x7f0a03b5;
	public static final int sc_component_applied_additional_info_date = 0x7f0a03b6;
	public static final int sc_component_applied_additional_info_employment_type = 0x7f0a03b7;
	public static final int sc_component_applied_additional_info_location = 0x7f0a03b8;
	public static final int sc_component_applied_additional_info_salary = 0x7f0a03b9;
	public static final int sc_component_applied_additional_info_sectors = 0x7f0a03ba;
	public static final int sc_component_applied_additional_info_space = 0x7f0a03bb;
	public static final int sc_component_applied_listing_header_application_state = 0x7f0a03bc;
	public static final int sc_component_applied_listing_header_application_state_icon = 0x7f0a03bd;
	public static final int sc_component_applied_listing_header_company_logo = 0x7f0a03be;
	public static final int sc_component_applied_listing_header_company_logo_container = 0x7f0a03bf;
	public static final int sc_component_applied_listing_header_company_logo_right_space = 0x7f0a03c0;
	public static final int sc_component_applied_listing_header_company_name = 0x7f0a03c1;
	public static final int sc_component_applied_listing_header_title = 0x7f0a03c2;
	public static final int sc_component_empty_search_results_row_view = 0x7f0a03cf;
	public static final int sc_component_favourite_star = 0x7f0a03d1;
	public static final int sc_component_gift_icon = 0x7f0a03d2;
	public static final int sc_component_listing_header_application_state = 0x7f0a03d3;
	public static final int sc_component_listing_header_company_logo = 0x7f0a03d4;
	public static final int sc_component_listing_header_company_logo_container = 0x7f0a03d5;
	public static final int sc_component_listing_header_company_logo_right_space = 0x7f0a03d6;
	public static final int sc_component_listing_header_company_name = 0x7f0a03d7;
	public static final int sc_component_listing_header_date = 0x7f0a03d8;
	public static final int sc_component_listing_header_date_cta = 0x7f0a03d9;
	public static final int sc_component_listing_header_divider = 0x7f0a03da;
	public static final int sc_component_listing_header_employment_type = 0x7f0a03dc;
	public static final int sc_component_listing_header_location = 0x7f0a03dd;
	public static final int sc_component_listing_header_salary = 0x7f0a03de;
	public static final int sc_component_listing_header_sectors = 0x7f0a03df;
	public static final int sc_component_listing_header_title = 0x7f0a03e0;
	public static final int sc_component_loader_button_progress_bar = 0x7f0a03e3;
	public static final int sc_component_loader_button_text = 0x7f0a03e4;
	public static final int sc_component_navigation_bar_browser = 0x7f0a03e7;
	public static final int sc_component_navigation_bar_go_back = 0x7f0a03e8;
	public static final int sc_component_navigation_bar_go_forward = 0x7f0a03e9;
	public static final int sc_component_partnership_stripe = 0x7f0a03ea;
	public static final int sc_component_profile_update_basic_info_email_input = 0x7f0a03eb;
	public static final int sc_component_profile_update_basic_info_firstname_input = 0x7f0a03ec;
	public static final int sc_component_profile_update_basic_info_lastname_input = 0x7f0a03ed;
	public static final int sc_component_profile_update_basic_info_layout = 0x7f0a03ee;
	public static final int sc_component_single_selection_recycler_view = 0x7f0a03f4;
	public static final int sc_content_layout = 0x7f0a03f5;
	public static final int sc_content_list_view = 0x7f0a03f6;
	public static final int sc_debug_result_list_type_textView = 0x7f0a03f8;
	public static final int sc_dialog_header_description = 0x7f0a03fa;
	public static final int sc_dialog_header_title = 0x7f0a03fb;
	public static final int sc_fragment_search_container = 0x7f0a0413;
	public static final int sc_fragment_search_form_component = 0x7f0a0414;
	public static final int sc_fragment_search_list = 0x7f0a0415;
	public static final int sc_fragment_search_result_list_fragment_container = 0x7f0a0416;
	public static final int sc_item_recent_search_change_language_view = 0x7f0a041f;
	public static final int sc_item_recent_search_recent_search_item = 0x7f0a0420;
	public static final int sc_item_sorting_menu_icon = 0x7f0a0421;
	public static final int sc_item_sorting_menu_radio_button = 0x7f0a0422;
	public static final int sc_item_spinner_title = 0x7f0a0423;
	public static final int sc_iv_component_empty_list_view = 0x7f0a0424;
	public static final int sc_listing = 0x7f0a0425;
	/**
	 * A blank final with no initializer. The static block gives it 0x7f0a0426, just after
	 * sc_listing at 0x0425. Java requires exactly one assignment along every path of static
	 * initialization, so deleting that assignment or also adding one here fails to compile.
	 * Because this is not a constant variable, it cannot be a switch case label or an annotation
	 * element value.
	 */
	public static final int sc_listing_applied_header_component;
	/**
	 * Set to 0x7f0a0429 in the static block, three above sc_listing_applied_header_component. That
	 * leaves 0x0427 and 0x0428 unused here, and sc_menu_clear follows at 0x042c.
	 */
	public static final int sc_listing_index;
	/**
	 * A constant again, so every class that reads it holds its own copy of 0x7f0a042c. A changed
	 * value here reaches those readers only when they are recompiled.
	 */
	public static final int sc_menu_clear = 0x7f0a042c;
	public static final int sc_menu_profile_section_settings = 0x7f0a042f;
	public static final int sc_menu_questionnaire_save = 0x7f0a0430;
	public static final int sc_multi_choice_item_image = 0x7f0a0431;
	public static final int sc_multi_choice_item_name_text = 0x7f0a0432;
	public static final int sc_nb_webview_activity_navigation = 0x7f0a0434;
	public static final int sc_offer_additional_info_component = 0x7f0a0435;
	public static final int sc_offer_applied_additional_info_component = 0x7f0a0436;
	public static final int sc_offer_header_component = 0x7f0a0437;
	public static final int sc_offers_loading_container = 0x7f0a0438;
	/**
	 * Set to 0x7f0a0439 in the static block, directly after sc_offers_loading_container at 0x0438.
	 * sc_pb_dialog_progress follows at 0x043d.
	 */
	public static final int sc_offers_loading_progressbar;
	public static final int sc_pb_dialog_progress = 0x7f0a043d;
	public static final int sc_recycler_view_item_position = 0x7f0a044d;
	public static final int sc_result_list_fab_filters_container = 0x7f0a044e;
	public static final int sc_result_list_fab_filters_textView = 0x7f0a044f;
	public static final int sc_result_list_fab_separator = 0x7f0a0450;
	public static final int sc_result_list_fab_sorting_container = 0x7f0a0451;
	/**
	 * Set to 0x7f0a0452 in the static block, filling the slot between
	 * sc_result_list_fab_sorting_container (0x0451) and the divider (0x0453). An outside read
	 * first runs class initialization, so it sees 0x7f0a0452 rather than the default 0.
	 */
	public static final int sc_result_list_row_call_to_action_button;
	public static final int sc_result_list_row_call_to_action_divider = 0x7f0a0453;
	public static final int sc_result_list_row_call_to_action_icon = 0x7f0a0454;
	public static final int sc_result_list_row_call_to_action_text = 0x7f0a0455;
	/**
	 * Set to 0x7f0a0456 below. Constant and blank-final fields alternate over the next four names:
	 * 0x0456 here, 0x0457 for the attractor constant, 0x0458 for the header component and 0x0459
	 * for the login constant.
	 */
	public static final int sc_search_result_list_row_container;
	public static final int sc_search_result_list_row_container_attractor = 0x7f0a0457;
	/**
	 * Set to 0x7f0a0458 below, one above sc_search_result_list_row_container_attractor and one
	 * below sc_search_result_list_row_recommended_login.
	 */
	public static final int sc_search_result_list_row_listing_header_component;
	public static final int sc_search_result_list_row_recommended_login = 0x7f0a0459;
	public static final int sc_single_choice_item_radio_control = 0x7f0a045c;
	public static final int sc_tv_component_empty_list_view_button = 0x7f0a045f;
	public static final int sc_tv_component_empty_list_view_details = 0x7f0a0460;
	public static final int sc_tv_component_empty_list_view_message = 0x7f0a0461;
	public static final int sc_tv_recent_search_item_description = 0x7f0a0462;
	public static final int sc_tv_recent_search_item_filter = 0x7f0a0463;
	/**
	 * Set to 0x7f0a0466 in the static block. The field after it holds 0x0467, so no value lies
	 * between them.
	 */
	public static final int sc_view_offers_retry_button;
	public static final int sc_wv_webview_activity_webview = 0x7f0a0467;
	/**
	 * scale (0x0468) comes after sc_wv_webview_activity_webview (0x0467) because '_' (0x5f) is
	 * below 'a' (0x61). So every sc_ name sorts ahead of scale, scroll and search.
	 */
	public static final int scale = 0x7f0a0468;
	public static final int scale_x = 0x7f0a0469;
	public static final int scale_x_half = 0x7f0a046a;
	public static final int scale_y = 0x7f0a046b;
	public static final int scale_y_half = 0x7f0a046c;
	public static final int screen = 0x7f0a046d;
	public static final int scroll = 0x7f0a046f;
	public static final int scrollIndicatorDown = 0x7f0a0470;
	public static final int scrollIndicatorUp = 0x7f0a0471;
	public static final int scrollView = 0x7f0a0472;
	public static final int scroll_view = 0x7f0a0473;
	public static final int scrollable = 0x7f0a0475;
	public static final int searchFormRadiusSlider = 0x7f0a0478;
	public static final int searchFormRadiusTitle = 0x7f0a0479;
	public static final int search_badge = 0x7f0a047a;
	public static final int search_bar = 0x7f0a047b;
	public static final int search_button = 0x7f0a047d;
	public static final int search_close_btn = 0x7f0a047e;
	public static final int search_criteria_input = 0x7f0a047f;
	public static final int search_criteria_layout = 0x7f0a0480;
	public static final int search_edit_frame = 0x7f0a0481;
	public static final int search_filters_input = 0x7f0a0482;
	public static final int search_filters_layout = 0x7f0a0483;
	public static final int search_go_btn = 0x7f0a0484;
	public static final int search_mag_icon = 0x7f0a0485;
	public static final int search_plate = 0x7f0a0486;
	public static final int search_src_text = 0x7f0a0487;
	public static final int search_voice_btn = 0x7f0a0489;
	public static final int search_what_input = 0x7f0a048a;
	public static final int search_what_layout = 0x7f0a048b;
	public static final int search_where_input = 0x7f0a048c;
	public static final int search_where_layout = 0x7f0a048d;
	/**
	 * The one blank final without the sc_ or st_ prefix. The static block gives it 0x7f0a048e,
	 * between search_where_layout (0x048d) and select_dialog_listview (0x048f). Any switch that
	 * branches on ids must test this field with if or equals rather than with a case label.
	 */
	public static final int seeMoreButton;
	public static final int select_dialog_listview = 0x7f0a048f;
	public static final int selected = 0x7f0a0490;
	public static final int sequentially = 0x7f0a0492;
	public static final int shortcut = 0x7f0a0497;
	public static final int showCustom = 0x7f0a0498;
	public static final int showHome = 0x7f0a0499;
	public static final int showTitle = 0x7f0a049a;
	public static final int show_salary_button_clickable_dummy = 0x7f0a049b;
	public static final int sin = 0x7f0a04a1;
	public static final int slide = 0x7f0a04ac;
	/**
	 * The sm_ names fill 0x04ae to 0x04c3 with no break. Their string order puts sm_action_ before
	 * sm_close_ and sm_iac_ before sm_inappcontent_.
	 */
	public static final int sm_action_navigation_back = 0x7f0a04ae;
	public static final int sm_action_navigation_forward = 0x7f0a04af;
	public static final int sm_action_url_navigation_group = 0x7f0a04b0;
	public static final int sm_close_button = 0x7f0a04b1;
	public static final int sm_dialog_button_container = 0x7f0a04b2;
	public static final int sm_dialog_message = 0x7f0a04b3;
	public static final int sm_dialog_title = 0x7f0a04b4;
	public static final int sm_dialog_upper_divider = 0x7f0a04b5;
	public static final int sm_iac_html_body = 0x7f0a04b6;
	public static final int sm_iac_html_button_container = 0x7f0a04b7;
	public static final int sm_iac_html_first_button = 0x7f0a04b8;
	public static final int sm_iac_html_lower_separation = 0x7f0a04b9;
	public static final int sm_iac_html_second_button = 0x7f0a04ba;
	public static final int sm_iac_html_title = 0x7f0a04bb;
	public static final int sm_iac_html_upper_separation = 0x7f0a04bc;
	public static final int sm_inappcontent_image_view = 0x7f0a04bd;
	public static final int sm_inappcontent_recycler_view = 0x7f0a04be;
	public static final int sm_inappcontent_web_view = 0x7f0a04bf;
	public static final int sm_mapView_container = 0x7f0a04c0;
	public static final int sm_no_permission = 0x7f0a04c1;
	public static final int sm_responseView_container = 0x7f0a04c2;
	public static final int sm_view_container = 0x7f0a04c3;
	public static final int small = 0x7f0a04c4;
	public static final int smallLabel = 0x7f0a04c5;
	public static final int snackbar_action = 0x7f0a04cc;
	public static final int snackbar_text = 0x7f0a04cd;
	public static final int snap = 0x7f0a04ce;
	public static final int somewhat_helpful = 0x7f0a04d1;
	public static final int somewhat_unhelpful = 0x7f0a04d2;
	public static final int space = 0x7f0a04d3;
	public static final int spacer = 0x7f0a04d4;
	public static final int spline = 0x7f0a04db;
	public static final int split_action_bar = 0x7f0a04dc;
	public static final int spread = 0x7f0a04dd;
	public static final int spread_inside = 0x7f0a04de;
	public static final int square = 0x7f0a04df;
	public static final int src_atop = 0x7f0a04e0;
	public static final int src_in = 0x7f0a04e1;
	public static final int src_over = 0x7f0a04e2;
	public static final int st_action_banner = 0x7f0a04e3;
	public static final int st_btn_action_banner_0 = 0x7f0a04e4;
	public static final int st_btn_action_banner_1 = 0x7f0a04e5;
	public static final int st_btn_component_action_modal_view_primary_button = 0x7f0a04e6;
	public static final int st_btn_component_action_modal_view_secondary_button = 0x7f0a04e7;
	public static final int st_component_action_banner_layout_content = 0x7f0a04e8;
	public static final int st_iv_component_action_modal_view = 0x7f0a04ea;
	public static final int st_tv_action_banner_message = 0x7f0a04ed;
	public static final int st_tv_component_action_modal_view_header = 0x7f0a04ee;
	public static final int st_tv_component_action_modal_view_message = 0x7f0a04ef;
	public static final int st_tv_component_action_modal_view_primary_button_label = 0x7f0a04f0;
	public static final int st_tv_component_action_modal_view_secondary_button_label = 0x7f0a04f1;
	public static final int st_tv_language_change_label = 0x7f0a04f3;
	public static final int st_tv_recent_search_header = 0x7f0a04f6;
	/**
	 * The last blank final, set to 0x7f0a04f8 in the static block. standard follows at 0x04f9; st_
	 * names sort before sta because '_' is below 'a'.
	 */
	public static final int st_tv_view_new_offers_separator;
	public static final int standard = 0x7f0a04f9;
	public static final int start = 0x7f0a04fa;
	public static final int startHorizontal = 0x7f0a04fc;
	public static final int startVertical = 0x7f0a04fe;
	public static final int state_off = 0x7f0a04ff;
	public static final int state_on = 0x7f0a0500;
	public static final int staticLayout = 0x7f0a0501;
	public static final int staticPostLayout = 0x7f0a0502;
	public static final int status_bar_latest_event_content = 0x7f0a0503;
	public static final int stop = 0x7f0a0508;
	public static final int stretch = 0x7f0a0509;
	public static final int submenuarrow = 0x7f0a050b;
	public static final int submit_area = 0x7f0a050c;
	public static final int submit_button = 0x7f0a050d;
	/**
	 * submit_button holds 0x050d and tabMode holds 0x0530, leaving 34 values unused in this table
	 * (0x530 - 0x50d - 1). tabMode precedes the tag_ names, which start at 0x0531, because 'b'
	 * sorts below 'g'.
	 */
	public static final int tabMode = 0x7f0a0530;
	public static final int tag_accessibility_actions = 0x7f0a0531;
	public static final int tag_accessibility_clickable_spans = 0x7f0a0532;
	public static final int tag_accessibility_heading = 0x7f0a0533;
	public static final int tag_accessibility_pane_title = 0x7f0a0534;
	public static final int tag_on_apply_window_listener = 0x7f0a0535;
	public static final int tag_on_receive_content_listener = 0x7f0a0536;
	public static final int tag_on_receive_content_mime_types = 0x7f0a0537;
	public static final int tag_screen_reader_focusable = 0x7f0a0538;
	public static final int tag_state_description = 0x7f0a0539;
	public static final int tag_transition_group = 0x7f0a053a;
	public static final int tag_unhandled_key_event_manager = 0x7f0a053b;
	public static final int tag_unhandled_key_listeners = 0x7f0a053c;
	public static final int tag_window_insets_animation_callback = 0x7f0a053d;
	public static final int takePictureFromCamera = 0x7f0a053e;
	public static final int takePictureFromGallery = 0x7f0a053f;
	public static final int terrain = 0x7f0a0540;
	public static final int test_checkbox_android_button_tint = 0x7f0a0541;
	public static final int test_checkbox_app_button_tint = 0x7f0a0542;
	public static final int test_radiobutton_android_button_tint = 0x7f0a0543;
	public static final int test_radiobutton_app_button_tint = 0x7f0a0544;
	public static final int text = 0x7f0a0545;
	public static final int text1 = 0x7f0a0546;
	public static final int text2 = 0x7f0a0547;
	public static final int textField = 0x7f0a054b;
	public static final int textResponse = 0x7f0a054c;
	public static final int textSpacerNoButtons = 0x7f0a054d;
	public static final int textSpacerNoTitle = 0x7f0a054e;
	public static final int textWatcher = 0x7f0a0550;
	public static final int text_input_end_icon = 0x7f0a0551;
	public static final int text_input_start_icon = 0x7f0a0552;
	/**
	 * textinput_counter (0x0553) follows text_input_start_icon (0x0552) because '_' sorts below
	 * 'i'. The textinput_ fields then run without a break to 0x0558.
	 */
	public static final int textinput_counter = 0x7f0a0553;
	public static final int textinput_error = 0x7f0a0554;
	public static final int textinput_helper_text = 0x7f0a0555;
	public static final int textinput_placeholder = 0x7f0a0556;
	public static final int textinput_prefix_text = 0x7f0a0557;
	public static final int textinput_suffix_text = 0x7f0a0558;
	public static final int thank_you_message = 0x7f0a0559;
	public static final int thing_proto = 0x7f0a055a;
	public static final int thumbs_down = 0x7f0a055b;
	public static final int thumbs_up = 0x7f0a055c;
	public static final int time = 0x7f0a055d;
	public static final int title = 0x7f0a055e;
	public static final int titleDividerNoCustom = 0x7f0a055f;
	public static final int titleLabel = 0x7f0a0560;
	public static final int title_template = 0x7f0a0561;
	public static final int together = 0x7f0a0563;
	public static final int toolbar = 0x7f0a0565;
	public static final int toolbar_container = 0x7f0a0569;
	public static final int toolbar_progress_bar = 0x7f0a056c;
	public static final int top = 0x7f0a056d;
	public static final int topPanel = 0x7f0a056e;
	public static final int touch_outside = 0x7f0a0570;
	public static final int transition_current_scene = 0x7f0a0580;
	public static final int transition_layout_save = 0x7f0a0581;
	public static final int transition_position = 0x7f0a0582;
	public static final int transition_scene_layoutid_cache = 0x7f0a0583;
	public static final int transition_transform = 0x7f0a0584;
	public static final int triangle = 0x7f0a0585;
	public static final int unchecked = 0x7f0a0587;
	public static final int uniform = 0x7f0a0588;
	public static final int unknown = 0x7f0a0589;
	public static final int unlabeled = 0x7f0a058a;
	public static final int up = 0x7f0a058b;
	public static final int url = 0x7f0a058c;
	public static final int useLogo = 0x7f0a058d;
	public static final int userInfoEmailLayout = 0x7f0a058e;
	public static final int userInfoFirstNameLayout = 0x7f0a058f;
	public static final int userInfoLastNameLayout = 0x7f0a0590;
	public static final int view_animation = 0x7f0a0591;
	public static final int view_offset_helper = 0x7f0a0592;
	public static final int view_tree_lifecycle_owner = 0x7f0a0593;
	public static final int view_tree_saved_state_registry_owner = 0x7f0a0594;
	public static final int view_tree_view_model_store_owner = 0x7f0a0595;
	public static final int visible = 0x7f0a0596;
	public static final int visible_removing_fragment_view_tag = 0x7f0a0597;
	/**
	 * visible_removing_fragment_view_tag holds 0x0597 and wide holds 0x05a7, so the fifteen values
	 * 0x0598 to 0x05a6 are not used in this table.
	 */
	public static final int wide = 0x7f0a05a7;
	public static final int withText = 0x7f0a05a9;
	public static final int withinBounds = 0x7f0a05aa;
	public static final int wrap = 0x7f0a05ca;
	public static final int wrap_content = 0x7f0a05cb;
	public static final int year = 0x7f0a05cc;
	public static final int yes_button = 0x7f0a05cd;
	/**
	 * The last and largest value, 0x7f0a05ce, is 2,131,363,278 in decimal. The int's top bit is
	 * clear, so every value here is positive and signed comparisons order them as the list does.
	 * All fields fall in 0x7f0a0001 to 0x7f0a05ce, but not every number in that range names a
	 * field.
	 */
	public static final int zero_corner_chip = 0x7f0a05ce;

	// Assigned here rather than inline, so these are not compile-time constants
	static {
		// The nine assignments can appear in any order, since none reads another field. Each right
		// side is a literal, so the only effect of assigning here instead of inline is that the
		// field stops being a constant variable.
		sc_listing_applied_header_component = 0x7f0a0426;
		sc_listing_index = 0x7f0a0429;
		// Outside reads of these nine fields compile to field accesses resolved at run time. A
		// changed value here therefore reaches callers without recompiling them, unlike the
		// constants above, whose values sit inside each caller.
		sc_offers_loading_progressbar = 0x7f0a0439;
		sc_result_list_row_call_to_action_button = 0x7f0a0452;
		// Constant fields are initialized before this block runs, so if code is ever added here
		// that reads them, it sees their values. The blank finals hold 0 only until their own line
		// in this block executes.
		sc_search_result_list_row_container = 0x7f0a0456;
		sc_search_result_list_row_listing_header_component = 0x7f0a0458;
		sc_view_offers_retry_button = 0x7f0a0466;
		// seeMoreButton is assigned here like the sc_ and st_ fields, even though it sits far from
		// them in the list. The assignment order in this block need not follow the declaration
		// order.
		seeMoreButton = 0x7f0a048e;
		// After this line all nine blank finals hold their values and class initialization
		// completes. A reader that triggered it then proceeds with the assigned value.
		st_tv_view_new_offers_separator = 0x7f0a04f8;
	}
}
