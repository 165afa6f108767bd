/*
 * Turns a screen rectangle and a title string resource into a TapTarget, applies a fixed style and
 * shows it over the activity. The TapTargetView created by showFor is returned. The radius
 * defaults to 64 and the target is not cancelable unless the caller passes other values.
 */
package com.stepstone.base.util.hints.wrapper

import android.app.Activity
import android.graphics.Rect
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.stepstone.base.core.common.os.resolveColorAttr
import javax.inject.Singleton
import app.resources10.AttrIds
import app.resources10.ColorResources

@Singleton
class SCTapTargetViewApiWrapper {

    fun showHint(
        activity: Activity,
        rect: Rect,
        title: Int,
        listener: TapTargetView.Listener,
        radius: Int = 64,
        cancelable: Boolean = false
    ): TapTargetView {
        // The title is a string resource id and is resolved to text against the activity.
        var target = TapTarget.forBounds(rect, activity.getString(title))
        target = target.applyHintStyle(activity, radius, cancelable)
        return TapTargetView.showFor(activity, target, listener)
    }

    fun TapTarget.applyHintStyle(
        activity: Activity,
        radius: Int,
        cancelable: Boolean
    ): TapTarget {
        // The target is transparent and untinted, so the view underneath shows through. The outer
        // circle colour is read from a theme attribute and so follows the activity's theme.
        return dimColor(ColorResources.sc_black)
            .outerCircleColorInt(resolveColorAttr(activity, AttrIds.brandHintBackgroundColor)).textColor(ColorResources.sc_white)
            .transparentTarget(true).targetRadius(radius).cancelable(cancelable).tintTarget(false)
    }
}
