/*
 * Top-level getters that compare the running SDK level with named Android releases on each read.
 * "Below" checks use strictly less, and "AtLeast" checks include the named release.
 */
package com.stepstone.base.core.common.os

import android.os.Build

val isBelowNougat: Boolean
    get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.N

val isAtLeastNougatApi: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

val isAtLeastNougatMr1: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1

val isBelowOreo: Boolean
    get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.O

val isAtLeastOreoApi: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

val isAtLeastPieApi: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

val isAtLeastQApi: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
