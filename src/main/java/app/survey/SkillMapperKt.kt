/*
 * Maps skill data between survey responses, account responses and requests, and SCSkillAnswer.
 * Similarity-based sources fill similarity and id-based sources fill id. toSkillResponses sends
 * name, similarity and id back as they are.
 */
package app.survey

import app.account.SkillsRequest
import app.account.SkillsResponse
import app.survey4.DynamicSkillAnswerResponse
import app.survey4.SkillAnswerResponse

fun List<DynamicSkillAnswerResponse>.fromSimilarityAnswers(): List<SCSkillAnswer> =
    map { it.fromSimilarityAnswer() }

fun DynamicSkillAnswerResponse.fromSimilarityAnswer() =
    SCSkillAnswer(skill, similarity)

fun List<SkillAnswerResponse>.fromIdAnswers(): List<SCSkillAnswer> =
    map { it.fromIdAnswer() }

fun SkillAnswerResponse.fromIdAnswer() =
    SCSkillAnswer(skill, id = id)

fun List<SkillsResponse>.fromSkillResponses(): List<SCSkillAnswer> =
    map {
        // A non-null similarity takes priority and the id is dropped, so an entry built here never
        // carries both.
        if (it.similarity != null) {
            SCSkillAnswer(it.skill, similarity = it.similarity)
        } else {
            SCSkillAnswer(it.skill, id = it.id)
        }
    }.toList()

fun List<SCSkillAnswer>.toSkillResponses(): List<SkillsRequest> =
    map { SkillsRequest(it.name, it.similarity, it.id) }
