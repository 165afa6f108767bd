/*
 * Shared base type for favourites sync states, bound to SyncView.
 */
package com.stepstone.base.service.favourite.state.sync;

import app.mvp.ErrorHandlingPresenter;

import sync.SyncView;

public class SCFavouritesSyncState extends ErrorHandlingPresenter<SyncView> {
}
