/*
 * Holds named int identifiers that stand in for drawable entries, so other code can pass a name
 * instead of a raw number. Each field is a public static final int, and the values rise strictly
 * in declaration order, so no two names share a value. The names are also in ascending character
 * order, so sorting by name and sorting by value give the same sequence. Most fields are constant
 * expressions that the compiler copies into every class that reads them. Three are blank finals,
 * filled in once by the static initializer at the end.
 */
package app.ids2;

/**
 * The class has no methods and no instance state, so its only runtime work is setting the three
 * blank-final fields during class initialization. Reading one of those three triggers that
 * initialization. Reading any other field from another class does not, because its literal is
 * already compiled into the reading class. Because the class is final, no subclass can add entries
 * or hide existing ones.
 */
public final class DrawableResources {
    /**
     * Each field that has an initializer is a constant variable, and its literal is embedded in
     * the bytecode of every class that reads it. Editing a value here therefore changes nothing in
     * callers that were already compiled until they are rebuilt. This first value, 2131231074, is
     * the lowest in the table. The run from here through abc_vector_test is dense: 2131231159 -
     * 2131231074 = 85 steps across 86 names, with no value skipped.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131231074;
    public final static int abc_action_bar_item_background_material = 2131231075;
    public final static int abc_btn_borderless_material = 2131231076;
    public final static int abc_btn_check_material = 2131231077;
    public final static int abc_btn_check_material_anim = 2131231078;
    public final static int abc_btn_check_to_on_mtrl_000 = 2131231079;
    public final static int abc_btn_check_to_on_mtrl_015 = 2131231080;
    public final static int abc_btn_colored_material = 2131231081;
    public final static int abc_btn_default_mtrl_shape = 2131231082;
    public final static int abc_btn_radio_material = 2131231083;
    public final static int abc_btn_radio_material_anim = 2131231084;
    public final static int abc_btn_radio_to_on_mtrl_000 = 2131231085;
    public final static int abc_btn_radio_to_on_mtrl_015 = 2131231086;
    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131231087;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131231088;
    public final static int abc_cab_background_internal_bg = 2131231089;
    public final static int abc_cab_background_top_material = 2131231090;
    public final static int abc_cab_background_top_mtrl_alpha = 2131231091;
    public final static int abc_control_background_material = 2131231092;
    public final static int abc_dialog_material_background = 2131231093;
    public final static int abc_edit_text_material = 2131231094;
    public final static int abc_ic_ab_back_material = 2131231095;
    public final static int abc_ic_arrow_drop_right_black_24dp = 2131231096;
    public final static int abc_ic_clear_material = 2131231097;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131231098;
    public final static int abc_ic_go_search_api_material = 2131231099;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131231100;
    public final static int abc_ic_menu_cut_mtrl_alpha = 2131231101;
    public final static int abc_ic_menu_overflow_material = 2131231102;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131231103;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131231104;
    public final static int abc_ic_menu_share_mtrl_alpha = 2131231105;
    public final static int abc_ic_search_api_material = 2131231106;
    public final static int abc_ic_star_black_16dp = 2131231107;
    public final static int abc_ic_star_black_36dp = 2131231108;
    public final static int abc_ic_star_black_48dp = 2131231109;
    public final static int abc_ic_star_half_black_16dp = 2131231110;
    public final static int abc_ic_star_half_black_36dp = 2131231111;
    public final static int abc_ic_star_half_black_48dp = 2131231112;
    public final static int abc_ic_voice_search_api_material = 2131231113;
    public final static int abc_item_background_holo_dark = 2131231114;
    public final static int abc_item_background_holo_light = 2131231115;
    public final static int abc_list_divider_material = 2131231116;
    public final static int abc_list_divider_mtrl_alpha = 2131231117;
    public final static int abc_list_focused_holo = 2131231118;
    public final static int abc_list_longpressed_holo = 2131231119;
    public final static int abc_list_pressed_holo_dark = 2131231120;
    public final static int abc_list_pressed_holo_light = 2131231121;
    public final static int abc_list_selector_background_transition_holo_dark = 2131231122;
    public final static int abc_list_selector_background_transition_holo_light = 2131231123;
    public final static int abc_list_selector_disabled_holo_dark = 2131231124;
    public final static int abc_list_selector_disabled_holo_light = 2131231125;
    public final static int abc_list_selector_holo_dark = 2131231126;
    public final static int abc_list_selector_holo_light = 2131231127;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131231128;
    public final static int abc_popup_background_mtrl_mult = 2131231129;
    public final static int abc_ratingbar_indicator_material = 2131231130;
    public final static int abc_ratingbar_material = 2131231131;
    public final static int abc_ratingbar_small_material = 2131231132;
    public final static int abc_scrubber_control_off_mtrl_alpha = 2131231133;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131231134;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131231135;
    public final static int abc_scrubber_primary_mtrl_alpha = 2131231136;
    public final static int abc_scrubber_track_mtrl_alpha = 2131231137;
    public final static int abc_seekbar_thumb_material = 2131231138;
    public final static int abc_seekbar_tick_mark_material = 2131231139;
    public final static int abc_seekbar_track_material = 2131231140;
    public final static int abc_spinner_mtrl_am_alpha = 2131231141;
    public final static int abc_spinner_textfield_background_material = 2131231142;
    public final static int abc_switch_thumb_material = 2131231143;
    public final static int abc_switch_track_mtrl_alpha = 2131231144;
    public final static int abc_tab_indicator_material = 2131231145;
    public final static int abc_tab_indicator_mtrl_alpha = 2131231146;
    public final static int abc_text_cursor_material = 2131231147;
    public final static int abc_text_select_handle_left_mtrl_dark = 2131231148;
    public final static int abc_text_select_handle_left_mtrl_light = 2131231149;
    public final static int abc_text_select_handle_middle_mtrl_dark = 2131231150;
    public final static int abc_text_select_handle_middle_mtrl_light = 2131231151;
    public final static int abc_text_select_handle_right_mtrl_dark = 2131231152;
    public final static int abc_text_select_handle_right_mtrl_light = 2131231153;
    public final static int abc_textfield_activated_mtrl_alpha = 2131231154;
    public final static int abc_textfield_default_mtrl_alpha = 2131231155;
    public final static int abc_textfield_search_activated_mtrl_alpha = 2131231156;
    public final static int abc_textfield_search_default_mtrl_alpha = 2131231157;
    public final static int abc_textfield_search_material = 2131231158;
    /**
     * The dense run ends here. The next value is 2131231164, so the four values 2131231160 to
     * 2131231163 have no name in this table. Across the whole table, the span 2131231074 to
     * 2131231556 covers 483 values but holds only 410 fields, which leaves 73 unnamed values. Any
     * reverse lookup from number to name must therefore allow for a value that has no entry.
     */
    public final static int abc_vector_test = 2131231159;
    /**
     * Values restart above the gap and keep climbing by one until the next skip. Order still
     * follows the names character by character: "avd_hide" sorts before "avd_show", and 2131231164
     * is below 2131231165. Because name order and value order agree everywhere, a binary search
     * over the names in declaration order also searches the values.
     */
    public final static int avd_hide_password = 2131231164;
    public final static int avd_show_password = 2131231165;
    public final static int bottom_navigation_tab_alerts_animation_selector = 2131231166;
    public final static int bottom_navigation_tab_myjobs_animation_selector = 2131231167;
    public final static int bottom_navigation_tab_other_animation_selector = 2131231168;
    public final static int bottom_navigation_tab_profile_animation_selector = 2131231169;
    public final static int bottom_navigation_tab_search_animation_selector = 2131231170;
    public final static int bottom_navigation_tab_suggested_animation_selector = 2131231171;
    public final static int brand_color_background = 2131231172;
    public final static int btn_checkbox_checked_mtrl = 2131231173;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231174;
    public final static int btn_checkbox_unchecked_mtrl = 2131231175;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231176;
    public final static int btn_radio_off_mtrl = 2131231177;
    public final static int btn_radio_off_to_on_mtrl_animation = 2131231178;
    public final static int btn_radio_on_mtrl = 2131231179;
    public final static int btn_radio_on_to_off_mtrl_animation = 2131231180;
    public final static int close_16dp = 2131231181;
    public final static int com_facebook_auth_dialog_background = 2131231182;
    public final static int com_facebook_auth_dialog_cancel_background = 2131231183;
    public final static int com_facebook_auth_dialog_header_background = 2131231184;
    public final static int com_facebook_button_background = 2131231185;
    public final static int com_facebook_button_icon = 2131231186;
    public final static int com_facebook_button_like_background = 2131231187;
    public final static int com_facebook_button_like_icon_selected = 2131231188;
    public final static int com_facebook_button_send_background = 2131231189;
    public final static int com_facebook_button_send_icon_blue = 2131231190;
    public final static int com_facebook_button_send_icon_white = 2131231191;
    public final static int com_facebook_close = 2131231192;
    public final static int com_facebook_favicon_blue = 2131231193;
    public final static int com_facebook_profile_picture_blank_portrait = 2131231194;
    public final static int com_facebook_profile_picture_blank_square = 2131231195;
    public final static int com_facebook_send_button_icon = 2131231196;
    public final static int com_facebook_tooltip_black_background = 2131231197;
    public final static int com_facebook_tooltip_black_bottomnub = 2131231198;
    public final static int com_facebook_tooltip_black_topnub = 2131231199;
    public final static int com_facebook_tooltip_black_xout = 2131231200;
    public final static int com_facebook_tooltip_blue_background = 2131231201;
    public final static int com_facebook_tooltip_blue_bottomnub = 2131231202;
    public final static int com_facebook_tooltip_blue_topnub = 2131231203;
    public final static int com_facebook_tooltip_blue_xout = 2131231204;
    public final static int common_full_open_on_phone = 2131231205;
    public final static int common_google_signin_btn_icon_dark = 2131231206;
    public final static int common_google_signin_btn_icon_dark_focused = 2131231207;
    public final static int common_google_signin_btn_icon_dark_normal = 2131231208;
    public final static int common_google_signin_btn_icon_dark_normal_background = 2131231209;
    public final static int common_google_signin_btn_icon_disabled = 2131231210;
    public final static int common_google_signin_btn_icon_light = 2131231211;
    public final static int common_google_signin_btn_icon_light_focused = 2131231212;
    public final static int common_google_signin_btn_icon_light_normal = 2131231213;
    public final static int common_google_signin_btn_icon_light_normal_background = 2131231214;
    public final static int common_google_signin_btn_text_dark = 2131231215;
    public final static int common_google_signin_btn_text_dark_focused = 2131231216;
    public final static int common_google_signin_btn_text_dark_normal = 2131231217;
    public final static int common_google_signin_btn_text_dark_normal_background = 2131231218;
    public final static int common_google_signin_btn_text_disabled = 2131231219;
    public final static int common_google_signin_btn_text_light = 2131231220;
    public final static int common_google_signin_btn_text_light_focused = 2131231221;
    public final static int common_google_signin_btn_text_light_normal = 2131231222;
    public final static int common_google_signin_btn_text_light_normal_background = 2131231223;
    public final static int default_notification_icon = 2131231224;
    public final static int design_bottom_navigation_item_background = 2131231225;
    public final static int design_fab_background = 2131231226;
    public final static int design_ic_visibility = 2131231227;
    public final static int design_ic_visibility_off = 2131231228;
    public final static int design_password_eye = 2131231229;
    public final static int design_snackbar_background = 2131231230;
    /**
     * The value skips from 2131231230 to 2131231232 here, leaving 2131231231 unnamed. New names
     * inserted between two neighbours can reuse a skipped value only if it lies between their
     * numbers. Otherwise the rule that values rise with name order would break.
     */
    public final static int embedded_feedback_modal_border = 2131231232;
    public final static int extremely_helpful_custom_emoji = 2131231233;
    public final static int extremely_helpful_default_emoji = 2131231234;
    public final static int extremely_unhelpful_custom_emoji = 2131231235;
    public final static int extremely_unhelpful_default_emoji = 2131231236;
    public final static int googleg_disabled_color_18 = 2131231237;
    public final static int googleg_standard_color_18 = 2131231238;
    public final static int ic_about_us_24dp = 2131231239;
    public final static int ic_action_add = 2131231240;
    public final static int ic_action_alert = 2131231241;
    public final static int ic_action_bar_logo = 2131231242;
    public final static int ic_add_circle_24 = 2131231243;
    public final static int ic_alert_banner_24dp = 2131231244;
    /**
     * Two values, 2131231245 and 2131231246, are skipped before this entry. "ic_application" sorts
     * after "ic_alert_banner" because 'p' follows 'l' at the first differing character. The value
     * 2131231247 is likewise above 2131231244, so order is kept across the gap.
     */
    public final static int ic_application_state_pending_16dp = 2131231247;
    public final static int ic_applied_checkmark_16dp = 2131231248;
    /**
     * Another skip of three values, 2131231249 to 2131231251, sits just above this entry. The four
     * ic_auto_suggest_ names after it use the consecutive values 2131231252 to 2131231255, with no
     * gap among them.
     */
    public final static int ic_auto_suggest_company_24dp = 2131231252;
    public final static int ic_auto_suggest_history_24dp = 2131231253;
    public final static int ic_auto_suggest_paste_24dp = 2131231254;
    public final static int ic_auto_suggest_skill_24dp = 2131231255;
    public final static int ic_back = 2131231256;
    /**
     * The bottom-navigation entries from here on are ordered so that a base name precedes its
     * suffixed forms. For example "_alerts" comes before "_alerts_animated", which comes before
     * "_alerts_animated_outro" and then "_alerts_on". This is because a string sorts before any
     * longer string it begins, and 'a' sorts before 'o'. The values 2131231258 to 2131231261
     * follow that same order.
     */
    public final static int ic_bottom_navigation_tab_alerts = 2131231258;
    public final static int ic_bottom_navigation_tab_alerts_animated = 2131231259;
    public final static int ic_bottom_navigation_tab_alerts_animated_outro = 2131231260;
    public final static int ic_bottom_navigation_tab_alerts_on = 2131231261;
    public final static int ic_bottom_navigation_tab_myjobs = 2131231262;
    public final static int ic_bottom_navigation_tab_myjobs_animated = 2131231263;
    public final static int ic_bottom_navigation_tab_myjobs_animated_outro = 2131231264;
    public final static int ic_bottom_navigation_tab_myjobs_on = 2131231265;
    public final static int ic_bottom_navigation_tab_other_animated = 2131231266;
    public final static int ic_bottom_navigation_tab_other_animated_outro = 2131231267;
    public final static int ic_bottom_navigation_tab_profile = 2131231268;
    public final static int ic_bottom_navigation_tab_profile_animated = 2131231269;
    public final static int ic_bottom_navigation_tab_profile_animated_outro = 2131231270;
    public final static int ic_bottom_navigation_tab_profile_on = 2131231271;
    public final static int ic_bottom_navigation_tab_search = 2131231272;
    public final static int ic_bottom_navigation_tab_search_animated = 2131231273;
    public final static int ic_bottom_navigation_tab_search_animated_outro = 2131231274;
    public final static int ic_bottom_navigation_tab_search_on = 2131231275;
    public final static int ic_bottom_navigation_tab_suggested = 2131231276;
    public final static int ic_bottom_navigation_tab_suggested_animated = 2131231277;
    public final static int ic_bottom_navigation_tab_suggested_animated_outro = 2131231278;
    public final static int ic_bottom_navigation_tab_suggested_on = 2131231279;
    public final static int ic_calendar = 2131231280;
    public final static int ic_calendar_date_16dp = 2131231281;
    public final static int ic_check_24dp = 2131231282;
    public final static int ic_checkbox_tick = 2131231283;
    public final static int ic_chevron_down_24dp = 2131231285;
    public final static int ic_chevron_right_24dp = 2131231286;
    public final static int ic_chip_error = 2131231287;
    public final static int ic_clear = 2131231288;
    public final static int ic_clear_24dp = 2131231289;
    public final static int ic_close_black_24dp = 2131231290;
    public final static int ic_connected_accounts_24dp = 2131231292;
    public final static int ic_country_24dp = 2131231293;
    public final static int ic_cv_parsing_vector = 2131231294;
    public final static int ic_distance_24dp = 2131231297;
    public final static int ic_easy_apply_badge = 2131231298;
    public final static int ic_empty_alert_list = 2131231300;
    public final static int ic_empty_logo_24dp_18dp = 2131231302;
    public final static int ic_facebook_24dp = 2131231305;
    public final static int ic_feedback_24dp = 2131231306;
    public final static int ic_field_of_study_16dp = 2131231307;
    public final static int ic_field_of_study_48dp = 2131231308;
    /**
     * The largest skip outside the last third of the table comes just before this field. Ten
     * values, 2131231309 to 2131231318, lie between ic_field_of_study_48dp at 2131231308 and this
     * field at 2131231319. Code that walks values by incrementing from a known entry meets ten
     * numbers in a row with no name.
     */
    public final static int ic_filters_24dp = 2131231319;
    public final static int ic_forgot_password_24dp = 2131231320;
    public final static int ic_gift_64dp = 2131231321;
    public final static int ic_google_24dp = 2131231322;
    public final static int ic_google_disabled_24dp = 2131231323;
    /**
     * Five values, 2131231324 to 2131231328, are skipped before this entry. From here to
     * ic_like_64dp, the seven names take the seven consecutive values 2131231329 to 2131231335.
     */
    public final static int ic_job_illustration = 2131231329;
    public final static int ic_job_location_stst = 2131231330;
    public final static int ic_job_title_stst = 2131231331;
    public final static int ic_language_24dp = 2131231332;
    public final static int ic_languages_empty = 2131231333;
    public final static int ic_letter_24dp = 2131231334;
    public final static int ic_like_64dp = 2131231335;
    public final static int ic_modal_message_apply_success = 2131231338;
    public final static int ic_more_24dp = 2131231339;
    public final static int ic_mtrl_checked_circle = 2131231340;
    public final static int ic_mtrl_chip_checked_black = 2131231341;
    public final static int ic_mtrl_chip_checked_circle = 2131231342;
    public final static int ic_mtrl_chip_close_circle = 2131231343;
    public final static int ic_no_results_logo = 2131231344;
    public final static int ic_no_results_search_48dp = 2131231345;
    public final static int ic_no_results_search_72dp = 2131231346;
    public final static int ic_notification_small = 2131231347;
    public final static int ic_offer_alarm_16dp = 2131231348;
    public final static int ic_offer_company_16dp = 2131231349;
    public final static int ic_offer_date_16dp = 2131231350;
    public final static int ic_offer_job_type_16dp = 2131231351;
    public final static int ic_offer_localization_16dp = 2131231352;
    public final static int ic_offer_localization_wrapped_16dp = 2131231353;
    public final static int ic_offer_salary_16dp = 2131231354;
    public final static int ic_offer_sectors_16dp = 2131231355;
    public final static int ic_onboarding_notification = 2131231356;
    public final static int ic_open_in_browser_24dp = 2131231357;
    public final static int ic_overflow_menu = 2131231358;
    public final static int ic_paper_plane = 2131231359;
    public final static int ic_person_24dp = 2131231361;
    public final static int ic_privacy_policy_24dp = 2131231364;
    public final static int ic_profile_24dp = 2131231365;
    public final static int ic_profile_default_avatar = 2131231366;
    public final static int ic_profile_default_avatar_with_bg = 2131231367;
    public final static int ic_profile_section_bullet_24dp = 2131231368;
    public final static int ic_rate_24dp = 2131231369;
    /**
     * This field ends a dense run at 2131231370. The next two identifiers are declared without an
     * initializer, yet they still take the very next values, 2131231371 and 2131231372, from the
     * static block. Ascending order therefore holds when the table is read after initialization.
     */
    public final static int ic_recent = 2131231370;
    /**
     * This is a blank final, so it is not a constant expression. Unlike most fields here, it
     * cannot serve as a case label in a switch statement or as an annotation element value.
     * Callers read it through a field access at run time instead of an inlined literal, so a
     * change to its value in the static block reaches callers without recompiling them.
     */
    public final static int ic_result_list_error_64dp;
    /**
     * This is a blank final like the field above, set to 2131231372 in the static block. The field
     * after it takes 2131231373, so no value is skipped between these three fields.
     */
    public final static int ic_result_list_no_internet_connection_72dp;
    public final static int ic_salary = 2131231373;
    public final static int ic_save_not_selected_24dp = 2131231375;
    public final static int ic_save_not_selected_72dp = 2131231376;
    public final static int ic_save_selected_24dp = 2131231377;
    public final static int ic_search_16dp = 2131231378;
    public final static int ic_settings_24dp = 2131231380;
    public final static int ic_settings_toolbar_action_item_24dp = 2131231381;
    public final static int ic_share_24dp = 2131231382;
    public final static int ic_signal_16dp = 2131231383;
    public final static int ic_skills_72dp = 2131231384;
    public final static int ic_sort_by_24dp = 2131231385;
    public final static int ic_startup_logo = 2131231386;
    public final static int ic_stat_name = 2131231387;
    public final static int ic_status_question_16dp = 2131231388;
    public final static int ic_suggested_72dp = 2131231389;
    public final static int ic_swipe_bar = 2131231391;
    public final static int ic_terms_and_conditions_24dp = 2131231392;
    public final static int ic_tick_success_24dp = 2131231393;
    public final static int ic_where_location_enabled_16dp = 2131231394;
    public final static int ic_work_experience_company_16dp = 2131231395;
    public final static int ic_work_experience_empty_48dp = 2131231396;
    public final static int material_ic_calendar_black_24dp = 2131231398;
    public final static int material_ic_clear_black_24dp = 2131231399;
    public final static int material_ic_edit_black_24dp = 2131231400;
    public final static int material_ic_keyboard_arrow_left_black_24dp = 2131231401;
    public final static int material_ic_keyboard_arrow_right_black_24dp = 2131231402;
    public final static int material_ic_menu_arrow_down_black_24dp = 2131231403;
    public final static int material_ic_menu_arrow_up_black_24dp = 2131231404;
    public final static int messenger_bubble_large_blue = 2131231405;
    public final static int messenger_bubble_large_white = 2131231406;
    public final static int messenger_bubble_small_blue = 2131231407;
    public final static int messenger_bubble_small_white = 2131231408;
    public final static int messenger_button_blue_bg_round = 2131231409;
    public final static int messenger_button_blue_bg_selector = 2131231410;
    public final static int messenger_button_send_round_shadow = 2131231411;
    public final static int messenger_button_white_bg_round = 2131231412;
    public final static int messenger_button_white_bg_selector = 2131231413;
    /**
     * Three values, 2131231414 to 2131231416, are unnamed before this entry. From here, 25 fields
     * take the dense range 2131231417 to 2131231441, which ends at placeholder_background. That
     * range covers the whole span of names from mtrl_ through notify_.
     */
    public final static int mtrl_dialog_background = 2131231417;
    public final static int mtrl_dropdown_arrow = 2131231418;
    public final static int mtrl_ic_arrow_drop_down = 2131231419;
    public final static int mtrl_ic_arrow_drop_up = 2131231420;
    public final static int mtrl_ic_cancel = 2131231421;
    public final static int mtrl_ic_error = 2131231422;
    public final static int mtrl_popupmenu_background = 2131231423;
    public final static int mtrl_popupmenu_background_dark = 2131231424;
    public final static int mtrl_tabs_default_indicator = 2131231425;
    public final static int navigation_empty_icon = 2131231426;
    public final static int neither_helpful_nor_unhelpful_custom_emoji = 2131231427;
    public final static int neither_helpful_nor_unhelpful_default_emoji = 2131231428;
    public final static int notification_action_background = 2131231429;
    public final static int notification_bg = 2131231430;
    public final static int notification_bg_low = 2131231431;
    public final static int notification_bg_low_normal = 2131231432;
    public final static int notification_bg_low_pressed = 2131231433;
    public final static int notification_bg_normal = 2131231434;
    public final static int notification_bg_normal_pressed = 2131231435;
    public final static int notification_icon_background = 2131231436;
    public final static int notification_template_icon_bg = 2131231437;
    public final static int notification_template_icon_low_bg = 2131231438;
    public final static int notification_tile_bg = 2131231439;
    public final static int notify_panel_notification_icon_bg = 2131231440;
    public final static int placeholder_background = 2131231441;
    /**
     * The largest skip outside the background group comes just before this field. Eight values,
     * 2131231442 to 2131231449, lie between placeholder_background at 2131231441 and this field at
     * 2131231450.
     */
    public final static int result_list_search_box_background = 2131231450;
    public final static int rounded_rectangle = 2131231451;
    public final static int sc_alert_item_card_foreground_selector = 2131231453;
    public final static int sc_auto_suggest_divider = 2131231454;
    public final static int sc_auto_suggest_history_item_background_default = 2131231455;
    public final static int sc_auto_suggest_history_item_background_selector = 2131231456;
    public final static int sc_auto_suggest_item_background_default = 2131231457;
    public final static int sc_auto_suggest_item_background_selector = 2131231458;
    public final static int sc_bottom_sheet_component_bg = 2131231459;
    public final static int sc_button_google_drawable_selector = 2131231462;
    public final static int sc_button_main_background = 2131231463;
    public final static int sc_button_primary_no_radius_disabled = 2131231464;
    public final static int sc_button_primary_no_radius_enabled = 2131231465;
    public final static int sc_button_primary_no_radius_selector_light = 2131231466;
    public final static int sc_card_item_bottom = 2131231467;
    public final static int sc_card_item_collapsed = 2131231468;
    public final static int sc_card_item_inner_item = 2131231469;
    public final static int sc_card_item_title = 2131231470;
    public final static int sc_clickable_surface_background = 2131231471;
    public final static int sc_company_logo_frame = 2131231472;
    public final static int sc_component_create_alert_bar_listing_background_default = 2131231473;
    public final static int sc_component_create_alert_bar_listing_background_selector = 2131231474;
    public final static int sc_component_search_form_radius_bg = 2131231475;
    public final static int sc_default_item_selector = 2131231477;
    public final static int sc_disabled_bottom_sheet_component_bg = 2131231478;
    public final static int sc_fab_list_enabled_full_rounded = 2131231480;
    public final static int sc_fab_list_enabled_left_rounded = 2131231481;
    public final static int sc_fab_list_enabled_right_rounded = 2131231482;
    public final static int sc_filter_section_header_selector = 2131231485;
    public final static int sc_list_divider = 2131231488;
    public final static int sc_listview_dropdown_selector = 2131231489;
    public final static int sc_login_success_animated_vector = 2131231490;
    public final static int sc_login_success_vector = 2131231491;
    public final static int sc_new_feature_label_bg = 2131231492;
    public final static int sc_offer_list_spacer = 2131231493;
    public final static int sc_popup_background = 2131231495;
    public final static int sc_recent_search_item_background = 2131231496;
    public final static int sc_recent_search_item_background_default = 2131231497;
    public final static int sc_recent_search_item_bottom_background = 2131231498;
    public final static int sc_recent_search_item_bottom_background_default = 2131231499;
    public final static int sc_recent_search_item_top_background = 2131231500;
    public final static int sc_result_list_call_to_action_item_selector = 2131231501;
    public final static int sc_result_list_fab_full_rounded = 2131231502;
    public final static int sc_result_list_fab_left_rounded = 2131231503;
    public final static int sc_result_list_fab_right_rounded = 2131231504;
    public final static int sc_result_list_label_bg = 2131231505;
    /**
     * Seven values, 2131231506 to 2131231512, are skipped before this entry, the second-largest
     * skip after the ten-value one. The sc_search_fragment_background group from here holds five
     * names on consecutive values, 2131231513 to 2131231517.
     */
    public final static int sc_search_fragment_background = 2131231513;
    /**
     * These suffixed forms are ordered by characters, not by numeric size. "_1080" sorts before
     * "_360" because '1' is below '3', so this field receives 2131231514 and the "_360" one
     * 2131231515. Anything that relies on value order here gets 1080, 360, 540, 720, not a numeric
     * sequence.
     */
    public final static int sc_search_fragment_background_1080 = 2131231514;
    public final static int sc_search_fragment_background_360 = 2131231515;
    public final static int sc_search_fragment_background_540 = 2131231516;
    public final static int sc_search_fragment_background_720 = 2131231517;
    public final static int sc_search_result_list_row_background = 2131231518;
    public final static int sc_search_result_list_row_background_attractor = 2131231519;
    public final static int sc_search_result_list_row_background_selected = 2131231520;
    public final static int sc_search_result_list_row_background_selector = 2131231521;
    public final static int sc_search_result_list_row_background_with_divider = 2131231522;
    public final static int sc_search_results_call_to_action_icon_dot = 2131231523;
    public final static int sc_spinner_arrow = 2131231525;
    public final static int sc_tab_badge_drawable_bottom = 2131231526;
    public final static int sc_tab_badge_drawable_toolbar = 2131231527;
    public final static int sc_textfield_default_material_background = 2131231528;
    /**
     * A single value, 2131231529, is skipped before this entry. From here to the end, all 27 names
     * fill the dense range 2131231530 to 2131231556, including welcome_job_illustration, which is
     * assigned in the static block.
     */
    public final static int sm_ic_action_camera = 2131231530;
    public final static int sm_ic_action_gallery = 2131231531;
    public final static int sm_ic_action_navigation_back = 2131231532;
    public final static int sm_ic_action_navigation_forward = 2131231533;
    public final static int sm_ic_action_validation = 2131231534;
    public final static int sm_ic_close_image = 2131231535;
    public final static int sm_ic_pause = 2131231536;
    public final static int sm_ic_play = 2131231537;
    public final static int sm_ic_stop = 2131231538;
    public final static int somewhat_helpful_custom_emoji = 2131231539;
    public final static int somewhat_helpful_default_emoji = 2131231540;
    public final static int somewhat_unhelpful_custom_emoji = 2131231541;
    public final static int somewhat_unhelpful_default_emoji = 2131231542;
    public final static int star_border = 2131231543;
    public final static int star_fill = 2131231544;
    public final static int test_custom_background = 2131231545;
    public final static int test_default_drawable = 2131231546;
    public final static int test_error_drawable = 2131231547;
    public final static int test_unknown_drawable = 2131231548;
    public final static int thumbs_down_background = 2131231549;
    public final static int thumbs_down_border = 2131231550;
    public final static int thumbs_up_background = 2131231551;
    public final static int thumbs_up_border = 2131231552;
    public final static int tooltip_frame_dark = 2131231553;
    public final static int tooltip_frame_light = 2131231554;
    /**
     * This is the last blank final. It receives 2131231555 in the static block, one above
     * tooltip_frame_light and one below the field after it, so the final run stays dense. As with
     * the other two blank finals, a switch case label or an annotation element value cannot use
     * it.
     */
    public final static int welcome_job_illustration;
    /**
     * This is the highest value in the table, 2131231556. It is 482 above the lowest, 2131231074,
     * and that span together with the 410 fields gives the 73 unnamed values counted above.
     */
    public final static int welcome_job_illustration_background = 2131231556;

    static {
        // The static initializer runs once, when the class is initialized, and it is the only
        // place these three fields are assigned. Java requires each blank static final to be
        // assigned exactly once here, so removing or duplicating an assignment is a compile error.
        // Until this block runs, the fields hold 0. No other initializer in this class reads them,
        // so that 0 cannot be seen from within this class.
        ic_result_list_error_64dp = 2131231371;
        // The value 2131231372 sits between the field assigned just above, 2131231371, and
        // ic_salary at 2131231373. That keeps declaration order and value order matched across the
        // fields assigned here.
        ic_result_list_no_internet_connection_72dp = 2131231372;
        // The order of these three assignments does not matter, since none of them reads another
        // field. Each one only stores a literal.
        welcome_job_illustration = 2131231555;
    }
}
