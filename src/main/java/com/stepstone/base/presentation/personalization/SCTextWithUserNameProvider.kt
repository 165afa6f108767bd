package com.stepstone.base.presentation.personalization

import android.app.Application
import androidx.annotation.StringRes
import com.stepstone.base.core.common.extension.capitalize
import com.stepstone.base.util.SCUserProvider
import toothpick.InjectConstructor

@InjectConstructor
class SCTextWithUserNameProvider(private val application: Application,
                                 private val userProvider: SCUserProvider) {

    // Formats the string with user name
    // If user is anonymous a no-name string variant will be used.
    fun formatStyledWithUserName(@StringRes stringRes: Int,
                                 formatArgs: Array<Any>,
                                 @StringRes fallbackStringRes: Int): String =
            userName.takeIf { it.isNotEmpty() }?.let {
                formatWithName(stringRes, userName, *formatArgs).capitalize()
            } ?: string(fallbackStringRes)

    // Formats the string with user name
    // If user is anonymous a no-name string variant will be used.
    fun formatWithUserName(@StringRes stringRes: Int,
                           formatArgs: Array<Any>,
                           @StringRes fallbackStringRes: Int): String =
            userName.takeIf { it.isNotEmpty() }?.let { formatWithName(stringRes, userName, *formatArgs) }
                    ?: string(fallbackStringRes)

    /**
     * The fallback resource is read without arguments, so it must not need any format
     * placeholders.
     */
    private fun string(@StringRes stringRes: Int): String {
        return application.resources.getString(stringRes)
    }

    private fun formatWithName(@StringRes stringRes: Int, userNameArg: String, vararg otherFormatArgs: Any): String {
        return application.resources.getString(stringRes, userNameArg, *otherFormatArgs)
    }

    /**
     * The signed-in user's first name. No user becomes "", which selects the anonymous variant.
     */
    private val userName: String
        get() = userProvider.getUser()?.firstName ?: ""

}
