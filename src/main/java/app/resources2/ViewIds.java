/*
 * Re-exports every field of R.id under the same name as a public static final int, so other code
 * can reach these ids through ViewIds instead of R.id. Each field is assigned once from the R.id
 * field with exactly the same spelling, and there are no methods and no mutable state. If the R.id
 * field is itself a constant variable, Java folds its value into every caller at compile time.
 * Otherwise the value is copied when ViewIds is first initialized, and later reads return that
 * copy.
 */
package app.resources2;

/**
 * Holds only static fields, so no instance ever carries state. Being final, the class cannot be
 * subclassed. It declares no constructor, so Java supplies the default public one. A field here
 * can be used as a switch case label only when its R.id source is a compile-time constant;
 * otherwise the compiler rejects the label and the caller must use if/else comparisons instead.
 */
public final class ViewIds
{
    /**
     * Every field in this class follows one rule: the left-hand name equals the R.id name on the
     * right. When adding or renaming an entry, change both sides together so a lookup by name
     * keeps resolving to the matching source field. A typo on the right fails at compile time,
     * while a typo on the left silently creates a differently named alias.
     */
    public static final int addNewFileContainer = R.id.addNewFileContainer;

    public static final int addNewFileDescription = R.id.addNewFileDescription;

    public static final int addNewFileImage = R.id.addNewFileImage;

    public static final int addNewFileTitle = R.id.addNewFileTitle;

    /**
     * This field and the other upper-case names in this block keep the source's capitalisation.
     * Because Java names are case-sensitive, BOTTOM_END here and the lower-case bottom further
     * down are unrelated fields with independent values.
     */
    public static final int BOTTOM_END = R.id.BOTTOM_END;

    public static final int BOTTOM_START = R.id.BOTTOM_START;

    public static final int fileManagerDocumentsDescription = R.id.fileManagerDocumentsDescription;

    public static final int fileManagerRecyclerView = R.id.fileManagerRecyclerView;

    public static final int loadingFileBackground = R.id.loadingFileBackground;

    public static final int loadingFileProgressBar = R.id.loadingFileProgressBar;

    /**
     * NO_DEBUG is copied like every other field. Its name confers no behaviour inside this class,
     * since nothing here reads or branches on it.
     */
    public static final int NO_DEBUG = R.id.NO_DEBUG;

    public static final int otherDocumentsComponentError = R.id.otherDocumentsComponentError;

    public static final int otherDocumentsComponentFileName = R.id.otherDocumentsComponentFileName;

    public static final int otherDocumentsComponentFileSize = R.id.otherDocumentsComponentFileSize;

    public static final int otherDocumentsComponentIcon = R.id.otherDocumentsComponentIcon;

    public static final int otherDocumentsComponentOverflowButton = R.id.otherDocumentsComponentOverflowButton;

    public static final int saveFilesButton = R.id.saveFilesButton;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are three separate fields, each copied from its own
     * R.id source. Combining them as flags only works if the source values were chosen for that,
     * and nothing in this class establishes it.
     */
    public static final int SHOW_ALL = R.id.SHOW_ALL;

    public static final int SHOW_PATH = R.id.SHOW_PATH;

    public static final int SHOW_PROGRESS = R.id.SHOW_PROGRESS;

    public static final int selectedTick = R.id.selectedTick;

    public static final int TOP_END = R.id.TOP_END;

    public static final int TOP_START = R.id.TOP_START;

    /**
     * From here the lower-case fields run in string order. The order carries no meaning to Java,
     * but keeping it makes a missing or duplicated name easy to spot, and the compiler reports a
     * duplicate field name as an error.
     */
    public static final int accelerate = R.id.accelerate;

    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;

    /**
     * The accessibility_custom_action fields run from 0 through 31, which makes thirty-two fields.
     * They are listed in string order, so 10 to 19 come before 2. No array or index lookup is
     * built from them here, so any caller that needs "action n" must map the number to the field
     * itself.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;

    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;

    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;

    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;

    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;

    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;

    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;

    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;

    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;

    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;

    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;

    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;

    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;

    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;

    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;

    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;

    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;

    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;

    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;

    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;

    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;

    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;

    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;

    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;

    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;

    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;

    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;

    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;

    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;

    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;

    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;

    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;

    /**
     * action0 and the action_ fields that follow are separate names. The shared prefix groups
     * nothing in Java and implies no ordering or relationship between their values.
     */
    public static final int action0 = R.id.action0;

    public static final int action_bar = R.id.action_bar;

    public static final int action_bar_activity_content = R.id.action_bar_activity_content;

    public static final int action_bar_container = R.id.action_bar_container;

    public static final int action_bar_root = R.id.action_bar_root;

    public static final int action_bar_spinner = R.id.action_bar_spinner;

    public static final int action_bar_subtitle = R.id.action_bar_subtitle;

    public static final int action_bar_title = R.id.action_bar_title;

    public static final int action_container = R.id.action_container;

    public static final int action_context_bar = R.id.action_context_bar;

    public static final int action_divider = R.id.action_divider;

    public static final int action_image = R.id.action_image;

    public static final int action_menu_divider = R.id.action_menu_divider;

    public static final int action_menu_presenter = R.id.action_menu_presenter;

    public static final int action_mode_bar = R.id.action_mode_bar;

    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;

    public static final int action_mode_close_button = R.id.action_mode_close_button;

    public static final int action_text = R.id.action_text;

    public static final int actions = R.id.actions;

    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;

    public static final int activity_search_container = R.id.activity_search_container;

    public static final int add = R.id.add;

    public static final int adjust_height = R.id.adjust_height;

    public static final int adjust_width = R.id.adjust_width;

    public static final int alertTitle = R.id.alertTitle;

    public static final int aligned = R.id.aligned;

    public static final int all = R.id.all;

    public static final int alpha = R.id.alpha;

    public static final int alpha_half = R.id.alpha_half;

    /**
     * always is distinct from display_always and in_always_top further down; each reads its own
     * R.id field.
     */
    public static final int always = R.id.always;

