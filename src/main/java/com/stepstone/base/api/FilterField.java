package com.stepstone.base.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * FilterField class provides everything needed to deserialize JSON object from API to
 * instance of FilterField.
 */
public class FilterField {

    /**
     * Field types that isValidType accepts; the comparison is exact and case-sensitive.
     */
    private static final String[] TYPES = {"list-multi", "list-single", "picker-double"};

    /**
     * The id, title and type properties are marked required for JSON deserialization.
     */
    @JsonProperty(required=true, value="id")
    private String id;
    @JsonProperty("items")
    private List<FilterItem> items;
    @JsonProperty("itemsUrlParam")
    private String itemsUrlParam;
    /**
     * Null when the JSON has no options object.
     */
    @JsonProperty("options")
    private FilterOptions options;
    @JsonProperty(required=true, value="title")
    private String title;
    @JsonProperty(required=true, value="type")
    private String type;

    /**
     * Get unique id that identifies FilterField
     * @return id String
     */
    public String getId() {
        return id;
    }

    /**
     * Get list of subitems (only for some of FilterFields)
     * @return List<FilterItem> - list of subitems
     */
    public List<FilterItem> getItems() {
        return items;
    }

    /**
     * Get URL of child object to load (only for some of FilterFields)
     * @return String URL
     */
    public String getItemsUrlParam() {
        return itemsUrlParam;
    }

    /**
     * Get options for FilterField (only for some of FilterFields)
     * @return FilterOptions options
     */
    public FilterOptions getOptions() {
        return options;
    }

    /**
     * Get label of FilterField
     * @return title String
     */
    public String getTitle() {
        return title;
    }

    /**
     * Get type of FilterField
     * @return type String
     */
    public String getType() {
        return type;
    }

    /**
     * Check whether type of FilterField is in the list of known types
     * @return boolean Is known type?
     */
    public static boolean isValidType(String type) {
        // A null type always returns false, because equals is called on each known name.
        for (String name : TYPES) {
            if (name.equals(type)) {
                return true;
            }
        }
        return false;
    }
}
