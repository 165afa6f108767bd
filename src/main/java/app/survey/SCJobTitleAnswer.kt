/*
 * Holds one chosen job title and exposes its name through Named.
 */
package app.survey

data class SCJobTitleAnswer(
    val discipline : String,
    val globalJobTitleId : String,
    val jobTitleId : String,
    override val name : String,
    val subDiscipline : String,
) : Named
