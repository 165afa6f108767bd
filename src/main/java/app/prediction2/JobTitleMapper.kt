/*
 * Converts a survey job-title response into request form: jobTitleId becomes parentId and
 * globalJobTitleId becomes typeRelativeId.
 */
package app.prediction2

import app.survey2.SCJobTitleResponseData

fun SCJobTitleResponseData.toJobTitle() = JobTitleData(
    SCJobTitleAnswerData(
        name = name,
        parentId = jobTitleId,
        typeRelativeId = globalJobTitleId,
    )
)
