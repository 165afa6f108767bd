package app.resources5;

import com.saongroup.careerjunction.R;

/**
 * The salary planner's colours under the names the code reads.
 */
public final class ColorIds {
    public static final int sc_salary_planner_summary_job_text_color = R.color.sc_salary_planner_summary_job_text_color;
}
