/*
 * Maps each frequency chip's view id to the SyncFrequency it selects, and looks either one up from
 * the other; a value with no match gives null.
 */
package com.stepstone.feature.alerts.screen.component

import app.drawable3.ViewIds
import com.stepstone.base.db.model.SyncFrequency

// Chip view ids paired with the frequency each chip stands for
internal val options: List<Pair<Int, SyncFrequency>> = listOf(
    ViewIds.alertOptionInstantly to SyncFrequency.INSTANTLY,
    ViewIds.alertOptionTwiceDay to SyncFrequency.TWICE_A_DAY,
    ViewIds.alertOptionDaily to SyncFrequency.ONCE_A_DAY
)

internal fun List<Pair<Int, SyncFrequency>>.viewIdFor(frequency: SyncFrequency): Int? = findViewId(frequency)
internal fun List<Pair<Int, SyncFrequency>>.frequencyFor(viewId: Int): SyncFrequency? = findFrequency(viewId)

/**
 * find returns the first matching pair, so a duplicated frequency or id resolves to its earliest
 * entry.
 */
private fun List<Pair<Int, SyncFrequency>>.findViewId(frequency: SyncFrequency): Int? {
    return find { frequency == it.second }?.first
}

private fun List<Pair<Int, SyncFrequency>>.findFrequency(viewId: Int): SyncFrequency? {
    return find { viewId == it.first }?.second
}
