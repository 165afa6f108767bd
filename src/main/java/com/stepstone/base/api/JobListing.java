/*
 * Jackson model of one job listing in a search response. Fields are filled from the JSON keys in
 * their annotations; the protected ones are visible to subclasses such as JobDetails. The three
 * date getters return the raw string only when it parses as a long and "0" otherwise.
 * getListingLabels never returns null, and setSection is the only mutator.
 */
package com.stepstone.base.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Searching offers response model object
 */
public class JobListing {
    @JsonProperty("companyLogoURL")
    protected String companyLogoUrl;
    @JsonProperty("companyName")
    protected String companyName;
    @JsonProperty("dateApplied")
    private String dateApplied;
    @JsonProperty("dateExpire")
    protected String dateExpire;
    @JsonProperty("dateOriginal")
    protected String dateOriginal;
    @JsonProperty("datePosted")
    protected String datePosted;
    @JsonProperty("employmentType")
    private String employmentType;
    @JsonProperty("id")
    protected String id;
    /**
     * The JSON key "country" fills jobCountry, which getJobCountry returns.
     */
    @JsonProperty("country")
    private String jobCountry;
    @JsonProperty("location")
    protected String location;
    @JsonProperty("salary")
    protected String salary;
    @JsonProperty("salaryDetails")
    protected SalaryDetails salaryDetails;
    @JsonProperty("section")
    private String section;
    @JsonProperty("sector")
    private String sector;
    @JsonProperty("sourceSiteId")
    private String sourceSiteId;
    @JsonProperty("title")
    protected String title;
    @JsonProperty("type")
    private String type;
    @JsonProperty("url")
    protected String url;

    /**
     * Example: dateExpire "1700000000" is returned as is; null, "" or "12.5" fail isNumeric and
     * give "0".
     */
    public String getDateExpire() {
        return (isNumeric(dateExpire) ? dateExpire : "0");
    }

    public String getDateOriginal() {
        return (isNumeric(dateOriginal) ? dateOriginal : "0");
    }

    public String getDatePosted() {
        return (isNumeric(datePosted) ? datePosted : "0");
    }

    /**
     * The initial empty list can be replaced by null when the JSON holds null, hence the check in
     * the getter.
     */
    @JsonProperty("listingLabels")
    private List<String> listingLabels = new ArrayList<String>();

    public List<String> getListingLabels() {
        // When the field is null or empty, a fresh list is returned, so adding to it does not
        // change this object; a non-empty field list is returned itself.
        return (listingLabels == null || listingLabels.size() == 0) ? new ArrayList<String>() : listingLabels;
    }

    /**
     * Long.parseLong accepts a leading sign, so "-5" counts as numeric, while "" or a value beyond
     * the long range throws and counts as not numeric.
     */
    private static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        try {
            Long.parseLong(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEmploymentType() {
        return employmentType;
    }

    public String getId() {
        return id;
    }

    public String getJobCountry() {
        return jobCountry;
    }

    public String getLocation() {
        return location;
    }

    public String getSalary() {
        return salary;
    }

    public SalaryDetails getSalaryDetails() {
        return salaryDetails;
    }

    public String getSection() {
        return section;
    }

    public String getSector() {
        return sector;
    }

    public String getSourceSiteId() {
        return sourceSiteId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setSection(String newSection) {
        section = newSection;
    }
}
