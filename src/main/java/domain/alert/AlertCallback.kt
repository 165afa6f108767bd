/*
 * CompletableExecutor specialised to alert models, with no added members.
 */
package domain.alert

import app.transform.CompletableExecutor
import com.stepstone.base.domain.model.SCAlertModel

interface AlertCallback : CompletableExecutor<SCAlertModel>
