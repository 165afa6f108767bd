/*
 * Applies Android character styles to parts of a string and returns a Spannable. The styles go
 * either at caller-supplied offsets with a fixed length, or over the first occurrence of a given
 * substring.
 */
package com.stepstone.base.util.text

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle

import androidx.annotation.MainThread

import javax.inject.Singleton

@Singleton
class SpannableUtil {
    @MainThread
    fun applyStylesAtPositions(
        input: String?,
        patternLength: Int,
        positions: IntArray?,
        vararg styles: CharacterStyle
    ): Spannable {
        // A null input gives an empty spannable, and null positions give the text with no styling.
        if (input == null) {
            return SpannableString("")
        }

        val spannable = SpannableString(input)

        if (positions == null) {
            return spannable
        }

        // Each offset gets every style, spanning patternLength characters. For example, with
        // position 4 and patternLength 3 the span covers [4, 7). With INCLUSIVE_EXCLUSIVE, text
        // inserted at the start joins the span and text inserted at the end does not.
        for (position in positions) {
            for (style in styles) {
                val endPosition = position + patternLength
                val spanFlags = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                spannable.setSpan(
                    CharacterStyle.wrap(style),
                    position,
                    endPosition,
                    spanFlags
                )
            }
        }

        return spannable
    }

    @MainThread
    fun applyStylesToSubstring(
        wholeText: String,
        textWithinWholeTextToStyle: String,
        vararg styles: CharacterStyle
    ): Spannable {
        val spannable = SpannableString(wholeText)
        // Only the first match is styled. When there is no match, the text comes back unstyled.
        val foundStyledTextIndex = wholeText.indexOf(textWithinWholeTextToStyle)

        if (foundStyledTextIndex < 0) {
            return spannable
        }

        for (style in styles) {
            val endPosition: Int = foundStyledTextIndex + textWithinWholeTextToStyle.length
            val spanFlags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE

            spannable.setSpan(
                CharacterStyle.wrap(style),
                foundStyledTextIndex,
                endPosition,
                spanFlags
            )
        }

        return spannable
    }
}
