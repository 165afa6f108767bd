package app.network.requests

import app.listing.component.ComponentPair
import app.network.requests2.AutosuggestResponse
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class AutosuggestCriteriaRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent,
        SCDefaultHostRequestComponent>, private val input: String,
                                 private val types: Array<String>) :
        SCResponseJsonRequest<AutosuggestResponse>(
                "criteria/autosuggest",
                BaseRequest.HttpMethod.GET, requestComponentsHolder) {

    override fun getResponseClass(): Class<AutosuggestResponse> = AutosuggestResponse::class.java

    /**
     * Method which add [types] to [uriBuilder]
     * for each [types] item a query param type will be added
     *
     * @param uriBuilder request that is being created
     * @return [uriBuilder] with type params added
     * */
    private fun addTypes(uriBuilder: UriQueryBuilder): UriQueryBuilder {
        // Each non-empty entry adds its own "types" parameter, so ["a", "b"] gives
        // types=a&types=b. Empty strings are skipped and keep no place in the order.
        types.forEach { uriBuilder.appendIfNotEmpty("types", it) }
        return uriBuilder
    }

    /**
     * The order of the parameters here is the order they appear in the query.
     */
    override fun addRequestParams(uriBuilder: UriQueryBuilder) {
        uriBuilder.appendIfNotEmpty("input", input)
        addTypes(uriBuilder)
        // The number of suggestions is fixed at 5. Callers cannot change it.
        uriBuilder.appendIfNonZero("limit", 5)
    }
}
