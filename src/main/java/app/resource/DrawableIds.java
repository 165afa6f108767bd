/*
 * Holds a flat table of named int identifiers, one public static final field per drawable name,
 * with no methods and no mutable state. Every field but sc_offer_list_spacer is a compile-time
 * constant, so javac copies its number into each class that reads it, and those reads never load
 * or initialize this class. sc_offer_list_spacer is instead assigned in the static initializer at
 * the bottom, so reading it is a real field access that runs class initialization first. Values
 * rise with each declaration and no two are equal, but the sequence has gaps, so callers must name
 * a field rather than compute one value from a neighbour. Changing a constant here means
 * recompiling every class that uses it, since those classes keep the number they copied.
 */
package app.resource;

/**
 * Declared final with no explicit constructor, so it cannot be subclassed but still gets the
 * implicit public no-argument constructor; an instance would carry nothing, because every member
 * is static, and callers read the fields as DrawableIds.name.
 */
public final class DrawableIds {
    /**
     * Lowest value in the table. The 86 fields from here through abc_vector_test form one unbroken
     * run from 2131231074 to 2131231159, so inside this block each field is exactly one more than
     * the field above it: 2131231075 minus 2131231074 is 1, and 2131231074 plus 85 is 2131231159.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231074;

    public static final int abc_action_bar_item_background_material = 2131231075;

    public static final int abc_btn_borderless_material = 2131231076;

    public static final int abc_btn_check_material = 2131231077;

    public static final int abc_btn_check_material_anim = 2131231078;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131231079;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131231080;

    public static final int abc_btn_colored_material = 2131231081;

    public static final int abc_btn_default_mtrl_shape = 2131231082;

    public static final int abc_btn_radio_material = 2131231083;

    public static final int abc_btn_radio_material_anim = 2131231084;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231085;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231086;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231087;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231088;

    public static final int abc_cab_background_internal_bg = 2131231089;

    public static final int abc_cab_background_top_material = 2131231090;

    public static final int abc_cab_background_top_mtrl_alpha = 2131231091;

    public static final int abc_control_background_material = 2131231092;

    public static final int abc_dialog_material_background = 2131231093;

    public static final int abc_edit_text_material = 2131231094;

    public static final int abc_ic_ab_back_material = 2131231095;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231096;

    public static final int abc_ic_clear_material = 2131231097;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231098;

    public static final int abc_ic_go_search_api_material = 2131231099;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231100;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231101;

    public static final int abc_ic_menu_overflow_material = 2131231102;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231103;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231104;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131231105;

    public static final int abc_ic_search_api_material = 2131231106;

    public static final int abc_ic_star_black_16dp = 2131231107;

    public static final int abc_ic_star_black_36dp = 2131231108;

    public static final int abc_ic_star_black_48dp = 2131231109;

    public static final int abc_ic_star_half_black_16dp = 2131231110;

    public static final int abc_ic_star_half_black_36dp = 2131231111;

    public static final int abc_ic_star_half_black_48dp = 2131231112;

    public static final int abc_ic_voice_search_api_material = 2131231113;

    public static final int abc_item_background_holo_dark = 2131231114;

    public static final int abc_item_background_holo_light = 2131231115;

    public static final int abc_list_divider_material = 2131231116;

    public static final int abc_list_divider_mtrl_alpha = 2131231117;

    public static final int abc_list_focused_holo = 2131231118;

    public static final int abc_list_longpressed_holo = 2131231119;

    public static final int abc_list_pressed_holo_dark = 2131231120;

    public static final int abc_list_pressed_holo_light = 2131231121;

    public static final int abc_list_selector_background_transition_holo_dark = 2131231122;

    public static final int abc_list_selector_background_transition_holo_light = 2131231123;

    public static final int abc_list_selector_disabled_holo_dark = 2131231124;

    public static final int abc_list_selector_disabled_holo_light = 2131231125;

    public static final int abc_list_selector_holo_dark = 2131231126;

    public static final int abc_list_selector_holo_light = 2131231127;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231128;

    public static final int abc_popup_background_mtrl_mult = 2131231129;

    public static final int abc_ratingbar_indicator_material = 2131231130;

    public static final int abc_ratingbar_material = 2131231131;

    public static final int abc_ratingbar_small_material = 2131231132;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231133;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231134;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231135;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131231136;

    public static final int abc_scrubber_track_mtrl_alpha = 2131231137;

    public static final int abc_seekbar_thumb_material = 2131231138;

    public static final int abc_seekbar_tick_mark_material = 2131231139;

    public static final int abc_seekbar_track_material = 2131231140;

    public static final int abc_spinner_mtrl_am_alpha = 2131231141;

    public static final int abc_spinner_textfield_background_material = 2131231142;

    public static final int abc_switch_thumb_material = 2131231143;

    public static final int abc_switch_track_mtrl_alpha = 2131231144;

    public static final int abc_tab_indicator_material = 2131231145;

    public static final int abc_tab_indicator_mtrl_alpha = 2131231146;

    public static final int abc_text_cursor_material = 2131231147;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131231148;

    public static final int abc_text_select_handle_left_mtrl_light = 2131231149;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131231150;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131231151;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131231152;

    public static final int abc_text_select_handle_right_mtrl_light = 2131231153;

    public static final int abc_textfield_activated_mtrl_alpha = 2131231154;

    public static final int abc_textfield_default_mtrl_alpha = 2131231155;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231156;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131231157;

    public static final int abc_textfield_search_material = 2131231158;

    public static final int abc_vector_test = 2131231159;

    /**
     * The step from abc_vector_test (2131231159) to this field is 5, so the four values 2131231160
     * to 2131231163 belong to no field here; a loop that walks from one ID to the next by adding 1
     * would land on numbers this class does not define.
     */
    public static final int avd_hide_password = 2131231164;

