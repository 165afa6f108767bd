/*
 * Maps one row of the "search_filters" table through ORMLite, tying a single FilterItem to either
 * a Search or a JobAlert through two nullable foreign keys. Static factories build filters from
 * FilterItem objects or from Criterion DTOs, and toFilterItemDto converts back. As a Holder it
 * hands out its FilterItem. Equality and hashing use only that item's id.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import app.util.Holder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "search_filters")
public class SearchFilter implements Serializable, Holder<FilterItem> {

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    /**
     * Without foreignAutoCreate the FilterItem is not inserted along with this row, so it must
     * already have its id when the filter is saved.
     */
    @DatabaseField(canBeNull = false, columnName = "filter_item_id", foreign = true, foreignAutoRefresh = true)
    private FilterItem filterItem;

    /**
     * Null when the filter belongs to a job alert instead of a search.
     */
    @DatabaseField(columnName = "search_id", foreign = true, foreignAutoRefresh = true)
    private Search search;

    @DatabaseField(columnName = "alert_id", foreign = true, foreignAutoRefresh = true)
    private JobAlert alert;

    public SearchFilter() {
    }

    public static SearchFilter fromFilterItemDto(Criterion filterItemDto) {
        // Builds a new FilterItem from the DTO instead of looking up an existing one.
        SearchFilter searchFilter = new SearchFilter();
        searchFilter.setFilterItemFromDto(filterItemDto);
        return searchFilter;
    }

    public static List<SearchFilter> fromFilterItemDtoList(List<Criterion> filterItemDtoList) {
        // Produces one filter per DTO in the same order; a null list throws in the loop.
        List<SearchFilter> searchFilters = new ArrayList<>();
        for (Criterion filterItemDto :
                filterItemDtoList) {
            searchFilters.add(SearchFilter.fromFilterItemDto(filterItemDto));
        }
        return searchFilters;
    }

    public static SearchFilter fromFilterItem(FilterItem filterItem) {
        SearchFilter searchFilter = new SearchFilter();
        searchFilter.setFilterItem(filterItem);
        return searchFilter;
    }

    public static List<SearchFilter> fromFilterItemList(List<FilterItem> filterItems) {
        // Produces one filter per item in the same order; a null list throws.
        List<SearchFilter> searchFilters = new ArrayList<>();
        for (FilterItem filterItem :
                filterItems) {
            searchFilters.add(SearchFilter.fromFilterItem(filterItem));
        }
        return searchFilters;
    }

    public SearchFilter(FilterItem filterItem) {
        this.filterItem = filterItem;
    }

    @Override
    public FilterItem get() {
        return getFilterItem();
    }

    public JobAlert getAlert() {
        return alert;
    }

    public Criterion toFilterItemDto() {
        // Builds a new Criterion on every call.
        return new Criterion(filterItem);
    }

    public FilterItem getFilterItem() {
        return filterItem;
    }

    public void setAlert(JobAlert alert) {
        this.alert = alert;
    }

    public void setFilterItemFromDto(Criterion filterItemDto) {
        this.filterItem = new FilterItem(filterItemDto);
    }

    public void setFilterItem(FilterItem filterItem) {
        this.filterItem = filterItem;
    }

    public void setSearch(Search search) {
        this.search = search;
    }

    @Override
    public String toString() {
        // Converts to a DTO on each call only to return its name.
        return toFilterItemDto().getName();
    }

    @Override
    public int hashCode() {
        // filterItem must be non-null, otherwise hashing throws.
        return filterItem.getId();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        // Two filters of the same class are equal when their filter items share an id, even if
        // they belong to different searches or alerts, so a HashSet keeps only one of them.
        return obj.hashCode() == hashCode();
    }
}
