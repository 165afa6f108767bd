/*
 * Logout step that deletes the stored favourites through a background database task. When that
 * task reports back, it announces a mass change and continues to the logout message. The work is
 * split between onEnter and the onResult callback, so the Android Context is kept in a field
 * between the two.
 */
package com.stepstone.base.service.favourite.state.logout;

import android.content.Context;
import android.content.Intent;

import app.scope2.ScopeManager;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.SCFavouritesService;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import statecontext.LogoutStateContext;

public class SCDeleteFavouritesInDatabaseState extends FavouriteLogoutBaseState implements TaskCallback<Void>
{
    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    /**
     * Captured in onEnter because onResult receives no context argument; it stays null until
     * onEnter runs.
     */
    private Context context;

    @Override
    public void onEnter(LogoutStateContext stateContext)
    {
        super.onEnter(stateContext);

        context = stateContext.getContext();
        ScopeManager.injectApplication(this);

        // The task reports back through this object's onResult, which is where the flow continues.
        favouriteDatabaseTaskFactory.createDeleteFavouriteTask(this, stateContext.getListing()).execute();
    }

    @Override
    public void onResult(Void result)
    {
        final Intent favouriteChangeIntent = favouriteChangeEventUtil.createMassChangeIntent(context);
        androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(favouriteChangeIntent);

        // Reads the inherited stateContext field, since no context argument reaches this callback.
        final SCFavouritesService favouritesService = stateContext.getFavouritesService();
        favouritesService.notifyFavouritesChanged(0L);

        // The flow moves on only after the broadcast and the service notification, so the logout
        // message follows the deletion.
        stateContext.changeState(new SCInformAboutLogoutState());
    }
}
