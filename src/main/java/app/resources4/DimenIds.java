/*
 * Holds int resource ID constants whose names are in ASCII order and whose values ascend from
 * 0x7f0a0000 to 0x7f0a0044. All but sc_recommendations_job_offers_to_fetch are compile-time
 * constants inlined into the code that uses them.
 */
package app.resources4;

/**
 * Integer resources identifiers
 */
public final class DimenIds {

    /**
     * Precedes abc_config_activityShortDur because 'D' (68) sorts below 'S' (83), and the values
     * 0x7f0a0000 and 0x7f0a0001 follow the same order.
     */
    public static final int abc_config_activityDefaultDur = 0x7f0a0000;
    public static final int abc_config_activityShortDur = 0x7f0a0001;
    public static final int app_bar_elevation_anim_duration = 0x7f0a0002;
    /**
     * Values skip from 0x7f0a0002 to 0x7f0a0005 here, and again from 0x7f0a0006 to 0x7f0a0008 at
     * config_tooltipAnimTime.
     */
    public static final int bottom_sheet_slide_duration = 0x7f0a0005;
    public static final int cancel_button_image_alpha = 0x7f0a0006;
    public static final int config_tooltipAnimTime = 0x7f0a0008;
    /**
     * From here each constant is one above the previous, from 0x7f0a0009 at this line to
     * 0x7f0a0044 at the end: 0x44 - 0x09 + 1 = 60 values.
     */
    public static final int design_snackbar_text_max_lines = 0x7f0a0009;
    public static final int design_tab_indicator_anim_duration_ms = 0x7f0a000a;
    public static final int google_play_services_version = 0x7f0a000b;
    public static final int hide_password_duration = 0x7f0a000c;
    public static final int input_field_max_length = 0x7f0a000d;
    public static final int int_experiment_default_value = 0x7f0a000e;
    public static final int mtrl_badge_max_character_count = 0x7f0a000f;
    public static final int mtrl_btn_anim_delay_ms = 0x7f0a0010;
    public static final int mtrl_btn_anim_duration_ms = 0x7f0a0011;
    public static final int mtrl_calendar_header_orientation = 0x7f0a0012;
    public static final int mtrl_calendar_selection_text_lines = 0x7f0a0013;
    public static final int mtrl_calendar_year_selector_span = 0x7f0a0014;
    public static final int mtrl_card_anim_delay_ms = 0x7f0a0015;
    public static final int mtrl_card_anim_duration_ms = 0x7f0a0016;
    public static final int mtrl_chip_anim_duration = 0x7f0a0017;
    public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0a0018;
    public static final int onboarding_welcome_default_counter_value = 0x7f0a0019;
    public static final int sc_configuration_screen_type = 0x7f0a001a;
    public static final int sc_constant_screen_type_large_tablet = 0x7f0a001b;
    public static final int sc_constant_screen_type_phone = 0x7f0a001c;
    public static final int sc_constant_screen_type_small_tablet = 0x7f0a001d;
    public static final int sc_default_animation_duration_long = 0x7f0a001e;
    public static final int sc_default_animation_duration_short = 0x7f0a001f;
    public static final int sc_login_success_icon_stroke_width = 0x7f0a0020;
    public static final int sc_login_success_icon_viewport_size = 0x7f0a0021;
    public static final int sc_login_success_total_animation_duration = 0x7f0a0022;
    /**
     * Blank final set in the static block below rather than inline, so readers fetch 0x7f0a0023 at
     * run time instead of inlining it, and it cannot serve as a switch case label.
     */
    public static final int sc_recommendations_job_offers_to_fetch;

    static {
        sc_recommendations_job_offers_to_fetch = 0x7f0a0023;
    }

    public static final int sc_recommendations_listing_offers_to_fetch = 0x7f0a0024;
    public static final int sc_replace_job_counter_animation_duration = 0x7f0a0025;
    public static final int sc_salary_planner_fifth_step_progress = 0x7f0a0026;
    public static final int sc_salary_planner_first_step_progress = 0x7f0a0027;
    public static final int sc_salary_planner_form_step_1_value = 0x7f0a0028;
    public static final int sc_salary_planner_form_step_2_value = 0x7f0a0029;
    public static final int sc_salary_planner_form_step_3_value = 0x7f0a002a;
    public static final int sc_salary_planner_form_step_4_value = 0x7f0a002b;
    public static final int sc_salary_planner_form_step_5_value = 0x7f0a002c;
    /**
     * Sorts after sc_salary_planner_form_step_5_value because '_' (95) is below 's' (115), so the
     * values run 0x7f0a002c and then 0x7f0a002d.
     */
    public static final int sc_salary_planner_form_steps_number = 0x7f0a002d;
    public static final int sc_salary_planner_fourth_step_progress = 0x7f0a002e;
    public static final int sc_salary_planner_second_step_progress = 0x7f0a002f;
    public static final int sc_salary_planner_third_step_progress = 0x7f0a0030;
    /**
     * Comes before the sc_settings_ names for the same reason: '_' sorts below 's'.
     */
    public static final int sc_setting_search_criteria_default_radius = 0x7f0a0031;
    public static final int sc_settings_edit_cover_letter_characters_limit = 0x7f0a0032;
    public static final int sc_settings_limit_max_alerts = 0x7f0a0033;
    public static final int sc_settings_supported_additional_attachments_max_count = 0x7f0a0034;
    public static final int sc_settings_supported_cv_max_count = 0x7f0a0035;
    public static final int sc_settings_supported_file_size_in_megabytes = 0x7f0a0036;
    public static final int sc_settings_supported_total_files_size_in_megabytes = 0x7f0a0037;
    public static final int sc_show_new_job_counter_animation_delay = 0x7f0a0038;
    public static final int sc_star_animation_delay = 0x7f0a0039;
    public static final int sc_star_animation_duration = 0x7f0a003a;
    public static final int sc_star_spring_stiffness = 0x7f0a003b;
    public static final int sc_vector_trim_path_end_success_tick_end = 0x7f0a003c;
    public static final int sc_vector_trim_path_end_success_tick_start = 0x7f0a003d;
    public static final int show_password_duration = 0x7f0a003e;
    public static final int sm_error_resolution_request_google_api_connection = 0x7f0a003f;
    public static final int sm_permission_request_coarse_location = 0x7f0a0040;
    public static final int sm_permission_request_fine_location = 0x7f0a0041;
    public static final int sm_permission_request_location = 0x7f0a0042;
    public static final int sm_permission_request_write_external_storage = 0x7f0a0043;
    /**
     * Ends the run at 0x7f0a0044, which is 0x7f0a0009 + 59.
     */
    public static final int status_bar_notification_info_maxnum = 0x7f0a0044;
}