    public static final int avd_show_password = 2131231165;

    /**
     * The six tab selector fields below are consecutive, 2131231166 to 2131231171, and the next
     * field starts at 2131231172, so no spare value lies between this group and
     * brand_color_background.
     */
    public static final int bottom_navigation_tab_alerts_animation_selector = 2131231166;

    public static final int bottom_navigation_tab_myjobs_animation_selector = 2131231167;

    public static final int bottom_navigation_tab_other_animation_selector = 2131231168;

    public static final int bottom_navigation_tab_profile_animation_selector = 2131231169;

    public static final int bottom_navigation_tab_search_animation_selector = 2131231170;

    public static final int bottom_navigation_tab_suggested_animation_selector = 2131231171;

    /**
     * Fields are kept in plain string order of their names, and the values rise in that same
     * order, which is why brand_ sits between bottom_ and btn_ and takes 2131231172.
     */
    public static final int brand_color_background = 2131231172;

    public static final int btn_checkbox_checked_mtrl = 2131231173;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231174;

    public static final int btn_checkbox_unchecked_mtrl = 2131231175;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231176;

    public static final int btn_radio_off_mtrl = 2131231177;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231178;

    public static final int btn_radio_on_mtrl = 2131231179;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231180;

    public static final int close_16dp = 2131231181;

    /**
     * The 23 fields from here down to the last tooltip field share one name prefix and sit back to
     * back, 2131231182 to 2131231204; each variant, such as a blue or white icon, is its own field
     * with its own number.
     */
    public static final int com_facebook_auth_dialog_background = 2131231182;

    public static final int com_facebook_auth_dialog_cancel_background = 2131231183;

    public static final int com_facebook_auth_dialog_header_background = 2131231184;

    public static final int com_facebook_button_background = 2131231185;

    public static final int com_facebook_button_icon = 2131231186;

    public static final int com_facebook_button_like_background = 2131231187;

    public static final int com_facebook_button_like_icon_selected = 2131231188;

    public static final int com_facebook_button_send_background = 2131231189;

    public static final int com_facebook_button_send_icon_blue = 2131231190;

    public static final int com_facebook_button_send_icon_white = 2131231191;

    public static final int com_facebook_close = 2131231192;

