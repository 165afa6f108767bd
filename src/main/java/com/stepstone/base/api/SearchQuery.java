/*
 * Holds a job search query in one serializable map of keyed values. Setters store radius and
 * sinceDate as decimal strings that the getters parse back. The main constructors split the
 * incoming criteria into location filters and other filters under separate keys. equals compares
 * the maps' entry sets through CollectionUtil, and hashCode uses the map's hash.
 */
package com.stepstone.base.api;

import android.text.TextUtils;

import app.model.SCAutoSuggestModel;
import app.model.SCSearchCriteriaModel;
import app.util.CollectionUtils;
import app.util.Predicate;

import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.util.CollectionUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class SearchQuery implements Serializable {

    /**
     * Radius and sinceDate are stored as strings; what is stored as an SCAutoSuggestModel; filters
     * and locations are stored as collections.
     */
    private Map<String, Object> values = new HashMap<String, Object>();

    public Collection<SearchFilter> getFilters() {
        // Unchecked cast of the stored collection; a missing key yields a new empty list that is
        // not put into the map, so adding to it does not change the query.
        Collection<SearchFilter> filters = (Collection<SearchFilter>) values.get("filters");
        if (filters == null) {
            filters = new ArrayList<SearchFilter>();
        }
        return filters;
    }

    public Collection<SearchFilter> getLocations() {
        Collection<SearchFilter> locations = (Collection<SearchFilter>) values.get("locations");
        if (locations == null) {
            locations = new ArrayList<SearchFilter>();
        }
        return locations;
    }

    public int getRadius() {
        int radius;
        String strValue = getString("radius");
        // A missing or empty radius gives -1, which is also what setRadius(-1) stores as "-1";
        // "25" gives 25, and non-numeric text would throw NumberFormatException.
        if (TextUtils.isEmpty(strValue)) {
            radius = -1;
        } else {
            radius = Integer.parseInt(strValue);
        }
        return radius;
    }

    public Collection<SearchFilter> getActiveFilters() {
        Collection<SearchFilter> result = new ArrayList<SearchFilter>();
        for (SearchFilter filter : getFilters()) {
            if (filter.getFilterItem().isActive()) {
                result.add(filter);
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchQuery)) return false;
        SearchQuery that = (SearchQuery) o;
        // Uses instanceof, so any SearchQuery subclass such as SearchQueryCopy can equal a plain
        // SearchQuery holding the same entries.
        if (!new CollectionUtil().containsSameElements(values.entrySet(), that.values.entrySet())) return false;
        return true;
    }

    public long getSinceDate() {
        // The no-arg constructor stores "0", so this parses on any instance built here;
        // setSinceDate(86400) stores "86400" and this returns 86400L.
        return Long.parseLong(getString("sinceDate"));
    }

    public SearchQuery(SearchQuery queryModel) {
        // Passes the locations plus only the active filters; the protected constructor splits them
        // again, so inactive filters of the source are not copied.
        this(queryModel.getWhat(), queryModel.getWhere(), queryModel.getRadius(), queryModel.getSinceDate(), CollectionUtils.concat(queryModel.getLocations(), queryModel.getActiveFilters()));
    }

    public SearchQuery(SCSearchCriteriaModel searchCriteriaModel) {
        this(searchCriteriaModel.getWhat(), searchCriteriaModel.getWhere(), searchCriteriaModel.getRadius(), searchCriteriaModel.getSinceDate(), searchCriteriaModel.getCriteria());
    }

    protected SearchQuery(SCAutoSuggestModel what, String where, int radius, long sinceDate, Collection<SearchFilter> criterias) {
        // this() first stores sinceDate "0", which setSinceDate below then overwrites.
        this();
        setWhat(what);
        setWhere(where);
        setRadius(radius);
        setSinceDate(sinceDate);
        // A criterion goes to locations when isLocation holds and to filters when isNotLocation
        // holds; one for which neither holds is stored under neither key.
        setLocations(CollectionUtils.filter(criterias, new Predicate<SearchFilter>() {
            @Override
            public boolean apply(SearchFilter searchFilter) {
                return searchFilter.getFilterItem().isLocation();
            }
        }));
        setFilters(CollectionUtils.filter(criterias, new Predicate<SearchFilter>() {
            @Override
            public boolean apply(SearchFilter searchFilter) {
                return searchFilter.getFilterItem().isNotLocation();
            }
        }));
    }

    protected Boolean getBoolean(String key) {
        return (Boolean) values.get(key);
    }

    protected String getString(String key) {
        return getStringOrDefault(key, null);
    }

    protected String getStringOrDefault(String key, String defaultValue) {
        // The cast means a key holding a non-String value, such as "what", throws
        // ClassCastException here.
        String value = (String) values.get(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    public SCAutoSuggestModel getWhat() {
        return (SCAutoSuggestModel) values.get("what");
    }

    public String getWhere() {
        // An absent "where", or one set to null, reads back as "".
        return getStringOrDefault("where", "");
    }

    protected void putBoolean(String key, Boolean value) {
        putValue(key, value);
    }

    protected void putObject(String key, Object value) {
        putValue(key, value);
    }

    protected void putValue(String key, Object value) {
        values.put(key, value);
    }

    public void setFilters(Collection<SearchFilter> filters) {
        putValue("filters", filters);
    }

    public void setLocations(Collection<SearchFilter> locations) {
        putValue("locations", locations);
    }

    /*-- Setters --*/

    public void setRadius(int radius) {
        // Stored as text so getRadius and getString can read it back, e.g. 25 becomes "25".
        putObject("radius", String.valueOf(radius));
    }

    public void setSinceDate(long sinceDate) {
        putObject("sinceDate", String.valueOf(sinceDate));
    }

    public void setWhat(SCAutoSuggestModel autoSuggestModel) {
        putObject("what", autoSuggestModel);
    }

    public void setWhere(String where) {
        putObject("where", where);
    }

    /**
     * Ensures the sinceDate key always exists, so getSinceDate never parses null.
     */
    public SearchQuery() {
        setSinceDate(0);
    }
}
