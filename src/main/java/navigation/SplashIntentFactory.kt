package navigation

import android.content.Context
import android.content.Intent

/**
 * Builds the intent of the splash screen.
 */
interface SplashIntentFactory {

    fun createSplashIntent(context: Context): Intent
}
