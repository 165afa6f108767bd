/*
 * Base class for the alert state-machine states: it stores the SCAlertService that it also passes
 * to AbstractState, and getAlertService returns it to subclasses and callers.
 */
package alert.service;

import app.mvp.State;
import com.stepstone.base.core.alertsmanagement.service.SCAlertService;
import statemachine.AbstractState;

public abstract class AbstractAlertState<STATE extends State> extends AbstractState<STATE> {

    private SCAlertService alertService;

    protected AbstractAlertState(final SCAlertService alertService) {
        super(alertService);
        this.alertService = alertService;
    }

    public SCAlertService getAlertService() {
        return alertService;
    }
}
