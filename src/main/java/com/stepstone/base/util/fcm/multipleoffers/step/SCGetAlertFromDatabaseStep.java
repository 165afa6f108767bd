/*
 * Loads one JobAlert by its id from the database as a Callable step. The base class constructor
 * injects the database helper before the id is stored, and a SQLException from the query is logged
 * and rethrown to the caller.
 */
package com.stepstone.base.util.fcm.multipleoffers.step;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.JobAlert;

import logging.Logger;

import java.sql.SQLException;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SCGetAlertFromDatabaseStep extends SCMultipleOffersStep implements Callable<JobAlert> {
  @Inject
  SCDatabaseHelper databaseHelper;

  private String alertId;

  public SCGetAlertFromDatabaseStep(String alertId) {
    this.alertId = alertId;
  }

  @Override
  public JobAlert call() throws SQLException {
    Logger.d("Getting alert from DB in thread: %s", Thread.currentThread().toString());
    try {
      // The stored alertId is passed unchanged, so a null or unknown id goes straight into the DAO
      // lookup.
      return databaseHelper.getAlertDao().queryForId(alertId);
    } catch (SQLException e) {
      Logger.d("cannot fetch alert : %s", e.getLocalizedMessage());
      throw e;
    }
  }
}
