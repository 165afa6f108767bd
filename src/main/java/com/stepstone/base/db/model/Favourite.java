/*
 * ORMLite-mapped row of the favourites table that records one saved listing by its server id and
 * country code, with a sync status that starts as LOCAL. ORMLite fills in the generated id on
 * insert. The other constructors let callers build rows with or without a known id and status.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@SuppressWarnings({"UnusedDeclaration", "unused"})
@DatabaseTable(tableName = "favourites")
public class Favourite implements Serializable {

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    // New objects start as LOCAL unless a constructor or setStatus sets another value; the column
    // is declared not null.
    @DatabaseField(canBeNull = false, columnName = "status")
    private ListingSyncState status = ListingSyncState.LOCAL;

    @DatabaseField(canBeNull = false, columnName = "listing_server_id")
    private String listingServerId;

    @DatabaseField(columnName = "country_code")
    private String countryCode;

    public Favourite() {
        /* to be used by ormlite */
    }

    public Favourite(ListingSyncState status, String listingServerId, String countryCode) {
        this(listingServerId, countryCode);
        this.status = status;
    }

    public Favourite(String listingServerId, String countryCode) {
        this.listingServerId = listingServerId;
        this.countryCode = countryCode;
    }

    // Unboxing a null id here throws a NullPointerException.
    public Favourite(Integer id, String listingServerId, ListingSyncState status, String countryCode) {
        this.id = id;
        this.listingServerId = listingServerId;
        this.status = status;
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getId() {
        return id;
    }

    public String getListingServerId() {
        return listingServerId;
    }

    public ListingSyncState getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(ListingSyncState status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Favourite favourite = (Favourite) o;

        // All four fields take part, so a stored copy with its assigned id never equals an unsaved
        // copy whose id is still 0.
        if (id != favourite.id) return false;
        if (listingServerId != null ? !listingServerId.equals(favourite.listingServerId) : favourite.listingServerId != null)
            return false;
        if (status != favourite.status) return false;
        return countryCode != null ? countryCode.equals(favourite.countryCode) : favourite.countryCode == null;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash. With id 1 and every other field null, the result is
        // ((1*31)*31)*31 = 29791.
        int result = id;
        result = 31 * result + (listingServerId != null ? listingServerId.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (countryCode != null ? countryCode.hashCode() : 0);
        return result;
    }
}
