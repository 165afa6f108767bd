/*
 * Copies skill and similarity from SCDynamicSkillAnswerResponseData into
 * DynamicSkillAnswerResponse, per item or across a list in order.
 */
package app.survey.data

import app.survey4.DynamicSkillAnswerResponse

fun SCDynamicSkillAnswerResponseData.toDomain() =
	DynamicSkillAnswerResponse(
		skill = this.skill,
		similarity = this.similarity

	)

fun List<SCDynamicSkillAnswerResponseData>.toDomainList() = map(SCDynamicSkillAnswerResponseData::toDomain)
