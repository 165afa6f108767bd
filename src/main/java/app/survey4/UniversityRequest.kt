/*
 * Asks for universities by institution type and region, both given as AnswerId.
 */
package app.survey4

import app.answer.AnswerId

data class UniversityRequest(
	val type: AnswerId,
	val region: AnswerId,
) {
	override fun toString(): String =
		"SCUniversityRequest(type=$type, region=$region)"
}
