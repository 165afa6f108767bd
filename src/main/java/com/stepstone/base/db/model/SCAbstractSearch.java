/*
 * Shared persisted state of a job search: a keyword, a free-text location, a radius, a since-date
 * and a collection of SearchFilter criteria, which ORMLite maps into subclass tables. Criteria are
 * sorted into location and non-location (or sector) groups by asking each filter's item. The
 * replace methods swap one group and leave the other in place. Subclasses supply the language
 * code.
 */
package com.stepstone.base.db.model;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import app.util.StringUtils;

import logging.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public abstract class SCAbstractSearch implements Serializable {

    /**
     * ORMLite stores the keyword in its own table; it creates the keyword on save when it has no
     * id and reloads it fully when the search is read.
     */
    @DatabaseField(columnName = "what",
            foreign = true,
            foreignAutoCreate = true,
            foreignAutoRefresh = true)
    protected SearchKeyword what;

    @DatabaseField(columnName = "where")
    protected String where;

    @DatabaseField(columnName = "radius")
    protected int radius;

    @DatabaseField(columnName = "sinceDate")
    protected long sinceDate;

    /**
     * Loaded eagerly with the parent, so criteria is filled as soon as the search is read.
     */
    @ForeignCollectionField(eager = true, columnName = "sector_types")
    protected Collection<SearchFilter> criteria = new ArrayList<>();

    public SCAbstractSearch() {
    }

    public SCAbstractSearch(SearchKeyword what, String where, int radius, long sinceDate, Collection<SearchFilter> criteria) {
        // A fresh keyword is built from description, type and keyword id only, so it has no
        // database id and the caller's object is not changed. The criteria collection is copied
        // too, though its SearchFilter elements are shared.
        this.what = new SearchKeyword(what.getDescription(), what.getType(), what.getKeywordId());
        this.where = where;
        this.radius = radius;
        this.sinceDate = sinceDate;
        this.criteria = new ArrayList<>(criteria);
    }

    public abstract String getLanguageCode();

    public String getLocationText() {
        final Collection<SearchFilter> locationCriteria = getLocationCriteria();
        // Falls back to the free-text where value when there are no location criteria; otherwise
        // the names of the location criteria are joined.
        return locationCriteria.isEmpty() ? getWhere() : StringUtils.join(locationCriteria, SCAbstractSearch::getCriterionName);
    }

    private static String getCriterionName(SearchFilter t) {
        return t.toFilterItemDto().getName();
    }

    private void removeNonLocationCriteria() {
        // Removal goes through the iterator so the collection can change without breaking the
        // loop.
        final Iterator<SearchFilter> it = criteria.iterator();
        while (it.hasNext()) {
            final SearchFilter next = it.next();
            if (next.toFilterItemDto().isNotLocation()) {
                it.remove();
            }
        }
    }

    private void removeLocationCriteria() {
        final Iterator<SearchFilter> it = criteria.iterator();
        while (it.hasNext()) {
            final SearchFilter next = it.next();
            if (next.toFilterItemDto().isLocation()) {
                it.remove();
            }
        }
    }

    public Collection<SearchFilter> getNonLocationItems() {
        final Collection<SearchFilter> nonLocationCriteria = new ArrayList<>();
        for (final SearchFilter criterion : criteria) {
            if (criterion.getFilterItem().isNotLocation()) {
                nonLocationCriteria.add(criterion);
            }
        }
        return nonLocationCriteria;
    }

    @Keep
    public Collection<SearchFilter> getCriteria() {
        return criteria;
    }

    public int getRadius() {
        return radius;
    }

    public long getSinceDate() {
        return sinceDate;
    }

    public SearchKeyword getWhat() {
        return what;
    }

    public String getWhere() {
        return where;
    }

    public Collection<SearchFilter> getLocationCriteria() {
        final ArrayList<SearchFilter> locationCriteria = new ArrayList<>();
        for (final SearchFilter criterion : criteria) {
            // Filters with no item are logged and skipped instead of being classified.
            if (criterion.getFilterItem() == null) {
                Logger.d("filterItem is null! Alert: %s", criterion.getAlert());
            } else if (criterion.toFilterItemDto().isLocation()) {
                locationCriteria.add(criterion);
            }
        }
        return locationCriteria;
    }

    public Collection<SearchFilter> getSectorCriteria() {
        final ArrayList<SearchFilter> sectorCriteria = new ArrayList<>();
        for (final SearchFilter criterion : criteria) {
            if (criterion.getFilterItem() == null) {
                Logger.d("filterItem is null! Alert: %s", criterion.getAlert());
            } else if (criterion.toFilterItemDto().isSector()) {
                sectorCriteria.add(criterion);
            }
        }
        return sectorCriteria;
    }

    public void replaceNonLocationCriteria(final Collection<SearchFilter> criteria) {
        // Removing first keeps the incoming filters from being stripped out again; for example
        // [L1, S1] with incoming [S2] becomes [L1, S2]. This works in place on criteria, so the
        // held collection must support removal and addition.
        removeNonLocationCriteria();
        Collections.addAll(this.criteria, criteria.toArray(new SearchFilter[0]));
    }

    public void replaceLocationCriteria(final Collection<SearchFilter> criteria) {
        removeLocationCriteria();
        Collections.addAll(this.criteria, criteria.toArray(new SearchFilter[0]));
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setSinceDate(long sinceDate) {
        this.sinceDate = sinceDate;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public void setWhat(final SearchKeyword what) {
        if (this.what == null) {
            this.what = what;
        } else {
            // Moves the current keyword's id onto the incoming keyword so the search keeps
            // pointing at the same keyword row; this changes the argument object.
            what.setId(this.what.getId());
            this.what = what;
        }
    }

    @Keep
    public void setCriteria(Collection<SearchFilter> criteria) {
        // Stores the collection itself, not a copy, so the replace methods later change the
        // caller's collection.
        this.criteria = criteria;
    }
}
