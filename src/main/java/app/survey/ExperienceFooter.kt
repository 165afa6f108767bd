package app.survey

import android.graphics.drawable.Drawable

/**
 * The last row of an answer drop-down that shows only a picture (for example the places
 * provider's logo); it has no name of its own.
 */
data class ExperienceFooter(
    val drawable: Drawable,
    override val name: String = "",
) : Named
