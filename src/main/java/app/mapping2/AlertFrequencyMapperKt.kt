/*
 * Turns a sync frequency into its constant name as text; null or any other frequency gives null.
 */
package app.mapping2

import com.stepstone.base.db.model.SyncFrequency

fun alertFrequencyToText(alertFrequency: SyncFrequency?): String? {
    return when (alertFrequency) {
        SyncFrequency.INSTANTLY -> "INSTANTLY"
        SyncFrequency.ONCE_A_DAY -> "ONCE_A_DAY"
        SyncFrequency.TWICE_A_DAY -> "TWICE_A_DAY"
        else -> null
    }
}
