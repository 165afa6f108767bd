/*
 * Event whose name the caller chooses and which carries an arbitrary map alongside the base
 * fields.
 */
package app.analytics3

import com.google.gson.annotations.Expose

class MapAnalyticsEvent(eventName: String, @field:Expose(serialize = false, deserialize = false) val map: Map<String, Any>) :
    AnalyticsEvent<MapAnalyticsEvent>(eventName)
{
    override fun toString(): String {
        return "map=" + map.toString() + ", " + super.toString()
    }

}
