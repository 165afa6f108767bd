/*
 * Jackson target for an items array of AttachmentApi; getItems returns null if the JSON had no
 * items.
 */
package app.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.stepstone.base.api.AttachmentApi;

import java.util.List;

public class ListingPayload {
    @JsonProperty("items")
    private List<AttachmentApi> items;

    public List<AttachmentApi> getItems() {
        return items;
    }
}
