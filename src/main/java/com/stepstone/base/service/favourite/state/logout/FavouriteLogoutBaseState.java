/*
 * Shared base type for the logout states, bound to LogoutStateContext rather than StateContext.
 */
package com.stepstone.base.service.favourite.state.logout;

import app.mvp.ErrorHandlingPresenter;

import statecontext.LogoutStateContext;

public class FavouriteLogoutBaseState extends ErrorHandlingPresenter<LogoutStateContext> {
}