    public static final int animateToEnd = R.id.animateToEnd;

    public static final int animateToStart = R.id.animateToStart;

    public static final int asConfigured = R.id.asConfigured;

    public static final int async = R.id.async;

    public static final int attractor_fake_recommendation = R.id.attractor_fake_recommendation;

    public static final int attractor_separator = R.id.attractor_separator;

    public static final int attractor_static_banner = R.id.attractor_static_banner;

    public static final int attractor_static_login_banner = R.id.attractor_static_login_banner;

    public static final int auto = R.id.auto;

    public static final int autoComplete = R.id.autoComplete;

    public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;

    public static final int autoCompleteToStart = R.id.autoCompleteToStart;

    public static final int automatic = R.id.automatic;

    public static final int barrier = R.id.barrier;

    public static final int baseline = R.id.baseline;

    public static final int beginning = R.id.beginning;

    public static final int blocking = R.id.blocking;

    public static final int bottom = R.id.bottom;

    public static final int bounce = R.id.bounce;

    public static final int box_count = R.id.box_count;

    public static final int browser_actions_header_text = R.id.browser_actions_header_text;

    public static final int browser_actions_menu_item_icon = R.id.browser_actions_menu_item_icon;

    public static final int browser_actions_menu_item_text = R.id.browser_actions_menu_item_text;

    public static final int browser_actions_menu_items = R.id.browser_actions_menu_items;

    public static final int browser_actions_menu_view = R.id.browser_actions_menu_view;

    public static final int btn_search_submit = R.id.btn_search_submit;

    public static final int button = R.id.button;

    public static final int buttonPanel = R.id.buttonPanel;

    public static final int cancel_action = R.id.cancel_action;

    public static final int cancel_button = R.id.cancel_button;

    public static final int center = R.id.center;

    public static final int center_horizontal = R.id.center_horizontal;

    public static final int center_vertical = R.id.center_vertical;

    public static final int chain = R.id.chain;

    public static final int checkbox = R.id.checkbox;

    public static final int checked = R.id.checked;

    public static final int chip = R.id.chip;

    /**
     * chip1, chip2 and chip3 sit beside chip and chip_group. All five are independent copies, and
     * the digits are part of the names, not indexes.
     */
    public static final int chip1 = R.id.chip1;

    public static final int chip2 = R.id.chip2;

    public static final int chip3 = R.id.chip3;

    public static final int chip_group = R.id.chip_group;

    public static final int chronometer = R.id.chronometer;

    public static final int circular = R.id.circular;

    /**
     * The nine circular_ position fields together with circular itself make ten independent
     * copies. Their names pair a row word with a column word, but no code here relates one to
     * another.
     */
    public static final int circular_bottom_center = R.id.circular_bottom_center;

    public static final int circular_bottom_left = R.id.circular_bottom_left;

    public static final int circular_bottom_right = R.id.circular_bottom_right;

    public static final int circular_center = R.id.circular_center;

    public static final int circular_center_left = R.id.circular_center_left;

    public static final int circular_center_right = R.id.circular_center_right;

    public static final int circular_top_center = R.id.circular_top_center;

    public static final int circular_top_left = R.id.circular_top_left;

    public static final int circular_top_right = R.id.circular_top_right;

    public static final int clear_text = R.id.clear_text;

    public static final int clip_horizontal = R.id.clip_horizontal;

    public static final int clip_vertical = R.id.clip_vertical;

    public static final int close_button = R.id.close_button;

    public static final int collapseActionView = R.id.collapseActionView;

    public static final int com_facebook_body_frame = R.id.com_facebook_body_frame;

    public static final int com_facebook_button_xout = R.id.com_facebook_button_xout;

    public static final int com_facebook_device_auth_instructions = R.id.com_facebook_device_auth_instructions;

    public static final int com_facebook_fragment_container = R.id.com_facebook_fragment_container;

    public static final int com_facebook_login_fragment_progress_bar = R.id.com_facebook_login_fragment_progress_bar;

    public static final int com_facebook_smart_instructions_0 = R.id.com_facebook_smart_instructions_0;

    public static final int com_facebook_smart_instructions_or = R.id.com_facebook_smart_instructions_or;

    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = R.id.com_facebook_tooltip_bubble_view_bottom_pointer;

    public static final int com_facebook_tooltip_bubble_view_text_body = R.id.com_facebook_tooltip_bubble_view_text_body;

    public static final int com_facebook_tooltip_bubble_view_top_pointer = R.id.com_facebook_tooltip_bubble_view_top_pointer;

    public static final int componentCreateAlertArrow = R.id.componentCreateAlertArrow;

    public static final int componentCreateAlertIcon = R.id.componentCreateAlertIcon;

    public static final int componentCreateAlertLabel = R.id.componentCreateAlertLabel;

    public static final int component_error_imageView = R.id.component_error_imageView;

    public static final int component_error_message = R.id.component_error_message;

    public static final int component_error_retry_button = R.id.component_error_retry_button;

    public static final int component_offer_header_show_salary_button = R.id.component_offer_header_show_salary_button;

    public static final int component_sorting_button_icon = R.id.component_sorting_button_icon;

    public static final int component_sorting_button_subtitle = R.id.component_sorting_button_subtitle;

    public static final int component_sorting_button_title = R.id.component_sorting_button_title;

    public static final int confirm_button = R.id.confirm_button;

    public static final int confirmation_code = R.id.confirmation_code;

    public static final int contact = R.id.contact;

    public static final int container = R.id.container;

    public static final int content = R.id.content;

    public static final int contentPanel = R.id.contentPanel;

    public static final int coordinator = R.id.coordinator;

    /**
     * cos here and sin further down are plain int ids copied from R.id. They perform no
     * trigonometry.
     */
    public static final int cos = R.id.cos;

    public static final int custom = R.id.custom;

    public static final int customPanel = R.id.customPanel;

    public static final int custom_badge_icon_view = R.id.custom_badge_icon_view;

    public static final int custom_badge_view = R.id.custom_badge_view;

