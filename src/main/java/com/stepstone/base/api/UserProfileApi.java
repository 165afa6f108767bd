/*
 * Jackson writes the JSON values straight into the annotated private fields, since the class has
 * no setters and no constructor arguments. Callers read them through the getters, and nothing in
 * the class changes them after parsing. Strings are kept exactly as sent, with no trimming or
 * validation.
 */
package com.stepstone.base.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Serializable user profile parsed from JSON, using the JSON key names shown on each field.
 */
public class UserProfileApi implements Serializable {

    /**
     * The update time stays the raw JSON string, and no date parsing happens here.
     */
    @JsonProperty("dateUpdated")
    private String dateUpdated;

    /**
     * Boxed Integer fields stay null when absent, unlike letRecruiterFindMe, which defaults to
     * false.
     */
    @JsonProperty("educationLevel")
    private Integer educationLevel;

    @JsonProperty("email")
    private String email;

    @JsonProperty("firstName")
    private String firstName;

    /**
     * The profile id is a string, not a number.
     */
    @JsonProperty("id")
    private String id;

    @JsonProperty("jobTitle")
    private String jobTitle;

    @JsonProperty("lastName")
    private String lastName;

    @JsonProperty("letRecruiterFindMe")
    private boolean letRecruiterFindMe;

    @JsonProperty("phoneNumber")
    private String phoneNumber;

    @JsonProperty("profileSummary")
    private String profileSummary;

    @JsonProperty("salaryPeriod")
    private Integer salaryPeriod;

    /**
     * Salary range and period are kept as the raw integers from the JSON.
     */
    @JsonProperty("salaryRange")
    private Integer salaryRange;

    /*-- Getters --*/

    public String getDateUpdated() {
        return dateUpdated;
    }

    /**
     * Returns the boxed value, so unboxing it to int throws when the field is null; the same holds
     * for getSalaryPeriod and getSalaryRange.
     */
    public Integer getEducationLevel() {
        return educationLevel;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * The is prefix follows the bean convention for a primitive boolean property named
     * letRecruiterFindMe.
     */
    public boolean isLetRecruiterFindMe() {
        return letRecruiterFindMe;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProfileSummary() {
        return profileSummary;
    }

    public Integer getSalaryPeriod() {
        return salaryPeriod;
    }

    public Integer getSalaryRange() {
        return salaryRange;
    }

}
