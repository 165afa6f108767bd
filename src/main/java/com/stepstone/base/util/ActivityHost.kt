/*
 * Lets a screen start other screens for a result and describe itself to them: which SearchKind it
 * shows as database, optional extra data, and the call-to-action source, which is NONE unless
 * overridden.
 */
package com.stepstone.base.util

import android.content.Intent
import android.os.Bundle
import analytics.params.CallToActionSource
import com.stepstone.base.db.SearchKind

/**
 * A screen that starts other screens for a result and tells them what it shows: the kind of
 * search, its extra data (e.g. the recent search id) and the call-to-action source.
 */
interface ActivityHost {

    val database: SearchKind?

    /** Null unless the screen has extra data to hand on. */
    val extraData: Any?
        get() = null

    fun getDefaultState(): CallToActionSource = CallToActionSource.NONE

    fun startActivityForResult(intent: Intent, requestCode: Int)

    fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?)
}
