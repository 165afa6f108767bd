package navigation

import android.content.Context
import android.content.Intent

/**
 * Builds the intent of the options screen.
 */
interface SettingsIntentFactory {

    fun createSettingsIntent(context: Context): Intent
}
