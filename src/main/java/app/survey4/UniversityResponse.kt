/*
 * Holds one university as an integer id and a name.
 */
package app.survey4

data class UniversityResponse(
	val id: Int,
	val name: String,
) {
	override fun toString(): String =
		"SCUniversityResponse(id=$id, name=$name)"
}
