package app.resources8;

/**
 * Resource ids of views.
 */
public final class ViewIds {

    /**
     * View id.
     */
    public static final int BOTTOM_END = 2131296257;

    /**
     * View id.
     */
    public static final int BOTTOM_START = 2131296258;

    /**
     * View id.
     */
    public static final int NO_DEBUG = 2131296262;

    /**
     * View id.
     */
    public static final int SHOW_ALL = 2131296264;

    /**
     * View id.
     */
    public static final int SHOW_PATH = 2131296265;

    /**
     * View id.
     */
    public static final int SHOW_PROGRESS = 2131296266;

    /**
     * View id.
     */
    public static final int TOP_END = 2131296268;

    /**
     * View id.
     */
    public static final int TOP_START = 2131296269;

    /**
     * View id.
     */
    public static final int accelerate = 2131296274;

    /**
     * View id.
     */
    public static final int accessibility_action_clickable_span = 2131296275;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_0 = 2131296276;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_1 = 2131296277;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_10 = 2131296278;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_11 = 2131296279;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_12 = 2131296280;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_13 = 2131296281;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_14 = 2131296282;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_15 = 2131296283;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_16 = 2131296284;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_17 = 2131296285;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_18 = 2131296286;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_19 = 2131296287;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_2 = 2131296288;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_20 = 2131296289;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_21 = 2131296290;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_22 = 2131296291;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_23 = 2131296292;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_24 = 2131296293;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_25 = 2131296294;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_26 = 2131296295;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_27 = 2131296296;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_28 = 2131296297;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_29 = 2131296298;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_3 = 2131296299;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_30 = 2131296300;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_31 = 2131296301;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_4 = 2131296302;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_5 = 2131296303;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_6 = 2131296304;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_7 = 2131296305;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_8 = 2131296306;

    /**
     * View id.
     */
    public static final int accessibility_custom_action_9 = 2131296307;

    /**
     * View id.
     */
    public static final int action0 = 2131296308;

    /**
     * View id.
     */
    public static final int action_bar = 2131296310;

    /**
     * View id.
     */
    public static final int action_bar_activity_content = 2131296311;

    /**
     * View id.
     */
    public static final int action_bar_container = 2131296312;

    /**
     * View id.
     */
    public static final int action_bar_root = 2131296313;

    /**
     * View id.
     */
    public static final int action_bar_spinner = 2131296314;

    /**
     * View id.
     */
    public static final int action_bar_subtitle = 2131296315;

    /**
     * View id.
     */
    public static final int action_bar_title = 2131296316;

    /**
     * View id.
     */
    public static final int action_container = 2131296317;

    /**
     * View id.
     */
    public static final int action_context_bar = 2131296318;

    /**
     * View id.
     */
    public static final int action_divider = 2131296321;

    /**
     * View id.
     */
    public static final int action_image = 2131296323;

    /**
     * View id.
     */
    public static final int action_menu_divider = 2131296324;

    /**
     * View id.
     */
    public static final int action_menu_presenter = 2131296325;

    /**
     * View id.
     */
    public static final int action_mode_bar = 2131296326;

    /**
     * View id.
     */
    public static final int action_mode_bar_stub = 2131296327;

    /**
     * View id.
     */
    public static final int action_mode_close_button = 2131296328;

    /**
     * View id.
     */
    public static final int action_text = 2131296333;

    /**
     * View id.
     */
    public static final int actions = 2131296337;

    /**
     * View id.
     */
    public static final int activity_chooser_view_content = 2131296339;

    /**
     * View id.
     */
    public static final int activity_search_container = 2131296340;

    /**
     * View id.
     */
    public static final int add = 2131296341;

    /**
     * View id.
     */
    public static final int adjust_height = 2131296348;

    /**
     * View id.
     */
    public static final int adjust_width = 2131296349;

    /**
     * View id.
     */
    public static final int alertTitle = 2131296370;

    /**
     * View id.
     */
    public static final int aligned = 2131296378;

    /**
     * View id.
     */
    public static final int all = 2131296379;

    /**
     * View id.
     */
    public static final int alpha = 2131296380;

    /**
     * View id.
     */
    public static final int alpha_half = 2131296381;

    /**
     * View id.
     */
    public static final int always = 2131296382;

    /**
     * View id.
     */
    public static final int amu_text = 2131296383;

    /**
     * View id.
     */
    public static final int animateToEnd = 2131296384;

    /**
     * View id.
     */
    public static final int animateToStart = 2131296385;

    /**
     * View id.
     */
    public static final int arrowIcon = 2131296395;

    /**
     * View id.
     */
    public static final int asConfigured = 2131296397;

    /**
     * View id.
     */
    public static final int async = 2131296398;

    /**
     * View id.
     */
    public static final int attractor_fake_recommendation = 2131296399;

    /**
     * View id.
     */
    public static final int attractor_separator = 2131296400;

    /**
     * View id.
     */
    public static final int attractor_static_banner = 2131296401;

    /**
     * View id.
     */
    public static final int attractor_static_login_banner = 2131296402;

    /**
     * View id.
     */
    public static final int auto = 2131296403;

    /**
     * View id.
     */
    public static final int autoComplete = 2131296404;

    /**
     * View id.
     */
    public static final int autoCompleteCardView = 2131296405;

    /**
     * View id.
     */
    public static final int autoCompleteComponent = 2131296406;

    /**
     * View id.
     */
    public static final int autoCompleteContainer;

    /**
     * View id.
     */
    public static final int autoCompleteEditText = 2131296408;

    /**
     * View id.
     */
    public static final int autoCompleteImageViewCompany = 2131296409;

    /**
     * View id.
     */
    public static final int autoCompleteImageViewPaste = 2131296410;

    /**
     * View id.
     */
    public static final int autoCompleteImageViewRecent = 2131296411;

    /**
     * View id.
     */
    public static final int autoCompleteInputLayout = 2131296412;

    /**
     * View id.
     */
    public static final int autoCompleteItemLayout = 2131296413;

    /**
     * View id.
     */
    public static final int autoCompleteItemTitle = 2131296414;

    /**
     * View id.
     */
    public static final int autoCompleteResultsWrapper = 2131296415;

    /**
     * View id.
     */
    public static final int autoCompleteToEnd = 2131296416;

    /**
     * View id.
     */
    public static final int autoCompleteToStart = 2131296417;

    /**
     * View id.
     */
    public static final int autocompleteActivityContainer = 2131296418;

    /**
     * View id.
     */
    public static final int autocompleteFragment = 2131296419;

    /**
     * View id.
     */
    public static final int autocomplete_nav_host_fragment = 2131296420;

    /**
     * View id.
     */
    public static final int automatic = 2131296421;

    /**
     * View id.
     */
    public static final int autosuggestContainer;

    /**
     * View id.
     */
    public static final int barrier = 2131296423;

    /**
     * View id.
     */
    public static final int baseline = 2131296425;

    /**
     * View id.
     */
    public static final int beginning = 2131296427;

    /**
     * View id.
     */
    public static final int blocking = 2131296429;

    /**
     * View id.
     */
    public static final int bottom = 2131296430;

    /**
     * View id.
     */
    public static final int bottomGuideline = 2131296431;

    /**
     * View id.
     */
    public static final int bounce = 2131296434;

    /**
     * View id.
     */
    public static final int box_count = 2131296435;

    /**
     * View id.
     */
    public static final int brandLogo;

    /**
     * View id.
     */
    public static final int browser_actions_header_text = 2131296437;

    /**
     * View id.
     */
    public static final int browser_actions_menu_item_icon = 2131296438;

    /**
     * View id.
     */
    public static final int browser_actions_menu_item_text = 2131296439;

    /**
     * View id.
     */
    public static final int browser_actions_menu_items = 2131296440;

    /**
     * View id.
     */
    public static final int browser_actions_menu_view = 2131296441;

    /**
     * View id.
     */
    public static final int btn_search_submit = 2131296442;

    /**
     * View id.
     */
    public static final int button = 2131296443;

    /**
     * View id.
     */
    public static final int buttonPanel = 2131296444;

    /**
     * View id.
     */
    public static final int cancelIcon = 2131296446;

    /**
     * View id.
     */
    public static final int cancel_action = 2131296447;

    /**
     * View id.
     */
    public static final int cancel_button = 2131296448;

