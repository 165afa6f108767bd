/*
 * GoogleMap extensions for showing a radius around a point. addCircle draws the area in the
 * theme's primary color, and updateCameraZoom picks a zoom level that fits the radius and animates
 * to it. disableMapInteraction turns off gestures and sends any taps or user camera moves to one
 * callback, through setMapListeners.
 */
package com.stepstone.base.core.autocomplete.presentation.view.map

import android.content.Context
import androidx.core.graphics.ColorUtils
import app.resources10.AttrIds as ColorIds
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.stepstone.base.core.common.os.resolveContextColorAttr
import kotlin.math.ln

internal fun GoogleMap.addCircle(
    context: Context,
    center: LatLng,
    radius: Double,
    onCircleAdded: (Circle) -> Unit
) {
    val circleOptions = CircleOptions()
        .center(center)
        .radius(radius)

    val circle = addCircle(
        circleOptions.fillColor(ColorUtils.setAlphaComponent(context.resolveContextColorAttr(ColorIds.colorPrimary), 65))
            .strokeColor(context.resolveContextColorAttr(ColorIds.colorPrimary))
            .zIndex(5f)
    ).apply { isClickable = true }

    onCircleAdded(circle)
}

internal fun GoogleMap.updateCameraZoom(
    center: LatLng,
    newRadius: Double,
    currentZoom: Float?,
    onZoomChange: (Float) -> Unit
) {
    // Zoom 16 for a radius of 250, one zoom level less for every doubling of the radius
    val newZoom = (16 - ln(newRadius / 250) / ln(2.0)).toFloat()

    // With no current zoom the camera jumps to 90% of the target (14 becomes 12.6) and then
    // animates in over 1000 ms. A given currentZoom is kept while the center moves.
    moveCamera(CameraUpdateFactory.newLatLngZoom(center, currentZoom ?: (newZoom * 0.9).toFloat()))
    animateCamera(
        CameraUpdateFactory.zoomTo(newZoom), 1000, null,
    )
    // The target zoom is reported at once, before the animation has finished.
    onZoomChange(newZoom)
}

internal fun GoogleMap.disableMapInteraction(onInteractionAttempt: () -> Unit) {
    uiSettings.setAllGesturesEnabled(false)
    this.setMapListeners { onInteractionAttempt() }
}

internal fun GoogleMap.setMapListeners(action: () -> Unit) {
    // Each setter replaces any listener of that kind already set on the map.
    setOnMapClickListener { action() }
    setOnMapLongClickListener { action() }
    setOnCircleClickListener { action() }
    setOnPoiClickListener { action() }
    setOnCameraMoveStartedListener { reason ->
        // 1: camera movement started by a user gesture
        if (reason == 1) action()
    }
}