    public static final int cut = R.id.cut;

    public static final int dark = R.id.dark;

    public static final int dataBinding = R.id.dataBinding;

    public static final int data_container = R.id.data_container;

    public static final int date = R.id.date;

    public static final int date_picker_actions = R.id.date_picker_actions;

    public static final int decelerate = R.id.decelerate;

    public static final int decelerateAndComplete = R.id.decelerateAndComplete;

    public static final int decor_content_parent = R.id.decor_content_parent;

    public static final int default_activity_button = R.id.default_activity_button;

    public static final int deltaRelative = R.id.deltaRelative;

    public static final int demote_common_words = R.id.demote_common_words;

    public static final int demote_rfc822_hostnames = R.id.demote_rfc822_hostnames;

    public static final int design_bottom_sheet = R.id.design_bottom_sheet;

    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;

    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;

    public static final int design_menu_item_text = R.id.design_menu_item_text;

    public static final int design_navigation_view = R.id.design_navigation_view;

    public static final int dialogCloseButton = R.id.dialogCloseButton;

    public static final int dialog_button = R.id.dialog_button;

    public static final int disableHome = R.id.disableHome;

    /**
     * display_always and never_display are two separate fields, each tied to its own R.id source.
     */
    public static final int display_always = R.id.display_always;

    public static final int dragDown = R.id.dragDown;

    public static final int dragEnd = R.id.dragEnd;

    public static final int dragLeft = R.id.dragLeft;

    public static final int dragRight = R.id.dragRight;

    public static final int dragStart = R.id.dragStart;

    public static final int dragUp = R.id.dragUp;

    public static final int dropdown_menu = R.id.dropdown_menu;

    public static final int dynamic = R.id.dynamic;

    public static final int easeIn = R.id.easeIn;

    public static final int easeInOut = R.id.easeInOut;

    public static final int easeOut = R.id.easeOut;

    public static final int edit_query = R.id.edit_query;

    public static final int email = R.id.email;

    public static final int empty = R.id.empty;

    public static final int end = R.id.end;

    public static final int end_padder = R.id.end_padder;

    public static final int enterAlways = R.id.enterAlways;

    public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;

    public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;

    public static final int expand_activities_button = R.id.expand_activities_button;

    public static final int expanded_menu = R.id.expanded_menu;

    public static final int extremely_helpful = R.id.extremely_helpful;

    public static final int extremely_unhelpful = R.id.extremely_unhelpful;

    public static final int fade = R.id.fade;

    public static final int fill = R.id.fill;

    public static final int fill_horizontal = R.id.fill_horizontal;

    public static final int fill_vertical = R.id.fill_vertical;

    public static final int filled = R.id.filled;

    public static final int fixed = R.id.fixed;

    public static final int flip = R.id.flip;

    public static final int floating = R.id.floating;

    public static final int followup_question_text = R.id.followup_question_text;

    public static final int for_position = R.id.for_position;

    public static final int forever = R.id.forever;

    public static final int fragment_common_error_screen_retry_component = R.id.fragment_common_error_screen_retry_component;

    public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;

    public static final int ghost_view = R.id.ghost_view;

    public static final int ghost_view_holder = R.id.ghost_view_holder;

    public static final int gone = R.id.gone;

    public static final int group_divider = R.id.group_divider;

    public static final int header_view = R.id.header_view;

    public static final int home = R.id.home;

    public static final int homeAsUp = R.id.homeAsUp;

    public static final int honorRequest = R.id.honorRequest;

    public static final int horizontal = R.id.horizontal;

    public static final int html = R.id.html;

    public static final int hybrid = R.id.hybrid;

    public static final int ic_gift = R.id.ic_gift;

    public static final int ic_like = R.id.ic_like;

    public static final int icon = R.id.icon;

    public static final int icon_group = R.id.icon_group;

    public static final int icon_only = R.id.icon_only;

    public static final int icon_uri = R.id.icon_uri;

    public static final int icon_view = R.id.icon_view;

    public static final int ifRoom = R.id.ifRoom;

    public static final int ignore = R.id.ignore;

    public static final int ignoreRequest = R.id.ignoreRequest;

    public static final int image = R.id.image;

    public static final int imgView = R.id.imgView;

    public static final int in_always_top = R.id.in_always_top;

    public static final int index_entity_types = R.id.index_entity_types;

    public static final int info = R.id.info;

    public static final int inline = R.id.inline;

    public static final int instant_message = R.id.instant_message;

    public static final int intent_action = R.id.intent_action;

    public static final int intent_activity = R.id.intent_activity;

    public static final int intent_data = R.id.intent_data;

    public static final int intent_data_id = R.id.intent_data_id;

    public static final int intent_extra_data = R.id.intent_extra_data;

    public static final int invisible = R.id.invisible;

    public static final int italic = R.id.italic;

    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

    public static final int jumpToEnd = R.id.jumpToEnd;

    public static final int jumpToStart = R.id.jumpToStart;

    public static final int labeled = R.id.labeled;

    public static final int labels_container = R.id.labels_container;

    public static final int large = R.id.large;

    public static final int largeLabel = R.id.largeLabel;

    public static final int large_icon_uri = R.id.large_icon_uri;

    public static final int latestProductCardView = R.id.latestProductCardView;

    public static final int layout = R.id.layout;

    public static final int left = R.id.left;

    public static final int light = R.id.light;

    /**
     * line1 and line3 are two separate names copied from R.id. The digits belong to the names and
     * are not positions.
     */
    public static final int line1 = R.id.line1;

    public static final int line3 = R.id.line3;

    public static final int linear = R.id.linear;

    public static final int listMode = R.id.listMode;

    public static final int list_item = R.id.list_item;

    public static final int loginText = R.id.loginText;

    public static final int map = R.id.map;

    public static final int mask = R.id.mask;

    public static final int masked = R.id.masked;

    public static final int match_global_nicknames = R.id.match_global_nicknames;

    public static final int media_actions = R.id.media_actions;

