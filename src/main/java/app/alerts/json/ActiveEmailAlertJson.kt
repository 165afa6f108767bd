/*
 * Serializes an ActiveEmailAlertModel to a JSON string with Gson, creating a new Gson instance on
 * every call.
 */
package app.alerts.json

import com.google.gson.Gson
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel

object ActiveEmailAlertJson {

    @JvmStatic
    fun toJson(model: ActiveEmailAlertModel): String =
        convertToJsonInternal(model)

    private fun convertToJsonInternal(alertModel: ActiveEmailAlertModel): String =
        Gson().toJson(alertModel)
}
