package event

/**
 * Posted on the event bus when a job alert push changed how many new offers are unread.
 */
class NewOffersCountEvent(val newOffersCount: Int)
