/*
 * Hosts the add-or-edit form for one language, reading its inputs from intent extras and passing
 * them to a LanguageEditViewModel in onCreate. From then on the view model drives the screen
 * through events: Dismiss finishes with RESULT_OK, ShowSuggestion opens the autocomplete, and
 * Reset calls onLoadingFinished. The picked suggestion comes back through onActivityResult.
 */
package com.stepstone.feature.languagesui.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.languages.ui.ActivityBuildLanguageBinding
import app.model.SCAutoSuggestModel
import res.R
import app.scope2.ScopeManager
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.util.dependencies.provider.KeyedViewModelFactory
import com.stepstone.feature.languagesui.navigation.LanguagesNavigator
import com.stepstone.feature.languagesui.viewmodel.LanguageEditViewModel
import javax.inject.Inject

class BuildLanguagesActivity : SCActivity() {

    @Inject
    lateinit var navigator: LanguagesNavigator

    /**
     * Each extra is read lazily on first use, and a missing extra or one of another type gives
     * null; the list cast does not check element types.
     */
    private val excludedLanguages by lazy { intent?.extras?.get("excluded_languages_list") as? List<String> }
    /**
     * Falls back to "buildProfile", the same default LanguagesNavigator starts with.
     */
    private val buildType by lazy { intent?.extras?.get("buildType") as? String ?: "buildProfile" }
    private val languageToEdit by lazy { intent?.extras?.get("language_to_edit") as? SCLanguageItemModel }

    // The build type is used as the key, so each build type gets its own view model instance
    private val viewModel: LanguageEditViewModel by lazy {
        ViewModelProvider(
            this,
            ScopeManager.getActivityInstance(
                KeyedViewModelFactory::class.java, this
            )
        )[buildType, LanguageEditViewModel::class.java]
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // An empty form shows the alert, whose back button finishes the activity. Otherwise
            // the callback disables itself before calling onBackPressed, because while it is
            // enabled the dispatcher would route the call straight back here.
            if (viewModel.isFormEmpty()) {
                showWorkExperienceAlert()
            } else {
                isEnabled = false
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handing the view model to the binding is its first access, so the lazy viewModel is
        // created here, keyed by buildType.
        ActivityBuildLanguageBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@BuildLanguagesActivity
            setViewModel(this@BuildLanguagesActivity.viewModel)
            setContentView(root)
        }
        onBackPressedDispatcher.addCallback(backPressedCallback)
        viewModel.events.observe(this, viewModelObserver)
        viewModel.toolbarLabel.observe(this) { updateTitle(it) }
        // Either input may be null, which matches how LanguagesNavigator builds its intents: there
        // is no exclusion list when editing and no language when adding.
        viewModel.setExcludedIds(excludedLanguages)
        viewModel.prefillForEdit(languageToEdit)
    }

    private fun updateTitle(s: String) {
        title = s
    }

    private val viewModelObserver = Observer<LanguageEditViewModel.ViewEvent> { viewEvent ->
        when (viewEvent) {
            LanguageEditViewModel.ViewEvent.Dismiss -> {
                setResult(RESULT_OK)
                finish()
            }
            is LanguageEditViewModel.ViewEvent.ShowSuggestion -> {
                navigator.startAutoComplete(
                    text = viewEvent.request.language,
                    id = viewEvent.request.id,
                    excluded = viewEvent.request.excludedIds
                )
            }
            LanguageEditViewModel.ViewEvent.Reset -> onLoadingFinished()
        }.exhaustive()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a successful result with request code 54 that carries the item updates the
        // selection, and cancelled or other results are ignored.
        if (resultCode == RESULT_OK && intent != null && intent.hasExtra("autoSuggestItem") && requestCode == 54) {
            // The cast throws if the extra holds a type other than SCAutoSuggestModel.
            val item = intent.getSerializableExtra("autoSuggestItem") as SCAutoSuggestModel
            viewModel.updateLanguageSelection(item.id, item.description)
        }
    }

    override fun onOrientationChanged() {
        viewModel.onSave()
    }

    private fun showWorkExperienceAlert() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.profile_work_experience_alert_title))
            .setMessage(getString(R.string.profile_work_experience_alert_text))
            .setPositiveButton(R.string.alert_button_back) { _, _ ->
                finish()
            }
            .setNegativeButton(R.string.generic_cancel) { _, _ -> }
            .show()
    }

    companion object
}
