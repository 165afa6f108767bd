/*
 * Holds one selectable answer option: its id, sort order, slug and display text.
 */
package app.survey4

data class AnswerResponse(
	val id: Int,
	val order: Int,
	val slug: String,
	val text: String,
) {
	override fun toString(): String =
		"SCAnswerResponse(id=$id, order=$order, slug=$slug, text=$text)"
}