    /**
     * View id.
     */
    public static final int center = 2131296449;

    /**
     * View id.
     */
    public static final int center_horizontal = 2131296450;

    /**
     * View id.
     */
    public static final int center_vertical = 2131296451;

    /**
     * View id.
     */
    public static final int chain = 2131296452;

    /**
     * View id.
     */
    public static final int checkbox = 2131296456;

    /**
     * View id.
     */
    public static final int checked = 2131296457;

    /**
     * View id.
     */
    public static final int chip = 2131296458;

    /**
     * View id.
     */
    public static final int chip1 = 2131296459;

    /**
     * View id.
     */
    public static final int chip2 = 2131296460;

    /**
     * View id.
     */
    public static final int chip3 = 2131296461;

    /**
     * View id.
     */
    public static final int chip_group = 2131296462;

    /**
     * View id.
     */
    public static final int chronometer = 2131296463;

    /**
     * View id.
     */
    public static final int circular = 2131296464;

    /**
     * View id.
     */
    public static final int circular_bottom_center = 2131296465;

    /**
     * View id.
     */
    public static final int circular_bottom_left = 2131296466;

    /**
     * View id.
     */
    public static final int circular_bottom_right = 2131296467;

    /**
     * View id.
     */
    public static final int circular_center = 2131296468;

    /**
     * View id.
     */
    public static final int circular_center_left = 2131296469;

    /**
     * View id.
     */
    public static final int circular_center_right = 2131296470;

    /**
     * View id.
     */
    public static final int circular_top_center = 2131296471;

    /**
     * View id.
     */
    public static final int circular_top_left = 2131296472;

    /**
     * View id.
     */
    public static final int circular_top_right = 2131296473;

    /**
     * View id.
     */
    public static final int clear_text = 2131296474;

    /**
     * View id.
     */
    public static final int clip_horizontal = 2131296475;

    /**
     * View id.
     */
    public static final int clip_vertical = 2131296476;

    /**
     * View id.
     */
    public static final int close_button = 2131296477;

    /**
     * View id.
     */
    public static final int collapseActionView = 2131296478;

    /**
     * View id.
     */
    public static final int com_facebook_body_frame = 2131296479;

    /**
     * View id.
     */
    public static final int com_facebook_button_xout = 2131296480;

    /**
     * View id.
     */
    public static final int com_facebook_device_auth_instructions = 2131296481;

    /**
     * View id.
     */
    public static final int com_facebook_fragment_container = 2131296482;

    /**
     * View id.
     */
    public static final int com_facebook_login_fragment_progress_bar = 2131296483;

    /**
     * View id.
     */
    public static final int com_facebook_smart_instructions_0 = 2131296484;

    /**
     * View id.
     */
    public static final int com_facebook_smart_instructions_or = 2131296485;

    /**
     * View id.
     */
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296486;

    /**
     * View id.
     */
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131296487;

    /**
     * View id.
     */
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296488;

    /**
     * View id.
     */
    public static final int componentCreateAlertArrow = 2131296493;

    /**
     * View id.
     */
    public static final int componentCreateAlertIcon = 2131296494;

    /**
     * View id.
     */
    public static final int componentCreateAlertLabel = 2131296495;

    /**
     * View id.
     */
    public static final int component_error_imageView = 2131296501;

    /**
     * View id.
     */
    public static final int component_error_message = 2131296502;

    /**
     * View id.
     */
    public static final int component_error_retry_button = 2131296503;

    /**
     * View id.
     */
    public static final int component_offer_header_show_salary_button = 2131296507;

    /**
     * View id.
     */
    public static final int component_sorting_button_icon = 2131296508;

    /**
     * View id.
     */
    public static final int component_sorting_button_subtitle = 2131296509;

    /**
     * View id.
     */
    public static final int component_sorting_button_title = 2131296510;

    /**
     * View id.
     */
    public static final int confirm_button = 2131296515;

    /**
     * View id.
     */
    public static final int confirmation_code = 2131296516;

    /**
     * View id.
     */
    public static final int contact = 2131296517;

    /**
     * View id.
     */
    public static final int container = 2131296518;

    /**
     * View id.
     */
    public static final int content = 2131296519;

    /**
     * View id.
     */
    public static final int contentPanel = 2131296520;

    /**
     * View id.
     */
    public static final int coordinator = 2131296523;

    /**
     * View id.
     */
    public static final int cos = 2131296524;

    /**
     * View id.
     */
    public static final int counter;

    /**
     * View id.
     */
    public static final int createAlertEmailSwitch;

    /**
     * View id.
     */
    public static final int createAlertNotifyCriteria;

    /**
     * View id.
     */
    public static final int createAlertNotifyLabel = 2131296529;

    /**
     * View id.
     */
    public static final int createAlertPushSwitch;

    /**
     * View id.
     */
    public static final int createAlertTerms;

    /**
     * View id.
     */
    public static final int createAlertTitle = 2131296532;

    /**
     * View id.
     */
    public static final int custom = 2131296543;

    /**
     * View id.
     */
    public static final int customPanel = 2131296544;

    /**
     * View id.
     */
    public static final int custom_badge_icon_view = 2131296545;

    /**
     * View id.
     */
    public static final int custom_badge_view = 2131296546;

    /**
     * View id.
     */
    public static final int cut = 2131296547;

    /**
     * View id.
     */
    public static final int dark = 2131296559;

    /**
     * View id.
     */
    public static final int dataBinding = 2131296560;

    /**
     * View id.
     */
    public static final int data_container = 2131296564;

    /**
     * View id.
     */
    public static final int date = 2131296565;

    /**
     * View id.
     */
    public static final int date_picker_actions = 2131296566;

    /**
     * View id.
     */
    public static final int decelerate = 2131296567;

    /**
     * View id.
     */
    public static final int decelerateAndComplete = 2131296568;

    /**
     * View id.
     */
    public static final int decor_content_parent = 2131296569;

    /**
     * View id.
     */
    public static final int default_activity_button = 2131296570;

    /**
     * View id.
     */
    public static final int deltaRelative = 2131296572;

    /**
     * View id.
     */
    public static final int demote_common_words = 2131296573;

    /**
     * View id.
     */
    public static final int demote_rfc822_hostnames = 2131296574;

    /**
     * View id.
     */
    public static final int design_bottom_sheet = 2131296576;

    /**
     * View id.
     */
    public static final int design_menu_item_action_area = 2131296577;

    /**
     * View id.
     */
    public static final int design_menu_item_action_area_stub = 2131296578;

    /**
     * View id.
     */
    public static final int design_menu_item_text = 2131296579;

    /**
     * View id.
     */
    public static final int design_navigation_view = 2131296580;

    /**
     * View id.
     */
    public static final int dialogCloseButton = 2131296581;

    /**
     * View id.
     */
    public static final int dialog_button = 2131296582;

    /**
     * View id.
     */
    public static final int disableHome = 2131296585;

    /**
     * View id.
     */
    public static final int display_always = 2131296593;

    /**
     * View id.
     */
    public static final int dragDown = 2131296594;

    /**
     * View id.
     */
    public static final int dragEnd = 2131296595;

    /**
     * View id.
     */
    public static final int dragLeft = 2131296596;

    /**
     * View id.
     */
    public static final int dragRight = 2131296597;

    /**
     * View id.
     */
    public static final int dragStart = 2131296598;

    /**
     * View id.
     */
    public static final int dragUp = 2131296599;

    /**
     * View id.
     */
    public static final int dropdown_menu = 2131296600;

    /**
     * View id.
     */
    public static final int dynamic = 2131296601;

    /**
     * View id.
     */
    public static final int easeIn = 2131296602;

    /**
     * View id.
     */
    public static final int easeInOut = 2131296603;

    /**
     * View id.
     */
    public static final int easeOut = 2131296604;

    /**
     * View id.
     */
    public static final int edit_query = 2131296606;

    /**
     * View id.
     */
    public static final int email = 2131296620;

    /**
     * View id.
     */
    public static final int empty = 2131296627;

    /**
     * View id.
     */
    public static final int end = 2131296631;

    /**
     * View id.
     */
    public static final int end_padder = 2131296632;

    /**
     * View id.
     */
    public static final int enterAlways = 2131296633;

    /**
     * View id.
     */
    public static final int enterAlwaysCollapsed = 2131296634;

