/*
 * Lists highlight styles, and each one creates a new CharacterStyle span on every call. The two
 * color styles resolve a theme color attribute from the given context into a ForegroundColorSpan.
 * The bold style ignores the context entirely.
 */
package app.text.style

import android.content.Context
import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.stepstone.base.core.common.os.resolveContextColorAttr

enum class TextHighlightStyle {
    COLOR_HIGHLIGHT {
        // Requires a non-null context; the !! throws otherwise.
        override fun createSpan(context: Context?): CharacterStyle {
            val color = context!!.resolveContextColorAttr(android.R.attr.textColorSecondary, 0)
            return ForegroundColorSpan(color)
        }
    },

    BOLD_TEXT {
        // The context is unused here, so null is accepted.
        override fun createSpan(context: Context?): CharacterStyle = StyleSpan(Typeface.BOLD)
    },

    HIGHLIGHT_WITH_PRIMARY_COLOR {
        override fun createSpan(context: Context?): CharacterStyle {
            // Same as COLOR_HIGHLIGHT but reads colorPrimary, so it also needs a non-null context.
            val color = context!!.resolveContextColorAttr(android.R.attr.colorPrimary, 0)
            return ForegroundColorSpan(color)
        }
    };

    abstract fun createSpan(context: Context?): CharacterStyle
}
