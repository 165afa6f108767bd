/*
 * Bundles an alert id with a defaulted entry source, a search-results entry point (the alert list)
 * and request code 3.
 */
package app.alert

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint

data class OpenAlertResultsModel(val alertId: String,
                                 val entrySource: String = "MobileAppAlertManager",
                                 val entryPoint: SCSearchResultsScreenEntryPoint =
                                     SCSearchResultsScreenEntryPoint.Alerts.AlertList,
                                 val requestCode: Int = 3)
