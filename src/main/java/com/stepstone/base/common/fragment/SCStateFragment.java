/*
 * Fragment base that drives its screen through a StateManager, forwards messages to the host
 * SCActivity and notifies the current state when the view goes away. The manager is created anew
 * in every onViewCreated, so a recreated view starts with no current state. Calling setState
 * before the first onViewCreated throws NullPointerException on the null stateHolder.
 */
package com.stepstone.base.common.fragment;

import android.os.Bundle;
import android.view.View;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.message.MessageHandler;
import com.stepstone.base.util.message.SCMessage;

import app.mvp.HeaderComponent;
import app.mvp.State;
import app.mvp.StateManager;
import app.mvp.StateableView;

public abstract class SCStateFragment<STATE extends State<?>> extends SCFragment
        implements StateableView<STATE>, HeaderComponent, MessageHandler {

    protected StateManager<STATE> stateHolder;

    @Override
    public void onMessage(SCMessage message) {
        // Messages are dropped silently when the fragment has no host activity.
        SCActivity parentActivity = getParentActivity();
        if (parentActivity != null) {
            parentActivity.onMessage(message);
        }
    }

    @Override
    public void onDestroyView() {
        // Lets the active state react before the base class tears the view down. This needs
        // onViewCreated to have run, so that stateHolder is non-null.
        if (stateHolder.getCurrentState() != null) {
            ((State) stateHolder.getCurrentState()).onViewDestroyed(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        stateHolder = new StateManager<>(this);
        super.onViewCreated(view, savedInstanceState);
    }

    public SCActivity getHostActivity() {
        return getParentActivity();
    }

    public void setState(STATE state) {
        stateHolder.setState(state);
    }
}
