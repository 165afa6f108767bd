/*
 * Generic Jackson target for one page of results: the items list plus meta, offset, limit, a total
 * count and an optional sectional count block. The derived getters prefer the sectional block when
 * it is present. getTotal, getSectionalLimit and getSectionalOffset fall back to totalItems or
 * zero when sectionalItems is null, so callers need no null check of their own.
 */
package app.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.stepstone.base.api.ResultCounts;
import com.stepstone.base.api.MetaItemsApi;

import java.util.List;

public class PagedResponse<T> {
    @JsonProperty("items")
    private List<T> items;
    @JsonProperty("meta")
    private MetaItemsApi metaItems;
    @JsonProperty("offset")
    private long offset;
    @JsonProperty("limit")
    private int limit;
    @JsonProperty("totalItems")
    private long totalItems;
    @JsonProperty("sectionalItems")
    private ResultCounts sectionalItems;

    /**
     * Example: a sectional main of 40 with totalItems 100 gives 40, and without the sectional
     * block it gives 100.
     */
    public long getTotal() {
        return sectionalItems == null
                ? this.totalItems
                : sectionalItems.getMain();
    }

    public long getSectionalLimit() {
        return sectionalItems == null
                ? 0
                : sectionalItems.getRecommended();
    }

    public long getSectionalOffset() {
        return sectionalItems == null
                ? 0
                : sectionalItems.getRegionalExtended();
    }

    public List<T> getItems() {
        return items;
    }

    public MetaItemsApi getMeta() {
        return metaItems;
    }

    public long getOffset() {
        return offset;
    }

    public ResultCounts getSectionalItems() {
        return sectionalItems;
    }

    public long getTotalItems() {
        return totalItems;
    }
}
