/*
 * Entry state for pausing every alert: it holds only the alert service from its base class, and
 * execute hands control to SCPauseAllAlertsInDatabaseState through changeState.
 */
package alert.service;

import com.stepstone.base.core.alertsmanagement.service.SCAlertService;
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseAllAlertsInDatabaseState;
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseAlertBaseState;

public class PauseAllAlertsState extends AbstractAlertState<SCPauseAlertBaseState> {

    public PauseAllAlertsState(final SCAlertService alertService) {
        super(alertService);
    }

    @Override
    public void execute() {
        changeState(new SCPauseAllAlertsInDatabaseState());
    }

}
