/*
 * Contract for opening a URL with headers in a Custom Tab and later releasing its browser service
 * connection.
 */
package com.stepstone.feature.settings.presentation.options.presenter

import android.net.Uri
import android.os.Bundle
import app.screening.presentation.ScreeningView

internal interface WebLinksBrowserDelegate {

    fun openCustomTab(view: ScreeningView?, uri: Uri, headers: Bundle)

    fun disconnect(view: ScreeningView?)
}
