/*
 * Turns a pair of string resources into text through SCTextWithUserNameProvider. Both public
 * methods copy their varargs into an array and pass the first id as the format string, which gets
 * the first name as its first argument, and the second id as the fallback. getPersonalizedText
 * takes the styled path, which also applies the capitalize extension; getAnonymousText takes the
 * plain path.
 */
package com.stepstone.base.presentation.personalization

import androidx.annotation.StringRes
import toothpick.InjectConstructor

@InjectConstructor
class SCPersonalizedTextProvider(private val textWithUserNameProvider: SCTextWithUserNameProvider) {

    private fun formatPersonalized(@StringRes personalizedText: Int,
                                   formatArgs: Array<Any>,
                                   @StringRes fallbackText: Int): String {
        return textWithUserNameProvider.formatStyledWithUserName(personalizedText, formatArgs, fallbackText)
    }

    private fun formatAnonymous(@StringRes personalizedText: Int,
                                formatArgs: Array<Any>,
                                @StringRes fallbackText: Int): String {
        return textWithUserNameProvider.formatWithUserName(personalizedText, formatArgs, fallbackText)
    }

    fun getPersonalizedText(text: PersonalizedTextIds, vararg formatArgs: Any) =
            formatPersonalized(text.personalizedId, arrayOf(*formatArgs), text.anonymousId)

    fun getAnonymousText(text: PersonalizedTextIds, vararg formatArgs: Any) =
            formatAnonymous(text.personalizedId, arrayOf(*formatArgs), text.anonymousId)

    /**
     * When the user has no first name or it is empty, the anonymous resource is read as it is and
     * the format arguments are dropped.
     */
    class PersonalizedTextIds(@StringRes private val personalized: Int, @StringRes private val anonymous: Int) {

        val anonymousId: Int
            get() = anonymous

        val personalizedId: Int
            get() = personalized
    }

}
