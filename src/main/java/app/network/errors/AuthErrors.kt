/*
 * Treats a possibly null VolleyError as an auth failure when it is an AuthFailureError or its
 * message matches a fixed text, ignoring case; null gives false.
 */
package app.network.errors

import com.android.volley.AuthFailureError
import com.android.volley.VolleyError

fun VolleyError?.isAuthError(): Boolean =
        (this is AuthFailureError || "java.io.IOException: No authentication challenges found".equals(this?.message, true))
