package app.resources10;

import com.saongroup.careerjunction.R;

/**
 * The app's layouts under the names the code reads.
 */
public final class LayoutIds {
    public static final int activity_search = R.layout.activity_search;
    public static final int component_additional_info_content = R.layout.component_additional_info_content;
    public static final int component_chip_closable = R.layout.component_chip_closable;
    public static final int component_chip_default = R.layout.component_chip_default;
    public static final int component_chip_error = R.layout.component_chip_error;
    public static final int component_chip_loader = R.layout.component_chip_loader;
    public static final int component_create_alert_banner = R.layout.component_create_alert_banner;
    public static final int fragment_jobs_login_wall = R.layout.fragment_jobs_login_wall;
    public static final int component_questionnaire_text_field_view = R.layout.component_questionnaire_text_field_view;
    public static final int sc_activity_apply_now_profile_update_basic_info = R.layout.sc_activity_apply_now_profile_update_basic_info;
    public static final int sc_activity_magic_link_loader = R.layout.sc_activity_magic_link_loader;
    public static final int sc_activity_webview = R.layout.sc_activity_webview;
    public static final int sc_component_action_banner_layout = R.layout.sc_component_action_banner_layout;
    public static final int sc_component_action_modal_view = R.layout.sc_component_action_modal_view;
    public static final int sc_component_applied_additional_info_content = R.layout.sc_component_applied_additional_info_content;
    public static final int sc_component_applied_listing_header = R.layout.sc_component_applied_listing_header;
    public static final int sc_component_applied_listing_header_content = R.layout.sc_component_applied_listing_header_content;
    public static final int sc_component_attractor_info_banner = R.layout.sc_component_attractor_info_banner;
    public static final int sc_component_attractor_listing_header_content = R.layout.sc_component_attractor_listing_header_content;
    public static final int sc_component_attractor_login_banner = R.layout.sc_component_attractor_login_banner;
    public static final int sc_component_create_alert_bar_listing = R.layout.sc_component_create_alert_bar_listing;
    public static final int sc_component_criteria_dialog_custom_view = R.layout.sc_component_criteria_dialog_custom_view;
    public static final int sc_component_dialog_custom_header = R.layout.sc_component_dialog_custom_header;
    public static final int sc_component_dialog_custom_view = R.layout.sc_component_dialog_custom_view;
    public static final int sc_component_empty_search_results_row = R.layout.sc_component_empty_search_results_row;
    public static final int sc_component_listing_header = R.layout.sc_component_listing_header;
    public static final int sc_component_listing_header_content = R.layout.sc_component_listing_header_content;
    public static final int sc_component_loader_button = R.layout.sc_component_loader_button;
    public static final int sc_component_offer_header = R.layout.sc_component_offer_header;
    public static final int sc_component_profile_update_basic_info = R.layout.sc_component_profile_update_basic_info;
    public static final int sc_component_result_list_fab = R.layout.sc_component_result_list_fab;
    public static final int sc_component_search_form_filters = R.layout.sc_component_search_form_filters;
    public static final int sc_component_search_form_radius = R.layout.sc_component_search_form_radius;
    public static final int sc_component_search_form_what = R.layout.sc_component_search_form_what;
    public static final int sc_component_single_selection_custom_view = R.layout.sc_component_single_selection_custom_view;
    public static final int sc_component_sorting_button = R.layout.sc_component_sorting_button;
    public static final int sc_component_toolbar_tab_with_badge = R.layout.sc_component_toolbar_tab_with_badge;
    public static final int sc_custom_date_picker = R.layout.sc_custom_date_picker;
    public static final int sc_dialog_listitem_multichoice = R.layout.sc_dialog_listitem_multichoice;
    public static final int sc_dialog_listitem_singlechoice = R.layout.sc_dialog_listitem_singlechoice;
    public static final int sc_fragment_search = R.layout.sc_fragment_search;
    public static final int sc_item_recent_search_change_language = R.layout.sc_item_recent_search_change_language;
    public static final int sc_item_recent_search_header = R.layout.sc_item_recent_search_header;
    public static final int sc_item_recent_search_space = R.layout.sc_item_recent_search_space;
    public static final int sc_item_sorting_menu = R.layout.sc_item_sorting_menu;
    public static final int sc_layout_sorting_menu_header = R.layout.sc_layout_sorting_menu_header;
    public static final int sc_search_result_list_row_applied_offer = R.layout.sc_search_result_list_row_applied_offer;
    public static final int sc_search_result_list_row_attractor = R.layout.sc_search_result_list_row_attractor;
    public static final int sc_search_result_list_row_attractor_bait = R.layout.sc_search_result_list_row_attractor_bait;
    public static final int sc_search_result_list_row_attractor_see_more = R.layout.sc_search_result_list_row_attractor_see_more;
    public static final int sc_search_result_list_row_attractor_separator = R.layout.sc_search_result_list_row_attractor_separator;
    public static final int sc_search_results_call_to_action = R.layout.sc_search_results_call_to_action;
    public static final int sc_toolbar = R.layout.sc_toolbar;
    public static final int sc_view_language_change = R.layout.sc_view_language_change;
    public static final int sc_view_new_offers_separator = R.layout.sc_view_new_offers_separator;
    public static final int sc_view_offers_loading = R.layout.sc_view_offers_loading;
    public static final int sc_view_offers_retry = R.layout.sc_view_offers_retry;
    public static final int view_new_offers_separator_more_visible = R.layout.view_new_offers_separator_more_visible;

