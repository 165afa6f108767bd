/*
 * Binds DefaultAdditionalInfoComponent's four TextView fields to child views by ID via
 * ButterKnife's findRequiredViewAsType, which fails at bind time when a view is absent or of
 * another type. unbind only drops the component reference held here and leaves the bound fields
 * set.
 */
package com.stepstone.base.screen.listing.component.additionalinfo;

import android.view.View;
import android.widget.TextView;

import app.resources10.ViewIds;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class DefaultAdditionalInfoComponent_ViewBinding implements Unbinder {
  private DefaultAdditionalInfoComponent component;

  public DefaultAdditionalInfoComponent_ViewBinding(DefaultAdditionalInfoComponent target) {
    // Passing the component twice makes it both the target and the view searched for the IDs.
    this(target, target);
  }

  public DefaultAdditionalInfoComponent_ViewBinding(DefaultAdditionalInfoComponent target,
      View source) {
    this.component = target;

    target.companyNameTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_additional_info_company_name, "field 'companyNameTextView'", TextView.class);
    target.employmentTypeTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_additional_info_employment_type, "field 'employmentTypeTextView'", TextView.class);
    target.sectorTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_additional_info_sectors, "field 'sectorTextView'", TextView.class);
    target.salaryTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_additional_info_salary, "field 'salaryTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    component = null;
  }
}
