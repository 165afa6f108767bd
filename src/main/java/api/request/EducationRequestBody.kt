/*
 * Fills the query template with school name, qualification, subject and finish year, in that order
 * and with no id. The result is sent as UTF-8 bytes.
 */
package api.request

import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.network.generic.JsonPayload

class EducationRequestBody(private val educationItemModel: SCEducationItemModel, private val query: String) : JsonPayload() {

    override fun toJsonBytes(): ByteArray {
        return String.format(query,
            educationItemModel.schoolName,
            educationItemModel.qualification,
            educationItemModel.subject,
            educationItemModel.finishYear).toByteArray()
    }

}
