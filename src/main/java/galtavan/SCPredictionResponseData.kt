/*
 * Gson model for a whole salary prediction response: a nested job descriptor and location, a
 * region, and three salary figures. @Expose marks each field for Gson instances that skip
 * unannotated fields. The figures stay Doubles here and become Ints only in toSalaryRange.
 */
package galtavan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCPredictionResponseData (
        @field:Expose
        @field:SerializedName("job_descriptor")
        val jobDescriptor: SCPredictionJobDescriptorData,

        @field:Expose
        @field:SerializedName("location")
        val location: SCPredictionLocationData,

        @field:Expose
        @field:SerializedName("region")
        val region: String,

        @field:Expose
        @field:SerializedName("salary_min")
        val minimumSalary: Double,

        @field:Expose
        @field:SerializedName("predicted_salary")
        val predictedSalary: Double,

        @field:Expose
        @field:SerializedName("salary_max")
        val maximumSalary: Double
)
