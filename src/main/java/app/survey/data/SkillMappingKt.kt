/*
 * Copies skill and id into SkillAnswerResponse, per item or across a list in order.
 */
package app.survey.data

import app.survey4.SkillAnswerResponse

fun SCSkillAnswerResponseData.toDomain() =
	SkillAnswerResponse(
		skill = this.skill,
		id = this.id
	)

fun List<SCSkillAnswerResponseData>.toDomainList() = map(SCSkillAnswerResponseData::toDomain)
