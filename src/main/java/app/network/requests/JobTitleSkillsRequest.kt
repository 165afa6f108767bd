/*
 * Builds a session-requiring GET on skills/jdToSkill and parses the reply as TagsRequest. It sends
 * a job title plus limit, accuracy and exactMatchOnly. Only the title is required; the others
 * default to 0 or null and are passed through the builder's conditional appenders.
 */
package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.TagsRequest
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class JobTitleSkillsRequest
/**
 * The defaulted parameters come before requestComponentsHolder, so a caller that skips any of them
 * must pass the holder as a named argument.
 */
constructor(
        private val jobTitle: String,
        private val limit: Int = 0,
        private val accuracy: Int = 0,
        private val exactMatchOnly: Boolean? = null,
        requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : SCResponseJsonRequest<TagsRequest>(String.format("skills/jdToSkill"), BaseRequest.HttpMethod.GET, requestComponentsHolder) {

    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        uriBuilder.appendParam("title", jobTitle)
        uriBuilder.appendIfNonZero("limit", limit)
        uriBuilder.appendIfNonZero("accuracy", accuracy)
        // A null flag reaches appendIfNotEmpty as an empty string, while false becomes the
        // non-empty text false.
        uriBuilder.appendIfNotEmpty("exactMatchOnly", exactMatchOnly?.toString() ?: "")
    }

    override fun getResponseClass(): Class<TagsRequest> {
        return TagsRequest::class.java
    }

    override fun requiresSession(): Boolean {
        return true
    }
}
