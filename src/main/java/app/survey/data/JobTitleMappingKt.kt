/*
 * Copies the five job-title string fields unchanged from SCJobTitleAnswerResponseData into
 * JobTitleAnswerResponse; the list form maps every element, keeping order.
 */
package app.survey.data

import app.survey4.JobTitleAnswerResponse

fun SCJobTitleAnswerResponseData.toDomain() =
	JobTitleAnswerResponse(
		discipline = this.discipline,
		name = this.name,
		parentId = this.parentId,
		subDiscipline = this.subDiscipline,
		typeRelativeId = this.typeRelativeId
	)

fun List<SCJobTitleAnswerResponseData>.toDomainList() = map(SCJobTitleAnswerResponseData::toDomain)