    /**
     * View id.
     */
    public static final int exitUntilCollapsed = 2131296637;

    /**
     * View id.
     */
    public static final int expand_activities_button = 2131296638;

    /**
     * View id.
     */
    public static final int expanded_menu = 2131296641;

    /**
     * View id.
     */
    public static final int extremely_helpful = 2131296674;

    /**
     * View id.
     */
    public static final int extremely_unhelpful = 2131296675;

    /**
     * View id.
     */
    public static final int facebookButton = 2131296676;

    /**
     * View id.
     */
    public static final int fade = 2131296677;

    /**
     * View id.
     */
    public static final int fill = 2131296681;

    /**
     * View id.
     */
    public static final int fill_horizontal = 2131296682;

    /**
     * View id.
     */
    public static final int fill_vertical = 2131296683;

    /**
     * View id.
     */
    public static final int filled = 2131296684;

    /**
     * View id.
     */
    public static final int findJobButton;

    /**
     * View id.
     */
    public static final int firstVisitJobAlertFragment = 2131296690;

    /**
     * View id.
     */
    public static final int firstVisitNavHostFragment;

    /**
     * View id.
     */
    public static final int firstVisitRegistrationFragment = 2131296692;

    /**
     * View id.
     */
    public static final int firstVisitSummaryFragment = 2131296693;

    /**
     * View id.
     */
    public static final int firstVisitWelcomeFragment = 2131296694;

    /**
     * View id.
     */
    public static final int firstVisitWhatFragment = 2131296695;

    /**
     * View id.
     */
    public static final int firstVisitWhereFragment = 2131296696;

    /**
     * View id.
     */
    public static final int fixed = 2131296698;

    /**
     * View id.
     */
    public static final int flip = 2131296699;

    /**
     * View id.
     */
    public static final int floating = 2131296700;

    /**
     * View id.
     */
    public static final int followup_question_text = 2131296701;

    /**
     * View id.
     */
    public static final int for_position = 2131296702;

    /**
     * View id.
     */
    public static final int forever = 2131296703;

    /**
     * View id.
     */
    public static final int fragment_common_error_screen_retry_component = 2131296706;

    /**
     * View id.
     */
    public static final int fragment_container_view_tag = 2131296707;

    /**
     * View id.
     */
    public static final int ghost_view = 2131296743;

    /**
     * View id.
     */
    public static final int ghost_view_holder = 2131296744;

    /**
     * View id.
     */
    public static final int gone = 2131296749;

    /**
     * View id.
     */
    public static final int googleButton = 2131296750;

    /**
     * View id.
     */
    public static final int group_divider = 2131296754;

    /**
     * View id.
     */
    public static final int header_view = 2131296758;

    /**
     * View id.
     */
    public static final int home = 2131296760;

    /**
     * View id.
     */
    public static final int homeAsUp = 2131296761;

    /**
     * View id.
     */
    public static final int honorRequest = 2131296762;

    /**
     * View id.
     */
    public static final int horizontal = 2131296763;

    /**
     * View id.
     */
    public static final int html = 2131296769;

    /**
     * View id.
     */
    public static final int hybrid = 2131296770;

    /**
     * View id.
     */
    public static final int ic_gift = 2131296771;

    /**
     * View id.
     */
    public static final int ic_like = 2131296772;

    /**
     * View id.
     */
    public static final int icon = 2131296773;

    /**
     * View id.
     */
    public static final int icon_group = 2131296774;

    /**
     * View id.
     */
    public static final int icon_only = 2131296775;

    /**
     * View id.
     */
    public static final int icon_uri = 2131296776;

    /**
     * View id.
     */
    public static final int icon_view = 2131296777;

    /**
     * View id.
     */
    public static final int ifRoom = 2131296778;

    /**
     * View id.
     */
    public static final int ignore = 2131296779;

    /**
     * View id.
     */
    public static final int ignoreRequest = 2131296780;

    /**
     * View id.
     */
    public static final int image = 2131296781;

    /**
     * View id.
     */
    public static final int imgView = 2131296783;

    /**
     * View id.
     */
    public static final int in_always_top = 2131296784;

    /**
     * View id.
     */
    public static final int index_entity_types = 2131296785;

    /**
     * View id.
     */
    public static final int info = 2131296786;

    /**
     * View id.
     */
    public static final int infoHeaderContainer = 2131296788;

    /**
     * View id.
     */
    public static final int infoTextView;

    /**
     * View id.
     */
    public static final int inline = 2131296791;

    /**
     * View id.
     */
    public static final int inputText = 2131296792;

    /**
     * View id.
     */
    public static final int instant_message = 2131296793;

    /**
     * View id.
     */
    public static final int intent_action = 2131296796;

    /**
     * View id.
     */
    public static final int intent_activity = 2131296797;

    /**
     * View id.
     */
    public static final int intent_data = 2131296798;

    /**
     * View id.
     */
    public static final int intent_data_id = 2131296799;

    /**
     * View id.
     */
    public static final int intent_extra_data = 2131296800;

    /**
     * View id.
     */
    public static final int invisible = 2131296801;

    /**
     * View id.
     */
    public static final int italic = 2131296802;

    /**
     * View id.
     */
    public static final int item_touch_helper_previous_elevation = 2131296803;

    /**
     * View id.
     */
    public static final int jobAlertFragment;

    /**
     * View id.
     */
    public static final int jobsLoginImage = 2131296806;

    /**
     * View id.
     */
    public static final int jobsLoginSubtitle = 2131296807;

    /**
     * View id.
     */
    public static final int jobsLoginTitle = 2131296808;

    /**
     * View id.
     */
    public static final int jumpToEnd = 2131296809;

    /**
     * View id.
     */
    public static final int jumpToStart = 2131296810;

    /**
     * View id.
     */
    public static final int label;

    /**
     * View id.
     */
    public static final int labeled = 2131296812;

    /**
     * View id.
     */
    public static final int labels_container = 2131296813;

    /**
     * View id.
     */
    public static final int large = 2131296830;

    /**
     * View id.
     */
    public static final int largeLabel = 2131296831;

    /**
     * View id.
     */
    public static final int large_icon_uri = 2131296832;

    /**
     * View id.
     */
    public static final int latestProductCardView = 2131296836;

    /**
     * View id.
     */
    public static final int layout = 2131296837;

    /**
     * View id.
     */
    public static final int left = 2131296838;

    /**
     * View id.
     */
    public static final int light = 2131296841;

    /**
     * View id.
     */
    public static final int line1 = 2131296842;

    /**
     * View id.
     */
    public static final int line3 = 2131296843;

    /**
     * View id.
     */
    public static final int linear = 2131296844;

    /**
     * View id.
     */
    public static final int listMode = 2131296846;

    /**
     * View id.
     */
    public static final int list_item = 2131296847;

    /**
     * View id.
     */
    public static final int listingCounter;

    /**
     * View id.
     */
    public static final int loader = 2131296853;

    /**
     * View id.
     */
    public static final int locationComponent = 2131296859;

    /**
     * View id.
     */
    public static final int locationIcon = 2131296860;

    /**
     * View id.
     */
    public static final int locationInput = 2131296861;

    /**
     * View id.
     */
    public static final int locationTitle = 2131296862;

    /**
     * View id.
     */
    public static final int location_component = 2131296863;

    /**
     * View id.
     */
    public static final int loginButton = 2131296864;

    /**
     * View id.
     */
    public static final int loginSection;

    /**
     * View id.
     */
    public static final int loginSectionContainer = 2131296867;

    /**
     * View id.
     */
    public static final int loginText = 2131296868;

    /**
     * View id.
     */
    public static final int map = 2131296876;

    /**
     * View id.
     */
    public static final int mapContainer = 2131296877;

    /**
     * View id.
     */
    public static final int mask = 2131296878;

    /**
     * View id.
     */
    public static final int masked = 2131296879;

    /**
     * View id.
     */
    public static final int match_global_nicknames = 2131296880;

    /**
     * View id.
     */
    public static final int media_actions = 2131296881;

    /**
     * View id.
     */
    public static final int menu_delete = 2131296884;

    /**
     * View id.
     */
    public static final int menu_edit = 2131296885;

    /**
     * View id.
     */
    public static final int menu_skip_action;

