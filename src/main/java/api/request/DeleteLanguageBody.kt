/*
 * Fills the query template with one language id, encoded as UTF-8.
 */
package api.request

import com.stepstone.base.network.generic.JsonPayload

class DeleteLanguageBody(private val id: Int, private val query: String) : JsonPayload() {

    override fun toJsonBytes(): ByteArray {
        return String.format(query, id).toByteArray()
    }

}
