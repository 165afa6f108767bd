/*
 * Jackson target that maps the JSON items array to AutoSuggestionApi entries; getItems returns
 * null when items was absent.
 */
package app.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.stepstone.base.api.AutoSuggestionApi;

import java.util.List;

public class ItemsPayload {
    @JsonProperty("items")
    private List<AutoSuggestionApi> items;

    public List<AutoSuggestionApi> getItems() {
        return items;
    }
}
