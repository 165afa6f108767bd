/*
 * Holds a job title, its title type and a location, each nullable.
 */
package app.model

data class ObveNexUpdateModel(
    val jobTitle: String?,
    val jobTitleType: String?,
    val jobLocation: String?
)
