/*
 * Fills the update template with the work experience id first, then position, start date, end
 * date, company name and the current flag. The template's placeholders must follow this order.
 */
package api.request

import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.generic.JsonPayload

class UpdateWorkExperienceBody(private val workExperienceModel: WorkExperienceModel, private val query: String) : JsonPayload() {

    override fun toJsonBytes(): ByteArray {
        return String.format(query,
            workExperienceModel.id,
            workExperienceModel.position,
            workExperienceModel.startDate,
            workExperienceModel.endDate,
            workExperienceModel.companyName,
            workExperienceModel.isCurrent).toByteArray()
    }

}
