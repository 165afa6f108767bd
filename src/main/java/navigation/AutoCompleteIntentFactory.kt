/*
 * Three entries: the general screen takes a component type, suggestion model, hint resource and
 * whether free text may be typed; the profile variant takes a plain title, optional hint and
 * current value; the auto-suggest one takes only the model.
 */
package navigation

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import app.model.SCAutoSuggestModel
import com.stepstone.base.domain.model.SCAutoCompleteType

/**
 * Builds the intents that open the autocomplete screens.
 */
interface AutoCompleteIntentFactory {

    fun createAutoCompleteIntent(
        context: Context,
        componentType: SCAutoCompleteType,
        autoSuggestModel: SCAutoSuggestModel,
        @StringRes autoSuggestHintResourceId: Int,
        freeTextInputEnabled: Boolean
    ): Intent

    fun createProfileAutoCompleteIntent(context: Context, title: String, hint: String?, value: String): Intent

    fun createAutoSuggestIntent(context: Context, autoSuggestModel: SCAutoSuggestModel): Intent
}
