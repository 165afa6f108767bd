/*
 * Checks whether the number of visible alerts has reached the configured maximum and turns the
 * Boolean into a choice on an AlertLimitListener: showAlert when the limit is reached,
 * startAlertCreation otherwise. The private adapter bridges that listener to TaskCallback so the
 * base task can deliver both results and errors.
 */
package com.stepstone.base.util.task.background.alert;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import repository.ConfigRepository;

import java.sql.SQLException;

import javax.inject.Inject;

public class SCCheckAlertLimitTask extends SCDatabaseTask<Boolean> {

    @Inject
    ConfigRepository configRepository;

    public SCCheckAlertLimitTask(AlertLimitListener callback) {
        super(new AlertLimitResultAdapter(callback));
    }

    @Override
    public Boolean doInBackground() throws SQLException {
        return isAlertLimitReached();
    }

    public boolean isAlertLimitReached() throws SQLException {
        // Example: with a maximum of 5 and 5 visible alerts this returns true, so creating a sixth
        // is blocked.
        return databaseHelper.getAlertDao().countVisible() >= configRepository.getMaxAlerts();
    }

    private static class AlertLimitResultAdapter implements TaskCallback<Boolean> {

        private AlertLimitListener listener;

        public AlertLimitResultAdapter(AlertLimitListener listener) {
            this.listener = listener;
        }

        @Override
        public void onResult(Boolean result) {
            if (result) {
                listener.showAlert();
            } else {
                listener.startAlertCreation();
            }
        }

        @Override
        public void onError(Throwable error) {
            listener.onError(error);
        }
    }
}
