/*
 * Adds styling spans to text: a clickable URL or bold style on the first occurrence of a
 * substring, and a foreground color over a whole string.
 */
package com.stepstone.base.core.common.extension

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import androidx.annotation.ColorInt

@Deprecated(
    message = "Just a convenience method",
    ReplaceWith("SpannedString(HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT))", "androidx.core.text.HtmlCompat")
)
fun Spannable.applyClickableUrl(
    clickableTag: String,
    url: String,
    onClickCallback: (url: String) -> Unit
): Spannable {

    // Only the first match is styled; if the tag is absent, the text comes back unchanged.
    val index = indexOf(clickableTag)

    if (index != -1) {
        // For a tag at index 4 with length 5, the span covers 4 to 9, and exclusive bounds keep
        // text typed at either edge out of it.
        val endIndex = index + clickableTag.length
        setSpan(createClickableUrlSpan(url, onClickCallback), index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return this
}

private fun createClickableUrlSpan(
    url: String,
    onClickCallback: (url: String) -> Unit
) = object : URLSpan(url) {
    // Sends the URL to the callback instead of the default view intent.
    override fun onClick(view: View) = onClickCallback(url)
}

fun createColoredText(text: String, @ColorInt color: Int): SpannedString {
    val spannableBuilder = SpannableStringBuilder()
    val foregroundColorSpan = ForegroundColorSpan(color)
    val startIndex = spannableBuilder.length
    spannableBuilder.append(text)
    // The builder starts empty, so the span covers the whole text, from 0 to its length.
    spannableBuilder.setSpan(foregroundColorSpan, startIndex, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return SpannedString(spannableBuilder)
}

fun Spannable.makeWordBold(word: String): Spannable {

    val index = indexOf(word)

    if (index != -1) {
        val endIndex = index + word.length
        setSpan(StyleSpan(Typeface.BOLD), index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return this
}
