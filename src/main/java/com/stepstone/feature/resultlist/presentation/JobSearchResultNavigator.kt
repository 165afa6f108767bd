/*
 * Launches the screens reachable from the job search result list by building intents with the
 * injected factories and starting them from the given fragment. All but openHome use
 * startActivityForResult, so replies come back to that fragment's onActivityResult keyed by
 * request code: 30 for login, 58 for search and every autocomplete picker, 4 for alerts.
 * startAutoComplete reads ConfigRepository flags on each call to choose which autocomplete picker
 * to open.
 */
package com.stepstone.feature.resultlist.presentation

import android.content.Context

import app.model.SCAutoSuggestModel

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.db.SearchKind
import com.stepstone.base.domain.model.SCAutoCompleteType

import analytics.params.CallToActionSource

import app.resources10.StringResources

import repository.ConfigRepository

import app.scope2.ScreenScope

import navigation.AlertIntentFactory
import navigation.AlertLimitDialogFactory
import navigation.AutoCompleteIntentFactory
import navigation.HomeIntentFactory
import navigation.LoginScreenIntentFactory
import navigation.SearchIntentFactory

import toothpick.InjectConstructor

@ScreenScope
@InjectConstructor
class JobSearchResultNavigator(
    private val activity: SCActivity,
    private val loginScreenIntentFactory: LoginScreenIntentFactory,
    private val homeIntentFactory: HomeIntentFactory,
    private val alertIntentFactory: AlertIntentFactory,
    private val alertLimitDialogFactory: AlertLimitDialogFactory,
    private val searchIntentFactory: SearchIntentFactory,
    private val autoCompleteIntentFactory: AutoCompleteIntentFactory,
    private val configRepository: ConfigRepository
) {

    /**
     * Builds the login flow for the attractor-recommendation entry point and adds the listing's
     * server id under the extra key listingServerId; it uses request code 30, the same as
     * startLogin.
     */
    fun startAttractorLogin(fragment: SCFragment, serverId: String) {
        val intent = loginScreenIntentFactory.createLoginFlowIntent(SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListAttractorRecommendation)
        intent.putExtra("listingServerId", serverId)
        fragment.startActivityForResult(intent, 30)
    }

    fun startLogin(fragment: SCFragment, loginEntryPoint: SCLoginFlowEntryPoint) {
        fragment.startActivityForResult(loginScreenIntentFactory.createLoginFlowIntent(loginEntryPoint), 30)
    }

    /**
     * Uses request code 58, the same one every autocomplete launch below uses.
     */
    fun openSearch(fragment: SCFragment) {
        val intent = searchIntentFactory.createSearchIntent(activity)
        fragment.startActivityForResult(intent, 58)
    }

    /**
     * The what and where pickers pass true as the last factory argument, while the sector and
     * location list pickers pass false.
     */
    fun startWhatAutoComplete(fragment: SCFragment, context: Context, autoSuggestModel: SCAutoSuggestModel) {
        val intent = autoCompleteIntentFactory.createAutoCompleteIntent(context, SCAutoCompleteType.SearchBarWhat, autoSuggestModel, StringResources.sc_lbl_form_job_search_what_hint, true)
        fragment.startActivityForResult(intent, 58)
    }

    private fun startWhereAutoComplete(fragment: SCFragment, context: Context, autoSuggestModel: SCAutoSuggestModel) {
        val intent = autoCompleteIntentFactory.createAutoCompleteIntent(context, SCAutoCompleteType.SearchBarWhere, autoSuggestModel, StringResources.sc_lbl_form_job_search_where_hint, true)
        fragment.startActivityForResult(intent, 58)
    }

    private fun startSectorAutoComplete(fragment: SCFragment, context: Context, autoSuggestModel: SCAutoSuggestModel) {
        val intent = autoCompleteIntentFactory.createAutoCompleteIntent(context, SCAutoCompleteType.SearchBarSectorsList, autoSuggestModel, StringResources.sc_lbl_form_choose_sector_type, false)
        fragment.startActivityForResult(intent, 58)
    }

    private fun startLocationAutoComplete(fragment: SCFragment, context: Context, autoSuggestModel: SCAutoSuggestModel) {
        val intent = autoCompleteIntentFactory.createAutoCompleteIntent(context, SCAutoCompleteType.SearchBarLocationsList, autoSuggestModel, StringResources.search_form_choose_location_label, false)
        fragment.startActivityForResult(intent, 58)
    }

    /**
     * Order decides precedence: if where-autosuggest is enabled it wins even when criteria
     * locations are also enabled; with both flags off the sector list is opened.
     */
    fun startAutoComplete(fragment: SCFragment, context: Context, autoSuggestModel: SCAutoSuggestModel) {
        when {
            configRepository.isAutoSuggestWhereEnabled() -> startWhereAutoComplete(fragment, context, autoSuggestModel)
            configRepository.isCriteriaLocationsEnabled() -> startLocationAutoComplete(fragment, context, autoSuggestModel)
            else -> startSectorAutoComplete(fragment, context, autoSuggestModel)
        }
    }

    /**
     * Plain startActivity, so no result is delivered back.
     */
    fun openHome(fragment: SCFragment) {
        fragment.startActivity(homeIntentFactory.buildHomeIntent(activity))
    }

    fun showAlertLimitDialog() {
        // The dialog is created on the screen's activity with null as its second argument and
        // shown straight away.
        alertLimitDialogFactory.createAlertLimitDialog(activity, null).show()
    }

    fun openAlertsSearch(fragment: SCFragment, tag: Int) {
        // The caller's tag is passed through with SEARCH kind and the result-list source; the
        // reply arrives with request code 4.
        val intent = alertIntentFactory.createAlertIntent(SearchKind.SEARCH, tag, CallToActionSource.FROM_RESULT_LIST)
        fragment.startActivityForResult(intent, 4)
    }

}
