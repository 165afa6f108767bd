/*
 * Turns survey answer responses into Answer values, pairing each response's text with the
 * PaymentOption chosen by its slug.
 */
package app.survey.model

import app.answer.Answer
import app.survey4.AnswerResponse

internal fun List<AnswerResponse>.toPaymentOptions(): List<Answer> {
    return map {
        // Any slug not listed falls to PayMax, so the output keeps one Answer per input response,
        // in input order.
        Answer(
            when (it.slug) {
                "PAY_NONE" -> PaymentOption.PayNone
                "PAY_1" -> PaymentOption.Pay1
                "PAY_2" -> PaymentOption.Pay2
                "PAY_3" -> PaymentOption.Pay3
                "PAY_4" -> PaymentOption.Pay4
                "PAY_5" -> PaymentOption.Pay5
                "PAY_6_9" -> PaymentOption.Pay6To9
                "PAY_10" -> PaymentOption.Pay10
                else -> PaymentOption.PayMax
            },
            it.text
        )
    }
}
