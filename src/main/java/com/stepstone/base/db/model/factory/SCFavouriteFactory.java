/*
 * Builds Favourite model objects in one of two ways: from a data id and country code, or from a
 * listing sync state, server id and country code. The factory holds no state.
 */
package com.stepstone.base.db.model.factory;

import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.db.model.ListingSyncState;

import javax.inject.Singleton;

@Singleton
public class SCFavouriteFactory {

    public Favourite createFavourite(String favouriteDataId, String countryCode) {
        return new Favourite(favouriteDataId, countryCode);
    }

    public Favourite createFavouriteFor(ListingSyncState listingSyncState, String serverId, String countryCode) {
        return new Favourite(listingSyncState, serverId, countryCode);
    }
}