    public static final int com_facebook_favicon_blue = 2131231193;

    public static final int com_facebook_profile_picture_blank_portrait = 2131231194;

    public static final int com_facebook_profile_picture_blank_square = 2131231195;

    public static final int com_facebook_send_button_icon = 2131231196;

    public static final int com_facebook_tooltip_black_background = 2131231197;

    public static final int com_facebook_tooltip_black_bottomnub = 2131231198;

    public static final int com_facebook_tooltip_black_topnub = 2131231199;

    public static final int com_facebook_tooltip_black_xout = 2131231200;

    public static final int com_facebook_tooltip_blue_background = 2131231201;

    public static final int com_facebook_tooltip_blue_bottomnub = 2131231202;

    public static final int com_facebook_tooltip_blue_topnub = 2131231203;

    public static final int com_facebook_tooltip_blue_xout = 2131231204;

    /**
     * The next block also has no gaps, 19 fields from 2131231205 to 2131231223; the dark, light,
     * focused, normal, background and disabled variants are separate fields, so choosing a variant
     * means choosing a field, not adjusting a value.
     */
    public static final int common_full_open_on_phone = 2131231205;

    public static final int common_google_signin_btn_icon_dark = 2131231206;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231207;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231208;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231209;

    public static final int common_google_signin_btn_icon_disabled = 2131231210;

    public static final int common_google_signin_btn_icon_light = 2131231211;

    public static final int common_google_signin_btn_icon_light_focused = 2131231212;

    public static final int common_google_signin_btn_icon_light_normal = 2131231213;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231214;

    public static final int common_google_signin_btn_text_dark = 2131231215;

    public static final int common_google_signin_btn_text_dark_focused = 2131231216;

    public static final int common_google_signin_btn_text_dark_normal = 2131231217;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231218;

    public static final int common_google_signin_btn_text_disabled = 2131231219;

    public static final int common_google_signin_btn_text_light = 2131231220;

    public static final int common_google_signin_btn_text_light_focused = 2131231221;

    public static final int common_google_signin_btn_text_light_normal = 2131231222;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231223;

    /**
     * default_ follows the common_ group and precedes design_ because of string order; its value,
     * 2131231224, continues directly from the last common_ field at 2131231223.
     */
    public static final int default_notification_icon = 2131231224;

    public static final int design_bottom_navigation_item_background = 2131231225;

    public static final int design_fab_background = 2131231226;

    public static final int design_ic_visibility = 2131231227;

    public static final int design_ic_visibility_off = 2131231228;

    public static final int design_password_eye = 2131231229;

    /**
     * Closes the second unbroken run: the 67 fields from avd_hide_password at 2131231164 down to
     * here rise by one each, and 2131231164 plus 66 gives 2131231230.
     */
    public static final int design_snackbar_background = 2131231230;

    /**
     * The value jumps from 2131231230 to 2131231232, leaving 2131231231 without a field in this
     * class.
     */
    public static final int embedded_feedback_modal_border = 2131231232;

    /**
     * Each rating level has a _custom_emoji and a _default_emoji field with adjacent values, the
     * custom one always one lower because c sorts before d: here 2131231233 and 2131231234, and
     * the same pairing recurs for the neither_helpful_nor_unhelpful_ and somewhat_ levels further
     * down.
     */
    public static final int extremely_helpful_custom_emoji = 2131231233;

    public static final int extremely_helpful_default_emoji = 2131231234;

    public static final int extremely_unhelpful_custom_emoji = 2131231235;

    public static final int extremely_unhelpful_default_emoji = 2131231236;

    public static final int googleg_disabled_color_18 = 2131231237;

    public static final int googleg_standard_color_18 = 2131231238;

    /**
     * The ic_ group is the largest block, 120 fields, and the one with the most gaps; its first
     * six fields are consecutive, 2131231239 to 2131231244, after which values are skipped again
     * and again.
     */
    public static final int ic_about_us_24dp = 2131231239;

    public static final int ic_action_add = 2131231240;

    public static final int ic_action_alert = 2131231241;

