/*
 * Renders HTML to a Spanned with HtmlCompat in legacy mode. HtmlUtil offers the same conversion as
 * a static method for Java callers.
 */
package com.stepstone.base.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Renders an HTML fragment to styled text, entities decoded.
 */
fun toSpanned(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

object HtmlUtil {
    @JvmStatic
    fun toSpanned(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
