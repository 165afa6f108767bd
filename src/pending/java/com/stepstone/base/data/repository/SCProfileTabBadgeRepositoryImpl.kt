package com.stepstone.base.data.repository

import javax.inject.Singleton
import repository.AppPreferences
import repository.ProfileTabBadgeRepository
import toothpick.InjectConstructor

/**
 * Writes through AppPreferences, so both flags end up in the same shared preferences store.
 */
@Singleton
@InjectConstructor
class SCProfileTabBadgeRepositoryImpl(
    private val preferencesRepository: AppPreferences,
) : ProfileTabBadgeRepository {

    override fun showNewProfileSections() {
        preferencesRepository.setNewProfileSectionsVisible(true)
    }

    override fun markProfileBadgeAsShown() {
        // Stored once as true; nothing here resets it, so the badge counts as shown from then on.
        preferencesRepository.setFlag("wasProfileBadgeAlreadyShown", true)
    }

    companion object
}
