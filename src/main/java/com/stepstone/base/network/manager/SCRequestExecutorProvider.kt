/*
 * Chooses the executor by the request's url value: exactly "graphql" selects the GraphQL executor,
 * which adds the 401 check, and any other value uses the plain one.
 */
package com.stepstone.base.network.manager

import com.android.volley.Request
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.util.RequestConfigurable
import toothpick.InjectConstructor

@InjectConstructor
class SCRequestExecutorProvider(
    private val requestExecutor: SCRequestExecutor,
    private val graphQlRequestExecutor: SCGraphQlRequestExecutor
) {

    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> selectExecutor(
        request: BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
    ): RequestManager where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestConfigurable {

        // GraphQlRequest passes this same "graphql" string to its superclass constructor.
        return when (request.url) {
            "graphql" -> graphQlRequestExecutor
            else -> requestExecutor
        }
    }
}
