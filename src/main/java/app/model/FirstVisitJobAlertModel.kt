package app.model

import com.stepstone.base.domain.model.AlertSource
import java.io.Serializable

/**
 * Fields are mutable and the class is Serializable, so SCSearchCriteriaModel and AlertSource must
 * also serialize; both alerts default off.
 */
data class FirstVisitJobAlertModel(
    var searchCriteriaModel: SCSearchCriteriaModel,
    var jobAgentSource: AlertSource,
    var pushAlertEnabled: Boolean = false,
    var emailAlertEnabled: Boolean = false
) : Serializable
