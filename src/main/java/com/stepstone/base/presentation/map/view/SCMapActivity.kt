/*
 * Shows one location on a Google map in its own screen. Callers build the launching intent with
 * MapIntentFactory, which puts latitude and longitude as Double extras; the activity reads them
 * back through delegated properties. After the layout is set, the map fragment delivers its map
 * asynchronously. The camera then zooms to the point, and a marker is added unless the point is
 * 0.0, 0.0.
 */
package com.stepstone.base.presentation.map.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.extension.extraNotNull
import com.stepstone.base.presentation.map.viewmodel.SCMapViewModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import resources.R

class SCMapActivity : SCActivity() {
    object MapIntentFactory {

        fun newIntent(context: Context, latitude: Double, longitude: Double): Intent {
            return Intent(context, SCMapActivity::class.java)
                    .putExtra(KEY_LATITUDE, latitude)
                    .putExtra(KEY_LONGITUDE, longitude)
        }

        /**
         * newIntent and the extra delegates share these keys, so both sides must use the same
         * names.
         */
        const val KEY_LATITUDE = "latitude"
        const val KEY_LONGITUDE = "longitude"
    }

    private val latitude: Double by extraNotNull<Double>(key = MapIntentFactory.KEY_LATITUDE)
    private val longitude: Double by extraNotNull<Double>(key = MapIntentFactory.KEY_LONGITUDE)

    /**
     * Created on first use, which in this class is only onOrientationChanged.
     */
    private val viewModel by lazy { ViewModelProvider(this, ViewModelFactory()).get(SCMapViewModel::class.java) }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)
        actionBar.setTitle(R.string.map_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map fragment comes from this layout, so it must be inflated before it is looked up
        // by id.
        setContentView(R.layout.sc_activity_map)
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { onMapReady(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning false keeps any options menu from being shown on this screen.
        return false
    }

    override fun onOrientationChanged() {
        viewModel.trackPageView()
    }

    private fun moveCamera(latLng: LatLng, googleMap: GoogleMap) {
        // The camera jumps to the point at zoom 15 without animation.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    private fun addMarker(latLng: LatLng, googleMap: GoogleMap) {
        // Only an exact 0.0 for both values counts as no location. For example, (0.0, 13.4) still
        // gets a marker, while (0.0, 0.0) gets none but is still centred.
        if (isDefaultLocation()) return

        MarkerOptions()
                .position(latLng)
                .let { googleMap.addMarker(it) }
    }

    private fun isDefaultLocation() = latitude == 0.0 && longitude == 0.0

    /**
     * Runs from the getMapAsync callback; marker and camera both use the LatLng built from the
     * intent extras.
     */
    private fun onMapReady(map: GoogleMap) {
        LatLng(latitude, longitude).apply {
            addMarker(this, map)
            moveCamera(this, map)
        }
    }
}
