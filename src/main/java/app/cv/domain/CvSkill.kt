package app.cv.domain

// Data class for Domain
data class CvSkill(
    val name: String,
    val id: String? = null
)
