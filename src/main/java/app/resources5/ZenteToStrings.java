/*
 * Gives the salary planner's R.string identifiers new names in this package, grouped by name. The
 * groups are texts for an existing survey, survey questions and options, validation errors and
 * tracking states. Each field holds the same int as its R.string entry, so looking up either one
 * gives the same text. The class has no logic and is only read.
 */
package app.resources5;

import com.saongroup.careerjunction.R;

/**
 * The salary planner's strings under the names the code reads.
 */
public final class ZenteToStrings {
    /**
     * This is the only field here without the salary_planner or sc_tracking_state prefix, and it
     * stays one resource whichever screen uses it.
     */
    public static final int generic_ok = R.string.generic_ok;
    /**
     * By name, the four salary_planner_existing_survey constants belong together: a cancel button,
     * a continue label, a subtitle and a title.
     */
    public static final int salary_planner_existing_survey_cancel_button = R.string.salary_planner_existing_survey_cancel_button;
    public static final int salary_planner_existing_survey_continue_label = R.string.salary_planner_existing_survey_continue_label;
    public static final int salary_planner_existing_survey_subtitle = R.string.salary_planner_existing_survey_subtitle;
    public static final int salary_planner_existing_survey_title = R.string.salary_planner_existing_survey_title;
    public static final int salary_planner_home_brand_headline = R.string.salary_planner_home_brand_headline;
    public static final int salary_planner_people_management_none = R.string.salary_planner_people_management_none;
    /**
     * There are two summary placeholders, one for each salary bound by name, and they are separate
     * ids, so each bound needs its own lookup.
     */
    public static final int salary_planner_summary_placeholder_max_salary = R.string.salary_planner_summary_placeholder_max_salary;
    public static final int salary_planner_summary_placeholder_min_salary = R.string.salary_planner_summary_placeholder_min_salary;
    /**
     * By name, show_less and show_more are a pair for the survey badges, so a toggle between them
     * needs both ids.
     */
    public static final int salary_planner_survey_badges_show_less = R.string.salary_planner_survey_badges_show_less;
    public static final int salary_planner_survey_badges_show_more = R.string.salary_planner_survey_badges_show_more;
    /**
     * By name, the four salary_planner_survey_cancel_alert constants are the alert's cancel,
     * continue, text and title.
     */
    public static final int salary_planner_survey_cancel_alert_cancel = R.string.salary_planner_survey_cancel_alert_cancel;
    public static final int salary_planner_survey_cancel_alert_continue = R.string.salary_planner_survey_cancel_alert_continue;
    public static final int salary_planner_survey_cancel_alert_text = R.string.salary_planner_survey_cancel_alert_text;
    public static final int salary_planner_survey_cancel_alert_title = R.string.salary_planner_survey_cancel_alert_title;
    /**
     * These are the annual and monthly gross option texts, kept separate from the
     * salary_planner_survey_question_pay_type constant below.
     */
    public static final int salary_planner_survey_option_annual_gross = R.string.salary_planner_survey_option_annual_gross;
    public static final int salary_planner_survey_option_monthly_gross = R.string.salary_planner_survey_option_monthly_gross;
    /**
     * There is one question text for each survey question by name, listed in alphabetical order of
     * the part after salary_planner_survey_question.
     */
    public static final int salary_planner_survey_question_agb = R.string.salary_planner_survey_question_agb;
    public static final int salary_planner_survey_question_employment_type = R.string.salary_planner_survey_question_employment_type;
    public static final int salary_planner_survey_question_field_of_study = R.string.salary_planner_survey_question_field_of_study;
    public static final int salary_planner_survey_question_gender = R.string.salary_planner_survey_question_gender;
    public static final int salary_planner_survey_question_highest_educational_qualification = R.string.salary_planner_survey_question_highest_educational_qualification;
    public static final int salary_planner_survey_question_pay_type = R.string.salary_planner_survey_question_pay_type;
    public static final int salary_planner_survey_question_raises = R.string.salary_planner_survey_question_raises;
    public static final int salary_planner_survey_question_satisfaction = R.string.salary_planner_survey_question_satisfaction;
    public static final int salary_planner_survey_question_study_region = R.string.salary_planner_survey_question_study_region;
    public static final int salary_planner_survey_question_university = R.string.salary_planner_survey_question_university;
    public static final int salary_planner_survey_question_university_type = R.string.salary_planner_survey_question_university_type;
    public static final int salary_planner_survey_question_weekly_hours = R.string.salary_planner_survey_question_weekly_hours;
    public static final int salary_planner_survey_question_yob = R.string.salary_planner_survey_question_yob;
    /**
     * This is a single header text shared by the survey steps by name.
     */
    public static final int salary_planner_survey_step_header = R.string.salary_planner_survey_step_header;
    /**
     * The five validation error texts are named for a recommended check, an empty field, an
     * unsupported employment status, and a value that is too high or too low.
     */
    public static final int salary_planner_validation_error_check_recommended = R.string.salary_planner_validation_error_check_recommended;
    public static final int salary_planner_validation_error_input_empty_field = R.string.salary_planner_validation_error_input_empty_field;
    public static final int salary_planner_validation_error_unsupported_employment_status = R.string.salary_planner_validation_error_unsupported_employment_status;
    public static final int salary_planner_validation_error_value_too_high = R.string.salary_planner_validation_error_value_too_high;
    public static final int salary_planner_validation_error_value_too_low = R.string.salary_planner_validation_error_value_too_low;
    /**
     * The tracking state names are listed as welcome, about you, experience, training, current
     * job, salary and summary, and unlike the others they carry the sc_tracking_state prefix.
     */
    public static final int sc_tracking_state_salary_planner_welcome = R.string.sc_tracking_state_salary_planner_welcome;
    public static final int sc_tracking_state_salary_planner_about_you = R.string.sc_tracking_state_salary_planner_about_you;
    public static final int sc_tracking_state_salary_planner_experience = R.string.sc_tracking_state_salary_planner_experience;
    public static final int sc_tracking_state_salary_planner_training = R.string.sc_tracking_state_salary_planner_training;
    public static final int sc_tracking_state_salary_planner_current_job = R.string.sc_tracking_state_salary_planner_current_job;
    public static final int sc_tracking_state_salary_planner_salary = R.string.sc_tracking_state_salary_planner_salary;
    public static final int sc_tracking_state_salary_planner_summary = R.string.sc_tracking_state_salary_planner_summary;
}