    public static final int ic_action_bar_logo = 2131231242;

    public static final int ic_add_circle_24 = 2131231243;

    public static final int ic_alert_banner_24dp = 2131231244;

    /**
     * Skips 2131231245 and 2131231246; the step after ic_applied_checkmark_16dp then skips three
     * more values, 2131231249 to 2131231251.
     */
    public static final int ic_application_state_pending_16dp = 2131231247;

    public static final int ic_applied_checkmark_16dp = 2131231248;

    public static final int ic_auto_suggest_company_24dp = 2131231252;

    public static final int ic_auto_suggest_history_24dp = 2131231253;

    public static final int ic_auto_suggest_paste_24dp = 2131231254;

    public static final int ic_auto_suggest_skill_24dp = 2131231255;

    /**
     * ic_back holds 2131231256 and the next field holds 2131231258, so ic_back plus 1 is not any
     * field of this class.
     */
    public static final int ic_back = 2131231256;

    /**
     * Each tab name has fields in the order base, _animated, _animated_outro, _on, numbered
     * consecutively, for example alerts at 2131231258 to 2131231261; the other tab has only its
     * two animated fields at 2131231266 and 2131231267, so the number of fields per tab differs
     * and one tab's fields cannot be found from another's by a fixed offset.
     */
    public static final int ic_bottom_navigation_tab_alerts = 2131231258;

    public static final int ic_bottom_navigation_tab_alerts_animated = 2131231259;

    public static final int ic_bottom_navigation_tab_alerts_animated_outro = 2131231260;

    public static final int ic_bottom_navigation_tab_alerts_on = 2131231261;

    public static final int ic_bottom_navigation_tab_myjobs = 2131231262;

    public static final int ic_bottom_navigation_tab_myjobs_animated = 2131231263;

    public static final int ic_bottom_navigation_tab_myjobs_animated_outro = 2131231264;

    public static final int ic_bottom_navigation_tab_myjobs_on = 2131231265;

    public static final int ic_bottom_navigation_tab_other_animated = 2131231266;

    public static final int ic_bottom_navigation_tab_other_animated_outro = 2131231267;

    public static final int ic_bottom_navigation_tab_profile = 2131231268;

    public static final int ic_bottom_navigation_tab_profile_animated = 2131231269;

    public static final int ic_bottom_navigation_tab_profile_animated_outro = 2131231270;

    public static final int ic_bottom_navigation_tab_profile_on = 2131231271;

    public static final int ic_bottom_navigation_tab_search = 2131231272;

    public static final int ic_bottom_navigation_tab_search_animated = 2131231273;

    public static final int ic_bottom_navigation_tab_search_animated_outro = 2131231274;

    public static final int ic_bottom_navigation_tab_search_on = 2131231275;

    public static final int ic_bottom_navigation_tab_suggested = 2131231276;

    public static final int ic_bottom_navigation_tab_suggested_animated = 2131231277;

    public static final int ic_bottom_navigation_tab_suggested_animated_outro = 2131231278;

    public static final int ic_bottom_navigation_tab_suggested_on = 2131231279;

    public static final int ic_calendar = 2131231280;

    public static final int ic_calendar_date_16dp = 2131231281;

    public static final int ic_check_24dp = 2131231282;

    public static final int ic_checkbox_tick = 2131231283;

    /**
     * Skips 2131231284; the 26 fields from ic_bottom_navigation_tab_alerts down to
     * ic_checkbox_tick just above formed one unbroken run, 2131231258 plus 25 giving 2131231283.
     */
    public static final int ic_chevron_down_24dp = 2131231285;

    public static final int ic_chevron_right_24dp = 2131231286;

    public static final int ic_chip_error = 2131231287;

    public static final int ic_clear = 2131231288;

    public static final int ic_clear_24dp = 2131231289;

    public static final int ic_close_black_24dp = 2131231290;

    /**
     * Skips 2131231291, the value between ic_close_black_24dp and this field.
     */
    public static final int ic_connected_accounts_24dp = 2131231292;

