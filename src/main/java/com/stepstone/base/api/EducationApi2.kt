package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Defaults of -1 and empty strings mark absent numeric and text fields, since none of these
 * properties is nullable.
 */
data class EducationApi2(
        @field:JsonProperty("id") val id: Int = -1,
        @field:JsonProperty("schoolName") val schoolName: String = "",
        @field:JsonProperty("qualification") val qualification: Int = -1,
        @field:JsonProperty("subject") val subject: String = "",
        @field:JsonProperty("finishYear") val finishYear: Int = -1
) {

    /**
     * The printed prefix differs from the class name, so log searches must use "SCEducationApi".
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