    /**
     * View id.
     */
    public static final int message = 2131296887;

    /**
     * View id.
     */
    public static final int messenger_send_button = 2131296888;

    /**
     * View id.
     */
    public static final int middle = 2131296889;

    /**
     * View id.
     */
    public static final int mini = 2131296890;

    /**
     * View id.
     */
    public static final int mobile_navigation = 2131296891;

    /**
     * View id.
     */
    public static final int month = 2131296892;

    /**
     * View id.
     */
    public static final int month_grid = 2131296893;

    /**
     * View id.
     */
    public static final int month_navigation_bar = 2131296894;

    /**
     * View id.
     */
    public static final int month_navigation_fragment_toggle = 2131296895;

    /**
     * View id.
     */
    public static final int month_navigation_next = 2131296896;

    /**
     * View id.
     */
    public static final int month_navigation_previous = 2131296897;

    /**
     * View id.
     */
    public static final int month_title = 2131296898;

    /**
     * View id.
     */
    public static final int motion_base = 2131296900;

    /**
     * View id.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131296906;

    /**
     * View id.
     */
    public static final int mtrl_calendar_days_of_week = 2131296907;

    /**
     * View id.
     */
    public static final int mtrl_calendar_frame = 2131296908;

    /**
     * View id.
     */
    public static final int mtrl_calendar_main_pane = 2131296909;

    /**
     * View id.
     */
    public static final int mtrl_calendar_months = 2131296910;

    /**
     * View id.
     */
    public static final int mtrl_calendar_selection_frame = 2131296911;

    /**
     * View id.
     */
    public static final int mtrl_calendar_text_input_frame = 2131296912;

    /**
     * View id.
     */
    public static final int mtrl_calendar_year_selector_frame = 2131296913;

    /**
     * View id.
     */
    public static final int mtrl_card_checked_layer_id = 2131296914;

    /**
     * View id.
     */
    public static final int mtrl_child_content_container = 2131296915;

    /**
     * View id.
     */
    public static final int mtrl_internal_children_alpha_tag = 2131296916;

    /**
     * View id.
     */
    public static final int mtrl_motion_snapshot_view = 2131296917;

    /**
     * View id.
     */
    public static final int mtrl_picker_fullscreen = 2131296918;

    /**
     * View id.
     */
    public static final int mtrl_picker_header = 2131296919;

    /**
     * View id.
     */
    public static final int mtrl_picker_header_selection_text = 2131296920;

    /**
     * View id.
     */
    public static final int mtrl_picker_header_title_and_selection = 2131296921;

    /**
     * View id.
     */
    public static final int mtrl_picker_header_toggle = 2131296922;

    /**
     * View id.
     */
    public static final int mtrl_picker_text_input_date = 2131296923;

    /**
     * View id.
     */
    public static final int mtrl_picker_text_input_range_end = 2131296924;

    /**
     * View id.
     */
    public static final int mtrl_picker_text_input_range_start = 2131296925;

    /**
     * View id.
     */
    public static final int mtrl_picker_title_text = 2131296926;

    /**
     * View id.
     */
    public static final int multiple_choice_1 = 2131296927;

    /**
     * View id.
     */
    public static final int multiple_choice_10 = 2131296928;

    /**
     * View id.
     */
    public static final int multiple_choice_11 = 2131296929;

    /**
     * View id.
     */
    public static final int multiple_choice_2 = 2131296930;

    /**
     * View id.
     */
    public static final int multiple_choice_3 = 2131296931;

    /**
     * View id.
     */
    public static final int multiple_choice_4 = 2131296932;

    /**
     * View id.
     */
    public static final int multiple_choice_5 = 2131296933;

    /**
     * View id.
     */
    public static final int multiple_choice_6 = 2131296934;

    /**
     * View id.
     */
    public static final int multiple_choice_7 = 2131296935;

    /**
     * View id.
     */
    public static final int multiple_choice_8 = 2131296936;

    /**
     * View id.
     */
    public static final int multiple_choice_9 = 2131296937;

    /**
     * View id.
     */
    public static final int multiple_choice_question_text = 2131296938;

    /**
     * View id.
     */
    public static final int multiple_choice_radio_group = 2131296939;

    /**
     * View id.
     */
    public static final int multiply = 2131296940;

    /**
     * View id.
     */
    public static final int nav_controller_view_tag = 2131296947;

    /**
     * View id.
     */
    public static final int nav_host_fragment_container = 2131296949;

    /**
     * View id.
     */
    public static final int navigation_autocomplete = 2131296952;

    /**
     * View id.
     */
    public static final int navigation_header_container = 2131296955;

    /**
     * View id.
     */
    public static final int neither_helpful_nor_unhelpful = 2131296960;

    /**
     * View id.
     */
    public static final int never = 2131296961;

    /**
     * View id.
     */
    public static final int never_display = 2131296962;

    /**
     * View id.
     */
    public static final int nextButton;

    /**
     * View id.
     */
    public static final int no_button = 2131296969;

    /**
     * View id.
     */
    public static final int none = 2131296970;

    /**
     * View id.
     */
    public static final int normal = 2131296971;

    /**
     * View id.
     */
    public static final int notificationIcon;

    /**
     * View id.
     */
    public static final int notification_background = 2131296978;

    /**
     * View id.
     */
    public static final int notification_main_column = 2131296979;

    /**
     * View id.
     */
    public static final int notification_main_column_container = 2131296980;

    /**
     * View id.
     */
    public static final int off = 2131296981;

    /**
     * View id.
     */
    public static final int omnibox_title_section = 2131296983;

    /**
     * View id.
     */
    public static final int omnibox_url_section = 2131296984;

    /**
     * View id.
     */
    public static final int on = 2131296985;

    /**
     * View id.
     */
    public static final int onAttachStateChangeListener = 2131296986;

    /**
     * View id.
     */
    public static final int onDateChanged = 2131296987;

    /**
     * View id.
     */
    public static final int open_graph = 2131296988;

    /**
     * View id.
     */
    public static final int open_text_input = 2131296989;

    /**
     * View id.
     */
    public static final int other_option_edit_text = 2131296998;

    /**
     * View id.
     */
    public static final int out_always_top = 2131296999;

    /**
     * View id.
     */
    public static final int outline = 2131297000;

    /**
     * View id.
     */
    public static final int packed = 2131297002;

    /**
     * View id.
     */
    public static final int page = 2131297003;

    /**
     * View id.
     */
    public static final int parallax = 2131297005;

    /**
     * View id.
     */
    public static final int parent = 2131297006;

    /**
     * View id.
     */
    public static final int parentPanel = 2131297007;

    /**
     * View id.
     */
    public static final int parentRelative = 2131297008;

    /**
     * View id.
     */
    public static final int parent_matrix = 2131297009;

    /**
     * View id.
     */
    public static final int password_toggle = 2131297015;

    /**
     * View id.
     */
    public static final int path = 2131297016;

    /**
     * View id.
     */
    public static final int pathRelative = 2131297017;

    /**
     * View id.
     */
    public static final int percent = 2131297019;

    /**
     * View id.
     */
    public static final int pictureResponse = 2131297025;

    /**
     * View id.
     */
    public static final int pin = 2131297026;

    /**
     * View id.
     */
    public static final int plain = 2131297045;

    /**
     * View id.
     */
    public static final int popOverButtonOne = 2131297046;

    /**
     * View id.
     */
    public static final int popOverButtonTwo = 2131297047;

    /**
     * View id.
     */
    public static final int popOverDescription = 2131297048;

    /**
     * View id.
     */
    public static final int popOverTitle = 2131297049;

    /**
     * View id.
     */
    public static final int popularCitiesHeader = 2131297050;

    /**
     * View id.
     */
    public static final int position = 2131297051;

    /**
     * View id.
     */
    public static final int postLayout = 2131297052;

    /**
     * View id.
     */
    public static final int prev_background_padding = 2131297065;

    /**
     * View id.
     */
    public static final int progressBar;

    /**
     * View id.
     */
    public static final int progress_bar = 2131297077;

    /**
     * View id.
     */
    public static final int progress_circular = 2131297078;

    /**
     * View id.
     */
    public static final int progress_horizontal = 2131297079;

    /**
     * View id.
     */
    public static final int question_text = 2131297080;