    public static final int ic_country_24dp = 2131231293;

    public static final int ic_cv_parsing_vector = 2131231294;

    /**
     * Skips 2131231295 and 2131231296.
     */
    public static final int ic_distance_24dp = 2131231297;

    public static final int ic_easy_apply_badge = 2131231298;

    /**
     * From ic_easy_apply_badge at 2131231298 the next three steps are 2, 2 and 3, so each of the
     * fields here stands between values this class leaves unassigned: 2131231299, 2131231301,
     * 2131231303 and 2131231304.
     */
    public static final int ic_empty_alert_list = 2131231300;

    public static final int ic_empty_logo_24dp_18dp = 2131231302;

    public static final int ic_facebook_24dp = 2131231305;

    public static final int ic_feedback_24dp = 2131231306;

    public static final int ic_field_of_study_16dp = 2131231307;

    public static final int ic_field_of_study_48dp = 2131231308;

    /**
     * Largest gap inside the ic_ block: the step from 2131231308 to 2131231319 leaves ten values,
     * 2131231309 through 2131231318, with no field.
     */
    public static final int ic_filters_24dp = 2131231319;

    public static final int ic_forgot_password_24dp = 2131231320;

    public static final int ic_gift_64dp = 2131231321;

    public static final int ic_google_24dp = 2131231322;

    public static final int ic_google_disabled_24dp = 2131231323;

    /**
     * Skips six values, 2131231324 to 2131231329.
     */
    public static final int ic_job_location_stst = 2131231330;

    public static final int ic_job_title_stst = 2131231331;

    public static final int ic_language_24dp = 2131231332;

    public static final int ic_languages_empty = 2131231333;

    public static final int ic_letter_24dp = 2131231334;

    public static final int ic_like_64dp = 2131231335;

    /**
     * Skips 2131231336 and 2131231337.
     */
    public static final int ic_modal_message_apply_success = 2131231338;

    public static final int ic_more_24dp = 2131231339;

    public static final int ic_mtrl_checked_circle = 2131231340;

    public static final int ic_mtrl_chip_checked_black = 2131231341;

    public static final int ic_mtrl_chip_checked_circle = 2131231342;

    public static final int ic_mtrl_chip_close_circle = 2131231343;

    public static final int ic_no_results_logo = 2131231344;

    public static final int ic_no_results_search_48dp = 2131231345;

    public static final int ic_no_results_search_72dp = 2131231346;

    public static final int ic_notification_small = 2131231347;

    public static final int ic_offer_alarm_16dp = 2131231348;

    public static final int ic_offer_company_16dp = 2131231349;

    public static final int ic_offer_date_16dp = 2131231350;

    public static final int ic_offer_job_type_16dp = 2131231351;

    public static final int ic_offer_localization_16dp = 2131231352;

    public static final int ic_offer_localization_wrapped_16dp = 2131231353;

    public static final int ic_offer_salary_16dp = 2131231354;

    public static final int ic_offer_sectors_16dp = 2131231355;

    public static final int ic_onboarding_notification = 2131231356;

    public static final int ic_open_in_browser_24dp = 2131231357;

    public static final int ic_overflow_menu = 2131231358;

    public static final int ic_paper_plane = 2131231359;

    /**
     * Skips 2131231360, and the following step skips two more, 2131231362 and 2131231363.
     */
    public static final int ic_person_24dp = 2131231361;

    public static final int ic_privacy_policy_24dp = 2131231364;

    public static final int ic_profile_24dp = 2131231365;

    public static final int ic_profile_default_avatar = 2131231366;

    public static final int ic_profile_default_avatar_with_bg = 2131231367;

    public static final int ic_profile_section_bullet_24dp = 2131231368;

    public static final int ic_rate_24dp = 2131231369;

    public static final int ic_recent = 2131231370;

    public static final int ic_result_list_error_64dp = 2131231371;

    public static final int ic_result_list_no_internet_connection_72dp = 2131231372;

    public static final int ic_salary = 2131231373;

