/*
 * The edit intent takes languages to exclude, the language being edited and a build type, all
 * nullable; the profile intent needs only a context.
 */
package navigation

import android.content.Context
import android.content.Intent
import com.stepstone.base.domain.model.SCLanguageItemModel

/**
 * Builds the intents of the language screens.
 */
interface LanguagesIntentFactory {

    fun createProfileLanguagesIntent(context: Context): Intent

    fun createEditLanguagesIntent(
        context: Context,
        languagesToExcludeList: List<String?>?,
        languageToEdit: SCLanguageItemModel?,
        buildType: String?
    ): Intent
}
