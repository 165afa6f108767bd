/*
 * Serializes a MapAnalyticsEvent by letting Gson build its default JSON tree, then copying each
 * entry of the event's map onto that object as a top-level property, and logging the finished JSON
 * at verbose level.
 */
package app.json

import app.analytics3.MapAnalyticsEvent
import app.log.EventLogger
import app.log.LogLevel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class JsonMapSerializer(private val gson: Gson, val logger: EventLogger) :

    JsonSerializer<MapAnalyticsEvent> {

    /**
     * Only Number, Boolean, String and Char values are written; any other value, including null,
     * is dropped silently, and a name already present in the object is overwritten.
     */
    private fun addPrimitiveToJson(jsonObject: JsonObject, name: String, value: Any?) {
        if (value is Number) jsonObject.addProperty(name, value)
        else if (value is Boolean) jsonObject.addProperty(name, value)
        else if (value is String) jsonObject.addProperty(name, value)
        else if (value is Char) jsonObject.addProperty(name, value)
    }

    override fun serialize(
        src: MapAnalyticsEvent?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val json = gson.toJsonTree(src, typeOfSrc)
        // A null src ends here with a NullPointerException, and asJsonObject requires the default
        // tree to be a JSON object.
        for (entry in src!!.map.entries) {
            val jsonObject = json.asJsonObject
            addPrimitiveToJson(jsonObject, entry.key, entry.value)
        }
        logger.log(LogLevel.VERBOSE, "Created Json : $json")
        return json
    }
}
