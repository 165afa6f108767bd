/*
 * Returns the href of the first HTML base tag in markup, or an empty string when none matches.
 */
package com.stepstone.base.core.singlelisting.utils

import javax.inject.Singleton

@Singleton
class SCHtmlExtractorUtil {

    companion object {
        private val baseHrefPattern = Regex("<base[^>]+href\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>")
    }

    fun extractBaseHref(content: String) =
        baseHrefPattern.find(content)?.groups?.get(1)?.value.orEmpty()

}
