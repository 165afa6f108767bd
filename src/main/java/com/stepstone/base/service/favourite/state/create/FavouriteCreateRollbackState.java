/*
 * Terminal creation state: on entry it reports the task as failed to the favourites service, and
 * it makes no further state change.
 */
package com.stepstone.base.service.favourite.state.create;

import statecontext.StateContext;

public class FavouriteCreateRollbackState extends FavouriteCreateBaseState
{
    @Override
    public void onEnter(StateContext context)
    {
        super.onEnter(context);

        stateContext.getFavouritesService().taskFailed(stateContext);
    }
}
