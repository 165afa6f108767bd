/*
 * Gives fixed names to a set of int identifiers, so other code can pass and compare them by name
 * instead of by raw number. There are no methods, instances or mutable state. Every member is a
 * public static final int set from a hexadecimal literal, so the class is a read-only table that
 * needs no setup and no call order. Because each initializer is a constant expression, Java copies
 * the value into every class that reads it at compile time, so a changed value reaches callers
 * only once they are recompiled. Every value is distinct, and the list runs in ascending value
 * order.
 */
package app.resources10;

/**
 * The class is final, so it cannot be subclassed, and every member is static, so it is read as
 * ViewIds.NAME without an instance. Since each constant is a compile-time constant, it can serve
 * as a case label in a switch. Because all values differ, a switch over any mix of these names
 * never hits Java's duplicate-label compile error.
 */
public final class ViewIds {
  /**
   * Upper-case names come first because the list follows character-code order, where 'A' to 'Z'
   * precede 'a' to 'z'; they also hold the lowest values. Every value has the same upper half,
   * 0x7f09, and is a positive int, since a top byte of 0x7f leaves the sign bit clear. Printed as
   * a decimal int, this first one reads 2131296257: 0x7f090000 is 2131296256, plus 1.
   */
  public static final int BOTTOM_END = 0x7f090001;
  /**
   * Values are not contiguous. BOTTOM_START is 0x7f090002 but NO_DEBUG is 0x7f090006, so
   * 0x7f090003 to 0x7f090005 carry no name in this class. Code must not reach the next constant by
   * adding 1 to the current one.
   */
  public static final int BOTTOM_START = 0x7f090002;
  public static final int NO_DEBUG = 0x7f090006;
  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take three consecutive values, 0x7f090008 to 0x7f09000a,
   * in the spelling order of their suffixes, with one unnamed value (0x7f090007) between NO_DEBUG
   * and SHOW_ALL.
   */
  public static final int SHOW_ALL = 0x7f090008;
  public static final int SHOW_PATH = 0x7f090009;
  public static final int SHOW_PROGRESS = 0x7f09000a;
  /**
   * TOP_END sorts before TOP_START because 'E' precedes 'S'. The same rule puts BOTTOM_END ahead
   * of BOTTOM_START, so each pair is ordered by spelling, not by any start or end sense. TOP_END
   * is 0x7f09000c, leaving 0x7f09000b unnamed after SHOW_PROGRESS.
   */
  public static final int TOP_END = 0x7f09000c;
  public static final int TOP_START = 0x7f09000d;
  /**
   * First lower-case name. A gap of four values separates it from TOP_START (0x7f09000d to
   * 0x7f090012), and from here on the values keep rising as the names advance alphabetically.
   */
  public static final int accelerate = 0x7f090012;
  /**
   * After the shared prefix, "action_clickable_span" sorts before "custom_action" because 'a'
   * precedes 'c'. That puts this constant at 0x7f090013, one below the start of the custom-action
   * series.
   */
  public static final int accessibility_action_clickable_span = 0x7f090013;
  /**
   * The 32 accessibility_custom_action_ names fill the unbroken run 0x7f090014 to 0x7f090033,
   * ordered by the suffix as text rather than as a number: _0 and _1, then _10 to _19, then _2. So
   * the ID for suffix n is not accessibility_custom_action_0 + n. For example, _0 + 2 gives
   * 0x7f090016, which is _10, while _2 is 0x7f090020. Mapping an index to one of these needs an
   * explicit table of the named constants.
   */
  public static final int accessibility_custom_action_0 = 0x7f090014;
  public static final int accessibility_custom_action_1 = 0x7f090015;
  public static final int accessibility_custom_action_10 = 0x7f090016;
  public static final int accessibility_custom_action_11 = 0x7f090017;
  public static final int accessibility_custom_action_12 = 0x7f090018;
  public static final int accessibility_custom_action_13 = 0x7f090019;
  public static final int accessibility_custom_action_14 = 0x7f09001a;
  public static final int accessibility_custom_action_15 = 0x7f09001b;
  public static final int accessibility_custom_action_16 = 0x7f09001c;
  public static final int accessibility_custom_action_17 = 0x7f09001d;
  public static final int accessibility_custom_action_18 = 0x7f09001e;
  public static final int accessibility_custom_action_19 = 0x7f09001f;
  /**
   * _2 lands at 0x7f090020 because twelve names sort ahead of it (_0, _1 and _10 to _19): 0x14 +
   * 12 = 0x20. The names _20 to _29 follow it directly, so _3 does not appear until 0x7f09002b.
   */
  public static final int accessibility_custom_action_2 = 0x7f090020;
  public static final int accessibility_custom_action_20 = 0x7f090021;
  public static final int accessibility_custom_action_21 = 0x7f090022;
  public static final int accessibility_custom_action_22 = 0x7f090023;
  public static final int accessibility_custom_action_23 = 0x7f090024;
  public static final int accessibility_custom_action_24 = 0x7f090025;
  public static final int accessibility_custom_action_25 = 0x7f090026;
  public static final int accessibility_custom_action_26 = 0x7f090027;
  public static final int accessibility_custom_action_27 = 0x7f090028;
  public static final int accessibility_custom_action_28 = 0x7f090029;
  public static final int accessibility_custom_action_29 = 0x7f09002a;
  public static final int accessibility_custom_action_3 = 0x7f09002b;
  /**
   * Only _30 and _31 extend the _3 prefix with another digit, so after _3 at 0x7f09002b the run
   * goes on to 0x2c and 0x2d, then _4 at 0x7f09002e. It ends with _9 at 0x7f090033, 31 steps above
   * _0.
   */
  public static final int accessibility_custom_action_30 = 0x7f09002c;
  public static final int accessibility_custom_action_31 = 0x7f09002d;
  public static final int accessibility_custom_action_4 = 0x7f09002e;
  public static final int accessibility_custom_action_5 = 0x7f09002f;
  public static final int accessibility_custom_action_6 = 0x7f090030;
  public static final int accessibility_custom_action_7 = 0x7f090031;
  public static final int accessibility_custom_action_8 = 0x7f090032;
  public static final int accessibility_custom_action_9 = 0x7f090033;
  /**
   * action0 directly follows the custom-action run at 0x7f090034. It sorts ahead of action_bar
   * because the digit '0' (0x30) precedes '_' (0x5f). The next value, 0x7f090035, has no name
   * here.
   */
  public static final int action0 = 0x7f090034;
  /**
   * The nine names from action_bar to action_context_bar occupy 0x7f090036 to 0x7f09003e with no
   * gap. The action_bar_ variants come first, then action_container and action_context_bar, which
   * split at their sixth letter: 'a' before 'e'.
   */
  public static final int action_bar = 0x7f090036;
  public static final int action_bar_activity_content = 0x7f090037;
  public static final int action_bar_container = 0x7f090038;
  public static final int action_bar_root = 0x7f090039;
  public static final int action_bar_spinner = 0x7f09003a;
  public static final int action_bar_subtitle = 0x7f09003b;
  public static final int action_bar_title = 0x7f09003c;
  public static final int action_container = 0x7f09003d;
  public static final int action_context_bar = 0x7f09003e;
  /**
   * The values jump from 0x7f09003e to 0x7f090041 here, and again to 0x7f090043 for action_image,
   * so names that are neighbours in this list are not always neighbouring numbers.
   */
  public static final int action_divider = 0x7f090041;
  public static final int action_image = 0x7f090043;
  public static final int action_menu_divider = 0x7f090044;
  public static final int action_menu_presenter = 0x7f090045;
  public static final int action_mode_bar = 0x7f090046;
  public static final int action_mode_bar_stub = 0x7f090047;
  public static final int action_mode_close_button = 0x7f090048;
  /**
   * action_text (0x7f09004d) comes before actions (0x7f090051) because '_' sorts before 's'. Every
   * action_ name therefore precedes actions, even though "actions" is the shorter string after the
   * shared "action".
   */
  public static final int action_text = 0x7f09004d;
  public static final int actions = 0x7f090051;
  public static final int activity_chooser_view_content = 0x7f090053;
  public static final int activity_search_container = 0x7f090054;
  public static final int add = 0x7f090055;
  public static final int adjust_height = 0x7f09005c;
  public static final int adjust_width = 0x7f09005d;
  /**
   * camelCase and snake_case names are mixed and sorted together by character code. alertTitle
   * (0x7f090072) precedes aligned and all because its third letter 'e' comes before 'i' and 'l'.
   * Java names are case-sensitive, so only the exact spelling compiles.
   */
  public static final int alertTitle = 0x7f090072;
  public static final int aligned = 0x7f09007a;
  /**
   * all (0x7f09007b) and SHOW_ALL (0x7f090008) are separate constants with different values, so a
   * comparison against one never matches the other.
   */
  public static final int all = 0x7f09007b;
  public static final int alpha = 0x7f09007c;
  public static final int alpha_half = 0x7f09007d;
  public static final int always = 0x7f09007e;
  public static final int animateToEnd = 0x7f090080;
  public static final int animateToStart = 0x7f090081;
  /**
   * asConfigured precedes async because upper-case 'C' (0x43) sorts below lower-case 'y'. The same
   * rule places each camelCase continuation ahead of lower-case continuations that share its
   * prefix.
   */
  public static final int asConfigured = 0x7f09008d;
  public static final int async = 0x7f09008e;
  public static final int attractor_fake_recommendation = 0x7f09008f;
  public static final int attractor_separator = 0x7f090090;
  public static final int attractor_static_banner = 0x7f090091;
  public static final int attractor_static_login_banner = 0x7f090092;
  /**
   * The low halves of auto, autoComplete, autoCompleteToEnd, autoCompleteToStart and automatic are
   * 0x93, 0x94, 0xa0, 0xa1 and 0xa5. Gaps of 1, 12, 1 and 4 show that spacing varies, so this list
   * supports relying only on the order and the distinctness of values.
   */
  public static final int auto = 0x7f090093;
  public static final int autoComplete = 0x7f090094;
  public static final int autoCompleteToEnd = 0x7f0900a0;
  public static final int autoCompleteToStart = 0x7f0900a1;
  public static final int automatic = 0x7f0900a5;
  public static final int barrier = 0x7f0900a7;
  public static final int baseline = 0x7f0900a9;
  public static final int beginning = 0x7f0900ab;
  public static final int blocking = 0x7f0900ad;
  public static final int bottom = 0x7f0900ae;
  public static final int bounce = 0x7f0900b2;
  public static final int box_count = 0x7f0900b3;
  public static final int browser_actions_header_text = 0x7f0900b5;
  public static final int browser_actions_menu_item_icon = 0x7f0900b6;
  public static final int browser_actions_menu_item_text = 0x7f0900b7;
  public static final int browser_actions_menu_items = 0x7f0900b8;
  public static final int browser_actions_menu_view = 0x7f0900b9;
  public static final int btn_search_submit = 0x7f0900ba;
  /**
   * button (0x7f0900bb) and buttonPanel (0x7f0900bc) are adjacent only because the longer name
   * extends the shorter one. Equality checks must use the exact constant, since the two never
   * compare equal.
   */
  public static final int button = 0x7f0900bb;
  public static final int buttonPanel = 0x7f0900bc;
  public static final int cancel_action = 0x7f0900bf;
  public static final int cancel_button = 0x7f0900c0;
  public static final int center = 0x7f0900c1;
  public static final int center_horizontal = 0x7f0900c2;
  public static final int center_vertical = 0x7f0900c3;
  public static final int chain = 0x7f0900c4;
  public static final int checkbox = 0x7f0900c8;
  public static final int checked = 0x7f0900c9;
  /**
   * chip, chip1, chip2 and chip3 are consecutive, 0x7f0900ca to 0x7f0900cd. Here chipN happens to
   * equal chip + N, because single digits 1 to 3 sort in numeric order. That holds only while no
   * two-digit suffix exists, unlike the accessibility and multiple_choice series.
   */
  public static final int chip = 0x7f0900ca;
  public static final int chip1 = 0x7f0900cb;
  public static final int chip2 = 0x7f0900cc;
  public static final int chip3 = 0x7f0900cd;
  public static final int chip_group = 0x7f0900ce;
  public static final int chronometer = 0x7f0900cf;
  /**
   * The ten circular names fill 0x7f0900d0 to 0x7f0900d9 without a gap. The position words are
   * ordered alphabetically, so circular_center sits between the bottom and top groups at
   * 0x7f0900d4, and within each group left comes before right.
   */
  public static final int circular = 0x7f0900d0;
  public static final int circular_bottom_center = 0x7f0900d1;
  public static final int circular_bottom_left = 0x7f0900d2;
  public static final int circular_bottom_right = 0x7f0900d3;
  public static final int circular_center = 0x7f0900d4;
  public static final int circular_center_left = 0x7f0900d5;
  public static final int circular_center_right = 0x7f0900d6;
  public static final int circular_top_center = 0x7f0900d7;
  public static final int circular_top_left = 0x7f0900d8;
  public static final int circular_top_right = 0x7f0900d9;
  public static final int clear_text = 0x7f0900da;
  public static final int clip_horizontal = 0x7f0900db;
  public static final int clip_vertical = 0x7f0900dc;
  public static final int close_button = 0x7f0900dd;
  public static final int collapseActionView = 0x7f0900de;
  /**
   * This run of ten com_-prefixed names spans 0x7f0900df to 0x7f0900e8 and sorts ahead of
   * componentCreateAlertArrow, because after "com" the character '_' (0x5f) precedes 'p' (0x70).
   */
  public static final int com_facebook_body_frame = 0x7f0900df;
  public static final int com_facebook_button_xout = 0x7f0900e0;
  public static final int com_facebook_device_auth_instructions = 0x7f0900e1;
  public static final int com_facebook_fragment_container = 0x7f0900e2;
  public static final int com_facebook_login_fragment_progress_bar = 0x7f0900e3;
  public static final int com_facebook_smart_instructions_0 = 0x7f0900e4;
  public static final int com_facebook_smart_instructions_or = 0x7f0900e5;
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0900e6;
  public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0900e7;
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0900e8;
  /**
   * componentCreateAlertArrow sorts before component_error_imageView because 'C' (0x43) precedes
   * '_' (0x5f). The camelCase and underscore forms of one word stem therefore end up in separate
   * stretches of the list.
   */
  public static final int componentCreateAlertArrow = 0x7f0900ed;
  public static final int componentCreateAlertIcon = 0x7f0900ee;
  public static final int componentCreateAlertLabel = 0x7f0900ef;
  public static final int component_error_imageView = 0x7f0900f5;
  public static final int component_error_message = 0x7f0900f6;
  public static final int component_error_retry_button = 0x7f0900f7;
  /**
   * component_offer_header_show_salary_button (0x7f0900fb) and show_salary_button_clickable_dummy
   * (0x7f09049b) are unrelated values despite the shared words, so matching one ID does not cover
   * the other.
   */
  public static final int component_offer_header_show_salary_button = 0x7f0900fb;
  public static final int component_sorting_button_icon = 0x7f0900fc;
  public static final int component_sorting_button_subtitle = 0x7f0900fd;
  public static final int component_sorting_button_title = 0x7f0900fe;
  /**
   * confirm_button (0x7f090103) precedes confirmation_code (0x7f090104) because '_' sorts below
   * 'a'. The pattern is the same as with expand_activities_button and expanded_menu further down.
   */
  public static final int confirm_button = 0x7f090103;
  public static final int confirmation_code = 0x7f090104;
  public static final int contact = 0x7f090105;
  public static final int container = 0x7f090106;
  public static final int content = 0x7f090107;
  public static final int contentPanel = 0x7f090108;
  public static final int coordinator = 0x7f09010b;
  public static final int cos = 0x7f09010c;
  public static final int custom = 0x7f09011f;
  public static final int customPanel = 0x7f090120;
  public static final int custom_badge_icon_view = 0x7f090121;
  public static final int custom_badge_view = 0x7f090122;
  public static final int cut = 0x7f090123;
  public static final int dark = 0x7f09012f;
  /**
   * dataBinding (0x7f090130) precedes data_container (0x7f090134) because 'B' sorts below '_'.
   * Both sort before date (0x7f090135) because "data" is less than "date" at the fourth letter.
   */
  public static final int dataBinding = 0x7f090130;
  public static final int data_container = 0x7f090134;
  public static final int date = 0x7f090135;
  public static final int date_picker_actions = 0x7f090136;
  public static final int decelerate = 0x7f090137;
  public static final int decelerateAndComplete = 0x7f090138;
  public static final int decor_content_parent = 0x7f090139;
  public static final int default_activity_button = 0x7f09013a;
  public static final int deltaRelative = 0x7f09013c;
  public static final int demote_common_words = 0x7f09013d;
  public static final int demote_rfc822_hostnames = 0x7f09013e;
  public static final int design_bottom_sheet = 0x7f090140;
  public static final int design_menu_item_action_area = 0x7f090141;
  public static final int design_menu_item_action_area_stub = 0x7f090142;
  public static final int design_menu_item_text = 0x7f090143;
  public static final int design_navigation_view = 0x7f090144;
  /**
   * close_button, dialogCloseButton, dialog_button, cancel_button and sm_close_button are five
   * distinct values. Which one a caller compares against decides which item it matches, and none
   * stands in for another.
   */
  public static final int dialogCloseButton = 0x7f090145;
  public static final int dialog_button = 0x7f090146;
  public static final int disableHome = 0x7f090149;
  public static final int display_always = 0x7f090151;
  /**
   * The six drag names, dragDown to dragUp, are consecutive at 0x7f090152 to 0x7f090157 and are
   * ordered by direction word alphabetically: Down, End, Left, Right, Start, Up.
   */
  public static final int dragDown = 0x7f090152;
  public static final int dragEnd = 0x7f090153;
  public static final int dragLeft = 0x7f090154;
  public static final int dragRight = 0x7f090155;
  public static final int dragStart = 0x7f090156;
  public static final int dragUp = 0x7f090157;
  public static final int dropdown_menu = 0x7f090158;
  public static final int dynamic = 0x7f090159;
  /**
   * easeIn, easeInOut and easeOut take 0x7f09015a to 0x7f09015c. easeIn precedes easeInOut because
   * a string sorts before any longer string that starts with it.
   */
  public static final int easeIn = 0x7f09015a;
  public static final int easeInOut = 0x7f09015b;
  public static final int easeOut = 0x7f09015c;
  public static final int edit_query = 0x7f09015e;
  public static final int email = 0x7f09016c;
  public static final int empty = 0x7f090173;
  public static final int end = 0x7f090177;
  public static final int end_padder = 0x7f090178;
  public static final int enterAlways = 0x7f090179;
  public static final int enterAlwaysCollapsed = 0x7f09017a;
  public static final int exitUntilCollapsed = 0x7f09017d;
  public static final int expand_activities_button = 0x7f09017e;
  public static final int expanded_menu = 0x7f090181;
  /**
   * The five helpful and unhelpful names are scattered by spelling: extremely_ at 0x7f0901a2 and
   * 0x7f0901a3, neither_ at 0x7f0902c0, somewhat_ at 0x7f0904d1 and 0x7f0904d2. Their numeric
   * order therefore does not follow any scale the words suggest.
   */
  public static final int extremely_helpful = 0x7f0901a2;
  public static final int extremely_unhelpful = 0x7f0901a3;
  public static final int fade = 0x7f0901a5;
  /**
   * fill, fill_horizontal, fill_vertical and filled run 0x7f0901a9 to 0x7f0901ac. filled comes
   * last because '_' (0x5f) sorts below 'e' (0x65).
   */
  public static final int fill = 0x7f0901a9;
  public static final int fill_horizontal = 0x7f0901aa;
  public static final int fill_vertical = 0x7f0901ab;
  public static final int filled = 0x7f0901ac;
  public static final int fixed = 0x7f0901ba;
  public static final int flip = 0x7f0901bb;
  public static final int floating = 0x7f0901bc;
  public static final int followup_question_text = 0x7f0901bd;
  public static final int for_position = 0x7f0901be;
  public static final int forever = 0x7f0901bf;
  public static final int fragment_common_error_screen_retry_component = 0x7f0901c2;
  public static final int fragment_container_view_tag = 0x7f0901c3;
  public static final int ghost_view = 0x7f0901e7;
  public static final int ghost_view_holder = 0x7f0901e8;
  public static final int gone = 0x7f0901ed;
  public static final int group_divider = 0x7f0901f2;
  public static final int header_view = 0x7f0901f6;
  public static final int home = 0x7f0901f8;
  public static final int homeAsUp = 0x7f0901f9;
  public static final int honorRequest = 0x7f0901fa;
  /**
   * horizontal (0x7f0901fb), clip_horizontal, fill_horizontal, center_horizontal and
   * progress_horizontal are all separate values; a shared word in a name does not make IDs
   * interchangeable.
   */
  public static final int horizontal = 0x7f0901fb;
  public static final int html = 0x7f090201;
  public static final int hybrid = 0x7f090202;
  public static final int ic_gift = 0x7f090203;
  public static final int ic_like = 0x7f090204;
  public static final int icon = 0x7f090205;
  public static final int icon_group = 0x7f090206;
  public static final int icon_only = 0x7f090207;
  public static final int icon_uri = 0x7f090208;
  public static final int icon_view = 0x7f090209;
  public static final int ifRoom = 0x7f09020a;
  public static final int ignore = 0x7f09020b;
  public static final int ignoreRequest = 0x7f09020c;
  public static final int image = 0x7f09020d;
  public static final int imgView = 0x7f09020f;
  public static final int in_always_top = 0x7f090210;
  public static final int index_entity_types = 0x7f090211;
  public static final int info = 0x7f090212;
  public static final int inline = 0x7f090217;
  public static final int instant_message = 0x7f090219;
  /**
   * The five intent_ names are consecutive, 0x7f09021c to 0x7f090220. intent_data precedes
   * intent_data_id, and both precede intent_extra_data, by plain string comparison.
   */
  public static final int intent_action = 0x7f09021c;
  public static final int intent_activity = 0x7f09021d;
  public static final int intent_data = 0x7f09021e;
  public static final int intent_data_id = 0x7f09021f;
  public static final int intent_extra_data = 0x7f090220;
  public static final int invisible = 0x7f090221;
  public static final int italic = 0x7f090222;
  public static final int item_touch_helper_previous_elevation = 0x7f090223;
  public static final int jumpToEnd = 0x7f090229;
  public static final int jumpToStart = 0x7f09022a;
  public static final int labeled = 0x7f09022c;
  public static final int labels_container = 0x7f09022d;
  /**
   * large, largeLabel and large_icon_uri take 0x7f09023e to 0x7f090240. The camelCase form sorts
   * between the bare word and the underscore form, the same pattern as small and smallLabel.
   */
  public static final int large = 0x7f09023e;
  public static final int largeLabel = 0x7f09023f;
  public static final int large_icon_uri = 0x7f090240;
  public static final int latestProductCardView = 0x7f090244;
  public static final int layout = 0x7f090245;
  public static final int left = 0x7f090246;
  public static final int light = 0x7f090249;
  /**
   * line1 and line3 hold adjacent values, 0x7f09024a and 0x7f09024b, so the digit in a name gives
   * no offset from any other constant.
   */
  public static final int line1 = 0x7f09024a;
  public static final int line3 = 0x7f09024b;
  public static final int linear = 0x7f09024c;
  public static final int listMode = 0x7f09024e;
  public static final int list_item = 0x7f09024f;
  public static final int loginText = 0x7f090264;
  public static final int map = 0x7f09026c;
  public static final int mask = 0x7f09026e;
  public static final int masked = 0x7f09026f;
  public static final int match_global_nicknames = 0x7f090270;
  public static final int media_actions = 0x7f090271;
  public static final int menu_delete = 0x7f090274;
  public static final int menu_edit = 0x7f090275;
  public static final int message = 0x7f090277;
  public static final int messenger_send_button = 0x7f090278;
  public static final int middle = 0x7f090279;
  public static final int mini = 0x7f09027a;
  public static final int month = 0x7f09027c;
  public static final int month_grid = 0x7f09027d;
  public static final int month_navigation_bar = 0x7f09027e;
  public static final int month_navigation_fragment_toggle = 0x7f09027f;
  public static final int month_navigation_next = 0x7f090280;
  public static final int month_navigation_previous = 0x7f090281;
  public static final int month_title = 0x7f090282;
  public static final int motion_base = 0x7f090284;
  /**
   * The 21 mtrl_ names fill 0x7f09028a to 0x7f09029e with no gap, so the run has a fixed first and
   * last value. A range test between those two bounds covers exactly these 21 names as listed
   * here.
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7f09028a;
  public static final int mtrl_calendar_days_of_week = 0x7f09028b;
  public static final int mtrl_calendar_frame = 0x7f09028c;
  public static final int mtrl_calendar_main_pane = 0x7f09028d;
  public static final int mtrl_calendar_months = 0x7f09028e;
  public static final int mtrl_calendar_selection_frame = 0x7f09028f;
  public static final int mtrl_calendar_text_input_frame = 0x7f090290;
  public static final int mtrl_calendar_year_selector_frame = 0x7f090291;
  public static final int mtrl_card_checked_layer_id = 0x7f090292;
  public static final int mtrl_child_content_container = 0x7f090293;
  public static final int mtrl_internal_children_alpha_tag = 0x7f090294;
  public static final int mtrl_motion_snapshot_view = 0x7f090295;
  public static final int mtrl_picker_fullscreen = 0x7f090296;
  public static final int mtrl_picker_header = 0x7f090297;
  public static final int mtrl_picker_header_selection_text = 0x7f090298;
  public static final int mtrl_picker_header_title_and_selection = 0x7f090299;
  public static final int mtrl_picker_header_toggle = 0x7f09029a;
  public static final int mtrl_picker_text_input_date = 0x7f09029b;
  public static final int mtrl_picker_text_input_range_end = 0x7f09029c;
  public static final int mtrl_picker_text_input_range_start = 0x7f09029d;
  public static final int mtrl_picker_title_text = 0x7f09029e;
  /**
   * multiple_choice_1 to _11 fill 0x7f09029f to 0x7f0902a9 in text order: _1, _10, _11, then _2 to
   * _9. So _2 is 0x7f0902a2, which is _1 + 3 and not _1 + 1. Turning a choice number into its ID
   * needs the named constants, not arithmetic.
   */
  public static final int multiple_choice_1 = 0x7f09029f;
  public static final int multiple_choice_10 = 0x7f0902a0;
  public static final int multiple_choice_11 = 0x7f0902a1;
  public static final int multiple_choice_2 = 0x7f0902a2;
  public static final int multiple_choice_3 = 0x7f0902a3;
  public static final int multiple_choice_4 = 0x7f0902a4;
  public static final int multiple_choice_5 = 0x7f0902a5;
  public static final int multiple_choice_6 = 0x7f0902a6;
  public static final int multiple_choice_7 = 0x7f0902a7;
  public static final int multiple_choice_8 = 0x7f0902a8;
  public static final int multiple_choice_9 = 0x7f0902a9;
  /**
   * Suffixes made of letters sort after digit suffixes, so multiple_choice_question_text
   * (0x7f0902aa) and multiple_choice_radio_group (0x7f0902ab) follow _9. multiply (0x7f0902ac)
   * comes next because "multipl" + 'y' sorts after "multiple".
   */
  public static final int multiple_choice_question_text = 0x7f0902aa;
  public static final int multiple_choice_radio_group = 0x7f0902ab;
  public static final int multiply = 0x7f0902ac;
  public static final int navigation_header_container = 0x7f0902bb;
  public static final int neither_helpful_nor_unhelpful = 0x7f0902c0;
  public static final int never = 0x7f0902c1;
  public static final int never_display = 0x7f0902c2;
  public static final int no_button = 0x7f0902c9;
  public static final int none = 0x7f0902ca;
  public static final int normal = 0x7f0902cb;
  public static final int notification_background = 0x7f0902d2;
  public static final int notification_main_column = 0x7f0902d3;
  public static final int notification_main_column_container = 0x7f0902d4;
  /**
   * off (0x7f0902d5) and on (0x7f0902d9) differ from state_off (0x7f0904ff) and state_on
   * (0x7f090500), so each pair must be compared only against its own constants.
   */
  public static final int off = 0x7f0902d5;
  public static final int omnibox_title_section = 0x7f0902d7;
  public static final int omnibox_url_section = 0x7f0902d8;
  public static final int on = 0x7f0902d9;
  public static final int onAttachStateChangeListener = 0x7f0902da;
  public static final int onDateChanged = 0x7f0902db;
  public static final int open_graph = 0x7f0902dc;
  public static final int open_text_input = 0x7f0902dd;
  public static final int other_option_edit_text = 0x7f0902e6;
  public static final int out_always_top = 0x7f0902e7;
  public static final int outline = 0x7f0902e8;
  public static final int packed = 0x7f0902ea;
  public static final int page = 0x7f0902eb;
  public static final int parallax = 0x7f0902ed;
  /**
   * parent, parentPanel, parentRelative and parent_matrix run 0x7f0902ee to 0x7f0902f1: the bare
   * word first, then camelCase, then underscore.
   */
  public static final int parent = 0x7f0902ee;
  public static final int parentPanel = 0x7f0902ef;
  public static final int parentRelative = 0x7f0902f0;
  public static final int parent_matrix = 0x7f0902f1;
  public static final int password_toggle = 0x7f0902f7;
  public static final int path = 0x7f0902f8;
  public static final int pathRelative = 0x7f0902f9;
  public static final int percent = 0x7f0902fb;
  public static final int pictureResponse = 0x7f090301;
  public static final int pin = 0x7f090302;
  public static final int plain = 0x7f090315;
  /**
   * popOverButtonOne precedes popOverButtonTwo because 'O' sorts below 'T', so the second button's
   * value (0x7f090317) is one above the first's (0x7f090316).
   */
  public static final int popOverButtonOne = 0x7f090316;
  public static final int popOverButtonTwo = 0x7f090317;
  public static final int popOverDescription = 0x7f090318;
  public static final int popOverTitle = 0x7f090319;
  public static final int position = 0x7f09031b;
  public static final int postLayout = 0x7f09031c;
  public static final int prev_background_padding = 0x7f090329;
  public static final int progress_bar = 0x7f090335;
  public static final int progress_circular = 0x7f090336;
  public static final int progress_horizontal = 0x7f090337;
  public static final int question_text = 0x7f090338;
  public static final int radio = 0x7f09033c;
  public static final int rectangles = 0x7f09034a;
  public static final int reverseSawtooth = 0x7f090357;
  public static final int rfc822 = 0x7f090358;
  public static final int right = 0x7f090359;
  public static final int right_icon = 0x7f09035a;
  public static final int right_side = 0x7f09035b;
  /**
   * The 14 rotation names fill 0x7f09035d to 0x7f09036a. The numerals sort as text ("180" < "360"
   * < "90"), so rotation_90 is 0x7f09035f, after rotation_360. The m-prefixed names follow, then
   * the x_ and y_ groups, so a value's place reflects spelling, not angle or axis.
   */
  public static final int rotation_180 = 0x7f09035d;
  public static final int rotation_360 = 0x7f09035e;
  public static final int rotation_90 = 0x7f09035f;
  public static final int rotation_m180 = 0x7f090360;
  public static final int rotation_m360 = 0x7f090361;
  public static final int rotation_m90 = 0x7f090362;
  public static final int rotation_x_360 = 0x7f090363;
  public static final int rotation_x_90 = 0x7f090364;
  public static final int rotation_x_m360 = 0x7f090365;
  public static final int rotation_x_m90 = 0x7f090366;
  public static final int rotation_y_360 = 0x7f090367;
  public static final int rotation_y_90 = 0x7f090368;
  public static final int rotation_y_m360 = 0x7f090369;
  public static final int rotation_y_m90 = 0x7f09036a;
  public static final int rounded = 0x7f09036b;
  public static final int row_index_key = 0x7f09036c;
  public static final int satellite = 0x7f09037b;
  public static final int save_non_transition_alpha = 0x7f09037d;
  public static final int save_overlay_view = 0x7f09037e;
  public static final int sawtooth = 0x7f09037f;
  /**
   * The sc_ names sort before scale because '_' (0x5f) precedes 'a' (0x61). The whole block,
   * 0x7f090399 to 0x7f090467, therefore sits ahead of scale, scroll and search among the s-names.
   */
  public static final int sc_activity_native_profile_update_basic_profile_info_continue_button = 0x7f090399;
  public static final int sc_activity_native_profile_update_basic_profile_info_toolbar = 0x7f09039a;
  public static final int sc_activity_native_profile_update_card = 0x7f09039b;
  public static final int sc_activity_native_profile_update_content_view = 0x7f09039c;
  public static final int sc_activity_native_profile_update_scroll_view = 0x7f09039d;
  public static final int sc_activity_profile_auto_suggest_container = 0x7f09039f;
  public static final int sc_activity_search_results_container = 0x7f0903a2;
  public static final int sc_activity_webview_stripe = 0x7f0903a5;
  public static final int sc_applied_offer_header_component = 0x7f0903a6;
  public static final int sc_component_additional_info_company_name = 0x7f0903b1;
  public static final int sc_component_additional_info_employment_type = 0x7f0903b2;
  public static final int sc_component_additional_info_salary = 0x7f0903b3;
  public static final int sc_component_additional_info_sectors = 0x7f0903b4;
  public static final int sc_component_additional_info_title = 0x7f0903b5;
  public static final int sc_component_applied_additional_info_date = 0x7f0903b6;
  public static final int sc_component_applied_additional_info_employment_type = 0x7f0903b7;
  public static final int sc_component_applied_additional_info_location = 0x7f0903b8;
  public static final int sc_component_applied_additional_info_salary = 0x7f0903b9;
  public static final int sc_component_applied_additional_info_sectors = 0x7f0903ba;
  public static final int sc_component_applied_additional_info_space = 0x7f0903bb;
  /**
   * The sc_component_applied_listing_header_ names parallel the sc_component_listing_header_
   * names. Each title, company name and logo still has its own value; for example, the applied
   * title is 0x7f0903c2 and the other title is 0x7f0903e0.
   */
  public static final int sc_component_applied_listing_header_application_state = 0x7f0903bc;
  public static final int sc_component_applied_listing_header_application_state_icon = 0x7f0903bd;
  public static final int sc_component_applied_listing_header_company_logo = 0x7f0903be;
  public static final int sc_component_applied_listing_header_company_logo_container = 0x7f0903bf;
  public static final int sc_component_applied_listing_header_company_logo_right_space = 0x7f0903c0;
  public static final int sc_component_applied_listing_header_company_name = 0x7f0903c1;
  public static final int sc_component_applied_listing_header_title = 0x7f0903c2;
  public static final int sc_component_empty_search_results_row_view = 0x7f0903cf;
  public static final int sc_component_favourite_star = 0x7f0903d1;
  public static final int sc_component_gift_icon = 0x7f0903d2;
  public static final int sc_component_listing_header_application_state = 0x7f0903d3;
  public static final int sc_component_listing_header_company_logo = 0x7f0903d4;
  public static final int sc_component_listing_header_company_logo_container = 0x7f0903d5;
  public static final int sc_component_listing_header_company_logo_right_space = 0x7f0903d6;
  public static final int sc_component_listing_header_company_name = 0x7f0903d7;
  public static final int sc_component_listing_header_date = 0x7f0903d8;
  public static final int sc_component_listing_header_date_cta = 0x7f0903d9;
  /**
   * Within this header block, 0x7f0903db has no name: sc_component_listing_header_divider is
   * 0x7f0903da and employment_type jumps to 0x7f0903dc.
   */
  public static final int sc_component_listing_header_divider = 0x7f0903da;
  public static final int sc_component_listing_header_employment_type = 0x7f0903dc;
  public static final int sc_component_listing_header_location = 0x7f0903dd;
  public static final int sc_component_listing_header_salary = 0x7f0903de;
  public static final int sc_component_listing_header_sectors = 0x7f0903df;
  public static final int sc_component_listing_header_title = 0x7f0903e0;
  public static final int sc_component_loader_button_progress_bar = 0x7f0903e3;
  public static final int sc_component_loader_button_text = 0x7f0903e4;
  public static final int sc_component_navigation_bar_browser = 0x7f0903e7;
  public static final int sc_component_navigation_bar_go_back = 0x7f0903e8;
  public static final int sc_component_navigation_bar_go_forward = 0x7f0903e9;
  public static final int sc_component_partnership_stripe = 0x7f0903ea;
  public static final int sc_component_profile_update_basic_info_email_input = 0x7f0903eb;
  public static final int sc_component_profile_update_basic_info_firstname_input = 0x7f0903ec;
  public static final int sc_component_profile_update_basic_info_lastname_input = 0x7f0903ed;
  public static final int sc_component_profile_update_basic_info_layout = 0x7f0903ee;
  public static final int sc_component_single_selection_recycler_view = 0x7f0903f4;
  public static final int sc_content_layout = 0x7f0903f5;
  public static final int sc_content_list_view = 0x7f0903f6;
  public static final int sc_debug_result_list_type_textView = 0x7f0903f8;
  public static final int sc_dialog_header_description = 0x7f0903fa;
  public static final int sc_dialog_header_title = 0x7f0903fb;
  public static final int sc_fragment_search_container = 0x7f090413;
  public static final int sc_fragment_search_form_component = 0x7f090414;
  public static final int sc_fragment_search_list = 0x7f090415;
  public static final int sc_fragment_search_result_list_fragment_container = 0x7f090416;
  public static final int sc_item_recent_search_change_language_view = 0x7f09041f;
  public static final int sc_item_recent_search_recent_search_item = 0x7f090420;
  public static final int sc_item_sorting_menu_icon = 0x7f090421;
  public static final int sc_item_sorting_menu_radio_button = 0x7f090422;
  public static final int sc_item_spinner_title = 0x7f090423;
  public static final int sc_iv_component_empty_list_view = 0x7f090424;
  public static final int sc_listing = 0x7f090425;
  public static final int sc_listing_applied_header_component = 0x7f090426;
  public static final int sc_listing_index = 0x7f090429;
  public static final int sc_menu_clear = 0x7f09042c;
  public static final int sc_menu_profile_section_settings = 0x7f09042f;
  public static final int sc_menu_questionnaire_save = 0x7f090430;
  public static final int sc_multi_choice_item_image = 0x7f090431;
  public static final int sc_multi_choice_item_name_text = 0x7f090432;
  public static final int sc_nb_webview_activity_navigation = 0x7f090434;
  public static final int sc_offer_additional_info_component = 0x7f090435;
  public static final int sc_offer_applied_additional_info_component = 0x7f090436;
  public static final int sc_offer_header_component = 0x7f090437;
  public static final int sc_offers_loading_container = 0x7f090438;
  public static final int sc_offers_loading_progressbar = 0x7f090439;
  public static final int sc_pb_dialog_progress = 0x7f09043d;
  /**
   * sc_recycler_view_item_position, for_position, position and transition_position are four
   * distinct values, 0x7f09044d, 0x7f0901be, 0x7f09031b and 0x7f090582.
   */
  public static final int sc_recycler_view_item_position = 0x7f09044d;
  public static final int sc_result_list_fab_filters_container = 0x7f09044e;
  public static final int sc_result_list_fab_filters_textView = 0x7f09044f;
  public static final int sc_result_list_fab_separator = 0x7f090450;
  public static final int sc_result_list_fab_sorting_container = 0x7f090451;
  public static final int sc_result_list_row_call_to_action_button = 0x7f090452;
  public static final int sc_result_list_row_call_to_action_divider = 0x7f090453;
  public static final int sc_result_list_row_call_to_action_icon = 0x7f090454;
  public static final int sc_result_list_row_call_to_action_text = 0x7f090455;
  public static final int sc_search_result_list_row_container = 0x7f090456;
  public static final int sc_search_result_list_row_container_attractor = 0x7f090457;
  public static final int sc_search_result_list_row_listing_header_component = 0x7f090458;
  public static final int sc_search_result_list_row_recommended_login = 0x7f090459;
  public static final int sc_single_choice_item_radio_control = 0x7f09045c;
  public static final int sc_tv_component_empty_list_view_button = 0x7f09045f;
  public static final int sc_tv_component_empty_list_view_details = 0x7f090460;
  public static final int sc_tv_component_empty_list_view_message = 0x7f090461;
  public static final int sc_tv_recent_search_item_description = 0x7f090462;
  public static final int sc_tv_recent_search_item_filter = 0x7f090463;
  public static final int sc_view_offers_retry_button = 0x7f090466;
  public static final int sc_wv_webview_activity_webview = 0x7f090467;
  public static final int scale = 0x7f090468;
  public static final int scale_x = 0x7f090469;
  public static final int scale_x_half = 0x7f09046a;
  public static final int scale_y = 0x7f09046b;
  public static final int scale_y_half = 0x7f09046c;
  public static final int screen = 0x7f09046d;
  public static final int scroll = 0x7f09046f;
  public static final int scrollIndicatorDown = 0x7f090470;
  public static final int scrollIndicatorUp = 0x7f090471;
  /**
   * scrollView (0x7f090472) and scroll_view (0x7f090473) differ only in spelling but are distinct
   * IDs, so comparing an ID with one never matches the other.
   */
  public static final int scrollView = 0x7f090472;
  public static final int scroll_view = 0x7f090473;
  public static final int scrollable = 0x7f090475;
  /**
   * searchFormRadiusSlider and searchFormRadiusTitle precede the search_ names because 'F' sorts
   * below '_'. The search_ run then spans 0x7f09047a to 0x7f09048d, with 0x7f09047c and 0x7f090488
   * unnamed.
   */
  public static final int searchFormRadiusSlider = 0x7f090478;
  public static final int searchFormRadiusTitle = 0x7f090479;
  public static final int search_badge = 0x7f09047a;
  public static final int search_bar = 0x7f09047b;
  public static final int search_button = 0x7f09047d;
  public static final int search_close_btn = 0x7f09047e;
  public static final int search_criteria_input = 0x7f09047f;
  public static final int search_criteria_layout = 0x7f090480;
  public static final int search_edit_frame = 0x7f090481;
  public static final int search_filters_input = 0x7f090482;
  public static final int search_filters_layout = 0x7f090483;
  public static final int search_go_btn = 0x7f090484;
  public static final int search_mag_icon = 0x7f090485;
  public static final int search_plate = 0x7f090486;
  public static final int search_src_text = 0x7f090487;
  public static final int search_voice_btn = 0x7f090489;
  public static final int search_what_input = 0x7f09048a;
  public static final int search_what_layout = 0x7f09048b;
  public static final int search_where_input = 0x7f09048c;
  public static final int search_where_layout = 0x7f09048d;
  public static final int seeMoreButton = 0x7f09048e;
  public static final int select_dialog_listview = 0x7f09048f;
  public static final int selected = 0x7f090490;
  public static final int sequentially = 0x7f090492;
  public static final int shortcut = 0x7f090497;
  public static final int showCustom = 0x7f090498;
  public static final int showHome = 0x7f090499;
  public static final int showTitle = 0x7f09049a;
  /**
   * showCustom, showHome and showTitle come before show_salary_button_clickable_dummy because
   * every upper-case letter sorts below '_'. The four are consecutive, 0x7f090498 to 0x7f09049b.
   */
  public static final int show_salary_button_clickable_dummy = 0x7f09049b;
  public static final int sin = 0x7f0904a1;
  public static final int slide = 0x7f0904ac;
  /**
   * The sm_ block (0x7f0904ae to 0x7f0904c3) sorts ahead of small, just as sc_ sorts ahead of
   * scale, because '_' precedes 'a'.
   */
  public static final int sm_action_navigation_back = 0x7f0904ae;
  public static final int sm_action_navigation_forward = 0x7f0904af;
  public static final int sm_action_url_navigation_group = 0x7f0904b0;
  public static final int sm_close_button = 0x7f0904b1;
  public static final int sm_dialog_button_container = 0x7f0904b2;
  public static final int sm_dialog_message = 0x7f0904b3;
  public static final int sm_dialog_title = 0x7f0904b4;
  public static final int sm_dialog_upper_divider = 0x7f0904b5;
  /**
   * The seven sm_iac_html_ names are consecutive, 0x7f0904b6 to 0x7f0904bc. first_button
   * (0x7f0904b8) and second_button (0x7f0904ba) are not adjacent, because lower_separation sorts
   * between them.
   */
  public static final int sm_iac_html_body = 0x7f0904b6;
  public static final int sm_iac_html_button_container = 0x7f0904b7;
  public static final int sm_iac_html_first_button = 0x7f0904b8;
  public static final int sm_iac_html_lower_separation = 0x7f0904b9;
  public static final int sm_iac_html_second_button = 0x7f0904ba;
  public static final int sm_iac_html_title = 0x7f0904bb;
  public static final int sm_iac_html_upper_separation = 0x7f0904bc;
  public static final int sm_inappcontent_image_view = 0x7f0904bd;
  public static final int sm_inappcontent_recycler_view = 0x7f0904be;
  public static final int sm_inappcontent_web_view = 0x7f0904bf;
  public static final int sm_mapView_container = 0x7f0904c0;
  public static final int sm_no_permission = 0x7f0904c1;
  public static final int sm_responseView_container = 0x7f0904c2;
  public static final int sm_view_container = 0x7f0904c3;
  public static final int small = 0x7f0904c4;
  public static final int smallLabel = 0x7f0904c5;
  public static final int snackbar_action = 0x7f0904cc;
  public static final int snackbar_text = 0x7f0904cd;
  public static final int snap = 0x7f0904ce;
  public static final int somewhat_helpful = 0x7f0904d1;
  public static final int somewhat_unhelpful = 0x7f0904d2;
  public static final int space = 0x7f0904d3;
  public static final int spacer = 0x7f0904d4;
  public static final int spline = 0x7f0904db;
  public static final int split_action_bar = 0x7f0904dc;
  public static final int spread = 0x7f0904dd;
  public static final int spread_inside = 0x7f0904de;
  public static final int square = 0x7f0904df;
  public static final int src_atop = 0x7f0904e0;
  public static final int src_in = 0x7f0904e1;
  public static final int src_over = 0x7f0904e2;
  /**
   * The st_ block sorts before standard for the same underscore reason. Inside it,
   * st_btn_action_banner_0 and _1 are 0x7f0904e4 and 0x7f0904e5, where suffix order and value
   * order agree because only two single digits occur.
   */
  public static final int st_action_banner = 0x7f0904e3;
  public static final int st_btn_action_banner_0 = 0x7f0904e4;
  public static final int st_btn_action_banner_1 = 0x7f0904e5;
  public static final int st_btn_component_action_modal_view_primary_button = 0x7f0904e6;
  public static final int st_btn_component_action_modal_view_secondary_button = 0x7f0904e7;
  public static final int st_component_action_banner_layout_content = 0x7f0904e8;
  public static final int st_iv_component_action_modal_view = 0x7f0904ea;
  public static final int st_tv_action_banner_message = 0x7f0904ed;
  public static final int st_tv_component_action_modal_view_header = 0x7f0904ee;
  public static final int st_tv_component_action_modal_view_message = 0x7f0904ef;
  public static final int st_tv_component_action_modal_view_primary_button_label = 0x7f0904f0;
  public static final int st_tv_component_action_modal_view_secondary_button_label = 0x7f0904f1;
  public static final int st_tv_language_change_label = 0x7f0904f3;
  public static final int st_tv_recent_search_header = 0x7f0904f6;
  public static final int st_tv_view_new_offers_separator = 0x7f0904f8;
  /**
   * start is 0x7f0904fa, startHorizontal 0x7f0904fc and startVertical 0x7f0904fe, so each has an
   * unnamed value after it. Stepping by one from start does not reach the next name.
   */
  public static final int standard = 0x7f0904f9;
  public static final int start = 0x7f0904fa;
  public static final int startHorizontal = 0x7f0904fc;
  public static final int startVertical = 0x7f0904fe;
  public static final int state_off = 0x7f0904ff;
  public static final int state_on = 0x7f090500;
  public static final int staticLayout = 0x7f090501;
  public static final int staticPostLayout = 0x7f090502;
  public static final int status_bar_latest_event_content = 0x7f090503;
  public static final int stop = 0x7f090508;
  public static final int stretch = 0x7f090509;
  public static final int submenuarrow = 0x7f09050b;
  public static final int submit_area = 0x7f09050c;
  public static final int submit_button = 0x7f09050d;
  public static final int tabMode = 0x7f090530;
  /**
   * The 13 tag_ names occupy the unbroken run 0x7f090531 to 0x7f09053d, from
   * tag_accessibility_actions to tag_window_insets_animation_callback.
   */
  public static final int tag_accessibility_actions = 0x7f090531;
  public static final int tag_accessibility_clickable_spans = 0x7f090532;
  public static final int tag_accessibility_heading = 0x7f090533;
  public static final int tag_accessibility_pane_title = 0x7f090534;
  public static final int tag_on_apply_window_listener = 0x7f090535;
  public static final int tag_on_receive_content_listener = 0x7f090536;
  public static final int tag_on_receive_content_mime_types = 0x7f090537;
  public static final int tag_screen_reader_focusable = 0x7f090538;
  public static final int tag_state_description = 0x7f090539;
  public static final int tag_transition_group = 0x7f09053a;
  public static final int tag_unhandled_key_event_manager = 0x7f09053b;
  public static final int tag_unhandled_key_listeners = 0x7f09053c;
  public static final int tag_window_insets_animation_callback = 0x7f09053d;
  public static final int takePictureFromCamera = 0x7f09053e;
  public static final int takePictureFromGallery = 0x7f09053f;
  public static final int terrain = 0x7f090540;
  /**
   * The four test_ names take 0x7f090541 to 0x7f090544. Both checkbox names sort ahead of both
   * radiobutton names, and within each kind android comes before app.
   */
  public static final int test_checkbox_android_button_tint = 0x7f090541;
  public static final int test_checkbox_app_button_tint = 0x7f090542;
  public static final int test_radiobutton_android_button_tint = 0x7f090543;
  public static final int test_radiobutton_app_button_tint = 0x7f090544;
  /**
   * text, text1, text2, textField, textResponse and the textSpacer names rise from 0x7f090545. The
   * digits come before the upper-case letters because '1' (0x31) sorts below 'F' (0x46).
   */
  public static final int text = 0x7f090545;
  public static final int text1 = 0x7f090546;
  public static final int text2 = 0x7f090547;
  public static final int textField = 0x7f09054b;
  public static final int textResponse = 0x7f09054c;
  public static final int textSpacerNoButtons = 0x7f09054d;
  public static final int textSpacerNoTitle = 0x7f09054e;
  public static final int textWatcher = 0x7f090550;
  /**
   * text_input_end_icon and text_input_start_icon (0x7f090551, 0x7f090552) sort ahead of the six
   * textinput_ names (0x7f090553 to 0x7f090558) because '_' precedes 'i'. The two spellings are
   * distinct sets of IDs.
   */
  public static final int text_input_end_icon = 0x7f090551;
  public static final int text_input_start_icon = 0x7f090552;
  public static final int textinput_counter = 0x7f090553;
  public static final int textinput_error = 0x7f090554;
  public static final int textinput_helper_text = 0x7f090555;
  public static final int textinput_placeholder = 0x7f090556;
  public static final int textinput_prefix_text = 0x7f090557;
  public static final int textinput_suffix_text = 0x7f090558;
  public static final int thank_you_message = 0x7f090559;
  public static final int thing_proto = 0x7f09055a;
  /**
   * thumbs_down (0x7f09055b) sorts one below thumbs_up (0x7f09055c) by its letter 'd' against 'u',
   * not by any ranking.
   */
  public static final int thumbs_down = 0x7f09055b;
  public static final int thumbs_up = 0x7f09055c;
  public static final int time = 0x7f09055d;
  public static final int title = 0x7f09055e;
  public static final int titleDividerNoCustom = 0x7f09055f;
  public static final int titleLabel = 0x7f090560;
  public static final int title_template = 0x7f090561;
  public static final int together = 0x7f090563;
  /**
   * toolbar_progress_bar (0x7f09056c), progress_bar (0x7f090335) and sc_offers_loading_progressbar
   * (0x7f090439) are three separate IDs, even though two of them share the progress_bar suffix.
   */
  public static final int toolbar = 0x7f090565;
  public static final int toolbar_container = 0x7f090569;
  public static final int toolbar_progress_bar = 0x7f09056c;
  public static final int top = 0x7f09056d;
  public static final int topPanel = 0x7f09056e;
  public static final int touch_outside = 0x7f090570;
  /**
   * The five transition_ names are consecutive, 0x7f090580 to 0x7f090584. The previous value,
   * touch_outside at 0x7f090570, leaves 15 unnamed values before them.
   */
  public static final int transition_current_scene = 0x7f090580;
  public static final int transition_layout_save = 0x7f090581;
  public static final int transition_position = 0x7f090582;
  public static final int transition_scene_layoutid_cache = 0x7f090583;
  public static final int transition_transform = 0x7f090584;
  public static final int triangle = 0x7f090585;
  /**
   * unchecked (0x7f090587) and checked (0x7f0900c9) sit far apart in the list, so the pair cannot
   * be tested with a single range check.
   */
  public static final int unchecked = 0x7f090587;
  public static final int uniform = 0x7f090588;
  public static final int unknown = 0x7f090589;
  public static final int unlabeled = 0x7f09058a;
  public static final int up = 0x7f09058b;
  public static final int url = 0x7f09058c;
  public static final int useLogo = 0x7f09058d;
  /**
   * userInfoEmailLayout, userInfoFirstNameLayout and userInfoLastNameLayout (0x7f09058e to
   * 0x7f090590) are separate from the sc_component_profile_update_basic_info_ inputs with similar
   * words.
   */
  public static final int userInfoEmailLayout = 0x7f09058e;
  public static final int userInfoFirstNameLayout = 0x7f09058f;
  public static final int userInfoLastNameLayout = 0x7f090590;
  public static final int view_animation = 0x7f090591;
  public static final int view_offset_helper = 0x7f090592;
  /**
   * The three view_tree_ names run 0x7f090593 to 0x7f090595, ordered by their next word:
   * lifecycle, saved, view.
   */
  public static final int view_tree_lifecycle_owner = 0x7f090593;
  public static final int view_tree_saved_state_registry_owner = 0x7f090594;
  public static final int view_tree_view_model_store_owner = 0x7f090595;
  public static final int visible = 0x7f090596;
  public static final int visible_removing_fragment_view_tag = 0x7f090597;
  public static final int wide = 0x7f0905a7;
  public static final int withText = 0x7f0905a9;
  public static final int withinBounds = 0x7f0905aa;
  /**
   * wrap is 0x7f0905ca, 32 above withinBounds at 0x7f0905aa, which is the widest gap near the end.
   * wrap_content follows at 0x7f0905cb.
   */
  public static final int wrap = 0x7f0905ca;
  public static final int wrap_content = 0x7f0905cb;
  public static final int year = 0x7f0905cc;
  public static final int yes_button = 0x7f0905cd;
  /**
   * zero_corner_chip holds the highest value, 0x7f0905ce, which is 2131297742 in decimal. The 1486
   * values from 0x7f090001 to 0x7f0905ce carry only 699 names here, so a number inside that range
   * is not necessarily one of these constants. A new constant must use a value not already taken
   * to keep every ID distinct.
   */
  public static final int zero_corner_chip = 0x7f0905ce;
}
