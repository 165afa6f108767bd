/*
 * Turns API salary details into the app's salary model. The bounds are converted to Double, and
 * the period and match type are translated through two exhaustive enum mappings.
 */
package com.stepstone.base.data.mapper

import app.model.SalaryDetailsModel
import app.model.SalaryPeriod
import app.model.SalaryType
import com.stepstone.base.api.MatchType
import com.stepstone.base.api.SalaryDetails
import app.model.SalaryPeriod as SalaryPeriodApi
import javax.inject.Singleton

@Singleton
class SalaryDetailsMapper {

    // Only fully populated salary details are mapped, anything else yields null
    fun mapSalaryDetails(salaryDetailsApi: SalaryDetails?) =
        if (salaryDetailsApi != null &&
            salaryDetailsApi.min != null &&
            salaryDetailsApi.max != null &&
            salaryDetailsApi.currency != null &&
            salaryDetailsApi.period != null &&
            salaryDetailsApi.type != null
        ) {
            // After the null checks above, every field can be passed as non-null. The bounds
            // become Double, so a min of 30000 becomes 30000.0.
            SalaryDetailsModel(
                min = salaryDetailsApi.min.toDouble(),
                max = salaryDetailsApi.max.toDouble(),
                currency = salaryDetailsApi.currency,
                period = mapSalaryPeriod(salaryDetailsApi.period),
                type = mapSalaryType(salaryDetailsApi.type)
            )
        } else null

    /**
     * SalaryPeriodApi is an import alias of the same SalaryPeriod enum, so each constant maps to
     * itself. The when has no else branch, so adding a constant stops this from compiling until it
     * gets a case.
     */
    fun mapSalaryPeriod(salaryPeriodApi: SalaryPeriodApi) = when (salaryPeriodApi) {
        SalaryPeriodApi.HOURLY -> SalaryPeriod.HOURLY
        SalaryPeriodApi.DAILY -> SalaryPeriod.DAILY
        SalaryPeriodApi.WEEKLY -> SalaryPeriod.WEEKLY
        SalaryPeriodApi.MONTHLY -> SalaryPeriod.MONTHLY
        SalaryPeriodApi.YEARLY -> SalaryPeriod.YEARLY
    }

    /**
     * The when covers MatchType exhaustively, so a new match type needs a SalaryType case before
     * this compiles.
     */
    fun mapSalaryType(salaryTypeApi: MatchType) = when (salaryTypeApi) {
        MatchType.EXACT -> SalaryType.EXACT
        MatchType.PREDICTED -> SalaryType.PREDICTED
    }
}
