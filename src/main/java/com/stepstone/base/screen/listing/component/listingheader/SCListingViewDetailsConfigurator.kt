/*
 * Fills a listing header's logo, text views and applied-state row from raw listing values, with
 * one configure call for each view or view group. Each call writes content and visibility together
 * and hides a view when its value is missing or the configurator rejects it. Each call touches
 * only the views passed to it. The class keeps no mutable state of its own: the injected helpers
 * supply URL escaping, the Volley image loader, the applied-state icon and label, and the date
 * label.
 */
package com.stepstone.base.screen.listing.component.listingheader

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.recommendations.RecommendedItem
import app.resources10.AttrIds
import app.scope2.ScreenScope
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.core.common.extension.toVisibleOrGone
import com.stepstone.base.core.common.os.resolveContextColorAttr
import com.stepstone.base.util.ListingDateLabelProvider
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.volley.SCVolleyUtil
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@ScreenScope
@Singleton
class SCListingViewDetailsConfigurator(
        private val jobApplicationStateDataProvider: SCJobApplicationStateDataProvider,
        private val uriUtils: SCUriUtil,
        private val volleyUtil: SCVolleyUtil,
        private val listingDateLabelProvider: ListingDateLabelProvider
) {

    /**
     * Shows the logo container and spacer only when a URL is present and the configurator allows
     * logos. Otherwise both are GONE and the image view's URL is left as it was. A non-empty URL
     * has its spaces replaced through uriUtils before it is loaded with the shared image loader.
     * An empty URL is passed on unchanged, and the containers still become visible.
     */
    fun configureLogo(logoUrl: String?, networkImageView: NetworkImageView, companyLogoContainer: FrameLayout, logoSpace: View, componentMode: HeaderComponentConfigurator) {
        with(networkImageView) {
            if (logoUrl != null && componentMode.shouldShowLogo()) {
                setImageUrl(if (logoUrl.isNotEmpty()) uriUtils.replaceSpacesWithPercent20(logoUrl) else logoUrl, volleyUtil.imageLoader)

                companyLogoContainer.visibility = View.VISIBLE
                logoSpace.visibility = View.VISIBLE

            } else {
                companyLogoContainer.visibility = View.GONE
                logoSpace.visibility = View.GONE
            }
        }

    }

    /**
     * Shows the applied-state row only when the provider returns both a non-zero icon resource and
     * a label, with the icon placed at the start of the text. If either is missing the row is
     * GONE; for example, a label paired with icon 0 is hidden.
     */
    fun configureAppliedDate(listing: RecommendedItem, appliedDateTextView: TextView) {
        val drawable = jobApplicationStateDataProvider.getStateIconRes(listing)
        val appliedDate = jobApplicationStateDataProvider.getStateLabel(listing)

        if (drawable != 0 && appliedDate != null) {
            appliedDateTextView.text = appliedDate
            appliedDateTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)

            appliedDateTextView.visibility = View.VISIBLE
        } else {
            appliedDateTextView.visibility = View.GONE
        }
    }

    /**
     * Only null or empty hides the name, so a blank name such as " " still shows.
     */
    fun configureCompanyName(companyName: String?, companyNameTextView: TextView) {
        setTextAndVisibility(companyName, companyNameTextView, if (companyName.isNullOrEmpty()) View.GONE else View.VISIBLE)
    }

    /**
     * Builds the label from days online and clicks through ListingDateLabelProvider. For example,
     * "5", "12" and "300" give the label for 5 and 12. A "0" or "abc" in any of the three leaves
     * the text empty and hides the view.
     */
    fun configureDate(daysOnline: String?, clicks: String?, impressions: String?, dateTextView: TextView) {
        with(dateTextView) {
            // Every date must parse as a non-zero Long, so the non-null assertions below cannot
            // throw; impressions is only checked, never shown.
            val sanitizedText = if (allDatesValid(daysOnline, clicks, impressions)) {
                listingDateLabelProvider.getLabel(daysOnline!!.toLong(), clicks!!.toLong())
            } else {
                ""
            }
            text = sanitizedText
            visibility = sanitizedText.isNotEmpty().toVisibleOrGone()
        }
    }

    /**
     * Text is set even when hidden, and the visibility is whatever Int the configurator returns
     * for this value; salary and sector follow the same pattern.
     */
    fun configureEmploymentType(employmentType: String?, employmentTypeTextView: TextView, headerComponentConfigurator: HeaderComponentConfigurator) {
        setTextAndVisibility(employmentType, employmentTypeTextView, headerComponentConfigurator.getEmploymentTypeVisibility(employmentType))
    }

    /**
     * The city is hidden when null or blank, unlike the company name. The view is enabled only
     * when the header is expanded and the rating or the proximity differs from 0.0. A null value
     * compares as different from 0.0, so an expanded header with a null rating and a proximity of
     * 0.0 is enabled.
     */
    fun configureLocation(city: String?, companyRating: Double?, proximity: Double?, locationTextView: TextView, isExpanded: Boolean) {
        with(locationTextView) {
            setTextAndVisibility(
                    city,
                    this,
                    if (city.isNullOrBlank()) View.GONE else View.VISIBLE)
            isEnabled = (companyRating != 0.0 || proximity != 0.0) && isExpanded
        }
    }

    fun configureSalary(salary: String?, salaryTextView: TextView, headerComponentConfigurator: HeaderComponentConfigurator) {
        setTextAndVisibility(salary, salaryTextView, headerComponentConfigurator.getSalaryVisibility(salary))
    }

    fun configureSector(sector: String?, sectorTextView: TextView, headerComponentConfigurator: HeaderComponentConfigurator) {
        setTextAndVisibility(sector, sectorTextView, headerComponentConfigurator.getSectorVisibility(sector))
    }

    fun configureJobTitleColor(isAlreadySeen: Boolean, listingTitle: TextView, context: Context) {
        // A listing already seen gets the primary text color and an unseen one gets the
        // highlighted-title color.
        listingTitle.setTextColor(context.resolveContextColorAttr(if (isAlreadySeen) android.R.attr.textColorPrimary else AttrIds.offerTitleHighlightedColor))
    }

    /**
     * Shared by the text configure calls so that text and visibility are always written together.
     */
    private fun setTextAndVisibility(text: String?, view: TextView, visibility: Int) {
        view.text = text
        view.visibility = visibility
    }

    // A date is invalid when it is missing, not a number or "0".
    private fun allDatesValid(vararg strDates: String?): Boolean {
        // Marks each argument as invalid or not, and returns true only if none is invalid. For
        // example, ("3", "7", "0") gives false. A negative value such as "-2" parses and counts as
        // valid, and calling with no arguments returns true.
        return strDates.map {
            it == null || it.toLongOrNull() == null || it == "0"
        }.contains(true).not()
    }
}
