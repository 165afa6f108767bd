/*
 * Starts the languages feature's edit screen, autocomplete picker and error screens, building each
 * intent through the injected factories. The edit screens start from the given fragment and the
 * autocomplete from the activity, each with its own request code, so each result returns to that
 * caller's onActivityResult. The only state is buildType, which both edit intents carry. It starts
 * as "buildProfile", and once enableCvParsing runs it stays "buildCvParsing" for every later call
 * on this instance. The error screens replace whatever is in the languages container of the
 * fragment's parent manager.
 */
package com.stepstone.feature.languagesui.navigation

import app.model.SCAutoSuggestModel
import res.R
import app.res3.ViewIds
import app.scope2.ScreenScope
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.presentation.common.view.ErrorConfig
import com.stepstone.base.presentation.common.view.SCCommonErrorScreenFragment
import com.stepstone.base.util.fragment.SCFragmentUtil
import navigation.AutoCompleteIntentFactory
import navigation.LanguagesIntentFactory
import toothpick.InjectConstructor
import javax.inject.Singleton

@ScreenScope
@Singleton
@InjectConstructor
class LanguagesNavigator(
    private val activity: SCActivity,
    private val languagesIntentFactory: LanguagesIntentFactory,
    private val autoCompleteIntentFactory: AutoCompleteIntentFactory,
    private val fragmentUtil: SCFragmentUtil
) {

    // Passed on to the started screens; switched to "buildCvParsing" by enableCvParsing()
    private var buildType: String = "buildProfile"

    /**
     * Opens the editor in add mode: no language to edit, the excluded list passed on, and the
     * result delivered to the fragment under request code 0x35.
     */
    fun startLanguagesList(fragment: SCFragment, excluded: List<String>) {
        fragment.startActivityForResult(
            languagesIntentFactory.createEditLanguagesIntent(
                activity,
                languagesToExcludeList = excluded,
                languageToEdit = null,
                buildType = buildType
            ), 0x35
        )
    }

    /**
     * Edit mode, the mirror of startLanguagesList: the language is passed with no exclusion list,
     * and the result comes back under 0x34.
     */
    fun startLanguageEdit(fragment: SCFragment, language: SCLanguageItemModel) {
        fragment.startActivityForResult(
            languagesIntentFactory.createEditLanguagesIntent(
                activity,
                languagesToExcludeList = null,
                languageToEdit = language,
                buildType = buildType
            ), 0x34
        )
    }

    fun showErrorScreen(fragment: SCFragment) {
        fragmentUtil.replaceFragment(
            fragment.parentFragmentManager,
            SCCommonErrorScreenFragment.createFragment(ErrorConfig.GenericError()),
            ViewIds.baseLanguagesFragmentContainer,
            false
        )
    }

    /**
     * Started from the activity rather than a fragment, so the result reaches the activity, where
     * BuildLanguagesActivity checks for this request code 54; free text input is disabled.
     */
    fun startAutoComplete(text: String, id: Int?, excluded: List<String>) {
        activity.startActivityForResult(
            autoCompleteIntentFactory.createAutoCompleteIntent(
                context = activity,
                componentType = SCAutoCompleteType.Languages(excluded),
                autoSuggestModel = SCAutoSuggestModel(text, id = id.toString()),
                autoSuggestHintResourceId = R.string.profile_languages_add_language_language_placeholder,
                freeTextInputEnabled = false
            ), 54
        )
    }

    /**
     * Same as showErrorScreen but with the NoInternet error config instead of GenericError.
     */
    fun showAlternateErrorScreen(fragment: SCFragment) {
        fragmentUtil.replaceFragment(
            fragment.parentFragmentManager,
            SCCommonErrorScreenFragment.createFragment(ErrorConfig.NoInternet()),
            ViewIds.baseLanguagesFragmentContainer,
            false
        )
    }

    fun enableCvParsing() {
        buildType = "buildCvParsing"
    }
}
