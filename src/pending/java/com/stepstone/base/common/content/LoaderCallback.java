package com.stepstone.base.common.content;

import result.LoaderResult;

/**
 * Delivers a loader result with its sections; EMPTY ignores the result.
 */
public interface LoaderCallback {
    void onResult(LoaderResult loaderResult, SectionsHolder sectionsHolder);

    LoaderCallback EMPTY = new LoaderCallback() {
        @Override
        public void onResult(LoaderResult loaderResult, SectionsHolder sectionsHolder) {
        }
    };
}
