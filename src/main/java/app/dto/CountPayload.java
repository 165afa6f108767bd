/*
 * Jackson maps the JSON field totalItems into count, which getCount returns.
 */
package app.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CountPayload {
    @JsonProperty("totalItems")
    private int count;

    public int getCount() {
        return count;
    }
}
