package app.resources2;

/**
 * Holds nothing but public static final int fields, so it carries no instance state and callers
 * read values as DrawableIds.NAME. Each field is set from a constant expression, which makes it a
 * compile-time constant: javac copies the value into every class that reads it, so a changed value
 * here reaches callers only after they are recompiled too. Because the fields are constants, they
 * can serve as case labels in a switch.
 */
public final class DrawableIds {
    /**
     * Fields appear in character order of their names, and their values rise strictly down the
     * list, so no two fields share a value and two of them never collide as switch case labels.
     * Every value has 0x7f08 as its upper 16 bits. For example, abc_ab_share_pack_mtrl_alpha sorts
     * before abc_action_bar_item_background_material because 'b' comes before 'c' at the fifth
     * character, and its value 0x7f080162 is one below 0x7f080163.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080162;
    public static final int abc_action_bar_item_background_material = 0x7f080163;
    public static final int abc_btn_borderless_material = 0x7f080164;
    public static final int abc_btn_check_material = 0x7f080165;
    public static final int abc_btn_check_material_anim = 0x7f080166;
    /**
     * The digits at the end of these names are just characters in the name and play no part in the
     * values. The field ending _000 gets 0x7f080167 and the one ending _015 gets 0x7f080168, one
     * apart, even though the suffixes differ by fifteen.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080167;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080168;
    public static final int abc_btn_colored_material = 0x7f080169;
    public static final int abc_btn_default_mtrl_shape = 0x7f08016a;
    public static final int abc_btn_radio_material = 0x7f08016b;
    public static final int abc_btn_radio_material_anim = 0x7f08016c;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08016d;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08016e;
    /**
     * Consecutive values roll over in hexadecimal. One above 0x7f08016f is 0x7f080170, not
     * 0x7f080180, so the field ending _00012 sits directly after the one ending _00001.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08016f;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080170;
    public static final int abc_cab_background_internal_bg = 0x7f080171;
    public static final int abc_cab_background_top_material = 0x7f080172;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080173;
    public static final int abc_control_background_material = 0x7f080174;
    public static final int abc_dialog_material_background = 0x7f080175;
    public static final int abc_edit_text_material = 0x7f080176;
    public static final int abc_ic_ab_back_material = 0x7f080177;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080178;
    public static final int abc_ic_clear_material = 0x7f080179;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08017a;
    public static final int abc_ic_go_search_api_material = 0x7f08017b;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08017c;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08017d;
    public static final int abc_ic_menu_overflow_material = 0x7f08017e;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08017f;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080180;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080181;
    public static final int abc_ic_search_api_material = 0x7f080182;
    public static final int abc_ic_star_black_16dp = 0x7f080183;
    public static final int abc_ic_star_black_36dp = 0x7f080184;
    public static final int abc_ic_star_black_48dp = 0x7f080185;
    public static final int abc_ic_star_half_black_16dp = 0x7f080186;
    public static final int abc_ic_star_half_black_36dp = 0x7f080187;
    public static final int abc_ic_star_half_black_48dp = 0x7f080188;
    public static final int abc_ic_voice_search_api_material = 0x7f080189;
    public static final int abc_item_background_holo_dark = 0x7f08018a;
    public static final int abc_item_background_holo_light = 0x7f08018b;
    public static final int abc_list_divider_material = 0x7f08018c;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08018d;
    public static final int abc_list_focused_holo = 0x7f08018e;
    public static final int abc_list_longpressed_holo = 0x7f08018f;
    public static final int abc_list_pressed_holo_dark = 0x7f080190;
    public static final int abc_list_pressed_holo_light = 0x7f080191;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080192;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080193;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080194;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080195;
    public static final int abc_list_selector_holo_dark = 0x7f080196;
    public static final int abc_list_selector_holo_light = 0x7f080197;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080198;
    public static final int abc_popup_background_mtrl_mult = 0x7f080199;
    public static final int abc_ratingbar_indicator_material = 0x7f08019a;
    public static final int abc_ratingbar_material = 0x7f08019b;
    public static final int abc_ratingbar_small_material = 0x7f08019c;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08019d;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08019e;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08019f;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0801a0;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0801a1;
    public static final int abc_seekbar_thumb_material = 0x7f0801a2;
    public static final int abc_seekbar_tick_mark_material = 0x7f0801a3;
    public static final int abc_seekbar_track_material = 0x7f0801a4;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f0801a5;
    public static final int abc_spinner_textfield_background_material = 0x7f0801a6;
    public static final int abc_switch_thumb_material = 0x7f0801a7;
    public static final int abc_switch_track_mtrl_alpha = 0x7f0801a8;
    public static final int abc_tab_indicator_material = 0x7f0801a9;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0801aa;
    public static final int abc_text_cursor_material = 0x7f0801ab;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f0801ac;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f0801ad;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f0801ae;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f0801af;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f0801b0;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f0801b1;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0801b2;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0801b3;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0801b4;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0801b5;
    public static final int abc_textfield_search_material = 0x7f0801b6;
    public static final int abc_vector_test = 0x7f0801b7;
    /**
     * Values are not contiguous. abc_vector_test just above is 0x7f0801b7, but this field is
     * 0x7f0801bc, and no field in the class holds 0x7f0801b8 through 0x7f0801bb. Adding one to a
     * neighbour's value therefore does not reliably give another field here.
     */
    public static final int avd_hide_password = 0x7f0801bc;
    public static final int avd_show_password = 0x7f0801bd;
    /**
     * These six fields take consecutive values 0x7f0801be to 0x7f0801c3, one per tab name: alerts,
     * myjobs, other, profile, search and suggested. The same six names recur in the
     * ic_bottom_navigation_tab_ fields further down.
     */
    public static final int bottom_navigation_tab_alerts_animation_selector = 0x7f0801be;
    public static final int bottom_navigation_tab_myjobs_animation_selector = 0x7f0801bf;
    public static final int bottom_navigation_tab_other_animation_selector = 0x7f0801c0;
    public static final int bottom_navigation_tab_profile_animation_selector = 0x7f0801c1;
    public static final int bottom_navigation_tab_search_animation_selector = 0x7f0801c2;
    public static final int bottom_navigation_tab_suggested_animation_selector = 0x7f0801c3;
    public static final int brand_color_background = 0x7f0801c4;
    public static final int btn_checkbox_checked_mtrl = 0x7f0801c5;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801c6;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0801c7;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801c8;
    public static final int btn_radio_off_mtrl = 0x7f0801c9;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801ca;
    public static final int btn_radio_on_mtrl = 0x7f0801cb;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801cc;
    /**
     * close_16dp sorts after the btn_ fields because "cl" comes before "co", which puts it ahead
     * of every field whose name begins "com".
     */
    public static final int close_16dp = 0x7f0801cd;
    public static final int com_facebook_auth_dialog_background = 0x7f0801ce;
    public static final int com_facebook_auth_dialog_cancel_background = 0x7f0801cf;
    public static final int com_facebook_auth_dialog_header_background = 0x7f0801d0;
    public static final int com_facebook_button_background = 0x7f0801d1;
    public static final int com_facebook_button_icon = 0x7f0801d2;
    public static final int com_facebook_button_like_background = 0x7f0801d3;
    public static final int com_facebook_button_like_icon_selected = 0x7f0801d4;
    public static final int com_facebook_button_send_background = 0x7f0801d5;
    public static final int com_facebook_button_send_icon_blue = 0x7f0801d6;
    public static final int com_facebook_button_send_icon_white = 0x7f0801d7;
    public static final int com_facebook_close = 0x7f0801d8;
    public static final int com_facebook_favicon_blue = 0x7f0801d9;
    public static final int com_facebook_profile_picture_blank_portrait = 0x7f0801da;
    public static final int com_facebook_profile_picture_blank_square = 0x7f0801db;
    public static final int com_facebook_send_button_icon = 0x7f0801dc;
    public static final int com_facebook_tooltip_black_background = 0x7f0801dd;
    public static final int com_facebook_tooltip_black_bottomnub = 0x7f0801de;
    public static final int com_facebook_tooltip_black_topnub = 0x7f0801df;
    public static final int com_facebook_tooltip_black_xout = 0x7f0801e0;
    public static final int com_facebook_tooltip_blue_background = 0x7f0801e1;
    public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0801e2;
    public static final int com_facebook_tooltip_blue_topnub = 0x7f0801e3;
    public static final int com_facebook_tooltip_blue_xout = 0x7f0801e4;
    /**
     * The extra "m" in "common" places this group after the com_ fields, because '_' is a lower
     * character than 'm'. Within the group, the icon_ fields come before the text_ fields, and
     * each variant ending in _focused, _normal or _normal_background follows its shorter base
     * name.
     */
    public static final int common_full_open_on_phone = 0x7f0801e5;
    public static final int common_google_signin_btn_icon_dark = 0x7f0801e6;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0801e7;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0801e8;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0801e9;
    public static final int common_google_signin_btn_icon_disabled = 0x7f0801ea;
    public static final int common_google_signin_btn_icon_light = 0x7f0801eb;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f0801ec;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f0801ed;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0801ee;
    public static final int common_google_signin_btn_text_dark = 0x7f0801ef;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0801f0;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f0801f1;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0801f2;
    public static final int common_google_signin_btn_text_disabled = 0x7f0801f3;
    public static final int common_google_signin_btn_text_light = 0x7f0801f4;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0801f5;
    public static final int common_google_signin_btn_text_light_normal = 0x7f0801f6;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0801f7;
    public static final int default_notification_icon = 0x7f0801f8;
    public static final int design_bottom_navigation_item_background = 0x7f0801f9;
    public static final int design_fab_background = 0x7f0801fa;
    public static final int design_ic_visibility = 0x7f0801fb;
    public static final int design_ic_visibility_off = 0x7f0801fc;
    public static final int design_password_eye = 0x7f0801fd;
    public static final int design_snackbar_background = 0x7f0801fe;
    /**
     * 0x7f0801ff is skipped, so this value follows design_snackbar_background at 0x7f0801fe with a
     * gap of two. Here the low 12 bits roll from 0x1fe to 0x200, which changes the third hex digit
     * from the end.
     */
    public static final int embedded_feedback_modal_border = 0x7f080200;
    public static final int extremely_helpful_custom_emoji = 0x7f080201;
    public static final int extremely_helpful_default_emoji = 0x7f080202;
    public static final int extremely_unhelpful_custom_emoji = 0x7f080203;
    public static final int extremely_unhelpful_default_emoji = 0x7f080204;
    public static final int googleg_disabled_color_18 = 0x7f080205;
    public static final int googleg_standard_color_18 = 0x7f080206;
    public static final int ic_about_us_24dp = 0x7f080207;
    public static final int ic_action_add = 0x7f080208;
    public static final int ic_action_alert = 0x7f080209;
    public static final int ic_action_bar_logo = 0x7f08020a;
    public static final int ic_add_circle_24 = 0x7f08020b;
    public static final int ic_alert_banner_24dp = 0x7f08020c;
    /**
     * No field holds 0x7f08020d or 0x7f08020e, so this value is three above ic_alert_banner_24dp.
     * The name ordering still holds, because "applic" sorts before "applie", which places
     * ic_application_state_pending_16dp just before ic_applied_checkmark_16dp.
     */
    public static final int ic_application_state_pending_16dp = 0x7f08020f;
    public static final int ic_applied_checkmark_16dp = 0x7f080210;
    public static final int ic_auto_suggest_company_24dp = 0x7f080214;
    public static final int ic_auto_suggest_history_24dp = 0x7f080215;
    public static final int ic_auto_suggest_paste_24dp = 0x7f080216;
    public static final int ic_auto_suggest_skill_24dp = 0x7f080217;
    public static final int ic_back = 0x7f080218;
    /**
     * The tab names do not all have the same set of fields. alerts, myjobs, profile, search and
     * suggested each have a plain field plus _animated, _animated_outro and _on. other has only
     * _animated and _animated_outro, so code that builds a field name per tab finds no plain or
     * _on field for other. 0x7f080219 is unused just before this field.
     */
    public static final int ic_bottom_navigation_tab_alerts = 0x7f08021a;
    public static final int ic_bottom_navigation_tab_alerts_animated = 0x7f08021b;
    public static final int ic_bottom_navigation_tab_alerts_animated_outro = 0x7f08021c;
    public static final int ic_bottom_navigation_tab_alerts_on = 0x7f08021d;
    public static final int ic_bottom_navigation_tab_myjobs = 0x7f08021e;
    public static final int ic_bottom_navigation_tab_myjobs_animated = 0x7f08021f;
    public static final int ic_bottom_navigation_tab_myjobs_animated_outro = 0x7f080220;
    public static final int ic_bottom_navigation_tab_myjobs_on = 0x7f080221;
    public static final int ic_bottom_navigation_tab_other_animated = 0x7f080222;
    public static final int ic_bottom_navigation_tab_other_animated_outro = 0x7f080223;
    public static final int ic_bottom_navigation_tab_profile = 0x7f080224;
    public static final int ic_bottom_navigation_tab_profile_animated = 0x7f080225;
    public static final int ic_bottom_navigation_tab_profile_animated_outro = 0x7f080226;
    public static final int ic_bottom_navigation_tab_profile_on = 0x7f080227;
    public static final int ic_bottom_navigation_tab_search = 0x7f080228;
    public static final int ic_bottom_navigation_tab_search_animated = 0x7f080229;
    public static final int ic_bottom_navigation_tab_search_animated_outro = 0x7f08022a;
    public static final int ic_bottom_navigation_tab_search_on = 0x7f08022b;
    public static final int ic_bottom_navigation_tab_suggested = 0x7f08022c;
    public static final int ic_bottom_navigation_tab_suggested_animated = 0x7f08022d;
    public static final int ic_bottom_navigation_tab_suggested_animated_outro = 0x7f08022e;
    public static final int ic_bottom_navigation_tab_suggested_on = 0x7f08022f;
    public static final int ic_calendar = 0x7f080230;
    public static final int ic_calendar_date_16dp = 0x7f080231;
    public static final int ic_check_24dp = 0x7f080232;
    /**
     * ic_check_24dp sorts before ic_checkbox_tick, and that before ic_checkmark_20dp, because '_'
     * is lower than 'b', which is lower than 'm'. This shows the character ordering rather than
     * any grouping by meaning.
     */
    public static final int ic_checkbox_tick = 0x7f080233;
    public static final int ic_checkmark_20dp = 0x7f080234;
    public static final int ic_chevron_down_24dp = 0x7f080235;
    public static final int ic_chevron_right_24dp = 0x7f080236;
    public static final int ic_chip_error = 0x7f080237;
    public static final int ic_clear = 0x7f080238;
    public static final int ic_clear_24dp = 0x7f080239;
    public static final int ic_close_black_24dp = 0x7f08023a;
    public static final int ic_connected_accounts_24dp = 0x7f08023c;
    public static final int ic_country_24dp = 0x7f08023d;
    public static final int ic_cv_parsing_vector = 0x7f08023e;
    public static final int ic_delete_24dp = 0x7f08023f;
    public static final int ic_deselect_24dp = 0x7f080240;
    public static final int ic_distance_24dp = 0x7f080241;
    public static final int ic_easy_apply_badge = 0x7f080242;
    public static final int ic_empty_alert_list = 0x7f080244;
    public static final int ic_empty_logo_24dp_18dp = 0x7f080246;
    public static final int ic_eye_24dp = 0x7f080247;
    public static final int ic_facebook_24dp = 0x7f080249;
    public static final int ic_feedback_24dp = 0x7f08024a;
    public static final int ic_field_of_study_16dp = 0x7f08024b;
    public static final int ic_field_of_study_48dp = 0x7f08024c;
    /**
     * The file-type fields cover only doc, docx, jpeg, odt, pdf, png, rtf and txt, plus a
     * placeholder frame. Any other extension has no matching field in this class. The numbers in
     * the suffixes are part of the names and do not affect the values, which run contiguously from
     * 0x7f08024d to 0x7f080255.
     */
    public static final int ic_file_type_doc_43x60dp = 0x7f08024d;
    public static final int ic_file_type_docx_42x60dp = 0x7f08024e;
    public static final int ic_file_type_jpeg_47x60dp = 0x7f08024f;
    public static final int ic_file_type_odt_42x60dp = 0x7f080250;
    public static final int ic_file_type_pdf_42x60dp = 0x7f080251;
    public static final int ic_file_type_placeholder_frame_68x80dp = 0x7f080252;
    public static final int ic_file_type_png_47x60dp = 0x7f080253;
    public static final int ic_file_type_rtf_42x60dp = 0x7f080254;
    public static final int ic_file_type_txt_42x60dp = 0x7f080255;
    public static final int ic_file_upload_70x82 = 0x7f080256;
    public static final int ic_filters_24dp = 0x7f080257;
    public static final int ic_forgot_password_24dp = 0x7f080258;
    public static final int ic_gift_64dp = 0x7f080259;
    public static final int ic_google_24dp = 0x7f08025a;
    public static final int ic_google_disabled_24dp = 0x7f08025b;
    /**
     * Three values, 0x7f08025c through 0x7f08025e, belong to no field, so this field is four above
     * ic_google_disabled_24dp at 0x7f08025b.
     */
    public static final int ic_info_16dp = 0x7f08025f;
    public static final int ic_job_location_stst = 0x7f080262;
    public static final int ic_job_title_stst = 0x7f080263;
    public static final int ic_language_24dp = 0x7f080264;
    public static final int ic_languages_empty = 0x7f080265;
    public static final int ic_letter_24dp = 0x7f080266;
    public static final int ic_like_64dp = 0x7f080267;
    public static final int ic_loading_file_background = 0x7f080268;
    public static final int ic_modal_message_apply_success = 0x7f08026a;
    public static final int ic_more_24dp = 0x7f08026b;
    public static final int ic_mtrl_checked_circle = 0x7f08026c;
    public static final int ic_mtrl_chip_checked_black = 0x7f08026d;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08026e;
    public static final int ic_mtrl_chip_close_circle = 0x7f08026f;
    public static final int ic_no_results_logo = 0x7f080270;
    public static final int ic_no_results_search_48dp = 0x7f080271;
    public static final int ic_no_results_search_72dp = 0x7f080272;
    public static final int ic_notification_small = 0x7f080273;
    public static final int ic_offer_alarm_16dp = 0x7f080274;
    public static final int ic_offer_company_16dp = 0x7f080275;
    public static final int ic_offer_date_16dp = 0x7f080276;
    public static final int ic_offer_job_type_16dp = 0x7f080277;
    public static final int ic_offer_localization_16dp = 0x7f080278;
    public static final int ic_offer_localization_wrapped_16dp = 0x7f080279;
    public static final int ic_offer_salary_16dp = 0x7f08027a;
    public static final int ic_offer_sectors_16dp = 0x7f08027b;
    public static final int ic_onboarding_notification = 0x7f08027c;
    public static final int ic_open_in_browser_24dp = 0x7f08027d;
    public static final int ic_overflow_menu = 0x7f08027e;
    public static final int ic_paper_plane = 0x7f08027f;
    public static final int ic_person_24dp = 0x7f080281;
    public static final int ic_placeholder_other_document_68x80dp = 0x7f080283;
    public static final int ic_privacy_policy_24dp = 0x7f080284;
    public static final int ic_profile_24dp = 0x7f080285;
    public static final int ic_profile_default_avatar = 0x7f080286;
    public static final int ic_profile_default_avatar_with_bg = 0x7f080287;
    public static final int ic_profile_section_bullet_24dp = 0x7f080288;
    public static final int ic_rate_24dp = 0x7f080289;
    public static final int ic_recent = 0x7f08028a;
    public static final int ic_result_list_error_64dp = 0x7f08028b;
    public static final int ic_result_list_no_internet_connection_72dp = 0x7f08028c;
    public static final int ic_salary = 0x7f08028d;
    public static final int ic_save_not_selected_24dp = 0x7f08028f;
    public static final int ic_save_not_selected_72dp = 0x7f080290;
    public static final int ic_save_selected_24dp = 0x7f080291;
    public static final int ic_search_16dp = 0x7f080292;
    public static final int ic_select_24dp = 0x7f080293;
    public static final int ic_settings_24dp = 0x7f080294;
    public static final int ic_settings_toolbar_action_item_24dp = 0x7f080295;
    public static final int ic_share_24dp = 0x7f080296;
    public static final int ic_signal_16dp = 0x7f080297;
    public static final int ic_skills_72dp = 0x7f080298;
    public static final int ic_sort_by_24dp = 0x7f080299;
    public static final int ic_startup_logo = 0x7f08029a;
    public static final int ic_stat_name = 0x7f08029b;
    public static final int ic_status_question_16dp = 0x7f08029c;
    public static final int ic_suggested_72dp = 0x7f08029d;
    public static final int ic_swipe_bar = 0x7f08029f;
    public static final int ic_terms_and_conditions_24dp = 0x7f0802a0;
    public static final int ic_tick_success_24dp = 0x7f0802a1;
    public static final int ic_where_location_enabled_16dp = 0x7f0802a2;
    public static final int ic_work_experience_company_16dp = 0x7f0802a3;
    public static final int ic_work_experience_empty_48dp = 0x7f0802a4;
    /**
     * 0x7f0802a5 is unused, so this group begins two above ic_work_experience_empty_48dp. Its
     * seven fields then take contiguous values up to 0x7f0802ac.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f0802a6;
    public static final int material_ic_clear_black_24dp = 0x7f0802a7;
    public static final int material_ic_edit_black_24dp = 0x7f0802a8;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802a9;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802aa;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802ab;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802ac;
    public static final int messenger_bubble_large_blue = 0x7f0802ad;
    public static final int messenger_bubble_large_white = 0x7f0802ae;
    public static final int messenger_bubble_small_blue = 0x7f0802af;
    public static final int messenger_bubble_small_white = 0x7f0802b0;
    public static final int messenger_button_blue_bg_round = 0x7f0802b1;
    public static final int messenger_button_blue_bg_selector = 0x7f0802b2;
    public static final int messenger_button_send_round_shadow = 0x7f0802b3;
    public static final int messenger_button_white_bg_round = 0x7f0802b4;
    public static final int messenger_button_white_bg_selector = 0x7f0802b5;
    public static final int mpm_ic_menu_end = 0x7f0802b6;
    public static final int mpm_ic_menu_left = 0x7f0802b7;
    public static final int mpm_ic_menu_right = 0x7f0802b8;
    public static final int mtrl_dialog_background = 0x7f0802b9;
    public static final int mtrl_dropdown_arrow = 0x7f0802ba;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0802bb;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0802bc;
    public static final int mtrl_ic_cancel = 0x7f0802bd;
    public static final int mtrl_ic_error = 0x7f0802be;
    public static final int mtrl_popupmenu_background = 0x7f0802bf;
    public static final int mtrl_popupmenu_background_dark = 0x7f0802c0;
    public static final int mtrl_tabs_default_indicator = 0x7f0802c1;
    public static final int navigation_empty_icon = 0x7f0802c2;
    public static final int neither_helpful_nor_unhelpful_custom_emoji = 0x7f0802c3;
    public static final int neither_helpful_nor_unhelpful_default_emoji = 0x7f0802c4;
    public static final int notification_action_background = 0x7f0802c5;
    public static final int notification_bg = 0x7f0802c6;
    public static final int notification_bg_low = 0x7f0802c7;
    public static final int notification_bg_low_normal = 0x7f0802c8;
    public static final int notification_bg_low_pressed = 0x7f0802c9;
    public static final int notification_bg_normal = 0x7f0802ca;
    public static final int notification_bg_normal_pressed = 0x7f0802cb;
    public static final int notification_icon_background = 0x7f0802cc;
    public static final int notification_template_icon_bg = 0x7f0802cd;
    public static final int notification_template_icon_low_bg = 0x7f0802ce;
    public static final int notification_tile_bg = 0x7f0802cf;
    public static final int notify_panel_notification_icon_bg = 0x7f0802d0;
    public static final int placeholder_background = 0x7f0802d1;
    /**
     * Eight values, 0x7f0802d2 through 0x7f0802d9, lie between placeholder_background and this
     * field and are held by no field here.
     */
    public static final int result_list_search_box_background = 0x7f0802da;
    public static final int rounded_rectangle = 0x7f0802db;
    public static final int sc_alert_item_card_foreground_selector = 0x7f0802dd;
    public static final int sc_auto_suggest_divider = 0x7f0802de;
    public static final int sc_auto_suggest_history_item_background_default = 0x7f0802df;
    public static final int sc_auto_suggest_history_item_background_selector = 0x7f0802e0;
    public static final int sc_auto_suggest_item_background_default = 0x7f0802e1;
    public static final int sc_auto_suggest_item_background_selector = 0x7f0802e2;
    public static final int sc_bottom_sheet_component_bg = 0x7f0802e3;
    public static final int sc_button_google_drawable_selector = 0x7f0802e6;
    public static final int sc_button_main_background = 0x7f0802e7;
    public static final int sc_button_primary_no_radius_disabled = 0x7f0802e8;
    public static final int sc_button_primary_no_radius_enabled = 0x7f0802e9;
    public static final int sc_button_primary_no_radius_selector_light = 0x7f0802ea;
    public static final int sc_card_item_bottom = 0x7f0802eb;
    public static final int sc_card_item_collapsed = 0x7f0802ec;
    public static final int sc_card_item_inner_item = 0x7f0802ed;
    public static final int sc_card_item_title = 0x7f0802ee;
    public static final int sc_clickable_surface_background = 0x7f0802ef;
    public static final int sc_company_logo_frame = 0x7f0802f0;
    public static final int sc_component_create_alert_bar_listing_background_default = 0x7f0802f1;
    public static final int sc_component_create_alert_bar_listing_background_selector = 0x7f0802f2;
    public static final int sc_component_search_form_radius_bg = 0x7f0802f3;
    public static final int sc_default_item_selector = 0x7f0802f5;
    public static final int sc_disabled_bottom_sheet_component_bg = 0x7f0802f6;
    /**
     * The three sc_fab_list_enabled_ fields come in full, left and right order. Their values are
     * contiguous, from 0x7f0802f8 to 0x7f0802fa, and the same pattern repeats in
     * sc_result_list_fab_ further down.
     */
    public static final int sc_fab_list_enabled_full_rounded = 0x7f0802f8;
    public static final int sc_fab_list_enabled_left_rounded = 0x7f0802f9;
    public static final int sc_fab_list_enabled_right_rounded = 0x7f0802fa;
    public static final int sc_file_list_divider = 0x7f0802fb;
    public static final int sc_file_row_background_selector = 0x7f0802fc;
    public static final int sc_filter_section_header_selector = 0x7f0802fd;
    public static final int sc_invalid_file_row_background_selector = 0x7f0802ff;
    public static final int sc_list_divider = 0x7f080300;
    public static final int sc_listview_dropdown_selector = 0x7f080301;
    public static final int sc_login_success_animated_vector = 0x7f080302;
    public static final int sc_login_success_vector = 0x7f080303;
    public static final int sc_new_feature_label_bg = 0x7f080304;
    public static final int sc_offer_list_spacer = 0x7f080305;
    public static final int sc_popup_background = 0x7f080307;
    public static final int sc_recent_search_item_background = 0x7f080308;
    public static final int sc_recent_search_item_background_default = 0x7f080309;
    public static final int sc_recent_search_item_bottom_background = 0x7f08030a;
    public static final int sc_recent_search_item_bottom_background_default = 0x7f08030b;
    public static final int sc_recent_search_item_top_background = 0x7f08030c;
    public static final int sc_result_list_call_to_action_item_selector = 0x7f08030d;
    public static final int sc_result_list_fab_full_rounded = 0x7f08030e;
    public static final int sc_result_list_fab_left_rounded = 0x7f08030f;
    public static final int sc_result_list_fab_right_rounded = 0x7f080310;
    public static final int sc_result_list_label_bg = 0x7f080311;
    /**
     * Ordering compares characters, not numbers, so _1080 at 0x7f08031a comes before _360 at
     * 0x7f08031b, followed by _540 and _720. Sorting these fields by value therefore does not put
     * them in order of the numbers in their suffixes. Seven values, 0x7f080312 through 0x7f080318,
     * are unused just before the unsuffixed field.
     */
    public static final int sc_search_fragment_background = 0x7f080319;
    public static final int sc_search_fragment_background_1080 = 0x7f08031a;
    public static final int sc_search_fragment_background_360 = 0x7f08031b;
    public static final int sc_search_fragment_background_540 = 0x7f08031c;
    public static final int sc_search_fragment_background_720 = 0x7f08031d;
    public static final int sc_search_result_list_row_background = 0x7f08031e;
    public static final int sc_search_result_list_row_background_attractor = 0x7f08031f;
    /**
     * This name and the one after it differ only in "selected" against "selector", and their
     * values, 0x7f080320 and 0x7f080321, are adjacent. An exchanged reference between them still
     * compiles and still refers to a real field.
     */
    public static final int sc_search_result_list_row_background_selected = 0x7f080320;
    public static final int sc_search_result_list_row_background_selector = 0x7f080321;
    public static final int sc_search_result_list_row_background_with_divider = 0x7f080322;
    public static final int sc_search_results_call_to_action_icon_dot = 0x7f080323;
    public static final int sc_spinner_arrow = 0x7f080325;
    public static final int sc_tab_badge_drawable_bottom = 0x7f080326;
    public static final int sc_tab_badge_drawable_toolbar = 0x7f080327;
    public static final int sc_textfield_default_material_background = 0x7f080328;
    /**
     * The nine sm_ fields hold contiguous values from 0x7f08032a to 0x7f080332. 0x7f080329 is
     * unused just before them.
     */
    public static final int sm_ic_action_camera = 0x7f08032a;
    public static final int sm_ic_action_gallery = 0x7f08032b;
    public static final int sm_ic_action_navigation_back = 0x7f08032c;
    public static final int sm_ic_action_navigation_forward = 0x7f08032d;
    public static final int sm_ic_action_validation = 0x7f08032e;
    public static final int sm_ic_close_image = 0x7f08032f;
    public static final int sm_ic_pause = 0x7f080330;
    public static final int sm_ic_play = 0x7f080331;
    public static final int sm_ic_stop = 0x7f080332;
    public static final int somewhat_helpful_custom_emoji = 0x7f080333;
    public static final int somewhat_helpful_default_emoji = 0x7f080334;
    public static final int somewhat_unhelpful_custom_emoji = 0x7f080335;
    public static final int somewhat_unhelpful_default_emoji = 0x7f080336;
    public static final int star_border = 0x7f080337;
    public static final int star_fill = 0x7f080338;
    /**
     * These four fields follow the same rules as every other field here. They are public
     * compile-time constants with contiguous values 0x7f080339 to 0x7f08033c, and nothing in the
     * class sets them apart from the rest.
     */
    public static final int test_custom_background = 0x7f080339;
    public static final int test_default_drawable = 0x7f08033a;
    public static final int test_error_drawable = 0x7f08033b;
    public static final int test_unknown_drawable = 0x7f08033c;
    public static final int thumbs_down_background = 0x7f08033d;
    public static final int thumbs_down_border = 0x7f08033e;
    public static final int thumbs_up_background = 0x7f08033f;
    public static final int thumbs_up_border = 0x7f080340;
    public static final int tooltip_frame_dark = 0x7f080341;
    /**
     * This field holds the largest value in the class. Every value lies between 0x7f080162 and
     * 0x7f080342 inclusive, a span of 0x1e0 + 1 = 481 values. With 431 fields, 50 values in that
     * span belong to no field.
     */
    public static final int tooltip_frame_light = 0x7f080342;
}