    /**
     * Skips 2131231374; the three save fields that follow are consecutive, 2131231375 to
     * 2131231377, two not_selected sizes and then selected.
     */
    public static final int ic_save_not_selected_24dp = 2131231375;

    public static final int ic_save_not_selected_72dp = 2131231376;

    public static final int ic_save_selected_24dp = 2131231377;

    public static final int ic_search_16dp = 2131231378;

    /**
     * Skips 2131231379.
     */
    public static final int ic_settings_24dp = 2131231380;

    public static final int ic_settings_toolbar_action_item_24dp = 2131231381;

    public static final int ic_share_24dp = 2131231382;

    public static final int ic_signal_16dp = 2131231383;

    public static final int ic_skills_72dp = 2131231384;

    public static final int ic_sort_by_24dp = 2131231385;

    public static final int ic_startup_logo = 2131231386;

    public static final int ic_stat_name = 2131231387;

    public static final int ic_status_question_16dp = 2131231388;

    public static final int ic_suggested_72dp = 2131231389;

    /**
     * Skips 2131231390.
     */
    public static final int ic_swipe_bar = 2131231391;

    public static final int ic_terms_and_conditions_24dp = 2131231392;

    public static final int ic_tick_success_24dp = 2131231393;

    public static final int ic_where_location_enabled_16dp = 2131231394;

    public static final int ic_work_experience_company_16dp = 2131231395;

    public static final int ic_work_experience_empty_48dp = 2131231396;

    /**
     * Skips 2131231397 after the last ic_ field at 2131231396; the seven material_ fields then run
     * unbroken from 2131231398 to 2131231404.
     */
    public static final int material_ic_calendar_black_24dp = 2131231398;

    public static final int material_ic_clear_black_24dp = 2131231399;

    public static final int material_ic_edit_black_24dp = 2131231400;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231401;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231402;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231403;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231404;

    /**
     * Nine consecutive fields, 2131231405 to 2131231413, with the blue and white variants as
     * separate entries.
     */
    public static final int messenger_bubble_large_blue = 2131231405;

    public static final int messenger_bubble_large_white = 2131231406;

    public static final int messenger_bubble_small_blue = 2131231407;

    public static final int messenger_bubble_small_white = 2131231408;

    public static final int messenger_button_blue_bg_round = 2131231409;

    public static final int messenger_button_blue_bg_selector = 2131231410;

    public static final int messenger_button_send_round_shadow = 2131231411;

    public static final int messenger_button_white_bg_round = 2131231412;

    public static final int messenger_button_white_bg_selector = 2131231413;

    /**
     * Skips three values, 2131231414 to 2131231416; from here through placeholder_background the
     * 25 fields run unbroken, 2131231417 plus 24 giving 2131231441.
     */
    public static final int mtrl_dialog_background = 2131231417;

    public static final int mtrl_dropdown_arrow = 2131231418;

    public static final int mtrl_ic_arrow_drop_down = 2131231419;

    public static final int mtrl_ic_arrow_drop_up = 2131231420;

    public static final int mtrl_ic_cancel = 2131231421;

    public static final int mtrl_ic_error = 2131231422;

    public static final int mtrl_popupmenu_background = 2131231423;

    public static final int mtrl_popupmenu_background_dark = 2131231424;

    public static final int mtrl_tabs_default_indicator = 2131231425;

    public static final int navigation_empty_icon = 2131231426;

    public static final int neither_helpful_nor_unhelpful_custom_emoji = 2131231427;

    public static final int neither_helpful_nor_unhelpful_default_emoji = 2131231428;

    /**
     * notify_panel_notification_icon_bg sorts after every notification_ field because y follows i
     * at the first differing letter, so it takes the last value of this run, 2131231440.
     */
    public static final int notification_action_background = 2131231429;

    public static final int notification_bg = 2131231430;

    public static final int notification_bg_low = 2131231431;

    public static final int notification_bg_low_normal = 2131231432;

    public static final int notification_bg_low_pressed = 2131231433;

    public static final int notification_bg_normal = 2131231434;

    public static final int notification_bg_normal_pressed = 2131231435;

