/*
 * Wraps a list of skills under the JSON key items, defaulting to an empty list.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.SCSkillApi

class ListItemsWrapper(items: List<SCSkillApi> = emptyList()) {
    @JsonProperty("items")
    var items: List<SCSkillApi> = items
        private set
}
