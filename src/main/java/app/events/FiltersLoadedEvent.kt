package app.events

import com.stepstone.base.db.model.FilterSection

/**
 * Posted on the event bus when the filters have been loaded or refreshed.
 */
class FiltersLoadedEvent(val filters: List<FilterSection>?)
