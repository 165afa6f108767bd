/*
 * Converts job-title data between survey answer responses, account responses and requests, and the
 * SCJobTitleAnswer model. Every conversion copies the five fields by position, so the constructor
 * parameter order on each side must line up.
 */
package app.survey

import app.account.JobTitleRequest
import app.account.JobTitleResponse
import app.survey2.SCJobTitleResponseData
import app.survey4.JobTitleAnswerResponse

fun List<JobTitleAnswerResponse>.fromJobTitles(): List<SCJobTitleAnswer> =
    map { it.fromJobTitle() }

fun JobTitleResponse.fromResponse() = SCJobTitleAnswer(
    discipline,
    globalJobTitleId,
    jobTitleId,
    name,
    subDiscipline
)

fun SCJobTitleAnswer.toJobTitleModel(): SCJobTitleResponseData = SCJobTitleResponseData(
    discipline,
    globalJobTitleId,
    jobTitleId,
    name,
    subDiscipline
)

fun SCJobTitleAnswer.toResponseModel() = JobTitleRequest(
    discipline,
    globalJobTitleId,
    jobTitleId,
    name,
    subDiscipline
)

/**
 * The match is by position: parentId fills globalJobTitleId and typeRelativeId fills jobTitleId.
 */
fun JobTitleAnswerResponse.fromJobTitle(): SCJobTitleAnswer =
    SCJobTitleAnswer(discipline, parentId, typeRelativeId, name, subDiscipline)
