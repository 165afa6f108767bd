/*
 * ORMLite-mapped saved search in the alerts table. It adds alert metadata to the keyword,
 * location, radius and criteria held by SCAbstractSearch: sync status, active and paused flags, a
 * new-job count, creation and interaction times, a frequency, and country and language codes. The
 * string alertId is the primary key and the only field used for equality and hashing.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;

@SuppressWarnings({"UnusedDeclaration", "unused"})
@DatabaseTable(tableName = "alerts")
public class JobAlert extends SCAbstractSearch {

    // The key is supplied by the caller, not generated, so it must be set before the row is
    // created.
    @DatabaseField(columnName = "alert_id", id = true)
    private String alertId;

    @DatabaseField(columnName = "alert_status")
    private SyncState status;

    @DatabaseField(columnName = "is_active")
    private boolean isActive;

    @DatabaseField(columnName = "new_jobs")
    private int newJobs;

    @DatabaseField(columnName = "last_interaction_date")
    private long lastInteractionDate;

    @DatabaseField(columnName = "creation_date")
    private long creationDate;

    @DatabaseField(columnName = "frequency")
    private SyncFrequency frequency;

    // Both code columns are declared not null with column defaults; the Java fields stay null
    // until setCountryCode or setLanguageCode is called.
    @DatabaseField(canBeNull = false, columnName = "country_code", defaultValue = "gb")
    private String countryCode;

    @DatabaseField(canBeNull = false, columnName = "language_code", defaultValue = "en")
    private String languageCode;

    @DatabaseField(columnName = "paused")
    private boolean paused;

    public JobAlert() {
        /* to be used by ormlite */
    }

    public JobAlert(String alertId) {
        this.alertId = alertId;
    }

    // Delegates to the shorter constructor for the search data, then sets frequency and the active
    // flag; paused, counts and dates keep their Java defaults.
    public JobAlert(SearchKeyword what, String where, int radius, long sinceDate, Collection<SearchFilter> criteria, SyncFrequency frequency, boolean active) {
        this(what, where, radius, sinceDate, criteria);
        this.frequency = frequency;
        isActive = active;
    }

    // The base constructor copies the keyword and the criteria collection, so later changes to the
    // caller's keyword or list do not reach this alert.
    public JobAlert(SearchKeyword what, String where, int radius, long sinceDate, Collection<SearchFilter> criteria) {
        super(what, where, radius, sinceDate, criteria);
    }

    public boolean isPaused() {
        return paused;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public void setCountryCode(String country) {
        this.countryCode = country;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public void setFrequency(SyncFrequency frequency) {
        this.frequency = frequency;
    }

    public void setLanguageCode(String language) {
        this.languageCode = language;
    }

    public void setNewJobs(int newJobs) {
        this.newJobs = newJobs;
    }

    public void setStatus(SyncState status) {
        this.status = status;
    }

    public String getAlertId() {
        return alertId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public SyncFrequency getFrequency() {
        return frequency;
    }

    public int getNewJobs() {
        return newJobs;
    }

    public SyncState getStatus() {
        return status;
    }

    public boolean isActive() {
        return isActive;
    }

    @Override
    public String getLanguageCode() {
        return languageCode;
    }

    @Override
    public String toString() {
        // A null id prints as an empty string after the prefix.
        return "alertId: " + (alertId == null ? "" : alertId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final JobAlert alert = (JobAlert) o;

        // Two alerts without ids compare equal, and hashCode maps that case to 0 to match.
        return alertId != null ? alertId.equals(alert.alertId) : alert.alertId == null;

    }

    @Override
    public int hashCode() {
        return alertId != null ? alertId.hashCode() : 0;
    }
}
