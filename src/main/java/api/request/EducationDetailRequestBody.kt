/*
 * Fills the query template with the education item's id, school name, qualification, subject and
 * finish year. The template's placeholders must follow that order, and the result is sent as
 * UTF-8.
 */
package api.request

import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.network.generic.JsonPayload

class EducationDetailRequestBody(private val educationItemModel: SCEducationItemModel, private val query: String) : JsonPayload() {

    override fun toJsonBytes(): ByteArray {
        return String.format(query,
            educationItemModel.id,
            educationItemModel.schoolName,
            educationItemModel.qualification,
            educationItemModel.subject,
            educationItemModel.finishYear).toByteArray()
    }

}
