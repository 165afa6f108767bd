/*
 * Enumerates how often data is synchronised.
 */
package com.stepstone.base.db.model

enum class SyncFrequency {
    INSTANTLY, TWICE_A_DAY, ONCE_A_DAY
}