    /**
     * View id.
     */
    public static final int radio = 2131297084;

    /**
     * View id.
     */
    public static final int radiusContainer;

    /**
     * View id.
     */
    public static final int radiusFragment = 2131297089;

    /**
     * View id.
     */
    public static final int radiusSlider = 2131297090;

    /**
     * View id.
     */
    public static final int rectangles = 2131297098;

    /**
     * View id.
     */
    public static final int recyclerViewResults = 2131297100;

    /**
     * View id.
     */
    public static final int registrationContainer;

    /**
     * View id.
     */
    public static final int registrationFragment;

    /**
     * View id.
     */
    public static final int reverseSawtooth = 2131297111;

    /**
     * View id.
     */
    public static final int rfc822 = 2131297112;

    /**
     * View id.
     */
    public static final int right = 2131297113;

    /**
     * View id.
     */
    public static final int right_icon = 2131297114;

    /**
     * View id.
     */
    public static final int right_side = 2131297115;

    /**
     * View id.
     */
    public static final int rotation_180 = 2131297117;

    /**
     * View id.
     */
    public static final int rotation_360 = 2131297118;

    /**
     * View id.
     */
    public static final int rotation_90 = 2131297119;

    /**
     * View id.
     */
    public static final int rotation_m180 = 2131297120;

    /**
     * View id.
     */
    public static final int rotation_m360 = 2131297121;

    /**
     * View id.
     */
    public static final int rotation_m90 = 2131297122;

    /**
     * View id.
     */
    public static final int rotation_x_360 = 2131297123;

    /**
     * View id.
     */
    public static final int rotation_x_90 = 2131297124;

    /**
     * View id.
     */
    public static final int rotation_x_m360 = 2131297125;

    /**
     * View id.
     */
    public static final int rotation_x_m90 = 2131297126;

    /**
     * View id.
     */
    public static final int rotation_y_360 = 2131297127;

    /**
     * View id.
     */
    public static final int rotation_y_90 = 2131297128;

    /**
     * View id.
     */
    public static final int rotation_y_m360 = 2131297129;

    /**
     * View id.
     */
    public static final int rotation_y_m90 = 2131297130;

    /**
     * View id.
     */
    public static final int rounded = 2131297131;

    /**
     * View id.
     */
    public static final int row_index_key = 2131297132;

    /**
     * View id.
     */
    public static final int satellite = 2131297147;

    /**
     * View id.
     */
    public static final int save_non_transition_alpha = 2131297149;

    /**
     * View id.
     */
    public static final int save_overlay_view = 2131297150;

    /**
     * View id.
     */
    public static final int sawtooth = 2131297151;

    /**
     * View id.
     */
    public static final int scFragmentSkillsTitle = 2131297152;

    /**
     * View id.
     */
    public static final int sc_activity_native_profile_update_basic_profile_info_continue_button = 2131297177;

    /**
     * View id.
     */
    public static final int sc_activity_native_profile_update_basic_profile_info_toolbar = 2131297178;

    /**
     * View id.
     */
    public static final int sc_activity_native_profile_update_card = 2131297179;

    /**
     * View id.
     */
    public static final int sc_activity_native_profile_update_content_view = 2131297180;

    /**
     * View id.
     */
    public static final int sc_activity_native_profile_update_scroll_view = 2131297181;

    /**
     * View id.
     */
    public static final int sc_activity_profile_auto_suggest_container = 2131297183;

    /**
     * View id.
     */
    public static final int sc_activity_search_results_container = 2131297186;

    /**
     * View id.
     */
    public static final int sc_activity_webview_stripe = 2131297189;

    /**
     * View id.
     */
    public static final int sc_applied_offer_header_component = 2131297190;

    /**
     * View id.
     */
    public static final int sc_auto_suggest_item_layout = 2131297191;

    /**
     * View id.
     */
    public static final int sc_component_additional_info_company_name = 2131297201;

    /**
     * View id.
     */
    public static final int sc_component_additional_info_employment_type = 2131297202;

    /**
     * View id.
     */
    public static final int sc_component_additional_info_salary = 2131297203;

    /**
     * View id.
     */
    public static final int sc_component_additional_info_sectors = 2131297204;

    /**
     * View id.
     */
    public static final int sc_component_additional_info_title = 2131297205;

    /**
     * View id.
     */
    public static final int sc_component_applied_additional_info_date = 2131297206;

    /**
     * View id.
     */
    public static final int sc_component_applied_additional_info_employment_type = 2131297207;

    /**
     * View id.
     */
    public static final int sc_component_applied_additional_info_location = 2131297208;

    /**
     * View id.
     */
    public static final int sc_component_applied_additional_info_salary = 2131297209;

    /**
     * View id.
     */
    public static final int sc_component_applied_additional_info_sectors = 2131297210;

    /**
     * View id.
     */
    public static final int sc_component_applied_additional_info_space = 2131297211;

    /**
     * View id.
     */
    public static final int sc_component_applied_listing_header_application_state = 2131297212;

    /**
     * View id.
     */
    public static final int sc_component_applied_listing_header_application_state_icon = 2131297213;

    /**
     * View id.
     */
    public static final int sc_component_applied_listing_header_company_logo = 2131297214;

    /**
     * View id.
     */
    public static final int sc_component_applied_listing_header_company_logo_container = 2131297215;

    /**
     * View id.
     */
    public static final int sc_component_applied_listing_header_company_logo_right_space = 2131297216;

    /**
     * View id.
     */
    public static final int sc_component_applied_listing_header_company_name = 2131297217;

    /**
     * View id.
     */
    public static final int sc_component_applied_listing_header_title = 2131297218;

    /**
     * View id.
     */
    public static final int sc_component_empty_search_results_row_view = 2131297231;

    /**
     * View id.
     */
    public static final int sc_component_favourite_star = 2131297233;

    /**
     * View id.
     */
    public static final int sc_component_gift_icon = 2131297234;

    /**
     * View id.
     */
    public static final int sc_component_listing_header_application_state = 2131297235;

    /**
     * View id.
     */
    public static final int sc_component_listing_header_company_logo = 2131297236;

    /**
     * View id.
     */
    public static final int sc_component_listing_header_company_logo_container = 2131297237;

    /**
     * View id.
     */
    public static final int sc_component_listing_header_company_logo_right_space = 2131297238;

    /**
     * View id.
     */
    public static final int sc_component_listing_header_company_name = 2131297239;

    /**
     * View id.
     */
    public static final int sc_component_listing_header_date = 2131297240;

    /**
     * View id.
     */
    public static final int sc_component_listing_header_date_cta = 2131297241;

    /**
     * View id.
     */
    public static final int sc_component_listing_header_divider = 2131297242;

    /**
     * View id.
     */
    public static final int sc_component_listing_header_employment_type = 2131297244;

    /**
     * View id.
     */
    public static final int sc_component_listing_header_location = 2131297245;

    /**
     * View id.
     */
    public static final int sc_component_listing_header_salary = 2131297246;

    /**
     * View id.
     */
    public static final int sc_component_listing_header_sectors = 2131297247;

    /**
     * View id.
     */
    public static final int sc_component_listing_header_title = 2131297248;

    /**
     * View id.
     */
    public static final int sc_component_loader_button_progress_bar = 2131297251;

    /**
     * View id.
     */
    public static final int sc_component_loader_button_text = 2131297252;

    /**
     * View id.
     */
    public static final int sc_component_navigation_bar_browser = 2131297255;

    /**
     * View id.
     */
    public static final int sc_component_navigation_bar_go_back = 2131297256;

    /**
     * View id.
     */
    public static final int sc_component_navigation_bar_go_forward = 2131297257;

    /**
     * View id.
     */
    public static final int sc_component_partnership_stripe = 2131297258;

    /**
     * View id.
     */
    public static final int sc_component_profile_update_basic_info_email_input = 2131297259;

    /**
     * View id.
     */
    public static final int sc_component_profile_update_basic_info_firstname_input = 2131297260;

    /**
     * View id.
     */
    public static final int sc_component_profile_update_basic_info_lastname_input = 2131297261;

    /**
     * View id.
     */
    public static final int sc_component_profile_update_basic_info_layout = 2131297262;

    /**
     * View id.
     */
    public static final int sc_component_single_selection_recycler_view = 2131297268;

