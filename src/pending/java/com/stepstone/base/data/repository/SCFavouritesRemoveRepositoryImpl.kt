package com.stepstone.base.data.repository

import com.stepstone.base.service.SCFavouritesService
import com.stepstone.base.service.favourite.SCFavouritesBinderFactory
import om.b_2
import repository.AppPreferences
import repository.LogoutRepository
import toothpick.InjectConstructor

@InjectConstructor
internal class SCFavouritesRemoveRepositoryImpl(
    private val favouritesBinderFactory: SCFavouritesBinderFactory,
    private val preferencesRepository: AppPreferences
) : LogoutRepository {
    /**
     * Binds to the favourites service, applies the change on the binder, and completes once that
     * action finishes; the emitted binder itself is discarded.
     */
    override fun logOut(forceLogOut: Boolean): b_2 {
        return favouritesBinderFactory.createServiceBinder()
            .l { binder: SCFavouritesService.FavouritesBinder ->
                applyFavouritesRemoval(forceLogOut, binder)
            }
            .v()
    }

    private fun applyFavouritesRemoval(
        forceLogOut: Boolean,
        binder: SCFavouritesService.FavouritesBinder
    ) {
        notifyFavouritesChanged(forceLogOut, binder)
    }

    private fun notifyFavouritesChanged(
        forceLogOut: Boolean,
        binder: SCFavouritesService.FavouritesBinder
    ) {
        // A forced logout moves the current phone value to the front; otherwise that value is
        // added.
        if (forceLogOut) {
            binder.moveCountryToFront(preferencesRepository.phone)
        } else {
            binder.addCountry(preferencesRepository.phone)
        }
    }
}
