/*
 * Entry state for resetting an alert, keyed by alertKey; execute hands control to
 * SCReadFromDatabaseState through changeState. The alert field stays null until setAlert stores
 * the loaded JobAlert on this object.
 */
package alert.service;

import com.stepstone.base.core.alertsmanagement.service.SCAlertService;
import com.stepstone.base.core.alertsmanagement.service.state.reset.AbstractResetAlertState;
import com.stepstone.base.core.alertsmanagement.service.state.reset.SCReadFromDatabaseState;
import com.stepstone.base.db.model.JobAlert;

public class ResetAlertsState extends AbstractAlertState<AbstractResetAlertState> {

    /**
     * Holds the same object as the base class field; the getAlertService override returns this
     * copy, so both getters give the same service.
     */
    private final SCAlertService alertService;
    private final String alertKey;
    private JobAlert alert;

    public ResetAlertsState(final SCAlertService alertService, final String alertKey) {
        super(alertService);
        this.alertService = alertService;
        this.alertKey = alertKey;
    }

    @Override
    public void execute() {
        changeState(new SCReadFromDatabaseState());
    }

    @Override
    public SCAlertService getAlertService() {
        return alertService;
    }

    public JobAlert getAlert() {
        return alert;
    }

    public String getAlertKey() {
        return alertKey;
    }

    public void setAlert(JobAlert alert) {
        this.alert = alert;
    }

}
