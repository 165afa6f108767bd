/*
 * Holds the same sixteen names and values as AppStringIds, 2131755008 through 2131755023, in a
 * different order, and no value repeats. Code reading through this class and code reading through
 * AppStringIds see the same numbers only while both copies are edited together.
 */
package app.resources6;

public final class PluralResources {
    /**
     * Listed first out of value order; the rest ascend from 2131755008 and end with 2131755023.
     */
    public static final int search_form_filters_results_count_label = 2131755022;

    public static final int dateLabel_days = 2131755008;

    public static final int dateLabel_hours = 2131755009;

    public static final int dateLabel_minutes = 2131755010;

    public static final int dateLabel_months = 2131755011;

    public static final int dateLabel_weeks = 2131755012;

    public static final int dateLabel_years = 2131755013;

    public static final int distance_unit = 2131755014;

    public static final int jobalert_list_badge_new_jobs = 2131755015;

    public static final int mtrl_badge_content_description = 2131755016;

    public static final int onboarding_job_count_subtitle = 2131755017;

    public static final int profile_skills_item_count = 2131755018;

    public static final int profile_work_experience_duration_month = 2131755019;

    public static final int profile_work_experience_duration_year = 2131755020;

    public static final int recent_search_bar_jobs_count = 2131755021;

    public static final int search_form_filters_selected_count_label = 2131755023;
}
