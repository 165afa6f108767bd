/*
 * Gson wrapper for the JSON "surveys" array, which toSurveys maps.
 */
package app.survey2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCSurveysResponseData(
    @SerializedName("surveys")
    @Expose
    val surveys: List<SCSurveyResponseData>
)