    /**
     * View id.
     */
    public static final int sc_content_layout = 2131297269;

    /**
     * View id.
     */
    public static final int sc_content_list_view = 2131297270;

    /**
     * View id.
     */
    public static final int sc_debug_result_list_type_textView = 2131297272;

    /**
     * View id.
     */
    public static final int sc_dialog_header_description = 2131297274;

    /**
     * View id.
     */
    public static final int sc_dialog_header_title = 2131297275;

    /**
     * View id.
     */
    public static final int sc_fragment_search_container = 2131297299;

    /**
     * View id.
     */
    public static final int sc_fragment_search_form_component = 2131297300;

    /**
     * View id.
     */
    public static final int sc_fragment_search_list = 2131297301;

    /**
     * View id.
     */
    public static final int sc_fragment_search_result_list_fragment_container = 2131297302;

    /**
     * View id.
     */
    public static final int sc_item_recent_search_change_language_view = 2131297311;

    /**
     * View id.
     */
    public static final int sc_item_recent_search_recent_search_item = 2131297312;

    /**
     * View id.
     */
    public static final int sc_item_sorting_menu_icon = 2131297313;

    /**
     * View id.
     */
    public static final int sc_item_sorting_menu_radio_button = 2131297314;

    /**
     * View id.
     */
    public static final int sc_item_spinner_title = 2131297315;

    /**
     * View id.
     */
    public static final int sc_iv_component_empty_list_view = 2131297316;

    /**
     * View id.
     */
    public static final int sc_listing = 2131297317;

    /**
     * View id.
     */
    public static final int sc_listing_applied_header_component = 2131297318;

    /**
     * View id.
     */
    public static final int sc_listing_index = 2131297321;

    /**
     * View id.
     */
    public static final int sc_menu_clear = 2131297324;

    /**
     * View id.
     */
    public static final int sc_menu_profile_section_settings = 2131297327;

    /**
     * View id.
     */
    public static final int sc_menu_questionnaire_save = 2131297328;

    /**
     * View id.
     */
    public static final int sc_multi_choice_item_image = 2131297329;

    /**
     * View id.
     */
    public static final int sc_multi_choice_item_name_text = 2131297330;

    /**
     * View id.
     */
    public static final int sc_nb_webview_activity_navigation = 2131297332;

    /**
     * View id.
     */
    public static final int sc_offer_additional_info_component = 2131297333;

    /**
     * View id.
     */
    public static final int sc_offer_applied_additional_info_component = 2131297334;

    /**
     * View id.
     */
    public static final int sc_offer_header_component = 2131297335;

    /**
     * View id.
     */
    public static final int sc_offers_loading_container = 2131297336;

    /**
     * View id.
     */
    public static final int sc_offers_loading_progressbar = 2131297337;

    /**
     * View id.
     */
    public static final int sc_pb_dialog_progress = 2131297341;

    /**
     * View id.
     */
    public static final int sc_recycler_view_item_position = 2131297357;

    /**
     * View id.
     */
    public static final int sc_result_list_fab_filters_container = 2131297358;

    /**
     * View id.
     */
    public static final int sc_result_list_fab_filters_textView = 2131297359;

    /**
     * View id.
     */
    public static final int sc_result_list_fab_separator = 2131297360;

    /**
     * View id.
     */
    public static final int sc_result_list_fab_sorting_container = 2131297361;

    /**
     * View id.
     */
    public static final int sc_result_list_row_call_to_action_button = 2131297362;

    /**
     * View id.
     */
    public static final int sc_result_list_row_call_to_action_divider = 2131297363;

    /**
     * View id.
     */
    public static final int sc_result_list_row_call_to_action_icon = 2131297364;

    /**
     * View id.
     */
    public static final int sc_result_list_row_call_to_action_text = 2131297365;

    /**
     * View id.
     */
    public static final int sc_search_result_list_row_container = 2131297366;

    /**
     * View id.
     */
    public static final int sc_search_result_list_row_container_attractor = 2131297367;

    /**
     * View id.
     */
    public static final int sc_search_result_list_row_listing_header_component = 2131297368;

    /**
     * View id.
     */
    public static final int sc_search_result_list_row_recommended_login = 2131297369;

    /**
     * View id.
     */
    public static final int sc_single_choice_item_radio_control = 2131297372;

    /**
     * View id.
     */
    public static final int sc_tv_component_empty_list_view_button = 2131297375;

    /**
     * View id.
     */
    public static final int sc_tv_component_empty_list_view_details = 2131297376;

    /**
     * View id.
     */
    public static final int sc_tv_component_empty_list_view_message = 2131297377;

    /**
     * View id.
     */
    public static final int sc_tv_recent_search_item_description = 2131297378;

    /**
     * View id.
     */
    public static final int sc_tv_recent_search_item_filter = 2131297379;

    /**
     * View id.
     */
    public static final int sc_view_offers_retry_button = 2131297382;

    /**
     * View id.
     */
    public static final int sc_wv_webview_activity_webview = 2131297383;

    /**
     * View id.
     */
    public static final int scale = 2131297384;

    /**
     * View id.
     */
    public static final int scale_x = 2131297385;

    /**
     * View id.
     */
    public static final int scale_x_half = 2131297386;

    /**
     * View id.
     */
    public static final int scale_y = 2131297387;

    /**
     * View id.
     */
    public static final int scale_y_half = 2131297388;

    /**
     * View id.
     */
    public static final int screen = 2131297389;

    /**
     * View id.
     */
    public static final int scroll = 2131297391;

    /**
     * View id.
     */
    public static final int scrollIndicatorDown = 2131297392;

    /**
     * View id.
     */
    public static final int scrollIndicatorUp = 2131297393;

    /**
     * View id.
     */
    public static final int scrollView = 2131297394;

    /**
     * View id.
     */
    public static final int scroll_view = 2131297395;

    /**
     * View id.
     */
    public static final int scrollable = 2131297397;

    /**
     * View id.
     */
    public static final int searchButton = 2131297399;

    /**
     * View id.
     */
    public static final int searchFormRadiusSlider = 2131297400;

    /**
     * View id.
     */
    public static final int searchFormRadiusTitle = 2131297401;

    /**
     * View id.
     */
    public static final int search_badge = 2131297402;

    /**
     * View id.
     */
    public static final int search_bar = 2131297403;

    /**
     * View id.
     */
    public static final int search_button = 2131297405;

    /**
     * View id.
     */
    public static final int search_close_btn = 2131297406;

    /**
     * View id.
     */
    public static final int search_criteria_input = 2131297407;

    /**
     * View id.
     */
    public static final int search_criteria_layout = 2131297408;

    /**
     * View id.
     */
    public static final int search_edit_frame = 2131297409;

    /**
     * View id.
     */
    public static final int search_filters_input = 2131297410;

    /**
     * View id.
     */
    public static final int search_filters_layout = 2131297411;

    /**
     * View id.
     */
    public static final int search_go_btn = 2131297412;

    /**
     * View id.
     */
    public static final int search_mag_icon = 2131297413;

    /**
     * View id.
     */
    public static final int search_plate = 2131297414;

    /**
     * View id.
     */
    public static final int search_src_text = 2131297415;

    /**
     * View id.
     */
    public static final int search_voice_btn = 2131297417;

    /**
     * View id.
     */
    public static final int search_what_input = 2131297418;

    /**
     * View id.
     */
    public static final int search_what_layout = 2131297419;

    /**
     * View id.
     */
    public static final int search_where_input = 2131297420;

    /**
     * View id.
     */
    public static final int search_where_layout = 2131297421;

    /**
     * View id.
     */
    public static final int seeMoreButton = 2131297422;

    /**
     * View id.
     */
    public static final int select_dialog_listview = 2131297423;

    /**
     * View id.
     */
    public static final int selected = 2131297424;

    /**
     * View id.
     */
    public static final int sequentially = 2131297426;

    /**
     * View id.
     */
    public static final int shortcut = 2131297431;

    /**
     * View id.
     */
    public static final int showCustom = 2131297432;

    /**
     * View id.
     */
    public static final int showHome = 2131297433;

    /**
     * View id.
     */
    public static final int showTitle = 2131297434;

    /**
     * View id.
     */
    public static final int show_salary_button_clickable_dummy = 2131297435;

    /**
     * View id.
     */
    public static final int sin = 2131297441;

