/*
 * Gson wrapper for this answer. The field is nullable, but the request mapper always supplies a
 * string.
 */
package app.prediction2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCNumberOfEmployeesResponsibleForData(
    @Expose @SerializedName("answer")
    val answer: String?,
)
