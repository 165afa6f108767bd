/*
 * Builds the broadcast intents and the matching filter for favourite changes. Both intent builders
 * take blank objects from the injected androidObjectsFactory, set an action and restrict delivery
 * to the caller's package; the filter accepts the single-listing action and the mass-change
 * action, so one receiver hears both.
 */
package com.stepstone.base.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCFavouriteChangeEventUtil {

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    public Intent createFavouriteChangedIntent(String listingId, String serverId, Context context) {
        Intent intent = androidObjectsFactory.createIntent();
        intent.setAction("com.stepstone.base.FAVOURITE_STATE_MODIFIED_EVENT");
        intent.setPackage(context.getPackageName());
        // Receivers read the listing's id and server id from these two extras; the mass-change
        // intent carries no extras.
        intent.putExtra("listingId", listingId);
        intent.putExtra("listingServerId", serverId);
        return intent;
    }

    public IntentFilter createFavouriteIntentFilter() {
        IntentFilter intentFilter = androidObjectsFactory.createIntentFilter();
        intentFilter.addAction("com.stepstone.base.FAVOURITE_STATE_MODIFIED_EVENT");
        intentFilter.addAction("com.stepstone.base.FAVOURITES_MASS_CHANGE_EVENT");
        return intentFilter;
    }

    public Intent createMassChangeIntent(Context context) {
        Intent intent = androidObjectsFactory.createIntent();
        intent.setAction("com.stepstone.base.FAVOURITES_MASS_CHANGE_EVENT");
        intent.setPackage(context.getPackageName());
        return intent;
    }
}
