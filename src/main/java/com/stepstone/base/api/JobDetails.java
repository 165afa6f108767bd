/*
 * Jackson model of a single job's full details, extending the listing fields with apply, company,
 * location-coordinate, recruiter and category data. Each field is filled from the JSON key in its
 * annotation and is only read through getters.
 */
package com.stepstone.base.api;

import com.fasterxml.jackson.annotation.JsonProperty;

public class JobDetails extends JobListing {

    @JsonProperty("applyType")
    private String applyType;

    /**
     * The JSON key is "applyURL" while the field and getter use "Url"; renaming the key breaks the
     * mapping.
     */
    @JsonProperty("applyURL")
    private String applyUrl;

    /**
     * A primitive long, so a missing "companyId" key leaves 0 rather than null.
     */
    @JsonProperty("companyId")
    private long companyId;

    @JsonProperty("content")
    private String content;

    @JsonProperty("customerType")
    private String customerType;

    @JsonProperty("integrationStatus")
    private String integrationStatus;

    @JsonProperty("jobCategory")
    private String jobCategory;

    /**
     * Latitude, longitude and listingPerformance are primitive doubles and stay 0.0 when their
     * keys are absent.
     */
    @JsonProperty("latitude")
    private double latitude;

    @JsonProperty("listingPerformance")
    private double listingPerformance;

    @JsonProperty("longitude")
    private double longitude;

    /**
     * Filled from the "recruiterDetails" object, not from a key named after the field.
     */
    @JsonProperty("recruiterDetails")
    private ContactPersonApi recruiterContact;

    @JsonProperty("sectorType")
    private String sectorType;

    @JsonProperty("shortURL")
    private String shortUrl;

    /**
     * The JSON key is all lowercase, "zipandregion", unlike the camel-case field name.
     */
    @JsonProperty("zipandregion")
    private String zipAndRegion;

    public String getJobCategory() { return jobCategory; }

    public double getLatitude() { return latitude; }

    public double getListingPerformance() { return listingPerformance; }

    public double getLongitude() { return longitude; }

    public ContactPersonApi getRecruiterContact() { return recruiterContact; }

    public String getSectorType() { return sectorType; }

    public String getShortUrl() { return shortUrl; }

    public String getZipAndRegion() { return zipAndRegion; }

    public String getApplyType() {
        return applyType;
    }

    public String getApplyUrl() {
        return applyUrl;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getContent() {
        return content;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getIntegrationStatus() {
        return integrationStatus;
    }
}
