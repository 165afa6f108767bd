/*
 * Initializer step with no work of its own: on attach it only moves straight on to
 * SCInitCryptographyUtilState.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;

public class SCInitCryptographyStartState extends SCApplicationInitializerState {
    @Override
    public void attach(SCApplicationInitializerExecutor executor) {
        super.attach(executor);
        stateContext.transitionTo(new SCInitCryptographyUtilState());
    }
}
