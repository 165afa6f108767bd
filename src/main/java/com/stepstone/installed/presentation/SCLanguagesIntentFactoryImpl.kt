/*
 * Builds the two language-screen intents: a plain one for ProfileLanguagesActivity and one for
 * BuildLanguagesActivity that passes the exclusion list, the item to edit and the build type as
 * extras.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.base.core.common.extension.toArrayList
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.feature.languagesui.view.BuildLanguagesActivity
import com.stepstone.feature.profile.presentation.languages.view.ProfileLanguagesActivity
import navigation.LanguagesIntentFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCLanguagesIntentFactoryImpl : LanguagesIntentFactory {
    override fun createProfileLanguagesIntent(context: Context): Intent {
        return Intent(context, ProfileLanguagesActivity::class.java)
    }

    override fun createEditLanguagesIntent(
        context: Context,
        languagesToExcludeList: List<String?>?,
        languageToEdit: SCLanguageItemModel?,
        buildType: String?
    ): Intent {
        return Intent(
            context,
            BuildLanguagesActivity::class.java
        ).apply {
            // putStringArrayListExtra needs an ArrayList, hence the conversion; a null list is
            // stored as a null extra rather than an empty list.
            putStringArrayListExtra(
                "excluded_languages_list",
                languagesToExcludeList?.toArrayList()
            )
            putExtra("language_to_edit", languageToEdit)
            putExtra("buildType", buildType)
        }
    }
}