    public static final int notification_icon_background = 2131231436;

    public static final int notification_template_icon_bg = 2131231437;

    public static final int notification_template_icon_low_bg = 2131231438;

    public static final int notification_tile_bg = 2131231439;

    public static final int notify_panel_notification_icon_bg = 2131231440;

    public static final int placeholder_background = 2131231441;

    /**
     * Skips eight values, 2131231442 to 2131231449.
     */
    public static final int result_list_search_box_background = 2131231450;

    public static final int rounded_rectangle = 2131231451;

    /**
     * Skips 2131231452; the sc_ group starts here at 2131231453 and, like the ic_ group, has
     * several gaps.
     */
    public static final int sc_alert_item_card_foreground_selector = 2131231453;

    public static final int sc_auto_suggest_divider = 2131231454;

    public static final int sc_auto_suggest_history_item_background_default = 2131231455;

    public static final int sc_auto_suggest_history_item_background_selector = 2131231456;

    public static final int sc_auto_suggest_item_background_default = 2131231457;

    public static final int sc_auto_suggest_item_background_selector = 2131231458;

    public static final int sc_bottom_sheet_component_bg = 2131231459;

    /**
     * Skips 2131231460 and 2131231461.
     */
    public static final int sc_button_google_drawable_selector = 2131231462;

    public static final int sc_button_main_background = 2131231463;

    public static final int sc_button_primary_no_radius_disabled = 2131231464;

    public static final int sc_button_primary_no_radius_enabled = 2131231465;

    public static final int sc_button_primary_no_radius_selector_light = 2131231466;

    public static final int sc_card_item_bottom = 2131231467;

    public static final int sc_card_item_collapsed = 2131231468;

    public static final int sc_card_item_inner_item = 2131231469;

    public static final int sc_card_item_title = 2131231470;

    public static final int sc_clickable_surface_background = 2131231471;

    public static final int sc_company_logo_frame = 2131231472;

    public static final int sc_component_create_alert_bar_listing_background_default = 2131231473;

    public static final int sc_component_create_alert_bar_listing_background_selector = 2131231474;

    public static final int sc_component_search_form_radius_bg = 2131231475;

    /**
     * Skips 2131231476, and the next step skips 2131231479.
     */
    public static final int sc_default_item_selector = 2131231477;

    public static final int sc_disabled_bottom_sheet_component_bg = 2131231478;

    public static final int sc_fab_list_enabled_full_rounded = 2131231480;

    public static final int sc_fab_list_enabled_left_rounded = 2131231481;

    public static final int sc_fab_list_enabled_right_rounded = 2131231482;

    /**
     * Skips 2131231483 and 2131231484, and the step to sc_list_divider skips 2131231486 and
     * 2131231487 as well.
     */
    public static final int sc_filter_section_header_selector = 2131231485;

    public static final int sc_list_divider = 2131231488;

    public static final int sc_listview_dropdown_selector = 2131231489;

    public static final int sc_login_success_animated_vector = 2131231490;

    public static final int sc_login_success_vector = 2131231491;

    public static final int sc_new_feature_label_bg = 2131231492;

    /**
     * Blank final: declared without an initializer and given 2131231493 in the static block at the
     * end of the class. It is therefore not a constant variable, so javac does not copy it into
     * callers, the first read initializes DrawableIds, and it cannot serve as a switch case label
     * or anywhere else a constant expression is required. Its value still fits the ascending
     * order, between 2131231492 above and 2131231495 below.
     */
    public static final int sc_offer_list_spacer;

    /**
     * Skips 2131231494.
     */
    public static final int sc_popup_background = 2131231495;

    public static final int sc_recent_search_item_background = 2131231496;

    public static final int sc_recent_search_item_background_default = 2131231497;

    public static final int sc_recent_search_item_bottom_background = 2131231498;

    public static final int sc_recent_search_item_bottom_background_default = 2131231499;

    public static final int sc_recent_search_item_top_background = 2131231500;

    public static final int sc_result_list_call_to_action_item_selector = 2131231501;

