/*
 * Builds intents for the create-alert and edit-alert activities, using the injected Application as
 * the Intent's context. The new-alert case is the create case with no search criteria. The edit
 * case carries only the alert id.
 */
package com.stepstone.installed.presentation

import android.app.Application
import android.content.Intent
import com.stepstone.base.db.SearchKind
import com.stepstone.feature.alerts.screen.create.CreateAlertActivity
import com.stepstone.feature.alerts.screen.edit.EditAlertActivity
import analytics.params.CallToActionSource
import navigation.AlertIntentFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCAlertIntentFactoryImpl(private val context: Application) : AlertIntentFactory {

    /**
     * When criteriaType is null, neither a search id nor "searchType" is added and only
     * "jobAgentSource" is set. Otherwise the SearchKind itself writes criteriaId into the intent
     * through putSearchId, so the key and type used for the id depend on that kind.
     */
    override fun createAlertIntent(criteriaType: SearchKind?, criteriaId: Any?, jobAgentSource: CallToActionSource) =
            buildCreateAlertIntent().also {
                criteriaType?.also { type ->
                    type.putSearchId(it, criteriaId)
                    it.putExtra("searchType", type)
                }
                it.putExtra("jobAgentSource", jobAgentSource)
            }

    override fun createEditAlertIntent(alertId: String) =
            buildEditAlertIntent().also {
                it.putExtra("alertId", alertId)
            }

    /**
     * Same as createAlertIntent with null criteria, so the result carries only "jobAgentSource".
     */
    override fun createNewAlertIntent(jobAgentSource: CallToActionSource) =
            createAlertIntent(null, null, jobAgentSource)

    private fun buildCreateAlertIntent(): Intent = Intent(context, CreateAlertActivity::class.java)

    private fun buildEditAlertIntent(): Intent = Intent(context, EditAlertActivity::class.java)

}
