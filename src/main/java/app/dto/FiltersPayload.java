/*
 * Jackson target that maps the JSON filters array to FilterField objects; getFilters returns null
 * if filters was absent.
 */
package app.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.stepstone.base.api.FilterField;

import java.util.List;

public class FiltersPayload {
    @JsonProperty("filters")
    private List<FilterField> filters;

    public List<FilterField> getFilters() {
        return filters;
    }
}
