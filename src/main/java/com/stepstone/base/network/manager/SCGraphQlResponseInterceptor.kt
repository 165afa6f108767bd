/*
 * Turns a GraphQL response whose errors include an HTTP 401 extension into a thrown
 * GenericApiError wrapping AuthFailureError. Non-GraphQL responses, null error lists and errors
 * without extensions pass through untouched.
 */
package com.stepstone.base.network.manager

import com.android.volley.AuthFailureError
import app.network.errors.GenericApiError
import com.stepstone.base.network.generic.SCBaseError
import com.stepstone.base.network.generic.GraphQlResponse
import toothpick.InjectConstructor

@InjectConstructor
class SCGraphQlResponseInterceptor {
    private fun hasAuthFailure(errors: List<SCBaseError>): Boolean {
        // A single 401 among any number of errors is enough to count as an auth failure.
        return errors.any { it.extensions?.httpStatus == 401 }
    }

    @Throws(GenericApiError::class)
    fun <BASE_REQUEST_RESPONSE> interceptResponse(response: BASE_REQUEST_RESPONSE) {
        if (response is GraphQlResponse<*>) {
            response.errors?.takeIf { hasAuthFailure(it) }?.let {
                throw GenericApiError(AuthFailureError())
            }
        } else {
            return
        }
    }
}
