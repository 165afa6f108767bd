/*
 * Two int constants identifying an experiment default and a default search radius.
 */
package app.settings;

public final class ExperimentDefaults {
    public static final int int_experiment_default_value = 2131361806;
    public static final int sc_setting_search_criteria_default_radius = 2131361841;
}
