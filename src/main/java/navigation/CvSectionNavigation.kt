/*
 * Needs only a context; no skill data is passed in.
 */
package navigation

import android.content.Context
import android.content.Intent

/**
 * Builds the intent of the skills screen.
 */
interface CvSectionNavigation {

    fun createSkillsIntent(context: Context): Intent
}
