package com.stepstone.base.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * FilterOptions class gets nodes not covered by FilterField
 */
public class FilterOptions {

    /**
     * Starts as an empty list, but the JSON can still replace it with null.
     */
    @JsonProperty("excludedLocations")
    private List<String> excludedLocations = new ArrayList<String>();

    /**
     * Get list of locations to ignore and not create UI elements for.
     * @return List<String> values of items to skip
     */
    public List<String> getExcludedLocations() {
        return excludedLocations;
    }
}
