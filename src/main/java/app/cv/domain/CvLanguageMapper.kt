package app.cv.domain

import com.stepstone.base.domain.model.CvLanguageModel
import cvdata.CvLanguageData

// Maps domain objects to the data layer
fun List<CvLanguage>.toDomainList(): List<CvLanguageData> {
    // Despite the name, this maps to the data layer.
    return map { it.toDomain() }
}

fun List<CvLanguage>.toCvLanguageModelList(): List<CvLanguageModel> {
    return map { it.toCvLanguageModel() }
}

/**
 * The id is passed through as is, so null stays null.
 */
fun CvLanguage.toDomain(): CvLanguageData {
    return CvLanguageData(id, name, level)
}

// Maps domain objects to CvLanguageModel
fun CvLanguage.toCvLanguageModel(): CvLanguageModel {
    // The level is kept, matching the data-layer mapping.
    return CvLanguageModel(id, name, level)
}
