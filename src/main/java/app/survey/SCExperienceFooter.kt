/*
 * Footer item pairing a drawable with a name that defaults to empty.
 */
package app.survey

import android.graphics.drawable.Drawable

data class SCExperienceFooter(override val name: String = "", val drawable: Drawable) : Named