    public static final int menu_delete = R.id.menu_delete;

    public static final int menu_edit = R.id.menu_edit;

    public static final int message = R.id.message;

    public static final int messenger_send_button = R.id.messenger_send_button;

    public static final int middle = R.id.middle;

    public static final int mini = R.id.mini;

    public static final int month = R.id.month;

    public static final int month_grid = R.id.month_grid;

    public static final int month_navigation_bar = R.id.month_navigation_bar;

    public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;

    public static final int month_navigation_next = R.id.month_navigation_next;

    public static final int month_navigation_previous = R.id.month_navigation_previous;

    public static final int month_title = R.id.month_title;

    public static final int motion_base = R.id.motion_base;

    public static final int mpm_popup_menu_item_icon = R.id.mpm_popup_menu_item_icon;

    public static final int mpm_popup_menu_item_label = R.id.mpm_popup_menu_item_label;

    public static final int mpm_popup_menu_item_nested_icon = R.id.mpm_popup_menu_item_nested_icon;

    public static final int mpm_popup_menu_section_header_label = R.id.mpm_popup_menu_section_header_label;

    public static final int mpm_popup_menu_section_separator = R.id.mpm_popup_menu_section_separator;

    public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;

    public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;

    public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;

    public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;

    public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;

    public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;

    public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;

    public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;

    public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;

    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;

    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;

    public static final int mtrl_motion_snapshot_view = R.id.mtrl_motion_snapshot_view;

    public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;

    public static final int mtrl_picker_header = R.id.mtrl_picker_header;

    public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;

    public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;

    public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;

    public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;

    public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;

    public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;

    public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;

    /**
     * The multiple_choice fields numbered 1 through 11 make eleven fields, listed in string order
     * so that 10 and 11 come right after 1. The question_text and radio_group fields that follow
     * share the prefix but are not part of the numbered run.
     */
    public static final int multiple_choice_1 = R.id.multiple_choice_1;

    public static final int multiple_choice_10 = R.id.multiple_choice_10;

    public static final int multiple_choice_11 = R.id.multiple_choice_11;

    public static final int multiple_choice_2 = R.id.multiple_choice_2;

    public static final int multiple_choice_3 = R.id.multiple_choice_3;

    public static final int multiple_choice_4 = R.id.multiple_choice_4;

    public static final int multiple_choice_5 = R.id.multiple_choice_5;

    public static final int multiple_choice_6 = R.id.multiple_choice_6;

    public static final int multiple_choice_7 = R.id.multiple_choice_7;

    public static final int multiple_choice_8 = R.id.multiple_choice_8;

    public static final int multiple_choice_9 = R.id.multiple_choice_9;

    public static final int multiple_choice_question_text = R.id.multiple_choice_question_text;

    public static final int multiple_choice_radio_group = R.id.multiple_choice_radio_group;

    public static final int multiply = R.id.multiply;

    public static final int navigation_header_container = R.id.navigation_header_container;

    public static final int neither_helpful_nor_unhelpful = R.id.neither_helpful_nor_unhelpful;

    public static final int never = R.id.never;

    public static final int never_display = R.id.never_display;

    public static final int no_button = R.id.no_button;

    public static final int none = R.id.none;

    public static final int normal = R.id.normal;

    public static final int notification_background = R.id.notification_background;

    public static final int notification_main_column = R.id.notification_main_column;

    public static final int notification_main_column_container = R.id.notification_main_column_container;

    /**
     * off and on are separate from state_off and state_on further down; each pair reads its own
     * R.id sources.
     */
    public static final int off = R.id.off;

    public static final int omnibox_title_section = R.id.omnibox_title_section;

    public static final int omnibox_url_section = R.id.omnibox_url_section;

    public static final int on = R.id.on;

    public static final int onAttachStateChangeListener = R.id.onAttachStateChangeListener;

    public static final int onDateChanged = R.id.onDateChanged;

    public static final int open_graph = R.id.open_graph;

    public static final int open_text_input = R.id.open_text_input;

    public static final int other_option_edit_text = R.id.other_option_edit_text;

    public static final int out_always_top = R.id.out_always_top;

    public static final int outline = R.id.outline;

    public static final int packed = R.id.packed;

    public static final int page = R.id.page;

    public static final int parallax = R.id.parallax;

    public static final int parent = R.id.parent;

    public static final int parentPanel = R.id.parentPanel;

    public static final int parentRelative = R.id.parentRelative;

    public static final int parent_matrix = R.id.parent_matrix;

    public static final int password_toggle = R.id.password_toggle;

    public static final int path = R.id.path;

    public static final int pathRelative = R.id.pathRelative;

    public static final int percent = R.id.percent;

    public static final int pictureResponse = R.id.pictureResponse;

    public static final int pin = R.id.pin;

    public static final int plain = R.id.plain;

    public static final int popOverButtonOne = R.id.popOverButtonOne;

    public static final int popOverButtonTwo = R.id.popOverButtonTwo;

    public static final int popOverDescription = R.id.popOverDescription;

    public static final int popOverTitle = R.id.popOverTitle;

    public static final int position = R.id.position;

    public static final int postLayout = R.id.postLayout;

    public static final int prev_background_padding = R.id.prev_background_padding;

    public static final int progress_bar = R.id.progress_bar;

    public static final int progress_circular = R.id.progress_circular;

    public static final int progress_horizontal = R.id.progress_horizontal;

    public static final int question_text = R.id.question_text;

    public static final int radio = R.id.radio;

    public static final int rectangles = R.id.rectangles;

    public static final int reverseSawtooth = R.id.reverseSawtooth;

    public static final int rfc822 = R.id.rfc822;

    public static final int right = R.id.right;

    public static final int right_icon = R.id.right_icon;

    public static final int right_side = R.id.right_side;

    /**
     * The rotation fields come in a plain set (90, 180, 360), an m-prefixed set, and x_ and y_
     * sets. Each of the fourteen is a separate copy, and the numbers in the names are never read
     * as angles by this class.
     */
    public static final int rotation_180 = R.id.rotation_180;

