/*
 * Terminal creation state: on entry it reports the task as completed to the favourites service
 * held by the context.
 */
package com.stepstone.base.service.favourite.state.create;

import statecontext.StateContext;

public class FavouriteCreateCompletedState extends FavouriteCreateBaseState
{
    @Override
    public void onEnter(StateContext context)
    {
        super.onEnter(context);

        stateContext.getFavouritesService().taskCompleted(stateContext);
    }
}
