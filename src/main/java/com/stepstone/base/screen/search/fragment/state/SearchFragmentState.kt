/*
 * Base presenter for the search fragment's states: isFinished defaults to false, and activity
 * results are only logged and answered with false, so a state that needs them must override
 * onActivityResult.
 */
package com.stepstone.base.screen.search.fragment.state

import android.content.Intent
import app.mvp.ActivityResultHandler
import app.mvp.ErrorHandlingPresenter
import com.stepstone.base.screen.search.fragment.SCSearchFragment
import logging.Logger

internal abstract class SearchFragmentState : ErrorHandlingPresenter<SCSearchFragment>(), ActivityResultHandler {
    open val isFinished: Boolean
        get() = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        Logger.log("onActivityResult IGNORED")
        return false
    }
}
