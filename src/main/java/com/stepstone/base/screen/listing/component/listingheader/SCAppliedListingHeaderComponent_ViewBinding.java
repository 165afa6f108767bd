/*
 * Binds six header views of an SCAppliedListingHeaderComponent and releases them on unbind. Unlike
 * the other listing headers, it reads ids specific to the applied header, so it needs a layout
 * that contains exactly those ids. Every lookup is mandatory.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.volley.toolbox.NetworkImageView;

import app.resources10.ViewIds;
import butterknife.internal.Utils;

public final class SCAppliedListingHeaderComponent_ViewBinding implements Unbinder {
  private SCAppliedListingHeaderComponent target;

  /**
   * In the single-argument form, the component is both the field holder and the root that is
   * searched.
   */
  public SCAppliedListingHeaderComponent_ViewBinding(SCAppliedListingHeaderComponent target) {
    this(target, target);
  }

  public SCAppliedListingHeaderComponent_ViewBinding(SCAppliedListingHeaderComponent target,
      View source) {
    this.target = target;

    // A missing id or a wrong view class throws during construction, with the field name in the
    // message. Fields assigned before the failure stay set.
    target.jobTitleTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_applied_listing_header_title, "field 'jobTitleTextView'", TextView.class);
    target.companyNameTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_applied_listing_header_company_name, "field 'companyNameTextView'", TextView.class);
    target.appliedDateTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_applied_listing_header_application_state, "field 'appliedDateTextView'", TextView.class);
    target.companyLogoImageView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_applied_listing_header_company_logo, "field 'companyLogoImageView'", NetworkImageView.class);
    target.companyLogoContainer = Utils.findRequiredViewAsType(source, ViewIds.sc_component_applied_listing_header_company_logo_container, "field 'companyLogoContainer'", FrameLayout.class);
    target.companyLogoSpace = Utils.findRequiredView(source, ViewIds.sc_component_applied_listing_header_company_logo_right_space, "field 'companyLogoSpace'");
  }

  @Override
  public void unbind() {
    SCAppliedListingHeaderComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobTitleTextView = null;
    target.companyNameTextView = null;
    target.appliedDateTextView = null;
    target.companyLogoImageView = null;
    target.companyLogoContainer = null;
    target.companyLogoSpace = null;
  }
}
