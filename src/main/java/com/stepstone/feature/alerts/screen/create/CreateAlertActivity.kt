/*
 * Runs the screen for creating a job alert. It reads an optional search kind, search id and
 * call-to-action source from the launching intent, and builds the alert criteria from the first
 * two. onCreate binds the layout, wires the email field, legal text, submit button and search
 * form, then starts the view model. Both back paths end in handleExit, which shows a feedback form
 * or closes the screen. Activity results are passed on to the search form, which starts its
 * pickers through this activity.
 */
package com.stepstone.feature.alerts.screen.create

import alerts.R
import analytics.params.CallToActionSource
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.extension.openUrl
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.db.SearchKind
import com.stepstone.base.presentation.alerts.FeedbackFormProvider
import com.stepstone.base.presentation.validation.EmailValidator
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.text.SCClickableLegalTextProvider
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator
import alert.databinding.CreateAlertBinding
import app.model.AlertCriteriaModel
import app.scope2.ScopeManager
import toothpick.ktp.delegate.EagerDelegateProvider
import searchform.SearchCallback
import searchform.StateContext
import java.io.Serializable

class CreateAlertActivity : SCActivity(), SearchCallback {

    private lateinit var binding: CreateAlertBinding

    /**
     * Created on first access through the factory from the application scope. The view model
     * survives configuration changes, and onCreate first touches it when binding it to the layout.
     */
    private val viewModel: CreateAlertViewModel by lazy {
        ViewModelProvider(
            this,
            ScopeManager.getApplicationInstance(ViewModelFactory::class.java)
        ).get(CreateAlertViewModel::class.java)
    }

    /**
     * If the extra is missing or has a different type, this is null and goes to
     * AlertCriteriaModel.create as null.
     */
    private val searchTypeExtra: SearchKind? by lazy { intent?.extras?.get("searchType") as? SearchKind }
    private val searchIdExtra: Serializable? by lazy { intent?.extras?.get("searchId") as? Serializable }
    /**
     * Falls back to NONE when the extra is absent or is not a CallToActionSource.
     */
    private val jobAgentSourceExtra: CallToActionSource by lazy { intent?.extras?.get("jobAgentSource") as? CallToActionSource ?: CallToActionSource.NONE }

    private val feedbackFormProvider by EagerDelegateProvider(FeedbackFormProvider::class.java)
    private val legalTextProvider by EagerDelegateProvider(SCClickableLegalTextProvider::class.java)
    private val navigator by EagerDelegateProvider(AlertNavigator::class.java)
    private val softKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)

    override fun getScreenName(): String = "alert"

    override fun allowsOrientationChange(): Boolean = false

    /**
     * Only the country code "de" gets the updated legal label. Every other country, including an
     * unset one, gets the creation terms text.
     */
    private fun getLegalLabelRes(): Int =
        if (preferencesRepository.getCountry() == "de") {
            R.string.generic_legal_label_updated
        } else {
            R.string.job_alert_creation_terms
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is kept in the field at the end of this setup because onActivityResult reads
        // it later.
        val binding = DataBindingUtil.setContentView<CreateAlertBinding>(this, R.layout.activity_create_alert)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        this.binding = binding
        bindAlertForm(binding)
        // Runs after the form is bound, so the view model is initialised with a layout that
        // already observes it.
        viewModel.init(jobAgentSourceExtra, AlertCriteriaModel.create(searchIdExtra, searchTypeExtra))
        feedbackFormProvider.initializeQualtrics(this)
    }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)
        actionBar.setHomeAsUpIndicator(R.drawable.ic_clear)
        actionBar.setTitle(R.string.jobalert_create_alert_screen_title)
    }

    /**
     * Both back entry points go to handleExit, so the feedback check runs however the user leaves.
     */
    override fun onBackPressedInternal() {
        handleExit()
    }

    override fun onBackPressed() {
        handleExit()
    }

    private fun bindAlertForm(binding: CreateAlertBinding) {
        // The callback ignores a null URL and opens any other URL.
        val legalText = legalTextProvider.buildLegalText(getLegalLabelRes()) { url ->
            url?.let { openUrl(it) }
        }
        binding.emailComponent.setTermsText(legalText)
        binding.emailComponent.setEditTextValidator(EmailValidator())

        binding.submitButton.setOnClickListener { submitAlert() }
        // The location view launches its pickers through this activity
        binding.searchForm.setContainer(object : StateContext {
            override fun startActivityForResult(intent: Intent, requestCode: Int) {
                this@CreateAlertActivity.startActivityForResult(intent, requestCode)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes on every result after the base class handles it. The search form decides whether
        // the request code belongs to it.
        binding.searchForm.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleExit() {
        // The keyboard is hidden and the screen closed only when no feedback form was shown. If
        // one was shown, the activity stays open.
        if (!feedbackFormProvider.showFeedbackFormIfEligible(this)) {
            softKeyboardUtil.hideSoftKeyboard(this)
            navigator.closeWithResult()
        }
    }

    private fun submitAlert() {
        // Passes finish and the navigator's invalid-data dialog to the view model as callbacks, so
        // the view model decides which one runs after submitting.
        viewModel.submit(this::finish, navigator::showInvalidDataDialog)
    }

    override fun onOrientationChanged() {
        // Orientation changes are reported to analytics as a new view of this screen.
        viewModel.trackView()
    }
}
