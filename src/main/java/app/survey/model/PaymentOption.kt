/*
 * Fixes the payment answer choices as singletons whose ids are the slug strings that
 * toPaymentOptions matches.
 */
package app.survey.model

import app.answer.AnswerId

internal sealed class PaymentOption(increases: String) : AnswerId(increases) {
    object PayNone : PaymentOption("PAY_NONE")
    object Pay1 : PaymentOption("PAY_1")
    object Pay2 : PaymentOption("PAY_2")
    object Pay3 : PaymentOption("PAY_3")
    object Pay4 : PaymentOption("PAY_4")
    object Pay5 : PaymentOption("PAY_5")
    /**
     * This one option covers the whole range from six to nine.
     */
    object Pay6To9 : PaymentOption("PAY_6_9")
    object Pay10 : PaymentOption("PAY_10")
    object PayMax : PaymentOption("PAY_MAX")
}
