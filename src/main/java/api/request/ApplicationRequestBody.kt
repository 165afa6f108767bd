/*
 * Request body for a job application with an optional cover letter, attachment references and
 * screening answers, mapped by Jackson to the coverLetter, attachments and
 * screeningQuestionsAnswers keys.
 */
package api.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.IdTypeApi
import com.stepstone.base.api.ScreeningAnswerApi
import com.stepstone.base.network.generic.JsonPayload

class ApplicationRequestBody(@field:JsonProperty("coverLetter") private var coverLetterContent: String?,
                             @field:JsonProperty("attachments") private var attachments: List<IdTypeApi>?,
                             @field:JsonProperty("screeningQuestionsAnswers") private var screeningAnswerList: List<ScreeningAnswerApi>?) : JsonPayload()
