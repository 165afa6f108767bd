/*
 * Builds an error label: it reads the message through SCResourcesRepository, resolves sc_red
 * against the injected activity, and combines them with createColoredText into a SpannedString.
 */
package com.stepstone.base.presentation.profile

import android.text.SpannedString
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.resources10.ColorResources
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.extension.createColoredText
import toothpick.InjectConstructor

@InjectConstructor
class ErrorLabelCreator(
    private val activity: SCActivity,
    private val resource: SCResourcesRepository
) {

    fun createErrorLabel(@StringRes errorMessage: Int): SpannedString {
        // The colour is resolved on every call, so theme or configuration changes apply.
        return createColoredText(resource.getString(errorMessage), ContextCompat.getColor(activity, ColorResources.sc_red))
    }
}
