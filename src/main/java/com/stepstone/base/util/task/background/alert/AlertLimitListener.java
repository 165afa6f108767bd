package com.stepstone.base.util.task.background.alert;

import com.stepstone.base.util.task.background.TaskErrorCallback;

/**
 * Callers receive either showAlert or startAlertCreation for one check, plus onError on failure.
 */
public interface AlertLimitListener extends TaskErrorCallback {

    /**
     * Implementations should display alert creation limit exceeded dialog
     */
    void showAlert();

    /**
     * Implementations should start new alert creation activity
     */
    void startAlertCreation();
}
