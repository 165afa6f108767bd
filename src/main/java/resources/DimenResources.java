package resources;

import com.saongroup.careerjunction.R;

/**
 * The app's dimensions under the names the code reads.
 */
public final class DimenResources {
    public static final int sc_list_search_button_double_width = R.dimen.sc_list_search_button_double_width;
    public static final int sc_list_search_button_height = R.dimen.sc_list_search_button_height;
    public static final int sc_list_search_button_single_width = R.dimen.sc_list_search_button_single_width;
    public static final int sc_search_result_list_item_call_to_action_height = R.dimen.sc_search_result_list_item_call_to_action_height;
    public static final int sc_sorting_floating_buttons_left_padding = R.dimen.sc_sorting_floating_buttons_left_padding;
    public static final int sc_sorting_floating_buttons_right_padding = R.dimen.sc_sorting_floating_buttons_right_padding;
    public static final int sc_space_in_segment_horizontal = R.dimen.sc_space_in_segment_horizontal;

    private DimenResources() {
    }
    public static final int sc_apply_now_success_message_translation_y_start = R.dimen.sc_apply_now_success_message_translation_y_start;
    public static final int sc_space_screen_content_default = R.dimen.sc_space_screen_content_default;
}
