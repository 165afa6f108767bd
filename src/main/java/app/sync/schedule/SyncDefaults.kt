/*
 * Package-level default sync frequency, set to SyncFrequency.ONCE_A_DAY.
 */
package app.sync.schedule

import com.stepstone.base.db.model.SyncFrequency

val defaultFrequency = SyncFrequency.ONCE_A_DAY
