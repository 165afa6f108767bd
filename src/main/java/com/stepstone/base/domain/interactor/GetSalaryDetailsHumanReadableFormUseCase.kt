/*
 * Builds a one-line salary text from a salary model. The minimum and maximum are rounded and
 * formatted for the default locale, the currency becomes a symbol and the period becomes a
 * localized word. All of these are filled into a string pattern together with a prediction label.
 */
package com.stepstone.base.domain.interactor

import app.model.SalaryDetailsModel
import app.model.SalaryPeriod
import app.resources10.CurrencySymbols
import app.resources10.StringResources
import app.scope2.ScreenScope
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.util.NumberUtil
import java.util.Locale
import javax.inject.Singleton
import kotlin.math.roundToInt
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class GetSalaryDetailsHumanReadableFormUseCase(
    private val resources: SCResourcesRepository
) {
    /**
     * The when is exhaustive over the five periods, so a new SalaryPeriod value will not compile
     * until it gets a label here.
     */
    private fun getPeriodLabel(period: SalaryPeriod): String {
        return resources.getString(
            when (period) {
                SalaryPeriod.HOURLY -> StringResources.general_hour
                SalaryPeriod.DAILY -> StringResources.general_day
                SalaryPeriod.WEEKLY -> StringResources.general_week
                SalaryPeriod.MONTHLY -> StringResources.general_month
                SalaryPeriod.YEARLY -> StringResources.general_year
            }
        )
    }

    /**
     * Returns null for a null model. The pattern receives its five arguments in a fixed order:
     * min, max, currency symbol, period label, prediction label.
     */
    fun formatSalaryDetails(salaryDetailsModel: SalaryDetailsModel?): String? {
        return salaryDetailsModel?.let {
            val minFormatted = formatAmount(it.min)
            val maxFormatted = formatAmount(it.max)
            val currencySymbol = CurrencySymbols.getCurrencySymbol(it.currency)
            val periodLabel = getPeriodLabel(it.period)
            val predictionLabel = resources.getString(StringResources.listing_salary_section_subheader_prediction)

            String.format(
                resources.getString(StringResources.job_header_salary_details_pattern),
                minFormatted,
                maxFormatted,
                currencySymbol,
                periodLabel,
                predictionLabel
            )
        }
    }

    /**
     * roundToInt sends ties upward, so 1234.5 becomes 1235, and a NaN amount throws.
     */
    private fun formatAmount(amount: Double): String {
        return NumberUtil.formatNumber(Locale.getDefault(), amount.roundToInt())
    }
}
