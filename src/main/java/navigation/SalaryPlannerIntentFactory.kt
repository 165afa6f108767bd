package navigation

import android.content.Context
import android.content.Intent

/**
 * Builds the intent of the salary planner.
 */
interface SalaryPlannerIntentFactory {

    fun createZenteToIntent(context: Context): Intent
}
