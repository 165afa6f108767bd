/*
 * Concrete ApiError that adds nothing to the base; isNetworkError checks its status and message.
 */
package app.network.errors

import com.android.volley.VolleyError

class GenericApiError(volleyError: VolleyError?) : ApiError(volleyError)
