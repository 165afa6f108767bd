package cvdata

/**
 * Data-layer copy of a parsed CV skill; the repository keys its list by skillId.
 */
data class CvSkillData(
    val name: String,
    val skillId: String
)
