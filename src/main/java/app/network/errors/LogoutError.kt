/*
 * ApiError that can carry journey details, which only the secondary constructor sets and which
 * callers can only read.
 */
package app.network.errors

import com.android.volley.VolleyError

class LogoutError(volleyError: VolleyError?) : ApiError(volleyError) {

	var logoutDetails: UserJourneyDetails? = null
		private set

	constructor(volleyError: VolleyError?, logoutDetails: UserJourneyDetails?) : this(volleyError) {
		this.logoutDetails = logoutDetails
	}
}
