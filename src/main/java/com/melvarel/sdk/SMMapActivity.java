/*
 * Map screen for a notification message. onCreate picks one of two map layouts by SDK level and
 * requests the map asynchronously. onMapReady then stores the map, enables zoom controls, turns on
 * the my-location layer when the permission helper reports success, and drops one marker per
 * message location. Otherwise onRequestPermissionsResult later turns that layer on or off. Toolbar
 * home finishes the activity; other menu items go to the base class button handling.
 */
package com.melvarel.sdk;

import app.res.IntegerIds;
import app.resources10.ViewIds;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * SMMapActivity is the activity that displays a Map with the locations of a message.
 *
 * @see NotificationActivity
 */
public class SMMapActivity extends NotificationActivity implements com.google.android.gms.maps.OnMapReadyCallback
{

    /**
     * Set in onMapReady and used again by onRequestPermissionsResult to switch the my-location
     * layer.
     */
    com.google.android.gms.maps.GoogleMap googleMap;

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap)
    {
        PermissionHelper permissionHelper = createPermissionHelper();
        String[] permissions =
        {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        };

        this.googleMap = googleMap;

        // A true result enables the location layer at once; the request code read here from
        // resources is the one onRequestPermissionsResult compares against.
        if (permissionHelper.checkAndRequestPermissions(
            this,
            findViewById(ViewIds.map),
            StringIds.sm_permission_explanation_location,
            permissions,
            getResources().getInteger(IntegerIds.sm_permission_request_location)))
        {
            this.googleMap.setMyLocationEnabled(true);
        }

        this.googleMap.getUiSettings().setZoomControlsEnabled(true);

        if (message != null && message.markers != null)
        {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LocationMarker marker : message.markers)
            {
                // Each location's title and description become the marker's info window title and
                // snippet.
                LatLng latLng = new LatLng(marker.latitude, marker.longitude);
                builder.include(latLng);
                this.googleMap.addMarker(new MarkerOptions()
                    .title(marker.title)
                    .snippet(marker.description)
                    .position(latLng));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        if (AutoCompleteIntentFactory.getSdkVersion() >= 23)
        {
            setBaseContentView(savedInstanceState, LayoutIds.activity_map);
        }
        else
        {
            setBaseContentView(savedInstanceState, LayoutIds.activity_map_old);
        }

        MapFragment fragment = getMapFragment();
        fragment.getMapAsync(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == android.R.id.home)
        {
            this.finish();
            return true;
        }

        // Items other than home go to the shared button handler before the base class handling
        // runs.
        onButtonClicked(id);

        return superOnOptionsItemSelected(item);
    }

    MapFragment getMapFragment()
    {
        return (MapFragment) getFragmentManager().findFragmentById(ViewIds.map);
    }

    PermissionHelper createPermissionHelper()
    {
        return new PermissionHelper();
    }

    void setBaseContentView(Bundle bundle, int resId)
    {
        super.setupContent(bundle, resId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return super.createButtonMenu(menu, MenuIds.menu_map);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Any other request code is treated as denied and turns the layer off.
        boolean permissionGranted = requestCode == getResources().getInteger(IntegerIds.sm_permission_request_location);

        //If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0 &&
            permissionGranted &&
            (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED))
        {
            // Permission is granted
            googleMap.setMyLocationEnabled(true);
        }
        else
        {
            // permission denied
            googleMap.setMyLocationEnabled(false);
        }
    }
}