    public static final int rotation_360 = R.id.rotation_360;

    public static final int rotation_90 = R.id.rotation_90;

    public static final int rotation_m180 = R.id.rotation_m180;

    public static final int rotation_m360 = R.id.rotation_m360;

    public static final int rotation_m90 = R.id.rotation_m90;

    public static final int rotation_x_360 = R.id.rotation_x_360;

    public static final int rotation_x_90 = R.id.rotation_x_90;

    public static final int rotation_x_m360 = R.id.rotation_x_m360;

    public static final int rotation_x_m90 = R.id.rotation_x_m90;

    public static final int rotation_y_360 = R.id.rotation_y_360;

    public static final int rotation_y_90 = R.id.rotation_y_90;

    public static final int rotation_y_m360 = R.id.rotation_y_m360;

    public static final int rotation_y_m90 = R.id.rotation_y_m90;

    public static final int rounded = R.id.rounded;

    public static final int row_index_key = R.id.row_index_key;

    public static final int satellite = R.id.satellite;

    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;

    public static final int save_overlay_view = R.id.save_overlay_view;

    public static final int sawtooth = R.id.sawtooth;

    public static final int sc_activity_native_profile_update_basic_profile_info_continue_button = R.id.sc_activity_native_profile_update_basic_profile_info_continue_button;

    public static final int sc_activity_native_profile_update_basic_profile_info_toolbar = R.id.sc_activity_native_profile_update_basic_profile_info_toolbar;

    public static final int sc_activity_native_profile_update_card = R.id.sc_activity_native_profile_update_card;

    public static final int sc_activity_native_profile_update_content_view = R.id.sc_activity_native_profile_update_content_view;

    public static final int sc_activity_native_profile_update_scroll_view = R.id.sc_activity_native_profile_update_scroll_view;

    public static final int sc_activity_profile_auto_suggest_container = R.id.sc_activity_profile_auto_suggest_container;

    public static final int sc_activity_search_results_container = R.id.sc_activity_search_results_container;

    public static final int sc_activity_webview_stripe = R.id.sc_activity_webview_stripe;

    public static final int sc_applied_offer_header_component = R.id.sc_applied_offer_header_component;

    public static final int sc_component_additional_info_company_name = R.id.sc_component_additional_info_company_name;

    public static final int sc_component_additional_info_employment_type = R.id.sc_component_additional_info_employment_type;

    public static final int sc_component_additional_info_salary = R.id.sc_component_additional_info_salary;

    public static final int sc_component_additional_info_sectors = R.id.sc_component_additional_info_sectors;

    public static final int sc_component_additional_info_title = R.id.sc_component_additional_info_title;

    public static final int sc_component_applied_additional_info_date = R.id.sc_component_applied_additional_info_date;

    public static final int sc_component_applied_additional_info_employment_type = R.id.sc_component_applied_additional_info_employment_type;

    public static final int sc_component_applied_additional_info_location = R.id.sc_component_applied_additional_info_location;

    public static final int sc_component_applied_additional_info_salary = R.id.sc_component_applied_additional_info_salary;

    public static final int sc_component_applied_additional_info_sectors = R.id.sc_component_applied_additional_info_sectors;

    public static final int sc_component_applied_additional_info_space = R.id.sc_component_applied_additional_info_space;

    public static final int sc_component_applied_listing_header_application_state = R.id.sc_component_applied_listing_header_application_state;

    public static final int sc_component_applied_listing_header_application_state_icon = R.id.sc_component_applied_listing_header_application_state_icon;

    public static final int sc_component_applied_listing_header_company_logo = R.id.sc_component_applied_listing_header_company_logo;

    public static final int sc_component_applied_listing_header_company_logo_container = R.id.sc_component_applied_listing_header_company_logo_container;

    public static final int sc_component_applied_listing_header_company_logo_right_space = R.id.sc_component_applied_listing_header_company_logo_right_space;

    public static final int sc_component_applied_listing_header_company_name = R.id.sc_component_applied_listing_header_company_name;

    public static final int sc_component_applied_listing_header_title = R.id.sc_component_applied_listing_header_title;

    public static final int sc_component_empty_search_results_row_view = R.id.sc_component_empty_search_results_row_view;

    public static final int sc_component_favourite_star = R.id.sc_component_favourite_star;

    public static final int sc_component_gift_icon = R.id.sc_component_gift_icon;

    public static final int sc_component_listing_header_application_state = R.id.sc_component_listing_header_application_state;

    public static final int sc_component_listing_header_company_logo = R.id.sc_component_listing_header_company_logo;

    public static final int sc_component_listing_header_company_logo_container = R.id.sc_component_listing_header_company_logo_container;

    public static final int sc_component_listing_header_company_logo_right_space = R.id.sc_component_listing_header_company_logo_right_space;

    public static final int sc_component_listing_header_company_name = R.id.sc_component_listing_header_company_name;

    public static final int sc_component_listing_header_date = R.id.sc_component_listing_header_date;

    public static final int sc_component_listing_header_date_cta = R.id.sc_component_listing_header_date_cta;

    public static final int sc_component_listing_header_divider = R.id.sc_component_listing_header_divider;

    public static final int sc_component_listing_header_employment_type = R.id.sc_component_listing_header_employment_type;

    public static final int sc_component_listing_header_location = R.id.sc_component_listing_header_location;

    public static final int sc_component_listing_header_salary = R.id.sc_component_listing_header_salary;

    public static final int sc_component_listing_header_sectors = R.id.sc_component_listing_header_sectors;

    public static final int sc_component_listing_header_title = R.id.sc_component_listing_header_title;

    public static final int sc_component_loader_button_progress_bar = R.id.sc_component_loader_button_progress_bar;

    public static final int sc_component_loader_button_text = R.id.sc_component_loader_button_text;

    public static final int sc_component_navigation_bar_browser = R.id.sc_component_navigation_bar_browser;

    public static final int sc_component_navigation_bar_go_back = R.id.sc_component_navigation_bar_go_back;

