/*
 * Shared presenter base for the favourite-removal states, fixing their view type to
 * FavouriteRemoveView.
 */
package com.stepstone.base.service.favourite.state.remove;

import app.mvp.ErrorHandlingPresenter;
import statemachine.FavouriteRemoveView;

public class FavouriteRemoveBaseState extends ErrorHandlingPresenter<FavouriteRemoveView> {
}
