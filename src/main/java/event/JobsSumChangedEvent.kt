package event

/**
 * Posted on the event bus when the sum of new jobs over all alerts has changed.
 */
data class JobsSumChangedEvent(val jobsSum: Int)
