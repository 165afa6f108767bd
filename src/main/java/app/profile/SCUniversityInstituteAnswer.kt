/*
 * Wraps a university name as an AnswerId, and because it is a data class, equality is by that
 * name.
 */
package app.profile

import app.answer.AnswerId

data class SCUniversityInstituteAnswer(private val name: String) : AnswerId(name)
