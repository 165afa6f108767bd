/*
 * Abstract base for API failures that wraps an optional VolleyError and exposes the error code
 * from its response body, which a property delegate supplies.
 */
package app.network.errors

import com.android.volley.VolleyError
import com.stepstone.base.network.error.SCErrorBodyResponseDelegate
import com.stepstone.base.network.generic.BaseResponse as SCBaseResponse
import exceptions.SCException

abstract class ApiError(val volleyError: VolleyError?) : SCException(volleyError) {

	private val errorBodyResponse: SCBaseResponse<*>? by SCErrorBodyResponseDelegate()

	/**
	 * Null when the delegate supplies no body or the body carries no error.
	 */
	fun getErrorMessage(): String? = errorBodyResponse?.error?.code
}
