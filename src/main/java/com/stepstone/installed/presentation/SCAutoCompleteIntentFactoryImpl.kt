/*
 * Implements AutoCompleteIntentFactory by delegating to the IntentFactory builders of two
 * autocomplete activities. It sets no extras itself, so each intent's content is decided by those
 * builders. The plain and skills variants both open SCAutoCompleteActivity, and the profile
 * variant opens SCProfileAutoCompleteActivity.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import app.model.SCAutoSuggestModel
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteActivity
import com.stepstone.base.core.autocomplete.presentation.view.SCProfileAutoCompleteActivity
import com.stepstone.base.domain.model.SCAutoCompleteType
import navigation.AutoCompleteIntentFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCAutoCompleteIntentFactoryImpl : AutoCompleteIntentFactory {

    /**
     * All five arguments are forwarded in the same order; autoSuggestHintResourceId is passed as
     * an Int resource id, not resolved to text here.
     */
    override fun createAutoCompleteIntent(context: Context,
                                          componentType: SCAutoCompleteType,
                                          autoSuggestModel: SCAutoSuggestModel,
                                          autoSuggestHintResourceId: Int,
                                          freeTextInputEnabled: Boolean) =
            SCAutoCompleteActivity.IntentFactory.createIntent(
                    context,
                    componentType,
                    autoSuggestModel,
                    autoSuggestHintResourceId,
                    freeTextInputEnabled)

    /**
     * Targets SCProfileAutoCompleteActivity rather than SCAutoCompleteActivity; a null hint is
     * passed on as is.
     */
    override fun createProfileAutoCompleteIntent(context: Context,
                                                 title: String,
                                                 hint: String?,
                                                 value: String) =
            SCProfileAutoCompleteActivity.IntentFactory.createIntent(
                    context,
                    title,
                    hint,
                    value)

    /**
     * Uses the skills builder of SCAutoCompleteActivity, which needs only the suggestion model,
     * with no component type, hint or free-text flag.
     */
    override fun createAutoSuggestIntent(context: Context, autoSuggestModel: SCAutoSuggestModel) =
            SCAutoCompleteActivity.IntentFactory.createSkillsIntent(context, autoSuggestModel)

}
