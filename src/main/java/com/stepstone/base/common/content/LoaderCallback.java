/*
 * Callback that receives an OfferLoadStatus together with its SectionsHolder; EMPTY discards both,
 * so callers can pass it instead of null.
 */
package com.stepstone.base.common.content;

import loadstatus.OfferLoadStatus;

public interface LoaderCallback {
    void onResult(OfferLoadStatus loaderResult, SectionsHolder sectionsHolder);

    LoaderCallback EMPTY = new LoaderCallback() {
        @Override
        public void onResult(OfferLoadStatus loaderResult, SectionsHolder sectionsHolder) {
        }
    };
}
