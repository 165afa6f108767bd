/*
 * Supplies the Labelled id by reading a string resource from the application on every access;
 * TrackingModule binds it.
 */
package com.stepstone.base.core.tracking

import android.app.Application
import javax.inject.Singleton
import app.listings.Labelled
import listings.R
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class AdobeAppIdProviderImpl(private val application: Application) : Labelled {

    override val id: String
        get() = application.getString(R.string.adobe_environment_file_id)
}