    private LayoutIds() {
    }
    public static final int activity_education = R.layout.activity_education;
    public static final int activity_languages = R.layout.activity_languages;
    public static final int fragment_profile_section_add_cv = R.layout.fragment_profile_section_add_cv;
    public static final int fragment_profile_work_preferences = R.layout.fragment_profile_work_preferences;
    public static final int fragment_profile_work_preferences_empty_state = R.layout.fragment_profile_work_preferences_empty_state;
    public static final int sc_activity_add_education = R.layout.sc_activity_add_education;
    public static final int sc_activity_questionnaire = R.layout.sc_activity_questionnaire;
    public static final int sc_education_item = R.layout.sc_education_item;
    public static final int sc_empty_education_label_item = R.layout.sc_empty_education_label_item;
    public static final int sc_fragment_profile_section_authorized = R.layout.sc_fragment_profile_section_authorized;
    public static final int apply_native_fragment = R.layout.apply_native_fragment;
    public static final int apply_preparing_state_fragment = R.layout.apply_preparing_state_fragment;
    public static final int apply_web_view_fragment = R.layout.apply_web_view_fragment;
    public static final int sc_activity_bottom_sheet_apply = R.layout.sc_activity_bottom_sheet_apply;
    public static final int sc_activity_cover_letter = R.layout.sc_activity_cover_letter;
    public static final int sc_activity_one_click_apply_confirmation = R.layout.sc_activity_one_click_apply_confirmation;
    public static final int sc_bottom_sheet_native_apply_row = R.layout.sc_bottom_sheet_native_apply_row;
    public static final int sc_fragment_apply_now_success_confirmation = R.layout.sc_fragment_apply_now_success_confirmation;
    public static final int sc_fragment_apply_now_success_recommender = R.layout.sc_fragment_apply_now_success_recommender;
    public static final int activity_build_language = R.layout.activity_build_language;
    public static final int empty_languages_label_item = R.layout.empty_languages_label_item;
    public static final int fragment_languages = R.layout.fragment_languages;
    public static final int languages_item = R.layout.languages_item;
    public static final int fragment_questionnaire_form = R.layout.fragment_questionnaire_form;
    public static final int activity_add_work_experience = R.layout.activity_add_work_experience;
    public static final int empty_work_experience_label_item = R.layout.empty_work_experience_label_item;
    public static final int work_experience_item = R.layout.work_experience_item;
    public static final int sc_activity_filemanager = R.layout.sc_activity_filemanager;
    public static final int sc_component_filemanager_cell = R.layout.sc_component_filemanager_cell;
    public static final int sc_component_filemanager_content = R.layout.sc_component_filemanager_content;
    public static final int component_questionnaire_radio_button_field_view = R.layout.component_questionnaire_radio_button_field_view;
    public static final int component_questionnaire_radio_button_item_view = R.layout.component_questionnaire_radio_button_item_view;
    public static final int component_questionnaire_radio_button_with_dropdown_field_view = R.layout.component_questionnaire_radio_button_with_dropdown_field_view;
    public static final int sc_chip_skill = R.layout.sc_chip_skill;
    public static final int sc_fragment_no_skills = R.layout.sc_fragment_no_skills;
    public static final int fragment_skills_list = R.layout.fragment_skills_list;
    public static final int activity_skills = R.layout.activity_skills;
}
