package app.cv.domain

import com.stepstone.base.domain.model.CvWorkExperienceModel
import cvdata.CvWorkExperienceData
import java.util.UUID

// Maps domain objects to the data layer; a missing id is replaced by a random UUID
fun CvWorkExperience.toDomain(): CvWorkExperienceData {
    // Each call without an id makes a new UUID, so mapping twice gives different ids.
    val realId = id ?: UUID.randomUUID().toString()
    return CvWorkExperienceData(realId, companyName, city, jobTitle, startDate, endDate)
}

fun List<CvWorkExperience>.toDomainList(): List<CvWorkExperienceData> {
    return map { it.toDomain() }
}

// Maps domain objects to CvWorkExperienceModel
fun CvWorkExperience.toCvWorkExperienceModel(): CvWorkExperienceModel {
    // The id is dropped here.
    return CvWorkExperienceModel(companyName, city, jobTitle, startDate, endDate)
}

fun List<CvWorkExperience>.toCvWorkExperienceModelList(): List<CvWorkExperienceModel> {
    return map { it.toCvWorkExperienceModel() }
}

/**
 * True only with a start and no end; for example, start "2020" with end "" is current, and both
 * empty is not.
 */
fun CvWorkExperience.isCurrentJob(): Boolean {
    return endDate.isEmpty() && startDate.isNotEmpty()
}
