/*
 * Sends the refresh token as an OAuth refresh-grant form body instead of JSON.
 */
package payloads

import com.stepstone.base.network.generic.JsonPayload
import java.net.URLEncoder

/**
 * Form body of the token refresh (the request sends it as application/x-www-form-urlencoded).
 */
class RefreshTokenBody(private val refreshToken: String) : JsonPayload() {

    /**
     * URL-encoding keeps a token containing & or = from splitting the form fields.
     */
    override fun toJsonBytes(): ByteArray =
        ("grant_type=refresh_token&refresh_token=" + URLEncoder.encode(refreshToken, "UTF-8")).toByteArray()
}
