package app.cv.domain

// Data class for Domain
data class CvWorkExperience(
    val id: String? = null,
    val companyName: String,
    val city: String = "",
    val jobTitle: String,
    val startDate: String = "",
    val endDate: String = ""
)
