/*
 * Gathers R.dimen ids for listing, sorting, salary planner and search screens as static int
 * constants; each equals its R field, so a same-named field in DimenRes or DimenIds gives an
 * identical value.
 */
package resources;

import com.saongroup.careerjunction.R;

/**
 * The app's dimensions under the names the code reads.
 */
public final class DimenResources {
    /**
     * An id, not a size: a caller turns it into pixels through Resources, for example with
     * getDimensionPixelSize.
     */
    public static final int sc_btn_create_alert_height = R.dimen.sc_btn_create_alert_height;
    public static final int sc_content_max_width = R.dimen.sc_content_max_width;
    public static final int sc_control_inset_material = R.dimen.sc_control_inset_material;
    public static final int sc_filter_item_section_collapsed_height = R.dimen.sc_filter_item_section_collapsed_height;
    public static final int sc_filter_item_section_expanded_height = R.dimen.sc_filter_item_section_expanded_height;
    /**
     * Single and double button widths are separate ids; the caller picks which one applies.
     */
    public static final int sc_list_search_button_double_width = R.dimen.sc_list_search_button_double_width;
    public static final int sc_list_search_button_height = R.dimen.sc_list_search_button_height;
    public static final int sc_list_search_button_single_width = R.dimen.sc_list_search_button_single_width;
    public static final int sc_listing_toolbar_top_margin = R.dimen.sc_listing_toolbar_top_margin;
    public static final int sc_salary_planner_seek_bar_bottom_padding = R.dimen.sc_salary_planner_seek_bar_bottom_padding;
    public static final int sc_salary_planner_seek_bar_top_padding = R.dimen.sc_salary_planner_seek_bar_top_padding;
    public static final int sc_search_result_list_item_call_to_action_height = R.dimen.sc_search_result_list_item_call_to_action_height;
    /**
     * Left and right paddings are separate ids, so each side can be changed on its own in the
     * resources.
     */
    public static final int sc_sorting_floating_buttons_left_padding = R.dimen.sc_sorting_floating_buttons_left_padding;
    public static final int sc_sorting_floating_buttons_right_padding = R.dimen.sc_sorting_floating_buttons_right_padding;
    public static final int sc_sorting_menu_vertical_offset = R.dimen.sc_sorting_menu_vertical_offset;
    public static final int sc_sorting_menu_width = R.dimen.sc_sorting_menu_width;
    public static final int sc_space_in_segment_horizontal = R.dimen.sc_space_in_segment_horizontal;

    /**
     * Private constructor: the class cannot be instantiated from outside and is used only through
     * its fields.
     */
    private DimenResources() {
    }
    /**
     * Declared after the constructor but still plain static constants; each reads its own R field,
     * so their order does not affect the values.
     */
    public static final int sc_apply_now_success_message_translation_y_start = R.dimen.sc_apply_now_success_message_translation_y_start;
    public static final int sc_space_none = R.dimen.sc_space_none;
    public static final int sc_space_outer_segment_vertical = R.dimen.sc_space_outer_segment_vertical;
    public static final int sc_space_screen_content_default = R.dimen.sc_space_screen_content_default;
    /**
     * The star's spring values are kept as dimension resources; its stiffness, delay and duration
     * are in IntegerRes.
     */
    public static final int sc_star_damping_ratio = R.dimen.sc_star_damping_ratio;
    public static final int sc_star_spring_minimal_scale = R.dimen.sc_star_spring_minimal_scale;
    public static final int sc_text_size_medium = R.dimen.sc_text_size_medium;
    public static final int sc_text_size_small = R.dimen.sc_text_size_small;
}
