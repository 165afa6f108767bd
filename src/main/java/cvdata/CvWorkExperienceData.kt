package cvdata

/**
 * Data-layer copy of a parsed CV work experience; the repository keys its list by workExperienceId.
 */
data class CvWorkExperienceData(
    val workExperienceId: String,
    val companyName: String,
    val city: String,
    val jobTitle: String,
    val startDate: String,
    val endDate: String
)
