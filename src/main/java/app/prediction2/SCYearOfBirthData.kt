/*
 * Gson wrapper for year of birth, an integer that is 0 when unanswered.
 */
package app.prediction2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCYearOfBirthData(
    @Expose @SerializedName("answer")
    val answer: Int,
)
