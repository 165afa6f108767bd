package com.stepstone.base.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * FilterItem class provides everything needed to deserialize JSON object from API to
 * instance of FilterItem.
 */
public class FilterItem {

    /**
     * Nested items of the same type, so filter items can form a tree.
     */
    @JsonProperty("items")
    private List<FilterItem> items;
    @JsonProperty("itemsUrlParam")
    private String itemsUrlParam;
    /**
     * The title and value properties are marked required for JSON deserialization.
     */
    @JsonProperty(required=true, value="title")
    private String title;
    @JsonProperty("type")
    private String type;
    /**
     * This value is the one sent as the query parameter for this item.
     */
    @JsonProperty(required=true, value="value")
    private String value;

    /**
     * Get list of subitems (only for some of FilterItems)
     * @return List<FilterItem> - list of subitems
     */
    public List<FilterItem> getItems() {
        return items;
    }

    /**
     * Get URL of child object to load (only for some of FilterItems)
     * @return String URL
     */
    public String getItemsUrlParam() {
        return itemsUrlParam;
    }

    /**
     * Get label of FilterItem
     * @return title String
     */
    public String getTitle() {
        return title;
    }

    /**
     * Get type of FilterItem
     * @return type String
     */
    public String getType() {
        return type;
    }

    /**
     * Get unique value for FilterItem, mapping as parameter in API query
     * @return value String
     */
    public String getValue() {
        return value;
    }

}
