package app.resources5;

import com.saongroup.careerjunction.R;

/**
 * The salary planner's layouts under the names the code reads.
 */
public final class LayoutIds {
    public static final int sc_layout_input_spinner = R.layout.sc_layout_input_spinner;
    public static final int sc_layout_radio_group = R.layout.sc_layout_radio_group;
    public static final int sc_layout_spinner = R.layout.sc_layout_spinner;
    public static final int sc_layout_spinner_item = R.layout.sc_layout_spinner_item;
    public static final int sc_layout_experience_answer_footer = R.layout.sc_layout_experience_answer_footer;
    public static final int sc_layout_experience_answer_item = R.layout.sc_layout_experience_answer_item;
    public static final int sc_layout_expandable_chip_group = R.layout.sc_layout_expandable_chip_group;
    public static final int sc_layout_skill_chip = R.layout.sc_layout_skill_chip;
    public static final int sc_layout_skill_selected_chip = R.layout.sc_layout_skill_selected_chip;
    public static final int sc_activity_salary_planner = R.layout.sc_activity_salary_planner;
    public static final int sc_fragment_salary_planner_entry = R.layout.sc_fragment_salary_planner_entry;
    public static final int sc_fragment_salary_planner_welcome = R.layout.sc_fragment_salary_planner_welcome;
    public static final int sc_fragment_salary_planner_about_you = R.layout.sc_fragment_salary_planner_about_you;
    public static final int sc_fragment_salary_planner_salary = R.layout.sc_fragment_salary_planner_salary;
    public static final int sc_fragment_salary_planner_current_job = R.layout.sc_fragment_salary_planner_current_job;
    public static final int sc_fragment_salary_planner_explanation_sheet = R.layout.sc_fragment_salary_planner_explanation_sheet;
    public static final int sc_fragment_salary_planner_summary = R.layout.sc_fragment_salary_planner_summary;
    public static final int sc_fragment_salary_planner_training = R.layout.sc_fragment_salary_planner_training;
    public static final int sc_fragment_salary_planner_experience = R.layout.sc_fragment_salary_planner_experience;
}
