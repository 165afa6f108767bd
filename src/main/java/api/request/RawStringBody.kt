/*
 * Sends the query string unchanged as UTF-8 bytes, with no formatting.
 */
package api.request

import com.stepstone.base.network.generic.JsonPayload

class RawStringBody(private val query: String) : JsonPayload() {

    override fun toJsonBytes(): ByteArray {
        return query.toByteArray()
    }
}
