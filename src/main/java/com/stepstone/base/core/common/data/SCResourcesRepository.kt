/*
 * Gives resource lookups for colors, identifiers, integers, strings, plurals and string arrays
 * through the Application, so callers need no Context of their own. Only getColor takes an
 * Activity, because it resolves the color through resolveContextColorAttr on that Activity's
 * context.
 */
package com.stepstone.base.core.common.data

import android.app.Activity
import android.app.Application
import androidx.annotation.AnyRes
import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.stepstone.base.core.common.os.resolveContextColorAttr
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCResourcesRepository(
    private val application: Application
) {
    @ColorInt
    fun getColor(activity: Activity, @ColorRes color: Int): Int =
        activity.resolveContextColorAttr(color)

    /**
     * getIdentifier searches only this app's package and returns 0 when no resource has that name
     * and type.
     */
    @AnyRes
    fun getResourceId(name: String, resourceType: String): Int =
        application.resources.getIdentifier(name, resourceType, application.packageName)

    fun getIntegerResource(@IntegerRes intId: Int): Int = application.resources.getInteger(intId)

    fun getString(@StringRes stringId: Int): String = application.getString(stringId)

    /**
     * The quantity picks the plural form by the current locale's rules, and formatArgs fill that
     * form's placeholders.
     */
    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String =
        application.resources.getQuantityString(id, quantity, *formatArgs)

    fun getFormattedString(@StringRes stringId: Int, vararg params: Any): String = application.getString(stringId, *params)

    fun getStringArray(@ArrayRes arrayId: Int): Array<String> = application.resources.getStringArray(arrayId)
}
