package app.resources5;

import com.saongroup.careerjunction.R;

/**
 * The salary planner's dimensions under the names the code reads.
 */
public final class DimenIds {
    public static final int sc_salary_planner_seek_bar_bottom_padding = R.dimen.sc_salary_planner_seek_bar_bottom_padding;
    public static final int sc_salary_planner_seek_bar_top_padding = R.dimen.sc_salary_planner_seek_bar_top_padding;
    public static final int sc_text_size_medium = R.dimen.sc_text_size_medium;
    public static final int sc_text_size_small = R.dimen.sc_text_size_small;
}