    public static final int sc_result_list_fab_full_rounded = 2131231502;

    public static final int sc_result_list_fab_left_rounded = 2131231503;

    public static final int sc_result_list_fab_right_rounded = 2131231504;

    public static final int sc_result_list_label_bg = 2131231505;

    /**
     * Skips seven values, 2131231506 to 2131231512.
     */
    public static final int sc_search_fragment_background = 2131231513;

    /**
     * The numbered variants sort as strings, so _1080 comes before _360, _540 and _720 and takes
     * the lowest value, 2131231514; choosing a variant by its numeric suffix cannot rely on value
     * order.
     */
    public static final int sc_search_fragment_background_1080 = 2131231514;

    public static final int sc_search_fragment_background_360 = 2131231515;

    public static final int sc_search_fragment_background_540 = 2131231516;

    public static final int sc_search_fragment_background_720 = 2131231517;

    /**
     * Five consecutive row background fields, 2131231518 to 2131231522, each variant its own
     * number rather than an offset from the base field.
     */
    public static final int sc_search_result_list_row_background = 2131231518;

    public static final int sc_search_result_list_row_background_attractor = 2131231519;

    public static final int sc_search_result_list_row_background_selected = 2131231520;

    public static final int sc_search_result_list_row_background_selector = 2131231521;

    public static final int sc_search_result_list_row_background_with_divider = 2131231522;

    public static final int sc_search_results_call_to_action_icon_dot = 2131231523;

    /**
     * Skips 2131231524.
     */
    public static final int sc_spinner_arrow = 2131231525;

    public static final int sc_tab_badge_drawable_bottom = 2131231526;

    public static final int sc_tab_badge_drawable_toolbar = 2131231527;

    public static final int sc_textfield_default_material_background = 2131231528;

    /**
     * Skips 2131231529; from here to the end of the table the 25 fields have no gaps, 2131231530
     * plus 24 giving 2131231554.
     */
    public static final int sm_ic_action_camera = 2131231530;

    public static final int sm_ic_action_gallery = 2131231531;

    public static final int sm_ic_action_navigation_back = 2131231532;

    public static final int sm_ic_action_navigation_forward = 2131231533;

    public static final int sm_ic_action_validation = 2131231534;

    public static final int sm_ic_close_image = 2131231535;

    public static final int sm_ic_pause = 2131231536;

    public static final int sm_ic_play = 2131231537;

    public static final int sm_ic_stop = 2131231538;

    public static final int somewhat_helpful_custom_emoji = 2131231539;

    public static final int somewhat_helpful_default_emoji = 2131231540;

    public static final int somewhat_unhelpful_custom_emoji = 2131231541;

    public static final int somewhat_unhelpful_default_emoji = 2131231542;

    public static final int star_border = 2131231543;

    public static final int star_fill = 2131231544;

    /**
     * Four consecutive test_ fields, 2131231545 to 2131231548, kept in the same name and value
     * order as the rest.
     */
    public static final int test_custom_background = 2131231545;

    public static final int test_default_drawable = 2131231546;

    public static final int test_error_drawable = 2131231547;

    public static final int test_unknown_drawable = 2131231548;

    public static final int thumbs_down_background = 2131231549;

    public static final int thumbs_down_border = 2131231550;

    public static final int thumbs_up_background = 2131231551;

    public static final int thumbs_up_border = 2131231552;

    public static final int tooltip_frame_dark = 2131231553;

    /**
     * Highest value in the table, 2131231554, which lies 16252093 below Integer.MAX_VALUE
     * (2147483647), so int arithmetic that adds more than that to this field overflows to a
     * negative number.
     */
    public static final int tooltip_frame_light = 2131231554;

    static {
        // Runs once, during class initialization, the first time code reads this non-constant
        // field, creates an instance or otherwise triggers initialization; reads of the constant
        // fields are settled at compile time and do not run it. Since sc_offer_list_spacer is a
        // blank final, it must be assigned exactly once here, or the class does not compile.
        sc_offer_list_spacer = 2131231493;
    }
}
