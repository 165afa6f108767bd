/*
 * Entry state for cancelling an alert's notifications, holding the alert key and service; execute
 * hands control to SCCancelAlertNotificationsState through changeState. The alert field stays null
 * until setAlert stores a JobAlert on this object.
 */
package alert.service;

import com.stepstone.base.core.alertsmanagement.service.SCAlertService;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCCancelAlertNotificationsState;
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCDeleteAlertBaseState;
import com.stepstone.base.db.model.JobAlert;

public class CancelNotificationsState extends AbstractAlertState<SCDeleteAlertBaseState> {

    /**
     * Holds the same object passed to the base class, and the getAlertService override returns
     * this copy, so both getters give the same service.
     */
    private final SCAlertService alertService;
    private final String alertKey;
    private JobAlert alert;

    public CancelNotificationsState(final SCAlertService alertService,
                                    final String alertKey) {
        super(alertService);
        this.alertService = alertService;
        this.alertKey = alertKey;
    }

    @Override
    public void execute() {
        changeState(new SCCancelAlertNotificationsState());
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
