/*
 * Asks skills/skillsToSkills for skills related to a given list, using an authenticated GET parsed
 * as TagsRequest. The optional tuning arguments default to 0 or null and are passed to conditional
 * append calls.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.TagsRequest
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class SkillSuggestionRequest(private val skills: Array<String>,
                             private val limit: Int = 0,
                             private val accuracy: Int = 0,
                             private val exactMatchOnly: Boolean? = null,
                             requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>)
    : SCResponseJsonRequest<TagsRequest>("skills/skillsToSkills",
        BaseRequest.HttpMethod.GET, requestComponentsHolder) {

    override fun getResponseClass(): Class<TagsRequest> = TagsRequest::class.java

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        // joinToString separates items with a comma and a space, so ["java", "kotlin"] becomes the
        // single value "java, kotlin". appendParam is called even when the array is empty.
        uriBuilder.appendParam("skills", skills.joinToString())
        // limit and accuracy go through appendIfNonZero, so their default of 0 reaches that check
        // instead of being sent as a plain parameter.
        uriBuilder.appendIfNonZero("limit", limit)
        uriBuilder.appendIfNonZero("accuracy", accuracy)
        // A null is turned into an empty string before appendIfNotEmpty is called, while true or
        // false become "true" or "false".
        uriBuilder.appendIfNotEmpty("exactMatchOnly", exactMatchOnly?.toString() ?: "")
    }

    override fun requiresSession(): Boolean = true
}
