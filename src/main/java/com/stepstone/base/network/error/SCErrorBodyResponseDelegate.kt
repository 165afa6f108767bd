package com.stepstone.base.network.error

import app.network.errors.ApiError
import timber.log.Timber
import app.scope2.ScopeManager
import com.android.volley.AuthFailureError
import com.android.volley.ServerError
import com.android.volley.VolleyError
import com.fasterxml.jackson.databind.ObjectMapper
import com.stepstone.base.network.generic.BaseResponse
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import kotlin.reflect.KProperty

/**
 * Delegate that parses the response body of an [ApiError] to [BaseResponse].
 */
class SCErrorBodyResponseDelegate {

	@Inject
	lateinit var objectMapper: ObjectMapper

	/**
	 * Returns null when there is no volley error, the body is empty, or parsing fails; injection
	 * runs lazily on first read.
	 */
	operator fun getValue(thisRef: ApiError, property: KProperty<*>): BaseResponse<*>? {
		val volleyError = thisRef.volleyError
		volleyError ?: return null
		ScopeManager.injectApplication(this)
		val responseBody = extractResponseBody(thisRef)
		// A null body is passed to the parser, which throws; the catch then returns null.
		return if (responseBody?.isEmpty() != true) { // an empty body is not parsed
			try {
				objectMapper.readValue(responseBody, BaseResponse::class.java)
			} catch (e: Exception) {
				Timber.e(e, "Could not parse error response")
				null
			}
		} else {
			null
		}
	}

	/**
	 * Unwraps ApiError, VolleyError and ExecutionException causes until a response-bearing error is found
	 * or the chain ends.
	 */
	private fun extractResponseBody(requestResponseError: ApiError): ByteArray? {
		var error: Throwable? = requestResponseError
		var responseBody: ByteArray? = ByteArray(0)
		// Starts with an empty array so the loop runs at least once; a null cause falls through to
		// else and returns that empty array.
		while (responseBody?.isEmpty() != false) {
			when (error) {
				is AuthFailureError -> {
					responseBody = error.networkResponse?.data
					break // nothing is wrapped here, so stop unwrapping
				}
				is ServerError -> {
					responseBody = error.networkResponse?.data
					break // nothing is wrapped here, so stop unwrapping
				}
				is ApiError -> error = error.volleyError
				is VolleyError,
				is ExecutionException -> error = error?.cause
				else -> return responseBody
			}
		}
		return responseBody
	}
}