    public static final int sc_component_navigation_bar_go_forward = R.id.sc_component_navigation_bar_go_forward;

    public static final int sc_component_partnership_stripe = R.id.sc_component_partnership_stripe;

    public static final int sc_component_profile_update_basic_info_email_input = R.id.sc_component_profile_update_basic_info_email_input;

    public static final int sc_component_profile_update_basic_info_firstname_input = R.id.sc_component_profile_update_basic_info_firstname_input;

    public static final int sc_component_profile_update_basic_info_lastname_input = R.id.sc_component_profile_update_basic_info_lastname_input;

    public static final int sc_component_profile_update_basic_info_layout = R.id.sc_component_profile_update_basic_info_layout;

    public static final int sc_component_single_selection_recycler_view = R.id.sc_component_single_selection_recycler_view;

    public static final int sc_content_layout = R.id.sc_content_layout;

    public static final int sc_content_list_view = R.id.sc_content_list_view;

    public static final int sc_debug_result_list_type_textView = R.id.sc_debug_result_list_type_textView;

    public static final int sc_dialog_header_description = R.id.sc_dialog_header_description;

    public static final int sc_dialog_header_title = R.id.sc_dialog_header_title;

    public static final int sc_file_manager_container = R.id.sc_file_manager_container;

    public static final int sc_fragment_search_container = R.id.sc_fragment_search_container;

    public static final int sc_fragment_search_form_component = R.id.sc_fragment_search_form_component;

    public static final int sc_fragment_search_list = R.id.sc_fragment_search_list;

    public static final int sc_fragment_search_result_list_fragment_container = R.id.sc_fragment_search_result_list_fragment_container;

    public static final int sc_item_recent_search_change_language_view = R.id.sc_item_recent_search_change_language_view;

    public static final int sc_item_recent_search_recent_search_item = R.id.sc_item_recent_search_recent_search_item;

    public static final int sc_item_sorting_menu_icon = R.id.sc_item_sorting_menu_icon;

    public static final int sc_item_sorting_menu_radio_button = R.id.sc_item_sorting_menu_radio_button;

    public static final int sc_item_spinner_title = R.id.sc_item_spinner_title;

    public static final int sc_iv_component_empty_list_view = R.id.sc_iv_component_empty_list_view;

    public static final int sc_listing = R.id.sc_listing;

    public static final int sc_listing_applied_header_component = R.id.sc_listing_applied_header_component;

    public static final int sc_listing_index = R.id.sc_listing_index;

    public static final int sc_menu_clear = R.id.sc_menu_clear;

    public static final int sc_menu_profile_section_settings = R.id.sc_menu_profile_section_settings;

    public static final int sc_menu_questionnaire_save = R.id.sc_menu_questionnaire_save;

    public static final int sc_multi_choice_item_image = R.id.sc_multi_choice_item_image;

    public static final int sc_multi_choice_item_name_text = R.id.sc_multi_choice_item_name_text;

    public static final int sc_nb_webview_activity_navigation = R.id.sc_nb_webview_activity_navigation;

    public static final int sc_offer_additional_info_component = R.id.sc_offer_additional_info_component;

    public static final int sc_offer_applied_additional_info_component = R.id.sc_offer_applied_additional_info_component;

    public static final int sc_offer_header_component = R.id.sc_offer_header_component;

    public static final int sc_offers_loading_container = R.id.sc_offers_loading_container;

    public static final int sc_offers_loading_progressbar = R.id.sc_offers_loading_progressbar;

    public static final int sc_pb_dialog_progress = R.id.sc_pb_dialog_progress;

    public static final int sc_recycler_view_item_position = R.id.sc_recycler_view_item_position;

    public static final int sc_result_list_fab_filters_container = R.id.sc_result_list_fab_filters_container;

    public static final int sc_result_list_fab_filters_textView = R.id.sc_result_list_fab_filters_textView;

    public static final int sc_result_list_fab_separator = R.id.sc_result_list_fab_separator;

    public static final int sc_result_list_fab_sorting_container = R.id.sc_result_list_fab_sorting_container;

    public static final int sc_result_list_row_call_to_action_button = R.id.sc_result_list_row_call_to_action_button;

    public static final int sc_result_list_row_call_to_action_divider = R.id.sc_result_list_row_call_to_action_divider;

    public static final int sc_result_list_row_call_to_action_icon = R.id.sc_result_list_row_call_to_action_icon;

    public static final int sc_result_list_row_call_to_action_text = R.id.sc_result_list_row_call_to_action_text;

    public static final int sc_search_result_list_row_container = R.id.sc_search_result_list_row_container;

    public static final int sc_search_result_list_row_container_attractor = R.id.sc_search_result_list_row_container_attractor;

    public static final int sc_search_result_list_row_listing_header_component = R.id.sc_search_result_list_row_listing_header_component;

    public static final int sc_search_result_list_row_recommended_login = R.id.sc_search_result_list_row_recommended_login;

    public static final int sc_single_choice_item_radio_control = R.id.sc_single_choice_item_radio_control;

    public static final int sc_tv_component_empty_list_view_button = R.id.sc_tv_component_empty_list_view_button;

    public static final int sc_tv_component_empty_list_view_details = R.id.sc_tv_component_empty_list_view_details;

    public static final int sc_tv_component_empty_list_view_message = R.id.sc_tv_component_empty_list_view_message;

    public static final int sc_tv_recent_search_item_description = R.id.sc_tv_recent_search_item_description;

    public static final int sc_tv_recent_search_item_filter = R.id.sc_tv_recent_search_item_filter;

    public static final int sc_view_offers_retry_button = R.id.sc_view_offers_retry_button;

    public static final int sc_wv_webview_activity_webview = R.id.sc_wv_webview_activity_webview;

    /**
     * scale, scale_x, scale_x_half, scale_y and scale_y_half are five independent ids. The
     * suffixes are only spelling, and nothing here computes a scale.
     */
    public static final int scale = R.id.scale;

