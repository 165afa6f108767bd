/*
 * Builds a work experience creation body by filling the query template with position, start date,
 * end date, company name and the current flag. The template's placeholders must follow that order.
 */
package api.request

import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.generic.JsonPayload

class CreateWorkExperienceBody(private val workExperienceModel: WorkExperienceModel, private val query: String) : JsonPayload() {

    override fun toJsonBytes(): ByteArray {
        return String.format(query,
            workExperienceModel.position,
            workExperienceModel.startDate,
            workExperienceModel.endDate,
            workExperienceModel.companyName,
            workExperienceModel.isCurrent).toByteArray()
    }

}
