/*
 * Describes one job title option with its name, discipline, sub-discipline and two string ids,
 * parentId and typeRelativeId.
 */
package app.survey4

data class JobTitleAnswerResponse(
	val discipline: String,
	val name: String,
	val parentId: String,
	val subDiscipline: String,
	val typeRelativeId: String,
) {
	override fun toString(): String =
		"SCJobTitleAnswerResponse(discipline=$discipline, name=$name, parentId=$parentId, " +
			"subDiscipline=$subDiscipline, typeRelativeId=$typeRelativeId)"
}
