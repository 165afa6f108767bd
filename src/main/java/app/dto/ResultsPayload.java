/*
 * Jackson target that maps the JSON items array to IdNameEntry records; getItems returns null if
 * items was absent.
 */
package app.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.stepstone.base.api.IdNameEntry;

import java.util.List;

public class ResultsPayload {
    @JsonProperty("items")
    private List<IdNameEntry> items;

    public List<IdNameEntry> getItems() {
        return items;
    }
}
