/*
 * Entry state of the alert sync flow: it carries only the alert service, and execute switches at
 * once to SCReadFailedAlertsFromDatabaseState through changeState.
 */
package alert.service;

import com.stepstone.base.core.alertsmanagement.service.SCAlertService;
import com.stepstone.base.core.alertsmanagement.service.state.sync.AlertSyncState;
import com.stepstone.base.core.alertsmanagement.service.state.sync.SCReadFailedAlertsFromDatabaseState;

public class ReadFailedAlertsState extends AbstractAlertState<AlertSyncState> {


    public ReadFailedAlertsState(final SCAlertService alertService) {
        super(alertService);
    }

    @Override
    public void execute() {
        changeState(new SCReadFailedAlertsFromDatabaseState());
    }


}
