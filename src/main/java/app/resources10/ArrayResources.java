/*
 * Maps array resource names to the integer identifiers used to look them up, with values rising by
 * one through the class in name order.
 */
package app.resources10;

/**
 * Arrays resource reference manifest.
 */
public final class ArrayResources
{
    /**
     * The ten popular-cities dictionary entries differ only by their two-letter suffix and take
     * 2130903040 through 2130903049.
     */
    public static final int autosuggest_location_popular_cities_dictionary_at = 2130903040;
    public static final int autosuggest_location_popular_cities_dictionary_be = 2130903041;
    public static final int autosuggest_location_popular_cities_dictionary_de = 2130903042;
    public static final int autosuggest_location_popular_cities_dictionary_es = 2130903043;
    public static final int autosuggest_location_popular_cities_dictionary_fr = 2130903044;
    public static final int autosuggest_location_popular_cities_dictionary_gb = 2130903045;
    public static final int autosuggest_location_popular_cities_dictionary_lu = 2130903046;
    public static final int autosuggest_location_popular_cities_dictionary_nl = 2130903047;
    public static final int autosuggest_location_popular_cities_dictionary_pt = 2130903048;
    public static final int autosuggest_location_popular_cities_dictionary_za = 2130903049;
    /**
     * Sits between the dictionaries and the sc_ entries, at 2130903050.
     */
    public static final int multiple_choice_ids = 2130903050;
    public static final int sc_deep_linking_supported_listing_path_patterns = 2130903051;
    public static final int sc_deep_linking_supported_search_results_path_patterns = 2130903052;
    /**
     * The keys and values arrays are separate resources with adjacent identifiers; nothing in this
     * class ties their lengths together.
     */
    public static final int sc_host_extra_params_keys = 2130903053;
    public static final int sc_host_extra_params_values = 2130903054;
    public static final int sc_setting_language_default = 2130903055;
    public static final int sc_setting_search_criteria_radius_values = 2130903056;
    public static final int sc_settings_auto_suggest_company_supported_input_types = 2130903057;
    public static final int sc_settings_auto_suggest_job_title_supported_input_types = 2130903058;
    public static final int sc_settings_auto_suggest_skills_supported_input_types = 2130903059;
    public static final int sc_settings_auto_suggest_what_supported_input_types = 2130903060;
    public static final int sc_settings_country_array = 2130903061;
    /**
     * sc_settings_country_za and sc_settings_language_array_za are distinct resources from the
     * general country array above, each with its own identifier.
     */
    public static final int sc_settings_country_za = 2130903062;
    public static final int sc_settings_language_array_za = 2130903063;
    public static final int sc_settings_smart_lock_excluded_countries = 2130903064;
    /**
     * Ends the run at 2130903065, which is 2130903040 plus 25, giving 26 array identifiers.
     */
    public static final int sc_settings_supported_file_extensions = 2130903065;
}
