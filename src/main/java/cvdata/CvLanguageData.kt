package cvdata

import app.model.AccountPlan

/**
 * Data-layer copy of a parsed CV language; the repository keys its list by languageId.
 */
data class CvLanguageData(
    val languageId: Int?,
    val name: String,
    val level: AccountPlan?
)
