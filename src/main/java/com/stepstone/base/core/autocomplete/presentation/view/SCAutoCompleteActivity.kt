/*
 * Hosts an autocomplete screen inside a navigation graph and passes its outcome back to whoever
 * started it. IntentFactory writes the extras, and lazy delegates read them back the first time
 * they are used. On first creation the activity copies them into a bundle and navigates to the
 * autocomplete destination. The hosted screen ends the flow through onAutoCompleteFinished, which
 * hides the keyboard, sets the result and finishes; back press goes through the same path with a
 * cancel.
 */
package com.stepstone.base.core.autocomplete.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import androidx.navigation.NavController
import app.resources10.LayoutIds
import resources.NavigationIds
import app.resources10.StringResources
import app.resources8.ViewIds
import app.model.SCAutoSuggestModel
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.core.common.extension.requireBooleanExtra
import com.stepstone.base.core.common.extension.requireIntExtra
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.domain.model.SCAutoCompleteType
import container.AutoCompleteContainer
import toothpick.ktp.delegate.EagerDelegateProvider

class SCAutoCompleteActivity : SCActivity(), AutoCompleteContainer {

    private val componentType: SCAutoCompleteType by extraNotNull("componentType")

    /**
     * createSkillsIntent adds no such extra, so on the skills path this value depends on the true
     * passed as the second argument.
     */
    private val freeTextInputEnabled: Boolean by requireBooleanExtra("freeTextInputEnabled", true)

    private val autoSuggestItem: SCAutoSuggestModel by extraNotNull("autoSuggestItem")

    private val autoSuggestHintRes: Int by requireIntExtra("autoSuggestHintRes")

    /**
     * Looked up lazily because the nav host view exists only after setContentView; its first use
     * is in navigateToAutoComplete.
     */
    private val navController: NavController by lazy {
        androidx.navigation.Navigation.findNavController(this, ViewIds.autocomplete_nav_host_fragment)
    }

    private val softKeyboardUtil: SCSoftKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_autocomplete)
        // titled with the field it fills in, as its search field's hint names it
        title = getString(autoSuggestHintRes)

        // After recreation the nav host restores its own back stack, so navigating again would
        // stack a second autocomplete destination.
        if (savedInstanceState != null) return

        navigateToAutoComplete()
    }

    private fun navigateToAutoComplete() {
        // These keys are what the destination receives; the navigation button is shown and the
        // track state is sent, unlike in the profile variant.
        val bundle = Bundle().apply {
            putString("autoSuggestHint", getString(autoSuggestHintRes))
            putSerializable("autoSuggestItem", autoSuggestItem)
            putBoolean("navigationButtonVisibility", true)
            putBoolean("sendTrackState", true)
            putBoolean("freeTextInputEnabled", freeTextInputEnabled)
            putParcelable("componentType", componentType)
        }

        navController.navigate(NavigationIds.navigation_autocomplete, bundle)
    }

    fun setContainerClickListener(listener: View.OnClickListener?) {
        // The listener is attached only after 500 ms, so clicks on the container before then do
        // nothing; passing null clears it, and with repeated calls the last runnable to run wins.
        Handler(Looper.getMainLooper())
            .postDelayed({ this.attachContainerClickListener(listener) }, 500)
    }

    private fun attachContainerClickListener(listener: View.OnClickListener?) {
        findViewById<LinearLayout>(ViewIds.autocompleteActivityContainer)
            .setOnClickListener(listener)
    }

    override fun onAutoCompleteFinished(resultCode: Int, data: Intent?) {
        // Hides the keyboard before finishing so it does not stay open over the screen underneath.
        softKeyboardUtil.hideSoftKeyboard(this)
        setResult(resultCode, data)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning false means no options menu is shown.
        return false
    }

    override fun onBackPressed() {
        // super is not called, so back never pops the nav graph; it always ends the activity with
        // RESULT_CANCELED and no data.
        onAutoCompleteFinished(Activity.RESULT_CANCELED, null)
    }

    object IntentFactory {
        fun createIntent(
            context: Context,
            autoCompleteType: SCAutoCompleteType,
            autoSuggestModel: SCAutoSuggestModel,
            autoSuggestHintResourceId: Int,
            freeTextInputEnabled: Boolean
        ): Intent {
            return Intent(context, SCAutoCompleteActivity::class.java).apply {
                // Keys must match the ones the delegates above read, or extraNotNull throws on
                // first access.
                putExtra("autoSuggestItem", autoSuggestModel)
                putExtra("autoSuggestHintRes", autoSuggestHintResourceId)
                putExtra("componentType", autoCompleteType)
                putExtra("freeTextInputEnabled", freeTextInputEnabled)
            }
        }

        fun createSkillsIntent(
            context: Context,
            autoSuggestModel: SCAutoSuggestModel
        ): Intent {
            return Intent(context, SCAutoCompleteActivity::class.java).apply {
                // Leaves out "freeTextInputEnabled"; the hint comes from the skills section title
                // resource.
                putExtra("componentType", SCAutoCompleteType.Skills)
                putExtra("autoSuggestItem", autoSuggestModel)
                putExtra("autoSuggestHintRes", StringResources.profile_skills_section_title)
            }
        }
    }
}

// Lazily reads a required intent extra, failing with diagnostic details when it is missing.
private inline fun <reified T : Any> Activity.extraNotNull(key: String, default: T? = null): Lazy<T> = lazy {
    val value = intent?.extras?.get(key)
    // A value of the wrong type is treated like a missing one and falls back to the default.
    val result = if (value is T) value else default
    // Reporting whether the key is present tells apart an absent extra from one stored as null or
    // as another type.
    requireNotNull(result) {
        "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
    }
}
