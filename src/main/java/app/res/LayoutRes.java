package app.res;

import com.saongroup.careerjunction.R;

/**
 * The app's layout resources under the names the code reads.
 */
public final class LayoutRes {
    public static final int apply_native_fragment = R.layout.apply_native_fragment;
    public static final int apply_preparing_state_fragment = R.layout.apply_preparing_state_fragment;
    public static final int apply_web_view_fragment = R.layout.apply_web_view_fragment;
    public static final int sc_activity_bottom_sheet_apply = R.layout.sc_activity_bottom_sheet_apply;
    public static final int sc_activity_cover_letter = R.layout.sc_activity_cover_letter;
    public static final int sc_activity_one_click_apply_confirmation = R.layout.sc_activity_one_click_apply_confirmation;
    public static final int sc_bottom_sheet_native_apply_row = R.layout.sc_bottom_sheet_native_apply_row;
    public static final int sc_fragment_apply_now_success_confirmation = R.layout.sc_fragment_apply_now_success_confirmation;
    public static final int sc_fragment_apply_now_success_recommender = R.layout.sc_fragment_apply_now_success_recommender;
}
