/*
 * Copies each SCAnswerResponseData field unchanged into AnswerResponse; the list form maps every
 * element, keeping order.
 */
package app.survey.data

import app.survey4.AnswerResponse

fun SCAnswerResponseData.toDomain() = AnswerResponse(
	id = this.id,
	order = this.order,
	slug = this.slug,
	text = this.text
)

fun List<SCAnswerResponseData>.toDomainList() = map(SCAnswerResponseData::toDomain)
