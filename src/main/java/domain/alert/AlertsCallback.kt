/*
 * SingleExecutor typed on a list of email alert items and Unit.
 */
package domain.alert

import app.alerts2.AlertListItem
import app.transform.SingleExecutor

interface AlertsCallback: SingleExecutor<List<AlertListItem.EmailAlert>, Unit>