    /**
     * View id.
     */
    public static final int skillChip = 2131297442;

    /**
     * View id.
     */
    public static final int skillContainer;

    /**
     * View id.
     */
    public static final int skillsGroup;

    /**
     * View id.
     */
    public static final int slide = 2131297452;

    /**
     * View id.
     */
    public static final int slider = 2131297453;

    /**
     * View id.
     */
    public static final int sm_action_navigation_back = 2131297454;

    /**
     * View id.
     */
    public static final int sm_action_navigation_forward = 2131297455;

    /**
     * View id.
     */
    public static final int sm_action_url_navigation_group = 2131297456;

    /**
     * View id.
     */
    public static final int sm_close_button = 2131297457;

    /**
     * View id.
     */
    public static final int sm_dialog_button_container = 2131297458;

    /**
     * View id.
     */
    public static final int sm_dialog_message = 2131297459;

    /**
     * View id.
     */
    public static final int sm_dialog_title = 2131297460;

    /**
     * View id.
     */
    public static final int sm_dialog_upper_divider = 2131297461;

    /**
     * View id.
     */
    public static final int sm_iac_html_body = 2131297462;

    /**
     * View id.
     */
    public static final int sm_iac_html_button_container = 2131297463;

    /**
     * View id.
     */
    public static final int sm_iac_html_first_button = 2131297464;

    /**
     * View id.
     */
    public static final int sm_iac_html_lower_separation = 2131297465;

    /**
     * View id.
     */
    public static final int sm_iac_html_second_button = 2131297466;

    /**
     * View id.
     */
    public static final int sm_iac_html_title = 2131297467;

    /**
     * View id.
     */
    public static final int sm_iac_html_upper_separation = 2131297468;

    /**
     * View id.
     */
    public static final int sm_inappcontent_image_view = 2131297469;

    /**
     * View id.
     */
    public static final int sm_inappcontent_recycler_view = 2131297470;

    /**
     * View id.
     */
    public static final int sm_inappcontent_web_view = 2131297471;

    /**
     * View id.
     */
    public static final int sm_mapView_container = 2131297472;

    /**
     * View id.
     */
    public static final int sm_no_permission = 2131297473;

    /**
     * View id.
     */
    public static final int sm_responseView_container = 2131297474;

    /**
     * View id.
     */
    public static final int sm_view_container = 2131297475;

    /**
     * View id.
     */
    public static final int small = 2131297476;

    /**
     * View id.
     */
    public static final int smallLabel = 2131297477;

    /**
     * View id.
     */
    public static final int snackbar_action = 2131297484;

    /**
     * View id.
     */
    public static final int snackbar_text = 2131297485;

    /**
     * View id.
     */
    public static final int snap = 2131297486;

    /**
     * View id.
     */
    public static final int somewhat_helpful = 2131297489;

    /**
     * View id.
     */
    public static final int somewhat_unhelpful = 2131297490;

    /**
     * View id.
     */
    public static final int space = 2131297491;

    /**
     * View id.
     */
    public static final int spacer = 2131297492;

    /**
     * View id.
     */
    public static final int spline = 2131297499;

    /**
     * View id.
     */
    public static final int split_action_bar = 2131297500;

    /**
     * View id.
     */
    public static final int spread = 2131297501;

    /**
     * View id.
     */
    public static final int spread_inside = 2131297502;

    /**
     * View id.
     */
    public static final int square = 2131297503;

    /**
     * View id.
     */
    public static final int src_atop = 2131297504;

    /**
     * View id.
     */
    public static final int src_in = 2131297505;

    /**
     * View id.
     */
    public static final int src_over = 2131297506;

    /**
     * View id.
     */
    public static final int st_action_banner = 2131297507;

    /**
     * View id.
     */
    public static final int st_btn_action_banner_0 = 2131297508;

    /**
     * View id.
     */
    public static final int st_btn_action_banner_1 = 2131297509;

    /**
     * View id.
     */
    public static final int st_btn_component_action_modal_view_primary_button = 2131297510;

    /**
     * View id.
     */
    public static final int st_btn_component_action_modal_view_secondary_button = 2131297511;

    /**
     * View id.
     */
    public static final int st_component_action_banner_layout_content = 2131297512;

    /**
     * View id.
     */
    public static final int st_iv_component_action_modal_view = 2131297514;

    /**
     * View id.
     */
    public static final int st_tv_action_banner_message = 2131297517;

    /**
     * View id.
     */
    public static final int st_tv_component_action_modal_view_header = 2131297518;

    /**
     * View id.
     */
    public static final int st_tv_component_action_modal_view_message = 2131297519;

    /**
     * View id.
     */
    public static final int st_tv_component_action_modal_view_primary_button_label = 2131297520;

    /**
     * View id.
     */
    public static final int st_tv_component_action_modal_view_secondary_button_label = 2131297521;

    /**
     * View id.
     */
    public static final int st_tv_language_change_label = 2131297523;

    /**
     * View id.
     */
    public static final int st_tv_recent_search_header = 2131297526;

    /**
     * View id.
     */
    public static final int st_tv_view_new_offers_separator = 2131297528;

    /**
     * View id.
     */
    public static final int standard = 2131297529;

    /**
     * View id.
     */
    public static final int start = 2131297530;

    /**
     * View id.
     */
    public static final int startHorizontal = 2131297532;

    /**
     * View id.
     */
    public static final int startVertical = 2131297534;

    /**
     * View id.
     */
    public static final int state_off = 2131297535;

    /**
     * View id.
     */
    public static final int state_on = 2131297536;

    /**
     * View id.
     */
    public static final int staticLayout = 2131297537;

    /**
     * View id.
     */
    public static final int staticPostLayout = 2131297538;

    /**
     * View id.
     */
    public static final int status_bar_latest_event_content = 2131297539;

    /**
     * View id.
     */
    public static final int stop = 2131297544;

    /**
     * View id.
     */
    public static final int stretch = 2131297545;

    /**
     * View id.
     */
    public static final int submenuarrow = 2131297547;

    /**
     * View id.
     */
    public static final int submit_area = 2131297548;

    /**
     * View id.
     */
    public static final int submit_button = 2131297549;

    /**
     * View id.
     */
    public static final int summaryContainer;

    /**
     * View id.
     */
    public static final int summaryFieldInput = 2131297563;

    /**
     * View id.
     */
    public static final int summaryFieldLayout;

    /**
     * View id.
     */
    public static final int summaryHint;

    /**
     * View id.
     */
    public static final int tabMode = 2131297584;

    /**
     * View id.
     */
    public static final int tag_accessibility_actions = 2131297585;

    /**
     * View id.
     */
    public static final int tag_accessibility_clickable_spans = 2131297586;

    /**
     * View id.
     */
    public static final int tag_accessibility_heading = 2131297587;

    /**
     * View id.
     */
    public static final int tag_accessibility_pane_title = 2131297588;

    /**
     * View id.
     */
    public static final int tag_on_apply_window_listener = 2131297589;

    /**
     * View id.
     */
    public static final int tag_on_receive_content_listener = 2131297590;

    /**
     * View id.
     */
    public static final int tag_on_receive_content_mime_types = 2131297591;

    /**
     * View id.
     */
    public static final int tag_screen_reader_focusable = 2131297592;

    /**
     * View id.
     */
    public static final int tag_state_description = 2131297593;

    /**
     * View id.
     */
    public static final int tag_transition_group = 2131297594;

    /**
     * View id.
     */
    public static final int tag_unhandled_key_event_manager = 2131297595;

    /**
     * View id.
     */
    public static final int tag_unhandled_key_listeners = 2131297596;

    /**
     * View id.
     */
    public static final int tag_window_insets_animation_callback = 2131297597;

    /**
     * View id.
     */
    public static final int takePictureFromCamera = 2131297598;

    /**
     * View id.
     */
    public static final int takePictureFromGallery = 2131297599;

    /**
     * View id.
     */
    public static final int terrain = 2131297600;

    /**
     * View id.
     */
    public static final int test_checkbox_android_button_tint = 2131297601;

    /**
     * View id.
     */
    public static final int test_checkbox_app_button_tint = 2131297602;

    /**
     * View id.
     */
    public static final int test_radiobutton_android_button_tint = 2131297603;

