/*
 * Gives each caller a new FavouriteConnector for its context; the factory holds no state and is
 * injected.
 */
package com.stepstone.base.service.favourite.factory

import android.content.Context
import com.stepstone.base.service.favourite.FavouriteConnector
import javax.inject.Inject

class SCFavouritesServiceConnectorFactory @Inject constructor(){

    fun createConnector(context: Context): FavouriteConnector {
        return FavouriteConnector(context)
    }

}
