/*
 * Treats a non-null answer id as an index into AccountPlan.values(); a null id gives null.
 */
package app.adapter

import app.model.AccountPlan
import app.questionnaire.AnswerIdValueModel

fun AnswerIdValueModel.toQuestionType(): AccountPlan? {
    return this.answerId?.let {
        AccountPlan.values()[it.toInt()]
    }
}
