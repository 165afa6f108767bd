/*
 * Common parent for the location-flow states; as a touch listener it leaves touches unconsumed by
 * default, so only states that override onTouch react.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import android.view.MotionEvent;
import android.view.View;

import location.ObtainLocationComponent;

import app.mvp.State;

public abstract class ObtainLocationBaseState extends State<ObtainLocationComponent> implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
