package navigation

import android.content.Context
import android.content.Intent

/**
 * Builds the intent of the work experience screen.
 */
interface ProfileSectionDialogs {

    fun createWorkExperienceIntent(context: Context): Intent
}
