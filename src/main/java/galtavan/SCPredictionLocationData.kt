/*
 * Gson model for the location of a salary prediction; city may be null, state is non-nullable.
 */
package galtavan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCPredictionLocationData (
        @field:Expose
        @field:SerializedName("city")
        val city: String?,

        @field:Expose
        @field:SerializedName("state")
        val state: String
)
