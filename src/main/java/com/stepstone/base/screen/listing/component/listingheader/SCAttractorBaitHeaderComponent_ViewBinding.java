/*
 * Attaches seven views of an SCAttractorBaitHeaderComponent, using the same ids as the default
 * listing header, and detaches them on unbind. It binds no star, salary or applied-date view, so a
 * layout shared with the default header may carry those extra ids unused. A layout lacking any of
 * these seven, however, fails at bind time.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.volley.toolbox.NetworkImageView;

import app.resources10.ViewIds;
import butterknife.internal.Utils;

public final class SCAttractorBaitHeaderComponent_ViewBinding implements Unbinder {
  private SCAttractorBaitHeaderComponent target;

  public SCAttractorBaitHeaderComponent_ViewBinding(SCAttractorBaitHeaderComponent target) {
    // Passing target twice makes the component both the field holder and the view tree being
    // searched.
    this(target, target);
  }

  public SCAttractorBaitHeaderComponent_ViewBinding(SCAttractorBaitHeaderComponent target,
      View source) {
    this.target = target;

    target.jobTitleTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_title, "field 'jobTitleTextView'", TextView.class);
    target.companyNameTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_company_name, "field 'companyNameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_date, "field 'dateTextView'", TextView.class);
    target.locationComponent = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_location, "field 'locationComponent'", TextView.class);
    target.companyLogoContainer = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_company_logo_container, "field 'companyLogoContainer'", FrameLayout.class);
    // The logo spacer is looked up untyped, so any View subclass at this id is accepted.
    target.companyLogoSpace = Utils.findRequiredView(source, ViewIds.sc_component_listing_header_company_logo_right_space, "field 'companyLogoSpace'");
    target.companyLogoImageView = Utils.findRequiredViewAsType(source, ViewIds.sc_component_listing_header_company_logo, "field 'companyLogoImageView'", NetworkImageView.class);
  }

  @Override
  public void unbind() {
    SCAttractorBaitHeaderComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobTitleTextView = null;
    target.companyNameTextView = null;
    target.dateTextView = null;
    target.locationComponent = null;
    target.companyLogoContainer = null;
    target.companyLogoSpace = null;
    target.companyLogoImageView = null;
  }
}
