/*
 * Holds a GraphQL reply body, where both data and errors are optional, so either stays null when
 * the JSON leaves it out.
 */
package com.stepstone.base.network.generic

import com.fasterxml.jackson.annotation.JsonProperty

open class GraphQlResponse<T> {
    @JsonProperty(value = "data", required = false)
    var data: T? = null

    @JsonProperty(value = "errors", required = false)
    var errors: List<SCBaseError>? = null
}
