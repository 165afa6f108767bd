/*
 * Maps one filter section row in the "filter_sections" table through ORMLite: a title, a section
 * type, a position, a comma-joined string of excluded locations and an eagerly loaded collection
 * of FilterItem children. The items form a tree through each item's parent item id.
 * getItemsWithoutParent returns the top level and getItemsWithParentId returns the children of one
 * item, and both return a fresh list sorted by FilterItem.PositionComparator. countActiveFilters
 * keeps only the selected items and lets the section type do the counting. Identity for equals and
 * hashCode is the database id alone.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import app.util.CollectionUtils;
import app.util.Predicate;
import app.util.StringUtils;
import com.stepstone.base.db.model.util.FilterItemSelectedPredicate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The uniqueCombo flag on country_code, language_code and server_id makes that triple unique, so
 * only one row can exist for each server section per country and language.
 */
@DatabaseTable(tableName = "filter_sections")
public class FilterSection implements Serializable {

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    /**
     * Loaded eagerly together with the section, down to three nested levels; each FilterItem
     * points back here through its parentSection field.
     */
    @ForeignCollectionField(eager = true, maxEagerLevel = 3, foreignFieldName = "parentSection")
    private Collection<FilterItem> items = new ArrayList<>();

    @DatabaseField(columnName = "title", canBeNull = false)
    private String title;

    @DatabaseField(columnName = "type", canBeNull = false)
    private SCFilterSectionType type;

    @DatabaseField(columnName = "position")
    private int position;

    /**
     * Kept as one comma-separated string; only setExcludedLocationsString and getExcludedLocations
     * convert it to and from a list.
     */
    @DatabaseField(columnName = "excluded_locations")
    private String excludedLocations;

    @DatabaseField(columnName = "items_url_param")
    private String itemsUrlParam;

    /**
     * New objects start out active unless the database row says otherwise.
     */
    @DatabaseField(columnName = "active", canBeNull = false)
    private boolean active = true;

    @DatabaseField(columnName = "country_code", canBeNull = false, uniqueCombo = true)
    private String countryCode;

    @DatabaseField(columnName = "language_code", canBeNull = false, uniqueCombo = true)
    private String languageCode;

    @DatabaseField(columnName = "server_id", canBeNull = false, uniqueCombo = true)
    private String serverId;

    public FilterSection() {
    }

    /**
     * Sets only the three columns of the unique combination; the title and type must still be set
     * before an insert, because both columns are declared non-null.
     */
    public FilterSection(String countryCode, String languageCode, String serverId) {
        this.countryCode = countryCode;
        this.languageCode = languageCode;
        this.serverId = serverId;
    }

    public void addItem(FilterItem item) {
        items.add(item);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getId() {
        return id;
    }

    public Collection<FilterItem> getItems() {
        return items;
    }

    /**
     * Only reads items and returns a new list. The null check has to come first because the parent
     * id is a reference compared against an int, and unboxing a null parent id would throw.
     */
    public ArrayList<FilterItem> getItemsWithParentId(int parentId) {
        ArrayList<FilterItem> itemsWithParent = new ArrayList<FilterItem>();
        for (FilterItem filterItem : items) {
            if (filterItem.getParentItemId() != null && filterItem.getParentItemId() == parentId) {
                itemsWithParent.add(filterItem);
            }
        }

        // Sorting puts the children in position order for callers, for example positions 3, 1, 2
        // come back as 1, 2, 3.
        Collections.sort(itemsWithParent, new FilterItem.PositionComparator());
        return itemsWithParent;
    }

    public ArrayList<FilterItem> getItemsWithoutParent() {
        ArrayList<FilterItem> itemsWithoutParent = new ArrayList<FilterItem>();
        for (FilterItem filterItem : items) {
            if (filterItem.getParentItemId() == null) {
                itemsWithoutParent.add(filterItem);
            }
        }
        Collections.sort(itemsWithoutParent, new FilterItem.PositionComparator());
        return itemsWithoutParent;
    }

    public String getItemsUrlParam() {
        return itemsUrlParam;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public int getPosition() {
        return position;
    }

    public String getServerId() {
        return serverId;
    }

    public String getTitle() {
        return title;
    }

    public SCFilterSectionType getType() {
        return type;
    }

    /**
     * Joins the list with commas, so ["a", "b"] is stored as "a,b".
     */
    public void setExcludedLocationsString(List<String> excludedLocations) {
        this.excludedLocations = StringUtils.join(excludedLocations, ",", null);
    }

    public List<String> getExcludedLocations() {
        // A null or empty column yields an empty immutable list rather than a list holding one
        // empty string.
        if (StringUtils.isEmpty(excludedLocations)) {
            return Collections.emptyList();
        }
        // Splitting "a,b" gives ["a", "b"]; Arrays.asList returns a fixed-size list, so callers
        // cannot add or remove entries.
        return Arrays.asList(excludedLocations.split(","));
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItems(Collection<FilterItem> items) {
        this.items = items;
    }

    public void setItemsUrlParam(String itemsUrlParam) {
        this.itemsUrlParam = itemsUrlParam;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(SCFilterSectionType type) {
        this.type = type;
    }

    /**
     * Copies the items accepted by FilterItemSelectedPredicate into a new ArrayList and returns
     * whatever count the section type computes from them; type must be non-null here.
     */
    public int countActiveFilters(ArrayList<FilterItem> filterItems) {
        ArrayList<FilterItem> activeItems = new ArrayList<>(CollectionUtils.filter(filterItems, new FilterItemSelectedPredicate()));
        return type.getActiveFiltersCount(activeItems);
    }

    /**
     * Matches a section by its database id and rejects null sections, so it can be used with the
     * Predicate-based helpers in app.util.
     */
    public static class FilterSectionIdPredicate implements Predicate<FilterSection> {
        private int sectionId;

        public FilterSectionIdPredicate(int sectionId) {
            this.sectionId = sectionId;
        }

        @Override
        public boolean apply(FilterSection filterSection) {
            return filterSection != null && sectionId == filterSection.id;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FilterSection that = (FilterSection) o;
        // Because hashCode is the id, two sections are equal exactly when their ids match,
        // whatever their other fields hold.
        return (this.hashCode() == that.hashCode());
    }

    @Override
    public int hashCode() {
        // The id is generated by the database on insert, so it holds 0 until the row has been
        // created or loaded.
        return id;
    }

}
