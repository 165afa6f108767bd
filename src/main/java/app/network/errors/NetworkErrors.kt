/*
 * Decides whether a Throwable counts as a network error: any LogoutError does, and a
 * GenericApiError does when its response status is 400 or its message matches a fixed
 * no-auth-challenge text, ignoring case.
 */
package app.network.errors

import com.android.volley.VolleyError
import java.net.HttpURLConnection

fun Throwable.isNetworkError(): Boolean = when (this) {
	is LogoutError -> true
	is GenericApiError -> isBadRequest(volleyError) || hasNoAuthChallenge(volleyError?.message)
	else -> false
}

private fun hasNoAuthChallenge(errorMessage: String?): Boolean {
	return "com.android.volley.NoConnectionError: java.io.IOException: No authentication challenges found".equals(errorMessage, true)
}

/**
 * A null error or a missing networkResponse gives false instead of throwing.
 */
private fun isBadRequest(baseError: VolleyError?): Boolean {
	return baseError != null && baseError.networkResponse != null && baseError.networkResponse.statusCode == HttpURLConnection.HTTP_BAD_REQUEST
}
