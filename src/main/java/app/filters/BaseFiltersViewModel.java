/*
 * Abstract state machine for filter view models that keeps the SCFiltersService it also hands to
 * StateMachine, and lets each subclass declare whether it can refresh.
 */
package app.filters;

import com.stepstone.base.service.SCFiltersService;

import app.mvp.State;
import statemachine.StateMachine;

public abstract class BaseFiltersViewModel<STATE extends State> extends StateMachine<STATE> {


    private SCFiltersService service;

    BaseFiltersViewModel(SCFiltersService service) {
        super(service);
        this.service = service;
    }

    public SCFiltersService getService() {
        return service;
    }

    public abstract boolean isRefreshable();
}
