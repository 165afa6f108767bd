/*
 * Gson model for the job part of a salary prediction; discipline is non-nullable, while
 * subdiscipline and job title may be absent.
 */
package galtavan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCPredictionJobDescriptorData (
        @field:Expose
        @field:SerializedName("discipline")
        val discipline: String,

        @field:Expose
        @field:SerializedName("subdiscipline")
        val subDiscipline: String?,

        @field:Expose
        @field:SerializedName("job_title")
        val jobTitle: String?
)
