/*
 * Pairs a skill name with a Float similarity value.
 */
package app.survey4

data class DynamicSkillAnswerResponse(
	val skill: String,
	val similarity: Float,
) {
	override fun toString(): String =
		"SCDynamicSkillAnswerResponse(skill=$skill, similarity=$similarity)"
}
