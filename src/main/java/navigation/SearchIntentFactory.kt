package navigation

import android.content.Context
import android.content.Intent

/**
 * Builds the intent of the search screen.
 */
interface SearchIntentFactory {

    fun createSearchIntent(context: Context?): Intent
}