    /**
     * View id.
     */
    public static final int test_radiobutton_app_button_tint = 2131297604;

    /**
     * View id.
     */
    public static final int text = 2131297605;

    /**
     * View id.
     */
    public static final int text1 = 2131297606;

    /**
     * View id.
     */
    public static final int text2 = 2131297607;

    /**
     * View id.
     */
    public static final int textField = 2131297611;

    /**
     * View id.
     */
    public static final int textResponse = 2131297612;

    /**
     * View id.
     */
    public static final int textSpacerNoButtons = 2131297613;

    /**
     * View id.
     */
    public static final int textSpacerNoTitle = 2131297614;

    /**
     * View id.
     */
    public static final int textWatcher = 2131297616;

    /**
     * View id.
     */
    public static final int text_input_end_icon = 2131297617;

    /**
     * View id.
     */
    public static final int text_input_start_icon = 2131297618;

    /**
     * View id.
     */
    public static final int textinput_counter = 2131297619;

    /**
     * View id.
     */
    public static final int textinput_error = 2131297620;

    /**
     * View id.
     */
    public static final int textinput_helper_text = 2131297621;

    /**
     * View id.
     */
    public static final int textinput_placeholder = 2131297622;

    /**
     * View id.
     */
    public static final int textinput_prefix_text = 2131297623;

    /**
     * View id.
     */
    public static final int textinput_suffix_text = 2131297624;

    /**
     * View id.
     */
    public static final int thank_you_message = 2131297625;

    /**
     * View id.
     */
    public static final int thing_proto = 2131297626;

    /**
     * View id.
     */
    public static final int thumbs_down = 2131297627;

    /**
     * View id.
     */
    public static final int thumbs_up = 2131297628;

    /**
     * View id.
     */
    public static final int time = 2131297629;

    /**
     * View id.
     */
    public static final int title = 2131297630;

    /**
     * View id.
     */
    public static final int titleDividerNoCustom = 2131297631;

    /**
     * View id.
     */
    public static final int titleLabel = 2131297632;

    /**
     * View id.
     */
    public static final int title_template = 2131297633;

    /**
     * View id.
     */
    public static final int together = 2131297635;

    /**
     * View id.
     */
    public static final int toolbar = 2131297637;

    /**
     * View id.
     */
    public static final int toolbar_container = 2131297641;

    /**
     * View id.
     */
    public static final int toolbar_progress_bar = 2131297644;

    /**
     * View id.
     */
    public static final int top = 2131297645;

    /**
     * View id.
     */
    public static final int topPanel = 2131297646;

    /**
     * View id.
     */
    public static final int touch_outside = 2131297648;

    /**
     * View id.
     */
    public static final int transition_current_scene = 2131297664;

    /**
     * View id.
     */
    public static final int transition_layout_save = 2131297665;

    /**
     * View id.
     */
    public static final int transition_position = 2131297666;

    /**
     * View id.
     */
    public static final int transition_scene_layoutid_cache = 2131297667;

    /**
     * View id.
     */
    public static final int transition_transform = 2131297668;

    /**
     * View id.
     */
    public static final int triangle = 2131297669;

    /**
     * View id.
     */
    public static final int unchecked = 2131297671;

    /**
     * View id.
     */
    public static final int uniform = 2131297672;

    /**
     * View id.
     */
    public static final int unknown = 2131297673;

    /**
     * View id.
     */
    public static final int unlabeled = 2131297674;

    /**
     * View id.
     */
    public static final int up = 2131297675;

    /**
     * View id.
     */
    public static final int url = 2131297676;

    /**
     * View id.
     */
    public static final int useLogo = 2131297677;

    /**
     * View id.
     */
    public static final int userInfoEmailLayout = 2131297678;

    /**
     * View id.
     */
    public static final int userInfoFirstNameLayout = 2131297679;

    /**
     * View id.
     */
    public static final int userInfoLastNameLayout = 2131297680;

    /**
     * View id.
     */
    public static final int view_animation = 2131297681;

    /**
     * View id.
     */
    public static final int view_offset_helper = 2131297682;

    /**
     * View id.
     */
    public static final int view_tree_lifecycle_owner = 2131297683;

    /**
     * View id.
     */
    public static final int view_tree_saved_state_registry_owner = 2131297684;

    /**
     * View id.
     */
    public static final int view_tree_view_model_store_owner = 2131297685;

    /**
     * View id.
     */
    public static final int visible = 2131297686;

    /**
     * View id.
     */
    public static final int visible_removing_fragment_view_tag = 2131297687;

    /**
     * View id.
     */
    public static final int webview = 2131297690;

    /**
     * View id.
     */
    public static final int welcomeFragment;

    /**
     * View id.
     */
    public static final int whatFragment;

    /**
     * View id.
     */
    public static final int whatHint = 2131297696;

    /**
     * View id.
     */
    public static final int whatSummaryFragment;

    /**
     * View id.
     */
    public static final int whereFragment;

    /**
     * View id.
     */
    public static final int whereHint = 2131297701;

    /**
     * View id.
     */
    public static final int whereSummaryFragment;

    /**
     * View id.
     */
    public static final int wide = 2131297703;

    /**
     * View id.
     */
    public static final int window = 2131297704;

    /**
     * View id.
     */
    public static final int withText = 2131297705;

    /**
     * View id.
     */
    public static final int withinBounds = 2131297706;

    /**
     * View id.
     */
    public static final int wrap = 2131297738;

    /**
     * View id.
     */
    public static final int wrap_content = 2131297739;

    /**
     * View id.
     */
    public static final int year = 2131297740;

    /**
     * View id.
     */
    public static final int yes_button = 2131297741;

    /**
     * View id.
     */
    public static final int zero_corner_chip = 2131297742;

    // Assigned here rather than inline, so these ids are not compile-time constants.
    static {
        // Every blank final field in this class must be assigned exactly once in this block; a
        // missing or second assignment is a compile error. Because these fields are not constant
        // expressions, they cannot be used as case labels in a switch statement. Other classes
        // read them at run time instead of copying the number in at compile time.
        autoCompleteContainer = 2131296407;
        // Each value here fills a gap in the inline sequence. This one is 2131296422, between
        // automatic (2131296421) and barrier (2131296423). Keep it that way so no two fields share
        // an id.
        autosuggestContainer = 2131296422;
        brandLogo = 2131296436;
        counter = 2131296525;
        // The four createAlert values assigned here (2131296527, 2131296528, 2131296530,
        // 2131296531) interleave with createAlertNotifyLabel (2131296529) and createAlertTitle
        // (2131296532). A change to any one of them must still avoid the neighbouring numbers.
        createAlertEmailSwitch = 2131296527;
        createAlertNotifyCriteria = 2131296528;
        createAlertPushSwitch = 2131296530;
        createAlertTerms = 2131296531;
        findJobButton = 2131296686;
        // This value, 2131296691, is one above firstVisitJobAlertFragment (2131296690) and one
        // below firstVisitRegistrationFragment (2131296692). Shifting it by one would make it
        // equal to a sibling id.
        firstVisitNavHostFragment = 2131296691;
        infoTextView = 2131296790;
        jobAlertFragment = 2131296804;
        label = 2131296811;
        listingCounter = 2131296848;
        loginSection = 2131296866;
        menu_skip_action = 2131296886;
        nextButton = 2131296964;
        notificationIcon = 2131296972;
        // The field progressBar is assigned 2131297076, while progress_bar is an inline constant
        // of 2131297077. The two names differ only in case and underscore, but their ids are
        // distinct and must stay that way.
        progressBar = 2131297076;
        radiusContainer = 2131297088;
        registrationContainer = 2131297102;
        registrationFragment = 2131297104;
        skillContainer = 2131297443;
        skillsGroup = 2131297445;
        summaryContainer = 2131297553;
        summaryFieldLayout = 2131297564;
        summaryHint = 2131297582;
        // The values from here to the end of the block rise with the field names. welcomeFragment
        // is 2131297691, whatFragment 2131297695 and whereSummaryFragment 2131297702. They sit
        // among inline constants such as whatHint (2131297696) and whereHint (2131297701).
        welcomeFragment = 2131297691;
        whatFragment = 2131297695;
        whatSummaryFragment = 2131297697;
        whereFragment = 2131297700;
        whereSummaryFragment = 2131297702;
    }

}
