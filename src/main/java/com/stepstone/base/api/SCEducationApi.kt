/*
 * Holds one education entry that Jackson reads from JSON, with each property bound to the key of
 * the same name.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Defaults of -1 and empty strings mark absent numeric and text fields, since none of these
 * properties is nullable.
 */
data class SCEducationApi(
        @field:JsonProperty("id") val id: Int = -1,
        @field:JsonProperty("schoolName") val schoolName: String = "",
        @field:JsonProperty("qualification") val qualification: Int = -1,
        @field:JsonProperty("subject") val subject: String = "",
        @field:JsonProperty("finishYear") val finishYear: Int = -1
) {

    /**
     * Gives the same format as a data class, e.g. SCEducationApi(id=-1, schoolName=,
     * qualification=-1, subject=, finishYear=-1) for an instance with all defaults.
     */
    override fun toString(): String {
        return "SCEducationApi(" +
                "id=$id, " +
                "schoolName=$schoolName, " +
                "qualification=$qualification, " +
                "subject=$subject, " +
                "finishYear=$finishYear)"
    }
}
