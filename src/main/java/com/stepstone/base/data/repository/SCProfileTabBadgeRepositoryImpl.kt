/*
 * Turns lifecycle callbacks into preference writes: onStart sets "wasProfileBadgeAlreadyShown" to
 * true and onStop marks new profile sections visible. Both calls only write true, never resetting
 * either value.
 */
package com.stepstone.base.data.repository

import javax.inject.Singleton
import repository.AppPreferences
import repository.LifecycleCallbacks
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCProfileTabBadgeRepositoryImpl(
    private val preferencesRepository: AppPreferences,
) : LifecycleCallbacks {

    override fun onStop() {
        preferencesRepository.setNewProfileSectionsVisible(true)
    }

    override fun onStart() {
        preferencesRepository.setFlag("wasProfileBadgeAlreadyShown", true)
    }

    companion object
}
