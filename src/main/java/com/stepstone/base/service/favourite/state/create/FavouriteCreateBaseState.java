/*
 * Shared base type for the favourite-creation states, bound to StateContext.
 */
package com.stepstone.base.service.favourite.state.create;

import app.mvp.ErrorHandlingPresenter;

import statecontext.StateContext;

public class FavouriteCreateBaseState extends ErrorHandlingPresenter<StateContext>
{
}
