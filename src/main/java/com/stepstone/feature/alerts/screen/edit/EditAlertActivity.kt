/*
 * Hosts the edit-alert screen: it binds EditAlertViewModel to the layout, loads the alert whose id
 * came in the intent, and saves it on submit. The embedded search form starts other activities
 * through this activity, and their results are passed back to it in onActivityResult. Back and a
 * successful save both hide the keyboard and close through the navigator with a result, while a
 * failed save shows the invalid-data dialog.
 */
package com.stepstone.feature.alerts.screen.edit

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator
import alert.databinding.EditAlertBinding
import app.drawable3.DrawableIds
import app.resources10.LayoutIds
import alerts.R
import app.scope2.ScopeManager
import searchform.SearchCallback
import search.SearchFormContainer
import toothpick.ktp.delegate.EagerDelegateProvider

class EditAlertActivity : SCActivity(), SearchCallback {
    override fun getScreenName(): String = "alert"

    private val viewModel by lazy {
        // The view model comes from the application-scoped ViewModelFactory and is stored with
        // this activity.
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java)).get(EditAlertViewModel::class.java)
    }
    private val alertId: String by lazy {
        val key = "alertId"
        val value = intent?.extras?.get(key) as? String
        // The screen cannot work without an alert id: a missing or non-string extra fails with a
        // message listing the intent and its extras.
        requireNotNull(value) {
            "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
        }
    }
    private lateinit var binding: EditAlertBinding

    private val navigator: AlertNavigator by EagerDelegateProvider(AlertNavigator::class.java)
    private val softKeyboardUtil: SCSoftKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<EditAlertBinding>(this, LayoutIds.activity_edit_alert).apply {
            // Setting the lifecycle owner lets the layout's LiveData bindings update while this
            // activity is active.
            lifecycleOwner = this@EditAlertActivity
            setViewModel(this@EditAlertActivity.viewModel)
        }
        bindBinding(binding)

        // Runs on each onCreate after the binding exists, so the loaded values reach the bound
        // views.
        viewModel.loadAlert(alertId)
    }

    override fun allowsOrientationChange() = false

    private fun bindBinding(binding: EditAlertBinding) {
        // Routes the form's startActivityForResult through this activity, so the results come back
        // to onActivityResult below.
        binding.searchForm.setContainer(object : SearchFormContainer {
            override fun startActivityForResult(intent: Intent, requestCode: Int) {
                this@EditAlertActivity.startActivityForResult(intent, requestCode)
            }
        })
        binding.submitButton.setOnClickListener { onSubmit() }
    }

    override fun onOrientationChanged() {
        viewModel.stopTracking()
    }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)
        actionBar.setTitle(R.string.jobalert_edit_alert_screen_title)
        actionBar.setHomeAsUpIndicator(DrawableIds.ic_back)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.searchForm.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressedInternal() {
        onGoBack()
    }

    private fun onGoBack() {
        softKeyboardUtil.hideKeyboard(this)
        navigator.closeWithResult()
    }

    private fun onSubmit() {
        // The first callback closes the screen the same way as back; the second shows the
        // invalid-data dialog.
        viewModel.saveAlert({ onGoBack() }, { navigator.showInvalidDataDialog() })
    }
}
