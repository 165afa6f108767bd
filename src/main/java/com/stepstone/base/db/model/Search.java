/*
 * Maps one executed search in the "searches" table through ORMLite. It adds a generated search id,
 * the execution time, a deprecated shown-listings count and a country code defaulting to "gb" to
 * the query fields of SCAbstractSearch. The copy constructor duplicates a search together with its
 * id and execution time, and getLanguageCode always reports null for this type.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;

@DatabaseTable(tableName = "searches")
public class Search extends SCAbstractSearch {

    /**
     * Assigned by the database on insert, so it stays 0 until then.
     */
    @DatabaseField(columnName = "search_id", generatedId = true)
    private int searchId;

    @DatabaseField(columnName = "date_executed")
    private long dateExecuted;

    /**
     * Still mapped to a column, but this class has no accessors for it and the copy constructor
     * leaves it at 0.
     */
    @DatabaseField(columnName = "shown_listings_number")
    @Deprecated
    private int shownListingsNumber;

    @DatabaseField(canBeNull = false, columnName = "country_code", defaultValue = "gb")
    private String countryCode;

    public Search() {
    }

    public Search(SearchKeyword what, String where, int radius, long sinceDate, Collection<SearchFilter> filters, String countryCode) {
        super(what, where, radius, sinceDate, filters);
        this.countryCode = countryCode;
    }

    public Search(Search searchCopy) {
        // Passes the source's criteria collection on to the parent constructor, then copies the
        // two fields that the main constructor does not take.
        this(searchCopy.getWhat(),
                searchCopy.getWhere(),
                searchCopy.radius,
                searchCopy.sinceDate,
                searchCopy.criteria,
                searchCopy.countryCode);
        this.searchId = searchCopy.getSearchId();
        this.dateExecuted = searchCopy.getDateExecuted();
    }

    public long getDateExecuted() {
        return dateExecuted;
    }

    @Override
    public String getLanguageCode() {
        // Search rows have no language column, so this always returns null.
        return null;
    }

    public int getSearchId() {
        return searchId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setDateExecuted(long dateExecuted) {
        this.dateExecuted = dateExecuted;
    }

    public void setSearchId(int searchId) {
        this.searchId = searchId;
    }
}