    public static final int scale_x = R.id.scale_x;

    public static final int scale_x_half = R.id.scale_x_half;

    public static final int scale_y = R.id.scale_y;

    public static final int scale_y_half = R.id.scale_y_half;

    public static final int screen = R.id.screen;

    public static final int scroll = R.id.scroll;

    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;

    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;

    /**
     * scrollView and scroll_view differ only in case and underscore. In Java they are two
     * different fields, each bound to the R.id field of the same spelling, so use the exact name a
     * caller's source expects.
     */
    public static final int scrollView = R.id.scrollView;

    public static final int scroll_view = R.id.scroll_view;

    public static final int scrollable = R.id.scrollable;

    public static final int searchFormRadiusSlider = R.id.searchFormRadiusSlider;

    public static final int searchFormRadiusTitle = R.id.searchFormRadiusTitle;

    public static final int search_badge = R.id.search_badge;

    public static final int search_bar = R.id.search_bar;

    public static final int search_button = R.id.search_button;

    public static final int search_close_btn = R.id.search_close_btn;

    public static final int search_criteria_input = R.id.search_criteria_input;

    public static final int search_criteria_layout = R.id.search_criteria_layout;

    public static final int search_edit_frame = R.id.search_edit_frame;

    public static final int search_filters_input = R.id.search_filters_input;

    public static final int search_filters_layout = R.id.search_filters_layout;

    public static final int search_go_btn = R.id.search_go_btn;

    public static final int search_mag_icon = R.id.search_mag_icon;

    public static final int search_plate = R.id.search_plate;

    public static final int search_src_text = R.id.search_src_text;

    public static final int search_voice_btn = R.id.search_voice_btn;

    public static final int search_what_input = R.id.search_what_input;

    public static final int search_what_layout = R.id.search_what_layout;

    public static final int search_where_input = R.id.search_where_input;

    public static final int search_where_layout = R.id.search_where_layout;

    public static final int seeMoreButton = R.id.seeMoreButton;

    public static final int select_dialog_listview = R.id.select_dialog_listview;

    public static final int selected = R.id.selected;

    public static final int sequentially = R.id.sequentially;

    public static final int shortcut = R.id.shortcut;

    public static final int showCustom = R.id.showCustom;

    public static final int showHome = R.id.showHome;

    public static final int showTitle = R.id.showTitle;

    public static final int show_salary_button_clickable_dummy = R.id.show_salary_button_clickable_dummy;

    public static final int sin = R.id.sin;

    public static final int slide = R.id.slide;

    public static final int sm_action_navigation_back = R.id.sm_action_navigation_back;

    public static final int sm_action_navigation_forward = R.id.sm_action_navigation_forward;

    public static final int sm_action_url_navigation_group = R.id.sm_action_url_navigation_group;

    public static final int sm_close_button = R.id.sm_close_button;

    public static final int sm_dialog_button_container = R.id.sm_dialog_button_container;

    public static final int sm_dialog_message = R.id.sm_dialog_message;

    public static final int sm_dialog_title = R.id.sm_dialog_title;

    public static final int sm_dialog_upper_divider = R.id.sm_dialog_upper_divider;

    public static final int sm_iac_html_body = R.id.sm_iac_html_body;

    public static final int sm_iac_html_button_container = R.id.sm_iac_html_button_container;

    public static final int sm_iac_html_first_button = R.id.sm_iac_html_first_button;

    public static final int sm_iac_html_lower_separation = R.id.sm_iac_html_lower_separation;

    public static final int sm_iac_html_second_button = R.id.sm_iac_html_second_button;

    public static final int sm_iac_html_title = R.id.sm_iac_html_title;

    public static final int sm_iac_html_upper_separation = R.id.sm_iac_html_upper_separation;

    public static final int sm_inappcontent_image_view = R.id.sm_inappcontent_image_view;

    public static final int sm_inappcontent_recycler_view = R.id.sm_inappcontent_recycler_view;

    public static final int sm_inappcontent_web_view = R.id.sm_inappcontent_web_view;

    public static final int sm_mapView_container = R.id.sm_mapView_container;

    public static final int sm_no_permission = R.id.sm_no_permission;

    public static final int sm_responseView_container = R.id.sm_responseView_container;

    public static final int sm_view_container = R.id.sm_view_container;

    public static final int small = R.id.small;

    public static final int smallLabel = R.id.smallLabel;

    public static final int snackbar_action = R.id.snackbar_action;

    public static final int snackbar_text = R.id.snackbar_text;

    public static final int snap = R.id.snap;

    public static final int somewhat_helpful = R.id.somewhat_helpful;

    public static final int somewhat_unhelpful = R.id.somewhat_unhelpful;

    public static final int space = R.id.space;

    public static final int spacer = R.id.spacer;

    public static final int spline = R.id.spline;

    public static final int split_action_bar = R.id.split_action_bar;

    public static final int spread = R.id.spread;

    public static final int spread_inside = R.id.spread_inside;

    public static final int square = R.id.square;

    public static final int src_atop = R.id.src_atop;

    public static final int src_in = R.id.src_in;

    public static final int src_over = R.id.src_over;

    public static final int st_action_banner = R.id.st_action_banner;

    /**
     * st_btn_action_banner_0 and st_btn_action_banner_1 are two separate fields. No collection
     * indexes them, so choosing between them by number is up to the caller.
     */
    public static final int st_btn_action_banner_0 = R.id.st_btn_action_banner_0;

    public static final int st_btn_action_banner_1 = R.id.st_btn_action_banner_1;

    public static final int st_btn_component_action_modal_view_primary_button = R.id.st_btn_component_action_modal_view_primary_button;

    public static final int st_btn_component_action_modal_view_secondary_button = R.id.st_btn_component_action_modal_view_secondary_button;

    public static final int st_component_action_banner_layout_content = R.id.st_component_action_banner_layout_content;

    public static final int st_iv_component_action_modal_view = R.id.st_iv_component_action_modal_view;

    public static final int st_tv_action_banner_message = R.id.st_tv_action_banner_message;

