/*
 * Serializable in-memory criterion for one filter choice: its section type, local id, server id,
 * display name, active flag, and country and language codes. Instances are built directly or
 * copied from a persisted FilterItem, and FilterItem can rebuild itself from one, so the two
 * convert back and forth. Identity rests on the id string alone.
 */
package com.stepstone.base.db.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class Criterion implements Serializable {
    private FilterSectionDefinition type;
    private String id;
    private String serverId;
    private String name;
    private boolean active;
    private String countryCode;
    private String languageCode;

    public Criterion() {

    }

    /**
     * Rejects a null type with a NullPointerException; only the no-argument constructor and the
     * FilterItem copy can leave type null.
     */
    public Criterion(FilterSectionDefinition type) {
        Objects.requireNonNull(type, "Criterion type cannot be null!");
        this.type = type;
    }

    public Criterion(boolean isActive, String countryCode, String languageCode, FilterSectionDefinition type) {
        this(type);
        active = isActive;
        this.countryCode = countryCode;
        this.languageCode = languageCode;
    }

    public Criterion(String name, String serverId, boolean isActive, String countryCode, String languageCode, FilterSectionDefinition type) {
        this(isActive, countryCode, languageCode, type);
        this.name = name;
        this.serverId = serverId;
    }

    /**
     * Copies a FilterItem. The numeric id becomes a string, the country and language codes come
     * through getParentSectionType and getParentSectionValue, and type is null when the item's
     * section is neither locations nor sectors.
     */
    public Criterion(FilterItem i) {
        this.type = i.getCriterionType();
        this.id = Integer.toString(i.getId());
        this.active = i.isActive();
        this.countryCode = i.getParentSectionType();
        this.languageCode = i.getParentSectionValue();
        this.name = i.getTitle();
        this.serverId = i.getValue();
    }

    public static Criterion[] toArray(List<Criterion> criteria) {
        // A null list maps to null rather than to an empty array.
        return criteria == null ? null : criteria.toArray(new Criterion[criteria.size()]);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getId() {
        return id;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getName() {
        return name;
    }

    public String getServerId() {
        return serverId;
    }

    public FilterSectionDefinition getType() {
        return type;
    }

    public boolean isNotLocation() {
        return !isLocation();
    }

    /**
     * Compares from the constant's side, so a null type yields false.
     */
    public boolean isLocation() {
        return FilterSectionDefinition.LOCATIONS.equals(type);
    }

    public boolean isSector() {
        return FilterSectionDefinition.SECTORS.equals(type);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (getClass() != obj.getClass()) {
            return false;
        } else {
            final Criterion other = (Criterion) obj;
            //noinspection SimplifiableIfStatement
            if (hashCode() == other.hashCode()) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return name;
    }
}
