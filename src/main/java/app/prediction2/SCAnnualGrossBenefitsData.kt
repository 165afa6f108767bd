/*
 * Gson wrapper for the benefits answer, an integer serialized under answer.
 */
package app.prediction2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCAnnualGrossBenefitsData(
    @Expose @SerializedName("answer") val answer: Int,
)
