package com.stepstone.base.common.entrypoint

import com.stepstone.base.core.common.SCParcelable

/**
 * The screen or outside source a screen was opened from; passed along in intents and arguments
 * and reported to analytics.
 */
abstract class SCScreenEntryPoint : SCParcelable {

    /**
     * The source reported to analytics; null when the entry point has none of its own.
     */
    open fun getSourceKey(): String? = null

    /**
     * True when the screen was opened from a link outside the app.
     */
    open fun isDeepLink(): Boolean = this is SCListingScreenEntryPoint.DeepLink

    /**
     * True when the screen was opened to apply (an apply link, or a call to finish an
     * application), so the listing starts its apply flow by itself; false for every other entry.
     */
    open fun isFromSearch(): Boolean =
        this is SCListingScreenEntryPoint.DeepLink.Apply || this is SCListingScreenEntryPoint.ResultListCallToAction

    /**
     * True when the screen is the first of its task, so leaving it leaves the app; false for every
     * entry point that lands on a back stack of the app's own screens.
     */
    open val isTopLevel: Boolean
        get() = false
}
