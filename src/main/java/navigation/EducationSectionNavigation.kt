/*
 * The autocomplete method has the same signature as the profile variant in
 * AutoCompleteIntentFactory: title, optional hint and current value.
 */
package navigation

import android.content.Context
import android.content.Intent

/**
 * Builds the intents of the questionnaire and of the profile autocomplete.
 */
interface EducationSectionNavigation {

    fun createQuestionnaireIntent(context: Context): Intent

    fun createProfileAutoCompleteIntent(context: Context, title: String, hint: String?, value: String): Intent
}
