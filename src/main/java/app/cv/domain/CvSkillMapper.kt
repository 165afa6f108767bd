package app.cv.domain

import com.stepstone.base.domain.model.CvSkillModel
import cvdata.CvSkillData
import java.util.UUID

// Maps domain objects to the data layer
fun List<CvSkill>.toDomainList(): List<CvSkillData> {
    return map { it.toDomain() }
}

fun List<CvSkill>.toCvSkillModelList(): List<CvSkillModel> {
    return map { it.toCvSkillModel() }
}

// A missing id is replaced by a random UUID
fun CvSkill.toDomain(): CvSkillData {
    // Each call without an id makes a new UUID, so mapping twice gives different ids.
    val realId = id ?: UUID.randomUUID().toString()
    return CvSkillData(name, realId)
}

// Maps domain objects to CvSkillModel
fun CvSkill.toCvSkillModel(): CvSkillModel {
    // The id is dropped here.
    return CvSkillModel(name)
}
