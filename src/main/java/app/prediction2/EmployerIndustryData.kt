/*
 * Wraps one text answer; @Expose keeps it in Gson's JSON under "answer".
 */
package app.prediction2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EmployerIndustryData(
    @Expose @SerializedName("answer")
    val answer: String,
)
