package app.cv.domain

import app.model.AccountPlan

// Data class for Domain
data class CvLanguage(
    val id: Int? = null,
    val name: String,
    val level: AccountPlan? = null
)
