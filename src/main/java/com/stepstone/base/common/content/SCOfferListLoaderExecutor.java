/*
 * Screen-scoped owner of the current OfferListHolder and of the loader's state, which a
 * StateManager applies back to this object through setState. The proxy forwards its holder and
 * bundle calls here. Saving and restoring put the whole holder into a Bundle under a single key.
 */
package com.stepstone.base.common.content;

import android.app.Activity;
import android.os.Bundle;

import app.mvp.HeaderComponent;
import app.mvp.StateManager;
import app.mvp.StateableView;
import app.scope2.ScreenScope;

import com.stepstone.base.common.content.state.SCOfferListState;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.util.message.MessageHandler;
import com.stepstone.base.util.message.SCMessage;

import javax.inject.Inject;
import javax.inject.Singleton;

@ScreenScope
@Singleton
public class SCOfferListLoaderExecutor extends SCOfferListLoaderBase implements StateableView<SCOfferListState>, HeaderComponent, MessageHandler {

    private Activity activity;
    private StateManager<SCOfferListState> loaderState;

    /**
     * Starts as an empty holder whose id lists stay null until a built holder is set or one is
     * restored.
     */
    private OfferListHolder offerListHolder = new OfferListHolder();

    @Inject
    public SCOfferListLoaderExecutor(Activity activity) {
        this.activity = activity;

        loaderState = new StateManager<>(this);
    }

    @Override
    public void onMessage(SCMessage message) {
    }


    public SCAbstractSearch getAbstractSearch() {
        return offerListHolder.abstractSearch;
    }

    public Object getCriteriaId() {
        return offerListHolder.criteriaId;
    }

    public SCOfferListState getLoaderState() {
        return loaderState.getState();
    }

    public OfferListHolder getOfferListHolder() {
        return offerListHolder;
    }

    public synchronized long getOffset() {
        return offerListHolder.offset;
    }

    public void restoreFromBundle(Bundle args) {
        // Replaces the holder outright. The key must match the one used in saveToBundle, and a
        // bundle without that key leaves the holder null.
        offerListHolder = (OfferListHolder) args.getSerializable("offerListHolder");
    }

    public void setOfferListHolder(OfferListHolder offerListHolder) {
        this.offerListHolder = offerListHolder;
    }

    public void saveToBundle(Bundle outState) {
        outState.putSerializable("offerListHolder", offerListHolder);
    }

    public Activity getActivity() {
        return activity;
    }

    public void setInitialPosition(int initialPosition) {
        // Writes into whichever holder is current, so a later setOfferListHolder or restore
        // discards this value.
        offerListHolder.initialPosition = initialPosition;
    }

    @Override
    public void setState(SCOfferListState loaderState) {
        this.loaderState.setState(loaderState);
    }
}
