/*
 * Fills the query template with the language item's id and then its level, and sends the result as
 * UTF-8 bytes.
 */
package api.request

import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.network.generic.JsonPayload

class CreateLanguageBody(private val languageItemModel: SCLanguageItemModel, private val query: String) : JsonPayload() {

    override fun toJsonBytes(): ByteArray {
        return String.format(query, languageItemModel.id, languageItemModel.level).toByteArray()
    }

}
