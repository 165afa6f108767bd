/*
 * Serializes an InactiveEmailAlertModel to a JSON string with Gson, building a new Gson instance
 * for each call.
 */
package app.alerts.json

import com.google.gson.Gson
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel

object InactiveEmailAlertJson {

    @JvmStatic
    fun toJson(model: InactiveEmailAlertModel): String =
        convertToJsonInternal(model)

    private fun convertToJsonInternal(alertModel: InactiveEmailAlertModel): String =
        Gson().toJson(alertModel)
}
