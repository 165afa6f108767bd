/*
 * Defines the fixed set of company-size answer choices. Each is a singleton that passes its range
 * code to the AnswerId constructor.
 */
package app.survey

import app.answer.AnswerId

sealed class CompanySize(number : String) : AnswerId(number) {
    object CompanySize1To10 : CompanySize("CO_1_10")
    object CompanySize11To50 : CompanySize("CO_11_50")
    object CompanySize51To250 : CompanySize("CO_51_250")
    object CompanySize251To500 : CompanySize("CO_251_500")
    object CompanySize501To1000 : CompanySize("CO_501_1000")
    object CompanySize1001To5000 : CompanySize("CO_1001_5000")
    object CompanySize5001To10000 : CompanySize("CO_5001_10000")
    /**
     * Open-ended top band, so its code ends in MAX.
     */
    object CompanySize10001OrMore : CompanySize("CO_10001_MAX")
}
