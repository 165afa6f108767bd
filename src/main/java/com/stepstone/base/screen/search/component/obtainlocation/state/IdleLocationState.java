/*
 * Resting state of the location flow: entering it tells the context the flow is idle, and any
 * touch restarts the flow at the permission check.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import android.view.MotionEvent;
import android.view.View;

import location.ObtainLocationComponent;

public class IdleLocationState extends ObtainLocationBaseState {

    @Override
    public void onEnter(ObtainLocationComponent component) {
        super.onEnter(component);

        stateContext.onIdle();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        stateContext.setState(new SCCheckLocationPermissionState());
        return true;
    }
}
