/*
 * Terminal state holding the EMPTY callback; it defines no onEnter of its own, so it starts no
 * further transition.
 */
package com.stepstone.base.common.content.state;

import com.stepstone.base.common.content.LoaderCallback;

public class SCFinishLoaderState extends SCOfferListState {
    public SCFinishLoaderState() {
        super(LoaderCallback.EMPTY);
    }
}
