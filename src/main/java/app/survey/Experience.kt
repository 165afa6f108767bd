/*
 * Lists the years-of-experience answer choices as singletons, each passing its range code to
 * AnswerId.
 */
package app.survey

import app.answer.AnswerId

sealed class Experience(experience: String) : AnswerId(experience) {
    object Experience0To1 : Experience("EXP_0_1")
    object Experience1To2 : Experience("EXP_1_2")
    object Experience3To5 : Experience("EXP_3_5")
    object Experience6To10 : Experience("EXP_6_10")
    object Experience11To25 : Experience("EXP_11_25")
    /**
     * Open-ended top band, so its code ends in MAX.
     */
    object Experience25OrMore : Experience("EXP_25_MAX")
}
