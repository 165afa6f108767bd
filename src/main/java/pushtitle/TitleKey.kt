/*
 * Wraps a non-blank resource name: fromKey filters out blank input, and getLocalizedTitle turns
 * the name into a string resource id and formats that string with the given arguments.
 */
package pushtitle

import com.stepstone.base.core.common.data.SCResourcesRepository

/**
 * A push title's localisation key: as in an FCM "title-loc-key", it names a string resource of the
 * app, formatted with the push's arguments.
 */
class TitleKey private constructor(val key: String) {

    /**
     * Null when the app has no string of that name.
     */
    fun getLocalizedTitle(resRepository: SCResourcesRepository, vararg args: String): String? {
        val stringId = resRepository.getResourceId(key, "string")
        // An id of 0 is taken as no such string and gives null without formatting anything.
        return if (stringId == 0) null else resRepository.getFormattedString(stringId, *args)
    }

    companion object {

        /**
         * Blank means empty or only whitespace, so "  " gives null; with the constructor private,
         * this is the only way to get an instance.
         */
        fun fromKey(key: String): TitleKey? = if (key.isBlank()) null else TitleKey(key)
    }
}
