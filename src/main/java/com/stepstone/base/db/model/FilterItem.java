/*
 * ORMLite-mapped filter option in the filter_items table. Each item belongs to a FilterSection and
 * may sit under another item of that section through parentItemId. Items convert to and from
 * Criterion, and the parent section's server id decides whether an item counts as a location or a
 * sector. Tree navigation goes through the parent section's item list: children are found by this
 * id and the parent by parentItemId. Equality and hashing use id alone.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.stepstone.base.db.model.util.FilterItemIdPredicate;

import app.util.CollectionUtils;
import app.util.Holder;
import app.util.Predicate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@SuppressWarnings("UnusedDeclaration")
@DatabaseTable(tableName = "filter_items")
public class FilterItem implements Serializable, Holder<FilterItem> {

    @SuppressWarnings("FieldCanBeLocal")
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "value")
    private String value;

    @DatabaseField(canBeNull = false, columnName = "title")
    private String title;

    @SuppressWarnings("FieldCanBeLocal")
    @DatabaseField(columnName = "type")
    private String type;

    @SuppressWarnings("FieldCanBeLocal")
    @DatabaseField(columnName = "items_url_param")
    private String itemsUrlParam;

    /**
     * Items are active unless the stored value says otherwise; ActivePredicate filters on this
     * flag.
     */
    @DatabaseField(canBeNull = false, columnName = "active")
    private boolean active = true;

    @DatabaseField(columnName = "position")
    private int position;

    /**
     * Persisted link to the parent item. The parentItem object below has no column, so this id is
     * the only thing stored.
     */
    @DatabaseField(columnName = "parent_item")
    private Integer parentItemId;

    /**
     * When the item is created, ORMLite also creates the section row if the section has no id yet,
     * and it refreshes the full section whenever the item is read.
     */
    @DatabaseField(foreign = true,
            foreignAutoCreate = true,
            foreignAutoRefresh = true,
            columnName = "parent_section")
    private FilterSection parentSection;

    /**
     * In-memory parent reference only; syncParentItemId copies its id into parentItemId.
     */
    private FilterItem parentItem;

    public FilterItem() {
        /* for ormlite */
    }

    public FilterItem(Criterion criterion) {
        this.value = criterion.getServerId();
        this.title = criterion.getName();
        // A null criterion id maps to 0, the default for a generated id; a non-numeric id makes
        // parseInt throw NumberFormatException.
        this.id = criterion.getId() == null ? 0 : Integer.parseInt(criterion.getId());
        this.parentSection = criterion.getType()
                .createFilterSection(criterion.getCountryCode(), criterion.getLanguageCode());
    }

    /**
     * The section built by each item's constructor is replaced by the shared parentSection passed
     * in; a null criteria list fails at the loop.
     */
    public static List<FilterItem> fromCriteria(List<Criterion> criteria, FilterSection parentSection) {
        final List<FilterItem> filterItems = new ArrayList<>();
        for (final Criterion c : criteria) {
            final FilterItem filterItem = new FilterItem(c);
            filterItem.setParentSection(parentSection);
            filterItems.add(filterItem);
        }
        return filterItems;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (getClass() != obj.getClass()) {
            return false;
        } else {
            final FilterItem other = (FilterItem) obj;
            //noinspection SimplifiableIfStatement
            if (hashCode() != other.hashCode()) {
                return false;
            }
            return true;
        }
    }

    public FilterSectionDefinition getCriterionType() {
        // Location is checked before sector; anything else, including an item with no section,
        // yields null.
        if (isLocation()) {
            return FilterSectionDefinition.LOCATIONS;
        } else if (isSector()) {
            return FilterSectionDefinition.SECTORS;
        }
        return null;
    }

    public String getLabel2() {
        // Null for the "any" item and for items without a value; otherwise the label comes from
        // the section type's getLabel applied to this item.
        return isAny() || getValue() == null ? null : getParentSection().getType().getLabel(this);
    }

    private boolean hasParentSection() {
        return parentSection != null;
    }

    public void setParentItem(FilterItem parentItem) {
        this.parentItem = parentItem;
    }

    public void setParentItemId(Integer parentItemId) {
        this.parentItemId = parentItemId;
    }

    public void setParentSection(FilterSection parentSection) {
        this.parentSection = parentSection;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public FilterItem get() {
        return this;
    }

    public ArrayList<FilterItem> getChildren() {
        // Without a section there is nowhere to look, so a new empty list is returned; otherwise
        // the section supplies its items whose parent id equals this id.
        return parentSection == null
                ? new ArrayList<>()
                : parentSection.getItemsWithParentId(id);
    }

    public int getId() {
        return id;
    }

    public String getItemsUrlParam() {
        return itemsUrlParam;
    }

    public FilterItem getParentItem() {
        // Finds the parent among the section's items by parentItemId instead of returning the
        // parentItem field.
        return CollectionUtils.find(parentSection.getItems(), new FilterItemIdPredicate(parentItemId));
    }

    public Integer getParentItemId() {
        return parentItemId;
    }

    public FilterSection getParentSection() {
        return parentSection;
    }

    public String getParentSectionType() {
        return hasParentSection() ? parentSection.getCountryCode() : null;
    }

    public String getParentSectionValue() {
        return hasParentSection() ? parentSection.getLanguageCode() : null;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isAny() {
        // Compares from the literal's side, so a null type does not count as "any".
        return "any".equals(type);
    }

    public boolean isActive() {
        return active;
    }

    public boolean hasParentItemId() {
        return parentItemId != null;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "SCFilterItem{" +
                "id=" + id +
                ", value='" + value + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", itemsUrlParam='" + itemsUrlParam + '\'' +
                ", parentItemId=" + parentItemId +
                ", active=" + active +
                ", position=" + position +
                '}';
    }

    public boolean isNotLocation() {
        return !isLocation();
    }

    public boolean isLocation() {
        // The section's server id is matched against the definition's section identifier.
        return hasParentSection()
                && FilterSectionDefinition.LOCATIONS.getSectionIdentifier().equals(parentSection.getServerId());
    }

    public boolean isSector() {
        return hasParentSection()
                && FilterSectionDefinition.SECTORS.getSectionIdentifier().equals(parentSection.getServerId());
    }

    public void syncParentItemId() {
        // Call this once parentItem has its final id and before saving, because only parentItemId
        // is stored; a missing parentItem clears the link to null.
        parentItemId = parentItem != null ? parentItem.getId() : null;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemsUrlParam(String itemsUrlParam) {
        this.itemsUrlParam = itemsUrlParam;
    }

    public static class PositionComparator implements Comparator<FilterItem> {
        @Override
        public int compare(FilterItem f1, FilterItem f2) {
            // Sorts in ascending position order; Integer.compare avoids the overflow that
            // subtracting extreme values could cause.
            return Integer.compare(f1.position, f2.position);
        }
    }

    public static class ActivePredicate implements Predicate<FilterItem> {
        @Override
        public boolean apply(FilterItem sectionDefs) {
            // Null entries count as inactive rather than causing an exception.
            return sectionDefs != null && sectionDefs.isActive();
        }
    }
}
