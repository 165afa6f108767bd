/*
 * Wires thirteen views from the listing header layout into an SCDefaultListingHeaderComponent and
 * clears them again on unbind. It shares its id set with the offer and attractor headers but adds
 * dateCtaTextView, and it leaves out the offer header's show-salary views and labels container.
 * Every lookup is mandatory, so the inflated layout must contain each id.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.volley.toolbox.NetworkImageView;
import com.stepstone.base.common.component.star.SCStar;

import app.resources10.ViewIds;
import butterknife.internal.Utils;

public final class SCDefaultListingHeaderComponent_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind.
   */
  private SCDefaultListingHeaderComponent target;

  /**
   * Convenience form in which the component is its own search root.
   */
  public SCDefaultListingHeaderComponent_ViewBinding(SCDefaultListingHeaderComponent target) {
    this(target, target);
  }

  /**
   * Lookups run in field order. The first absent id or mismatched class throws and leaves the
   * earlier fields already assigned.
   */
  public SCDefaultListingHeaderComponent_ViewBinding(SCDefaultListingHeaderComponent target,
      View source) {
    this.target = target;

    target.jobTitleTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_title, "field 'jobTitleTextView'", TextView.class);
    target.employmentTypeTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_employment_type, "field 'employmentTypeTextView'", TextView.class);
    target.sectorTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_sectors, "field 'sectorTextView'", TextView.class);
    target.salaryTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_salary, "field 'salaryTextView'", TextView.class);
    target.companyNameTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_company_name, "field 'companyNameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_date, "field 'dateTextView'", TextView.class);
    target.locationComponent = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_location, "field 'locationComponent'", TextView.class);
    target.companyLogoContainer = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_company_logo_container, "field 'companyLogoContainer'", FrameLayout.class);
    target.companyLogoSpace = Utils.findRequiredView(source, ViewIds.sc_component_listing_header_company_logo_right_space, "field 'companyLogoSpace'");
    target.appliedDateTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_application_state, "field 'appliedDateTextView'", TextView.class);
    target.companyLogoImageView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_company_logo, "field 'companyLogoImageView'", NetworkImageView.class);
    target.star = Utils.findRequiredViewAsType(source, ViewIds.sc_component_favourite_star, "field 'star'", SCStar.class);
    // Only this header binds dateCtaTextView, at its own id.
    target.dateCtaTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_date_cta, "field 'dateCtaTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SCDefaultListingHeaderComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobTitleTextView = null;
    target.employmentTypeTextView = null;
    target.sectorTextView = null;
    target.salaryTextView = null;
    target.companyNameTextView = null;
    target.dateTextView = null;
    target.locationComponent = null;
    target.companyLogoContainer = null;
    target.companyLogoSpace = null;
    target.appliedDateTextView = null;
    target.companyLogoImageView = null;
    target.star = null;
    target.dateCtaTextView = null;
  }
}
