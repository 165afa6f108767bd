/*
 * Holds a fixed table of named int constants and nothing else: no methods and no instance state.
 * Every field but one is a compile-time constant, so any class compiled against this table copies
 * the numbers into its own code, and changing a value here means recompiling those callers too.
 * One field, ic_stat_name, is left blank in its declaration and given its value in a static
 * initializer at the end of the class. Read across the whole table, the values rise strictly in
 * declaration order, so no two names share a number.
 */
package com.melvarel.sdk;

/**
 * The class is final, so it cannot be extended. It declares no constructor, so Java supplies the
 * default public one; an instance would carry no state, and all access goes through the static
 * fields.
 */
public final class DrawableIds {
    /**
     * Values 2131231074 through 2131231159 run without a gap, one per line from here down to
     * abc_vector_test. That makes 86 names for 86 consecutive numbers, so a new entry placed
     * inside this run would collide with an existing value unless the others were renumbered.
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
     * The run resumes at 2131231164, so 2131231160 to 2131231163 have no name in this table. The
     * two names here take 2131231164 and 2131231165.
     */
    public static final int avd_hide_password = 2131231164;
    public static final int avd_show_password = 2131231165;
    /**
     * The next run starts at 2131231173, leaving 2131231166 to 2131231172 unnamed. It is eight
     * consecutive values, 2131231173 to 2131231180, ending at btn_radio_on_to_off_mtrl_animation.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231173;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231174;
    public static final int btn_checkbox_unchecked_mtrl = 2131231175;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231176;
    public static final int btn_radio_off_mtrl = 2131231177;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231178;
    public static final int btn_radio_on_mtrl = 2131231179;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231180;
    /**
     * Nineteen consecutive values follow, 2131231205 to 2131231223, running through
     * common_google_signin_btn_text_light_normal_background. The gap before this run spans
     * 2131231181 to 2131231204.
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
     * The five design_ names take 2131231226 to 2131231230 without a gap, after skipping
     * 2131231224 and 2131231225.
     */
    public static final int design_fab_background = 2131231226;
    public static final int design_ic_visibility = 2131231227;
    public static final int design_ic_visibility_off = 2131231228;
    public static final int design_password_eye = 2131231229;
    public static final int design_snackbar_background = 2131231230;
    /**
     * These two names hold 2131231237 and 2131231238, the last values below the jump to 2131231340
     * on the next block.
     */
    public static final int googleg_disabled_color_18 = 2131231237;
    public static final int googleg_standard_color_18 = 2131231238;
    /**
     * The four ic_mtrl_ names hold 2131231340 to 2131231343 in order.
     */
    public static final int ic_mtrl_checked_circle = 2131231340;
    public static final int ic_mtrl_chip_checked_black = 2131231341;
    public static final int ic_mtrl_chip_checked_circle = 2131231342;
    public static final int ic_mtrl_chip_close_circle = 2131231343;
    /**
     * This is a blank final: it has no initializer here, and Java requires it to be assigned
     * exactly once, which the static block at the end of the class does. Because its declaration
     * carries no constant expression, other classes read it at run time after this class is
     * initialized instead of copying the number. It also cannot serve as a switch case label,
     * unlike the other fields. Its value, 2131231387, still lies between the values declared on
     * the lines around it.
     */
    public static final int ic_stat_name;
    /**
     * The seven material_ic_ names run from 2131231398 to 2131231404 with no gap.
     */
    public static final int material_ic_calendar_black_24dp = 2131231398;
    public static final int material_ic_clear_black_24dp = 2131231399;
    public static final int material_ic_edit_black_24dp = 2131231400;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231401;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231402;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231403;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231404;
    /**
     * These seven values run from 2131231417 to 2131231423. mtrl_tabs_default_indicator then skips
     * 2131231424 and takes 2131231425.
     */
    public static final int mtrl_dialog_background = 2131231417;
    public static final int mtrl_dropdown_arrow = 2131231418;
    public static final int mtrl_ic_arrow_drop_down = 2131231419;
    public static final int mtrl_ic_arrow_drop_up = 2131231420;
    public static final int mtrl_ic_cancel = 2131231421;
    public static final int mtrl_ic_error = 2131231422;
    public static final int mtrl_popupmenu_background = 2131231423;
    public static final int mtrl_tabs_default_indicator = 2131231425;
    /**
     * This name takes 2131231426, the value right after the mtrl_ block.
     */
    public static final int navigation_empty_icon = 2131231426;
    /**
     * Twelve consecutive values follow, 2131231429 to 2131231440, ending at
     * notify_panel_notification_icon_bg.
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
    /**
     * The nine sm_ic_ names hold 2131231530 to 2131231538 in order.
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
    /**
     * The last three names stand apart from each other and from the block above: 2131231545, then
     * 2131231553 and 2131231554.
     */
    public static final int test_custom_background = 2131231545;
    public static final int tooltip_frame_dark = 2131231553;
    public static final int tooltip_frame_light = 2131231554;

    static {
        // This single assignment is what the blank final declaration requires; removing it or
        // adding a second assignment would not compile. It runs once, when the class is
        // initialized.
        ic_stat_name = 2131231387;
    }
}
