/*
 * Shows a questionnaire autocomplete fragment for a single profile field and reports the chosen
 * value by local broadcast rather than through an activity result. Title, hint and current value
 * come from extras written by IntentFactory. On first creation the activity shows a fragment that
 * is seeded with the current value, with free text, the navigation button and track state all
 * turned off. When the flow ends with RESULT_OK, the selected item's description is broadcast. The
 * activity finishes whatever the result code, and it never calls setResult.
 */
package com.stepstone.base.core.autocomplete.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import filterresources.ViewIds
import app.model.SCAutoSuggestModel
import app.resources10.LayoutIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.domain.model.SCAutoCompleteType
import container.AutoCompleteContainer
import javax.inject.Inject

class SCProfileAutoCompleteActivity : SCActivity(), AutoCompleteContainer {

    private val pageTitle: String by extraNotNull("pageTitle")

    private val hint: String by extraNotNull("hint", "")

    /**
     * Required: a missing value throws when onCreate builds the fragment.
     */
    private val fieldValue: String by extraNotNull("fieldValue")

    @Inject
    lateinit var autoCompleteFragmentFactory: AutoCompleteFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_profile_auto_suggest)
        title = pageTitle

        // On recreation, returning early avoids creating a second fragment on top of the one
        // restored with the saved state.
        if (savedInstanceState != null) return

        val fragment = autoCompleteFragmentFactory.createAutoCompleteFragmentWithFreeText(
            componentType = SCAutoCompleteType.Questionnaire,
            autoSuggestModel = SCAutoSuggestModel(fieldValue),
            queryHint = hint,
            navigationButtonVisible = false,
            shouldSendTrackState = false,
            freeTextInputEnabled = false
        )

        showFragment(fragment, ViewIds.sc_activity_profile_auto_suggest_container)
    }

    override fun onAutoCompleteFinished(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val broadcastIntent = Intent("com.stepstone.base.AUTOSUGGEST_CHANGED_EVENT")
            // An OK result must carry an SCAutoSuggestModel under "autoSuggestItem", because the
            // cast target is non-null and does not accept null.
            val autoSuggestItem = data?.getSerializableExtra("autoSuggestItem") as SCAutoSuggestModel
            broadcastIntent.putExtra("fieldValue", autoSuggestItem.description)
            // Receivers of this action in the app get the new text under "fieldValue".
            androidObjectsFactory.getLocalBroadcastManager(this).sendBroadcast(broadcastIntent)
        }
        // No setResult is called here, so the starting screen gets the default RESULT_CANCELED and
        // must rely on the broadcast instead.
        finish()
    }

    object IntentFactory {
        fun createIntent(context: Context, title: String, hint: String?, value: String): Intent {
            return Intent(context, SCProfileAutoCompleteActivity::class.java).apply {
                putExtra("pageTitle", title)
                // A null hint passes through createIntent, and the activity then reads it as an
                // empty hint.
                putExtra("hint", hint)
                putExtra("fieldValue", value)
            }
        }
    }
}

// Lazily reads a required intent extra, failing with diagnostic details when it is missing.
private inline fun <reified T : Any> Activity.extraNotNull(key: String, default: T? = null): Lazy<T> = lazy {
    val value = intent?.extras?.get(key)
    // Only a String stored under the key satisfies these properties; anything else falls to the
    // default and fails when that default is null.
    val result = if (value is T) value else default
    requireNotNull(result) {
        "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
    }
}