    public static final int st_tv_component_action_modal_view_header = R.id.st_tv_component_action_modal_view_header;

    public static final int st_tv_component_action_modal_view_message = R.id.st_tv_component_action_modal_view_message;

    public static final int st_tv_component_action_modal_view_primary_button_label = R.id.st_tv_component_action_modal_view_primary_button_label;

    public static final int st_tv_component_action_modal_view_secondary_button_label = R.id.st_tv_component_action_modal_view_secondary_button_label;

    public static final int st_tv_language_change_label = R.id.st_tv_language_change_label;

    public static final int st_tv_recent_search_header = R.id.st_tv_recent_search_header;

    public static final int st_tv_view_new_offers_separator = R.id.st_tv_view_new_offers_separator;

    public static final int standard = R.id.standard;

    public static final int start = R.id.start;

    public static final int startHorizontal = R.id.startHorizontal;

    public static final int startVertical = R.id.startVertical;

    /**
     * state_off and state_on are copied independently of off and on above.
     */
    public static final int state_off = R.id.state_off;

    public static final int state_on = R.id.state_on;

    public static final int staticLayout = R.id.staticLayout;

    public static final int staticPostLayout = R.id.staticPostLayout;

    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;

    public static final int stop = R.id.stop;

    public static final int stretch = R.id.stretch;

    public static final int submenuarrow = R.id.submenuarrow;

    public static final int submit_area = R.id.submit_area;

    public static final int submit_button = R.id.submit_button;

    public static final int tabMode = R.id.tabMode;

    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;

    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;

    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;

    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;

    public static final int tag_on_apply_window_listener = R.id.tag_on_apply_window_listener;

    public static final int tag_on_receive_content_listener = R.id.tag_on_receive_content_listener;

    public static final int tag_on_receive_content_mime_types = R.id.tag_on_receive_content_mime_types;

    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;

    public static final int tag_state_description = R.id.tag_state_description;

    public static final int tag_transition_group = R.id.tag_transition_group;

    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;

    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;

    public static final int tag_window_insets_animation_callback = R.id.tag_window_insets_animation_callback;

    public static final int takePictureFromCamera = R.id.takePictureFromCamera;

    public static final int takePictureFromGallery = R.id.takePictureFromGallery;

    public static final int terrain = R.id.terrain;

    public static final int test_checkbox_android_button_tint = R.id.test_checkbox_android_button_tint;

    public static final int test_checkbox_app_button_tint = R.id.test_checkbox_app_button_tint;

    public static final int test_radiobutton_android_button_tint = R.id.test_radiobutton_android_button_tint;

    public static final int test_radiobutton_app_button_tint = R.id.test_radiobutton_app_button_tint;

    public static final int text = R.id.text;

    /**
     * text1 and text2 sit next to text; all three are distinct fields despite the shared stem.
     */
    public static final int text1 = R.id.text1;

    public static final int text2 = R.id.text2;

    public static final int textField = R.id.textField;

    public static final int textResponse = R.id.textResponse;

    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;

    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;

    public static final int textWatcher = R.id.textWatcher;

    public static final int text_input_end_icon = R.id.text_input_end_icon;

    public static final int text_input_start_icon = R.id.text_input_start_icon;

    public static final int textinput_counter = R.id.textinput_counter;

    public static final int textinput_error = R.id.textinput_error;

    public static final int textinput_helper_text = R.id.textinput_helper_text;

    public static final int textinput_placeholder = R.id.textinput_placeholder;

    public static final int textinput_prefix_text = R.id.textinput_prefix_text;

    public static final int textinput_suffix_text = R.id.textinput_suffix_text;

    public static final int thank_you_message = R.id.thank_you_message;

    public static final int thing_proto = R.id.thing_proto;

    public static final int thumbs_down = R.id.thumbs_down;

    public static final int thumbs_up = R.id.thumbs_up;

    public static final int time = R.id.time;

    public static final int title = R.id.title;

    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;

    public static final int titleLabel = R.id.titleLabel;

    public static final int title_template = R.id.title_template;

    public static final int together = R.id.together;

    public static final int toolbar = R.id.toolbar;

    public static final int toolbar_container = R.id.toolbar_container;

    public static final int toolbar_progress_bar = R.id.toolbar_progress_bar;

    public static final int top = R.id.top;

    public static final int topPanel = R.id.topPanel;

    public static final int touch_outside = R.id.touch_outside;

    public static final int transition_current_scene = R.id.transition_current_scene;

    public static final int transition_layout_save = R.id.transition_layout_save;

    public static final int transition_position = R.id.transition_position;

    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;

    public static final int transition_transform = R.id.transition_transform;

    public static final int triangle = R.id.triangle;

    public static final int unchecked = R.id.unchecked;

    public static final int uniform = R.id.uniform;

    public static final int unknown = R.id.unknown;

    public static final int unlabeled = R.id.unlabeled;

    public static final int up = R.id.up;

    public static final int url = R.id.url;

    public static final int useLogo = R.id.useLogo;

    public static final int userInfoEmailLayout = R.id.userInfoEmailLayout;

    public static final int userInfoFirstNameLayout = R.id.userInfoFirstNameLayout;

    public static final int userInfoLastNameLayout = R.id.userInfoLastNameLayout;

    public static final int view_animation = R.id.view_animation;

    public static final int view_offset_helper = R.id.view_offset_helper;

    public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;

    public static final int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;

    public static final int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;

    public static final int visible = R.id.visible;

    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;

    public static final int wide = R.id.wide;

    public static final int withText = R.id.withText;

    public static final int withinBounds = R.id.withinBounds;

    public static final int wrap = R.id.wrap;

    public static final int wrap_content = R.id.wrap_content;

    public static final int year = R.id.year;

    public static final int yes_button = R.id.yes_button;

    /**
     * This is the last alias in the class. New entries can go anywhere, but placing them in string
     * order keeps the file easy to check against R.id.
     */
    public static final int zero_corner_chip = R.id.zero_corner_chip;
}
