/*
 * On logout, clears the current country's favourites through the favourites service. A binder is
 * obtained asynchronously from the factory, and once it arrives one of two binder calls is made,
 * depending on whether the logout is forced. The country always comes from preferences at the
 * moment the binder is delivered.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.service.SCFavouritesService
import com.stepstone.base.service.favourite.SCFavouritesBinderFactory
import io.reactivex.Completable
import repository.AppPreferences
import repository.LogoutRepository
import toothpick.InjectConstructor

@InjectConstructor
internal class SCFavouritesRemoveRepositoryImpl(
    private val favouritesBinderFactory: SCFavouritesBinderFactory,
    private val preferencesRepository: AppPreferences
) : LogoutRepository {
    override fun logOut(forceLogOut: Boolean): Completable {
        // The binder work runs in doOnSuccess, so the Completable completes only after that call
        // returns; ignoreElement drops the binder itself, and a failure to create the binder or an
        // exception in the call surfaces as the Completable's error.
        return favouritesBinderFactory.createServiceBinder()
            .doOnSuccess { binder: SCFavouritesService.FavouritesBinder ->
                applyFavouritesRemoval(forceLogOut, binder)
            }
            .ignoreElement()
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
        // A forced logout queues the removal of the country's favourites at the front; otherwise
        // it is queued last.
        if (forceLogOut) {
            binder.moveCountryToFront(preferencesRepository.getCountry())
        } else {
            binder.removeCountryFavourites(preferencesRepository.getCountry())
        }
    }
}
