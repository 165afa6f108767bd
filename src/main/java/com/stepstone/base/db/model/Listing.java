/*
 * Maps one job listing row in the "listings" table through ORMLite. The row holds a display mode,
 * up-to-date and seen flags, company, location and coordinate data, text and URL fields, and
 * dates. Most of the dates are strings, but the first-seen time is a long. ApplyStatus and
 * Favourite are foreign rows that are created with the listing and refreshed when it is loaded.
 * The favourite helper methods read the favourite's ListingSyncState to report whether it is
 * synced, being deleted or failed to delete. ListingServerIdExtractor pulls out the server id for
 * Extractor-based utilities.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import app.util.Extractor;

import java.io.Serializable;

@DatabaseTable(tableName = "listings")
public class Listing implements Serializable {

    /**
     * The primary key is supplied by the caller through setId rather than generated; this and the
     * other protected fields are open to subclasses.
     */
    @DatabaseField(columnName = "id", id = true)
    protected String id;

    @DatabaseField(canBeNull = false, columnName = "type")
    private DisplayMode type;

    /**
     * The "shown" column backs the flag that isUpToDate and setUpToDate read and write.
     */
    @DatabaseField(columnName = "shown")
    private boolean isUpToDate;

    /**
     * The "seen" column backs isSeen and setSeen.
     */
    @DatabaseField(columnName = "seen")
    private boolean wasSeen;

    @DatabaseField(columnName = "source")
    private String source;

    /**
     * With foreignAutoCreate, saving a listing whose ApplyStatus has no id yet inserts that status
     * first; foreignAutoRefresh loads the full status whenever the listing is queried.
     */
    @DatabaseField(columnName = "apply_status_id", foreign = true, foreignAutoRefresh = true, foreignAutoCreate = true)
    private ApplyStatus applyStatus;

    @DatabaseField(columnName = "customer_type")
    private String customerType;

    @DatabaseField(columnName = "company_id")
    private long companyId;

    @DatabaseField(columnName = "company_name")
    protected String companyName;

    @DatabaseField(columnName = "location")
    protected String location;

    @DatabaseField(columnName = "zip_region")
    private String zipAndRegion;

    @DatabaseField(columnName = "latitude")
    private double latitude;

    @DatabaseField(columnName = "longitude")
    private double longitude;

    @DatabaseField(columnName = "sector_type")
    private String sectorType;

    @DatabaseField(columnName = "sector")
    private String sector;

    @DatabaseField(columnName = "content")
    private String content;

    @DatabaseField(columnName = "title")
    protected String title;

    @DatabaseField(columnName = "apply_type")
    private ApplyMethod applyType;

    @DatabaseField(columnName = "jobCategory")
    private String jobCategory;

    @DatabaseField(columnName = "employmentType")
    private String employmentType;

    @DatabaseField(columnName = "url")
    protected String url;

    @DatabaseField(columnName = "apply_url")
    private String applyUrl;

    @DatabaseField(columnName = "short_url")
    private String shortUrl;

    @DatabaseField(columnName = "job_country")
    private String jobCountryCode;

    @DatabaseField(columnName = "company_logo_url")
    protected String companyLogoUrl;

    /**
     * The favourite uses the same automatic create and refresh as applyStatus, so the sync-state
     * helpers below see its stored status.
     */
    @DatabaseField(columnName = "favourite_id", foreign = true, foreignAutoRefresh = true, foreignAutoCreate = true)
    private Favourite favourite;

    @DatabaseField(columnName = "salary")
    protected String salary;

    @DatabaseField(columnName = "date_original")
    protected String dateOriginal;

    @DatabaseField(columnName = "date_posted")
    protected String datePosted;

    /**
     * Unlike the string date fields, this is held as a long number.
     */
    @DatabaseField(columnName = "date_first_seen")
    private long dateFirstSeen;

    @DatabaseField(columnName = "date_expire")
    protected String dateExpire;

    @DatabaseField(columnName = "listing_labels")
    private String listingLabels;

    /**
     * When no value is given, the column defaults supply "en" for the language and "gb" for the
     * country; together with server_id these columns form the unique combination.
     */
    @DatabaseField(canBeNull = false, columnName = "language_code", defaultValue = "en", uniqueCombo = true)
    private String languageCode;

    @DatabaseField(canBeNull = false, columnName = "country_code", defaultValue = "gb", uniqueCombo = true)
    private String countryCode;

    /**
     * server_id may be null, unlike the other two columns of the unique combination.
     */
    @DatabaseField(columnName = "server_id", uniqueCombo = true)
    private String serverId;

    /**
     * Boxed so that it can be null when never set; the setter takes a primitive double, so once
     * set it cannot be cleared through this class.
     */
    @DatabaseField(columnName = "listing_performance")
    private Double listingPerformance;

    public Listing() {
    }

    public boolean isFavouriteNotDeleting() {
        // Returns false when there is no favourite. Otherwise it returns true unless the status is
        // DELETING or DELETION_FAILED. Since equals is called on the status itself, a favourite
        // with a null status throws here, whereas the two checks below tolerate a null status.
        return favourite != null ? (!favourite.getStatus().equals(ListingSyncState.DELETING) && !favourite.getStatus().equals(ListingSyncState.DELETION_FAILED)) : false;
    }

    /**
     * Sets only the country and language of the unique combination; the id and type must still be
     * set before an insert, as type is declared non-null.
     */
    public Listing(String countryCode, String languageCode) {
        this.countryCode = countryCode;
        this.languageCode = languageCode;
    }

    public String getApplyUrl() {
        return applyUrl;
    }

    public String getDateExpire() {
        return dateExpire;
    }

    public String getDateOriginal() {
        return dateOriginal;
    }

    public String getDatePosted() {
        return datePosted;
    }

    public ApplyMethod getApplyType() {
        return applyType;
    }

    public ApplyStatus getApplyStatus() {
        return applyStatus;
    }

    public Favourite getFavourite() {
        return favourite;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getEmploymentType() {
        return employmentType;
    }

    public String getSectorType() {
        return sectorType;
    }

    public String getServerId() {
        return serverId;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public DisplayMode getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getZipAndRegion() {
        return zipAndRegion;
    }

    public boolean isFavouriteDeletionFailed() {
        // Calling equals on the constant makes a null status simply yield false.
        return favourite != null && ListingSyncState.DELETION_FAILED.equals(favourite.getStatus());
    }

    public boolean isFavouriteSynced() {
        // True only when a favourite exists and its status is SYNCED; a null status yields false.
        return favourite != null && ListingSyncState.SYNCED.equals(favourite.getStatus());
    }

    public boolean isSeen() {
        return wasSeen;
    }

    public boolean isUpToDate() {
        return isUpToDate;
    }

    public void setApplyStatus(ApplyStatus status) {
        applyStatus = status;
    }

    public void setApplyType(ApplyMethod applyType) {
        this.applyType = applyType;
    }

    public void setApplyUrl(String applyURL) {
        this.applyUrl = applyURL;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLogoUrl(String companyLogoURL) {
        this.companyLogoUrl = companyLogoURL;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setDateExpire(String dateExpire) {
        this.dateExpire = dateExpire;
    }

    public void setDateFirstSeen(long dateFirstSeen) {
        this.dateFirstSeen = dateFirstSeen;
    }

    public void setDateOriginal(String dateOriginal) {
        this.dateOriginal = dateOriginal;
    }

    public void setDatePosted(String datePosted) {
        this.datePosted = datePosted;
    }

    public void setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
    }

    public void setFavourite(Favourite favourite) {
        this.favourite = favourite;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }

    public void setJobCountryCode(String jobCountryCode) {
        this.jobCountryCode = jobCountryCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setListingLabels(String listingLabels) {
        this.listingLabels = listingLabels;
    }

    /**
     * The price parameter is stored as the listing performance value, autoboxed to Double.
     */
    public void setListingPerformance(double price) {
        this.listingPerformance = price;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public void setSectorType(String sectorType) {
        this.sectorType = sectorType;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(DisplayMode type) {
        this.type = type;
    }

    public void setUpToDate(boolean isUpToDate) {
        this.isUpToDate = isUpToDate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSeen(boolean seen) {
        this.wasSeen = seen;
    }

    public void setZipAndRegion(String zipAndRegion) {
        this.zipAndRegion = zipAndRegion;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCustomerType() {
        return customerType;
    }

    public long getDateFirstSeen() {
        return dateFirstSeen;
    }

    public String getId() {
        return id;
    }

    public String getJobCategory() {
        return jobCategory;
    }

    public String getJobCountryCode() {
        return jobCountryCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getListingLabels() {
        return listingLabels;
    }

    public Double getListingPerformance() {
        return listingPerformance;
    }

    public String getLocation() {
        return location;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getSalary() {
        return salary;
    }

    public String getSector() {
        return sector;
    }

    public static class ListingServerIdExtractor implements Extractor<Listing, String> {
        @Override
        public String extract(Listing source) {
            return source.getServerId();
        }
    }
}
