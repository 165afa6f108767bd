/*
 * Base for GraphQL requests: it fixes the API path to "graphql" and requires a GraphQlResponse
 * result type.
 */
package com.stepstone.base.network.generic

import app.listing.component.ComponentPair

abstract class GraphQlRequest<T : GraphQlResponse<*>>(
    httpMethod: BaseRequest.HttpMethod,
    requestComponentsHolder: ComponentPair<*, *>
) : SCResponseJsonRequest<T>("graphql", httpMethod, requestComponentsHolder)
