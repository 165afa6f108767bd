/*
 * Jackson-mapped pair of "id" and "name" strings; a field stays null when its JSON key is absent.
 */
package com.stepstone.base.api;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Generic class for key-pair objects
 */
public class IdNameEntry {
    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
