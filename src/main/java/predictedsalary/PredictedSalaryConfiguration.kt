/*
 * Drives the title and details views of a PredictedSalary block: show makes both visible and picks
 * between the formatted range and a check-salary action, update rewrites the range text, and reset
 * hides the block. Both child views are looked up inside details on every access, so if the layout
 * lacks one, every step on it is skipped without error. While the feature flag is off, show
 * changes nothing at all.
 */
package predictedsalary

import android.view.View
import android.widget.TextView
import app.callbacks2.Dismissible
import app.contracts.FeatureFlags
import app.model.SalaryDetailsModel
import app.resources4.ViewIds
import app.settings.FeatureFlag
import com.stepstone.base.app.BuildInfo
import salary.PredictedSalary
import kotlin.math.roundToInt

/**
 * Predicted salary block of the listing screen. It is shown only while the feature is on; a
 * logged-in user sees the salary range, anyone else the check-salary action.
 */
class PredictedSalaryConfiguration(
    private val predictedSalary: PredictedSalary,
    private val featureResolver: FeatureFlags,
    private val buildInfo: BuildInfo
) {

    /**
     * Looked up anew on each access and null when details has no such child; the ?. calls then do
     * nothing.
     */
    private val valueView: TextView?
        get() = predictedSalary.details.findViewById(ViewIds.predicted_salary_value)

    private val checkSalaryView: View?
        get() = predictedSalary.details.findViewById(ViewIds.predicted_salary_check_salary)

    private fun isEnabled() = featureResolver.isFeatureEnabled(FeatureFlag.PREDICTED_SALARY_ENABLED)

    /**
     * The salary itself is visible only to a logged-in user while the feature is on.
     */
    fun canShow(userLoggedIn: Boolean) = isEnabled() && userLoggedIn

    /**
     * With the feature off this returns before touching any view, so the block keeps whatever
     * visibility it had, for example GONE after reset.
     */
    fun show(salaryDetails: SalaryDetailsModel, userLoggedIn: Boolean, onCheckSalaryClickListener: Dismissible) {
        if (!isEnabled()) return
        predictedSalary.title.visibility = View.VISIBLE
        predictedSalary.details.visibility = View.VISIBLE
        // Logged out, the range is hidden and a tap on check-salary calls the given Dismissible's
        // dismiss; the listener is set again on each show.
        if (userLoggedIn) {
            update(salaryDetails)
            valueView?.visibility = View.VISIBLE
            checkSalaryView?.visibility = View.GONE
        } else {
            valueView?.visibility = View.GONE
            checkSalaryView?.apply {
                visibility = View.VISIBLE
                setOnClickListener { onCheckSalaryClickListener.dismiss() }
            }
        }
    }

    fun update(salaryDetailsModel: SalaryDetailsModel) {
        // Each bound is rounded to the nearest integer, halves upward: min 2499.5, max 3200.4 and
        // currency EUR give "2500 - 3200 EUR". A NaN bound makes roundToInt throw
        // IllegalArgumentException.
        valueView?.text = with(salaryDetailsModel) { "${min.roundToInt()} - ${max.roundToInt()} $currency" }
    }

    /**
     * Hides only title and details; the children's visibility and the click listener stay as show
     * left them.
     */
    fun reset() {
        predictedSalary.title.visibility = View.GONE
        predictedSalary.details.visibility = View.GONE
    }
}
