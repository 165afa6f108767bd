package app.drawable3;

import com.saongroup.careerjunction.R;

/**
 * The app's layouts under the names the code reads.
 */
public final class LayoutIds {
    public static final int activity_create_alert = R.layout.activity_create_alert;
    public static final int activity_edit_alert = R.layout.activity_edit_alert;
    public static final int activity_notification_settins = R.layout.activity_notification_settins;
    public static final int alert_list_email_item = R.layout.alert_list_email_item;
    public static final int alert_list_push_item = R.layout.alert_list_push_item;
    public static final int fragment_alert_list = R.layout.fragment_alert_list;
    public static final int fragment_empty_alert_list = R.layout.fragment_empty_alert_list;
    public static final int fragment_search_results_from_alert = R.layout.fragment_search_results_from_alert;
    public static final int job_alert_email_component = R.layout.job_alert_email_component;
    public static final int notification_settings_item_label = R.layout.notification_settings_item_label;
    public static final int notification_settings_item_switcher = R.layout.notification_settings_item_switcher;
    public static final int sc_activity_search_results_from_alert = R.layout.sc_activity_search_results_from_alert;
    public static final int view_job_alert_frequency = R.layout.view_job_alert_frequency;
}
