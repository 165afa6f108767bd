/*
 * Logout step that shows the logout-success toast, calls onClose on the listing actions contract
 * and ends the task through taskFailed on the favourites service. It makes no further state
 * change, so the logout flow stops here.
 */
package com.stepstone.base.service.favourite.state.logout;

import app.contracts.ListingActionsContract;
import app.resources10.StringResources;
import app.scope2.ScopeManager;

import com.stepstone.base.service.SCFavouritesService;
import com.stepstone.base.util.message.SCToastUtil;

import javax.inject.Inject;

import statecontext.LogoutStateContext;

public class SCInformAboutLogoutState extends FavouriteLogoutBaseState
{
    @Inject
    SCToastUtil toastUtil;

    @Inject
    ListingActionsContract sendBroadcastService;

    @Override
    public void onEnter(LogoutStateContext stateContext)
    {
        super.onEnter(stateContext);
        ScopeManager.injectApplication(this);
        toastUtil.showToastResId(StringResources.login_logout_succeed, 0);

        final SCFavouritesService favouritesService = stateContext.getFavouritesService();

        sendBroadcastService.onClose();
        favouritesService.taskFailed(stateContext);
    }
}
