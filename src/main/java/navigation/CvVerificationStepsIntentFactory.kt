/*
 * One call per opening, taking the extra profile data alongside the context.
 */
package navigation

import android.content.Context
import android.content.Intent
import com.stepstone.base.domain.model.ExtraProfileData

/**
 * Builds the intent of the CV verification steps.
 */
interface CvVerificationStepsIntentFactory {

    fun createIntent(context: Context, extraProfileData: ExtraProfileData): Intent
}
