/*
 * Three intents: create from search criteria (type and id both nullable), edit by alert id, and a
 * blank new alert; the creating ones carry the call-to-action source.
 */
package navigation

import analytics.params.CallToActionSource
import android.content.Intent
import com.stepstone.base.db.SearchKind

/**
 * Builds the intents of the create and edit alert screens.
 */
interface AlertIntentFactory {

    fun createAlertIntent(criteriaType: SearchKind?, criteriaId: Any?, jobAgentSource: CallToActionSource): Intent

    fun createEditAlertIntent(alertId: String): Intent

    fun createNewAlertIntent(jobAgentSource: CallToActionSource): Intent
}
