/*
 * Converts favourites between the database entity and the app model. The sync status enums are
 * mapped by constant name in both directions.
 */
package com.stepstone.base.data.mapper

import app.model.SCFavouriteModel
import app.model.SyncStatus
import com.stepstone.base.db.model.Favourite
import com.stepstone.base.db.model.ListingSyncState
import javax.inject.Singleton

@Singleton
class FavouriteMapper {

    /**
     * A null status stays null instead of being mapped.
     */
    fun toFavouriteModel(favouriteDb: Favourite) = SCFavouriteModel(
            id = favouriteDb.id,
            listingServerId = favouriteDb.listingServerId,
            status = if (favouriteDb.status != null) toFavouriteStatusModel(favouriteDb.status!!) else null,
            countryCode = favouriteDb.countryCode
    )

    /**
     * Arguments are positional, so their order must follow Favourite's constructor: id, listing
     * server id, status, country code.
     */
    fun toFavouriteDb(favouriteDb: SCFavouriteModel) = Favourite(
            favouriteDb.id,
            favouriteDb.listingServerId,
            if (favouriteDb.status != null) toFavouriteStatusDb(favouriteDb.status!!) else null,
            favouriteDb.countryCode
    )

    /**
     * valueOf throws IllegalArgumentException when the target enum has no constant with the same
     * name. ListingSyncState and SyncStatus must therefore keep matching constant names.
     */
    fun toFavouriteStatusModel(favouriteStatus: ListingSyncState) =
            SyncStatus.valueOf(favouriteStatus.name)

    fun toFavouriteStatusDb(favouriteStatusModel: SyncStatus) =
            ListingSyncState.valueOf(favouriteStatusModel.name)


}
