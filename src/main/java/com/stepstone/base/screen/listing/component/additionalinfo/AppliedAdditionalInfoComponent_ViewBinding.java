/*
 * Binds AppliedAdditionalInfoComponent's five TextView fields to child views by ID through
 * ButterKnife's findRequiredViewAsType, which fails at bind time if a view is missing or not a
 * TextView. The component reference kept here is the only state unbind clears; the bound fields
 * stay set on the component.
 */
package com.stepstone.base.screen.listing.component.additionalinfo;

import android.view.View;
import android.widget.TextView;

import app.resources10.ViewIds;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class AppliedAdditionalInfoComponent_ViewBinding implements Unbinder {
  private AppliedAdditionalInfoComponent component;

  public AppliedAdditionalInfoComponent_ViewBinding(AppliedAdditionalInfoComponent target) {
    // With one argument the component itself is the root searched for the IDs.
    this(target, target);
  }

  public AppliedAdditionalInfoComponent_ViewBinding(AppliedAdditionalInfoComponent target,
      View source) {
    this.component = target;

    target.sectorTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_applied_additional_info_sectors, "field 'sectorTextView'", TextView.class);
    // locationComponent is looked up as a plain TextView, like the other fields.
    target.locationComponent = Utils.findRequiredViewAsType(source, ViewIds.sc_component_applied_additional_info_location, "field 'locationComponent'", TextView.class);
    target.salaryTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_applied_additional_info_salary, "field 'salaryTextView'", TextView.class);
    target.employmentTypeTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_applied_additional_info_employment_type, "field 'employmentTypeTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_applied_additional_info_date, "field 'dateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    component = null;
  }
}
