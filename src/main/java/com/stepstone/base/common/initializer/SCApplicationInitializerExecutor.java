/*
 * Runs application startup as a state machine. initialize stores the callback and the parameters,
 * then enters SCInitCryptographyStartState; states can read these back through the getters and
 * advance through transitionTo. setState from the StateableView side routes into the same machine,
 * so both paths change state identically. The field named environment holds the
 * AppInitializationCallback and listener holds the InitParams, matching the getters.
 */
package com.stepstone.base.common.initializer;

import com.stepstone.base.common.initializer.state.SCApplicationInitializerState;
import com.stepstone.base.common.initializer.state.SCInitCryptographyStartState;
import com.stepstone.base.util.message.MessageHandler;
import com.stepstone.base.util.message.SCMessage;

import startup.ApplicationInitializer;
import startup.InitParams;

import callback.AppInitializationCallback;

import javax.inject.Inject;

import app.mvp.StateMachine;
import app.mvp.StateableView;

public class SCApplicationInitializerExecutor implements ApplicationInitializer, StateableView<SCApplicationInitializerState>, MessageHandler {

    private AppInitializationCallback environment;
    private InitParams listener;
    private StateMachine<SCApplicationInitializerExecutor, SCApplicationInitializerState> stateMachine;

    @Inject
    public SCApplicationInitializerExecutor() {
        stateMachine = new StateMachine<>(this);
    }

    @Override
    public void initialize(AppInitializationCallback environment, InitParams listener) {
        this.environment = environment;
        this.listener = listener;

        // Both fields are assigned before the first transition, so they are already set when the
        // starting state becomes active.
        transitionTo(new SCInitCryptographyStartState());
    }

    @Override
    public void onMessage(SCMessage message) {
    }

    public InitParams getListener() {
        return listener;
    }

    public AppInitializationCallback getEnvironment() {
        return environment;
    }

    public void transitionTo(SCApplicationInitializerState newState) {
        stateMachine.changeState(newState);
    }

    @Override
    public void setState(SCApplicationInitializerState state) {
        transitionTo(state);
    }
}
