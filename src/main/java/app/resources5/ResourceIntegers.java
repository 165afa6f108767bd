/*
 * Holds named int constants, each a large fixed number such as 2131361850, so a name like
 * sc_star_animation_duration labels an identifier and not a duration in any usual unit. Entries
 * are sorted by name, and the numbers rise in the same order, one apart at most steps. As static
 * final compile-time constants they are inlined into the code that uses them, so a changed number
 * takes effect only after those callers are recompiled.
 */
package app.resources5;

public final class ResourceIntegers {

  /**
   * No two entries share a number, so code that compares or switches on these constants can tell
   * every name apart; a new entry needs a number not already in use.
   */
  public static final int abc_config_activityDefaultDur = 2131361792;
  public static final int abc_config_activityShortDur = 2131361793;
  public static final int app_bar_elevation_anim_duration = 2131361794;
  public static final int bottom_sheet_slide_duration = 2131361797;
  public static final int cancel_button_image_alpha = 2131361798;
  public static final int config_navAnimTime = 2131361799;
  public static final int config_tooltipAnimTime = 2131361800;
  public static final int design_snackbar_text_max_lines = 2131361801;
  public static final int design_tab_indicator_anim_duration_ms = 2131361802;
  public static final int google_play_services_version = 2131361803;
  public static final int hide_password_duration = 2131361804;
  public static final int input_field_max_length = 2131361805;
  public static final int int_experiment_default_value = 2131361806;
  public static final int mtrl_badge_max_character_count = 2131361807;
  public static final int mtrl_btn_anim_delay_ms = 2131361808;
  public static final int mtrl_btn_anim_duration_ms = 2131361809;
  public static final int mtrl_calendar_header_orientation = 2131361810;
  public static final int mtrl_calendar_selection_text_lines = 2131361811;
  public static final int mtrl_calendar_year_selector_span = 2131361812;
  public static final int mtrl_card_anim_delay_ms = 2131361813;
  public static final int mtrl_card_anim_duration_ms = 2131361814;
  public static final int mtrl_chip_anim_duration = 2131361815;
  public static final int mtrl_tab_indicator_anim_duration_ms = 2131361816;
  public static final int onboarding_welcome_default_counter_value = 2131361817;
  /**
   * The configuration screen type and the three constant screen types have consecutive, distinct
   * numbers, so comparing two of these constants directly is true only for the same name.
   */
  public static final int sc_configuration_screen_type = 2131361818;
  public static final int sc_constant_screen_type_large_tablet = 2131361819;
  public static final int sc_constant_screen_type_phone = 2131361820;
  public static final int sc_constant_screen_type_small_tablet = 2131361821;
  public static final int sc_default_animation_duration_long = 2131361822;
  public static final int sc_default_animation_duration_short = 2131361823;
  public static final int sc_login_success_icon_stroke_width = 2131361824;
  public static final int sc_login_success_icon_viewport_size = 2131361825;
  public static final int sc_login_success_total_animation_duration = 2131361826;
  public static final int sc_recommendations_job_offers_to_fetch = 2131361827;
  public static final int sc_recommendations_listing_offers_to_fetch = 2131361828;
  public static final int sc_replace_job_counter_animation_duration = 2131361829;
  /**
   * Because the list is in name order, the salary planner entries do not follow step order:
   * fifth_step_progress (2131361830) precedes first_step_progress (2131361831), and
   * fourth_step_progress sits at 2131361838, so the numbers carry no step sequence.
   */
  public static final int sc_salary_planner_fifth_step_progress = 2131361830;
  public static final int sc_salary_planner_first_step_progress = 2131361831;
  public static final int sc_salary_planner_form_step_1_value = 2131361832;
  public static final int sc_salary_planner_form_step_2_value = 2131361833;
  public static final int sc_salary_planner_form_step_3_value = 2131361834;
  public static final int sc_salary_planner_form_step_4_value = 2131361835;
  public static final int sc_salary_planner_form_step_5_value = 2131361836;
  public static final int sc_salary_planner_form_steps_number = 2131361837;
  public static final int sc_salary_planner_fourth_step_progress = 2131361838;
  public static final int sc_salary_planner_second_step_progress = 2131361839;
  public static final int sc_salary_planner_third_step_progress = 2131361840;
  /**
   * The settings entries also follow name order, so sc_settings_limit_max_alerts at 2131361843
   * follows the cover letter entry at 2131361842 only because of their names.
   */
  public static final int sc_setting_search_criteria_default_radius = 2131361841;
  public static final int sc_settings_edit_cover_letter_characters_limit = 2131361842;
  public static final int sc_settings_limit_max_alerts = 2131361843;
  public static final int sc_settings_supported_additional_attachments_max_count = 2131361844;
  public static final int sc_settings_supported_cv_max_count = 2131361845;
  public static final int sc_settings_supported_file_size_in_megabytes = 2131361846;
  public static final int sc_settings_supported_total_files_size_in_megabytes = 2131361847;
  public static final int sc_show_new_job_counter_animation_delay = 2131361848;
  public static final int sc_star_animation_delay = 2131361849;
  public static final int sc_star_animation_duration = 2131361850;
  public static final int sc_star_spring_stiffness = 2131361851;
  public static final int sc_vector_trim_path_end_success_tick_end = 2131361852;
  public static final int sc_vector_trim_path_end_success_tick_start = 2131361853;
  public static final int show_password_duration = 2131361854;
  /**
   * The sm_ entries run consecutively from 2131361855 to 2131361859, each distinct, so any two of
   * them can be told apart by value.
   */
  public static final int sm_error_resolution_request_google_api_connection = 2131361855;
  public static final int sm_permission_request_coarse_location = 2131361856;
  public static final int sm_permission_request_fine_location = 2131361857;
  public static final int sm_permission_request_location = 2131361858;
  public static final int sm_permission_request_write_external_storage = 2131361859;
  public static final int status_bar_notification_info_maxnum = 2131361860;
}
