/*
 * Pairs a skill name with its integer id.
 */
package app.survey4

data class SkillAnswerResponse(
	val skill: String,
	val id: Int,
) {
	override fun toString(): String =
		"SCSkillAnswerResponse(skill=$skill, id=$id)"
}
