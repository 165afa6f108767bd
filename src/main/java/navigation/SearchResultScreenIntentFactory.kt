package navigation

import android.content.Context
import android.content.Intent

/**
 * Intents that open the search results for a stored search.
 */
interface SearchResultScreenIntentFactory {

    fun createRecentSearchNotificationIntent(context: Context, searchId: Int): Intent

    fun createZenteToSearchIntent(context: Context, searchId: Int): Intent
}
