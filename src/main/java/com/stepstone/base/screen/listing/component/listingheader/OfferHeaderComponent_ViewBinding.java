/*
 * Connects an OfferHeaderComponent's view fields to child views of a layout, and later disconnects
 * them. The constructor looks up fifteen views by resource id and writes them straight into the
 * component's fields, so those fields must be reachable from this package. unbind clears the same
 * fields and drops the component reference. Most ids are shared with the default listing header;
 * the show-salary views and the labels container are bound only here.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.volley.toolbox.NetworkImageView;
import com.stepstone.base.common.component.star.SCStar;
import com.stepstone.base.screen.listing.component.listingheader.label.ResultListLabelsContainer;

import app.resources10.ViewIds;
import butterknife.internal.Utils;

public final class OfferHeaderComponent_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards, which is how a second unbind is
   * detected.
   */
  private OfferHeaderComponent target;

  /**
   * Uses the component itself as the view tree to search, so it fits when the component is a View
   * whose layout is already inflated.
   */
  public OfferHeaderComponent_ViewBinding(OfferHeaderComponent target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the id is absent from source or the view has the wrong class, and the
   * quoted field name goes into that error. For example, a layout without labels_container fails
   * here at bind time rather than later with a null field.
   */
  public OfferHeaderComponent_ViewBinding(OfferHeaderComponent target, View source) {
    this.target = target;

    target.jobTitleTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_title, "field 'jobTitleTextView'", TextView.class);
    target.employmentTypeTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_employment_type, "field 'employmentTypeTextView'", TextView.class);
    target.sectorTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_sectors, "field 'sectorTextView'", TextView.class);
    target.salaryTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_salary, "field 'salaryTextView'", TextView.class);
    target.showSalaryButtonTextView = Utils.findRequiredViewAsType(source, ViewIds.component_offer_header_show_salary_button, "field 'showSalaryButtonTextView'", TextView.class);
    // Found with findRequiredView rather than the typed lookup, so any View class at this id is
    // accepted.
    target.showSalaryButtonClickableDummy = Utils.findRequiredView(source, ViewIds.show_salary_button_clickable_dummy, "field 'showSalaryButtonClickableDummy'");
    target.companyNameTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_company_name, "field 'companyNameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_date, "field 'dateTextView'", TextView.class);
    target.locationComponent = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_location, "field 'locationComponent'", TextView.class);
    target.companyLogoContainer = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_company_logo_container, "field 'companyLogoContainer'", FrameLayout.class);
    target.companyLogoSpace = Utils.findRequiredView(source, ViewIds.sc_component_listing_header_company_logo_right_space, "field 'companyLogoSpace'");
    target.appliedDateTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_application_state, "field 'appliedDateTextView'", TextView.class);
    target.companyLogoImageView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_company_logo, "field 'companyLogoImageView'", NetworkImageView.class);
    target.star = Utils.findRequiredViewAsType(source, ViewIds.sc_component_favourite_star, "field 'star'", SCStar.class);
    target.labelsContainer = Utils.findRequiredViewAsType(source, ViewIds.labels_container, "field 'labelsContainer'", ResultListLabelsContainer.class);
  }

  @Override
  public void unbind() {
    OfferHeaderComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobTitleTextView = null;
    target.employmentTypeTextView = null;
    target.sectorTextView = null;
    target.salaryTextView = null;
    target.showSalaryButtonTextView = null;
    target.showSalaryButtonClickableDummy = null;
    target.companyNameTextView = null;
    target.dateTextView = null;
    target.locationComponent = null;
    target.companyLogoContainer = null;
    target.companyLogoSpace = null;
    target.appliedDateTextView = null;
    target.companyLogoImageView = null;
    target.star = null;
    target.labelsContainer = null;
  }
}
