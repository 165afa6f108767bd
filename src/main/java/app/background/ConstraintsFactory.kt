/*
 * Builds WorkManager constraints that require a connected network; each getConstraints call
 * returns a new instance.
 */
package app.background

import androidx.work.Constraints
import androidx.work.NetworkType

private fun buildConstraints(): Constraints {
    return Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
}

fun getConstraints(): Constraints = buildConstraints()
