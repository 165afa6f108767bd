/*
 * Injectable wrapper around an SCSharedPreferencesRepository that declares no members beyond that
 * constructor property.
 */
package com.stepstone.networking.prefs

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import toothpick.InjectConstructor

@InjectConstructor
class DebugNetworkPreferences(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository
)
