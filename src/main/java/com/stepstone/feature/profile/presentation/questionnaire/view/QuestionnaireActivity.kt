/*
 * Hosts the questionnaire screen. onCreate sets the layout, attaches this activity to the
 * presenter and starts the question load. The view callbacks hand fragment swaps to the navigator
 * and answer access to the form proxy. Visibility of the save menu item is also kept in saveShown,
 * because callbacks can arrive before the options menu exists. Tapping save checks the proxy's
 * answers through the presenter, then either starts the save or highlights the invalid fields.
 */
package com.stepstone.feature.profile.presentation.questionnaire.view

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import app.questionnaire.FilledQuestionnaireModel
import app.questionnaire.ui.QuestionnairePresenterContract
import app.questionnaire.ui.QuestionnaireView
import app.resources10.LayoutIds as LayoutIds
import app.res.LayoutAndMenuIds
import app.resources10.StringResources
import app.res2.ResourceIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.presentation.common.view.SCCommonErrorScreenFragment
import com.stepstone.base.util.message.SCMessage
import com.stepstone.feature.profile.presentation.questionnaire.navigator.QuestionnaireNavigator
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import com.stepstone.questionnaire.presentation.form.QuestionnaireFormProxy
import javax.inject.Inject

class QuestionnaireActivity : SCActivity(), QuestionnaireView, SCCommonErrorScreenFragment.ActivityContract {

    @Inject
    lateinit var questionnaireNavigator: QuestionnaireNavigator

    @Inject
    lateinit var presenter: QuestionnairePresenterContract

    @Inject
    lateinit var questionnaireFormProxy: QuestionnaireFormProxy

    /**
     * Assigned in initViews after the presenter has already been started.
     */
    lateinit var fragmentContainer: FrameLayout

    private var saveMenuItem: MenuItem? = null
    private var saveShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_questionnaire)
        initViews()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(LayoutAndMenuIds.sc_activity_questionnaire, menu)
        saveMenuItem = menu?.findItem(ResourceIds.sc_menu_questionnaire_save)
        // Save stays hidden until questions arrive; showQuestions makes it visible, and the error
        // paths hide it again. The questions may have arrived before the menu was made.
        saveMenuItem?.setVisible(saveShown)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is told after the base activity teardown, and it disposes its running use
        // cases.
        presenter.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            ResourceIds.sc_menu_questionnaire_save -> {
                // When the answers are invalid, getAnswers and validation run a second time to
                // fetch the error strings.
                if (presenter.isAnswersValid(getAnswers())) {
                    presenter.onCloseRequested()
                } else {
                    showValidationErrors(presenter.getValidationErrors(getAnswers()))
                }
                // Save is reported as handled whichever branch ran; other items return false
                // without reaching the base class.
                true
            }
            else -> false
        }
    }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)
        actionBar.setTitle(StringResources.generic_profile_details)
    }

    override fun onRetryRequested() {
        // Retry from the common error screen repeats the initial load, and a successful result
        // replaces the error fragment with the form.
        presenter.onScreenResumed()
    }

    override fun showQuestions(questions: List<QuestionModel>) {
        questionnaireNavigator.showQuestions(questions)
        showSaveButton()
    }

    override fun getAnswers(): FilledQuestionnaireModel {
        return questionnaireFormProxy.getFilledQuestionnaire()
    }

    /**
     * Hides save and puts the generic error fragment in the container in place of any form.
     */
    override fun showProgress() {
        hideSaveButton()
        questionnaireNavigator.showGenericError()
    }

    override fun hideProgress2() {
        // Shown as a message over the current content, so the form and its answers stay in place.
        val errorMessage = SCMessage(StringResources.generic_alert_something_wrong_try_again, 0)
        onMessage(errorMessage)
    }

    override fun navigateToNext() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Hides save and puts the no-internet error fragment in the container.
     */
    override fun showValidationError() {
        hideSaveButton()
        questionnaireNavigator.showConnectionError()
    }

    fun initViews() {
        presenter.attachView(this)
        presenter.onScreenResumed()
        fragmentContainer = findViewById(ResourceIds.sc_activity_questionnaire_fragment_container)
        // The provider looks up the container's fragment at each call, so it follows the
        // navigator's replacements and returns null while the container is empty.
        questionnaireFormProxy.setFragmentProvider(object : Function0<Fragment?> {
            override fun invoke(): Fragment? {
                return supportFragmentManager.findFragmentById(ResourceIds.sc_activity_questionnaire_fragment_container)
            }

        })
    }

    private fun hideSaveButton() {
        saveShown = false
        saveMenuItem?.setVisible(false)
    }

    /**
     * The flag is set even before the menu exists, so that onCreateOptionsMenu can apply it later.
     */
    private fun showSaveButton() {
        saveShown = true
        saveMenuItem?.setVisible(true)
    }

    private fun showValidationErrors(errors: List<String>) {
        questionnaireFormProxy.highlightInvalidFields(errors)
    }

}
