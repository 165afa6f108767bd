/*
 * Holds one chosen skill; similarity and id both default to null.
 */
package app.survey

data class SCSkillAnswer(
    override val name : String,
    val similarity : Float? = null,
    val id : Int? = null,
) : Named
