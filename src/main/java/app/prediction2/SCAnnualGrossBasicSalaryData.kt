/*
 * Gson wrapper for the basic salary answer, sent as an integer under answer.
 */
package app.prediction2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCAnnualGrossBasicSalaryData(
    @Expose @SerializedName("answer") val answer: Int,
)
