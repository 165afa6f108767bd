/*
 * Extension helpers that turn a call-to-action source into an alert source, and check whether an
 * alert came from onboarding by comparing name strings.
 */
package app.model

import analytics.params.CallToActionSource
import com.stepstone.base.domain.model.AlertSource

fun AlertSource.isNotFromOnboarding() = trackingParam != CallToActionSource.FROM_ONBOARDING.sourceName

fun CallToActionSource?.toAlertSource(): AlertSource {
    return AlertSource(this?.sourceName.orEmpty())
}
