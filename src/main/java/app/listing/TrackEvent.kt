package app.listing

/**
 * An Application Intents message from the listing page: the event name and its data (JSON).
 */
class TrackEvent(
    var name: String = "",
    var data: Map<String, String> = emptyMap()
)
