/*
 * Base for the offer steps. Its constructor injects a subclass's fields before that subclass's
 * constructor body runs.
 */
package com.stepstone.base.util.fcm.multipleoffers.step;

import app.scope2.ScopeManager;

@SuppressWarnings("PMD.AbstractClassWithoutAbstractMethod")
public abstract class SCMultipleOffersStep {

  public SCMultipleOffersStep() {
    // fills the step's @Inject fields
    ScopeManager.injectApplication(this);
  }
}
