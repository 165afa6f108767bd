/*
 * Adds AnswerId helpers: rawValue returns the id's value, and typeLabel maps three StudyInstitute
 * ids to labels and any other id to "other".
 */
package app.survey4

import app.answer.AnswerId
import app.profile.StudyInstitute

val AnswerId.rawValue: String
	get() = value

val AnswerId.typeLabel: String
	get() = when (this) {
		StudyInstitute.UniversityInstitute -> "university"
		StudyInstitute.ScienceInstitute -> "fachhochschule"
		StudyInstitute.PrivateInstitute -> "private"
		else -> "other"
	}
