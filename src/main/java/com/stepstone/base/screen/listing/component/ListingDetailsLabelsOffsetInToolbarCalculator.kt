/*
 * Computes and caches the vertical position of the bottom edge of up to two label views: the
 * view's centre y plus half its measured height. Each value is computed lazily on the first
 * request once a view is set, and stays cached until resetOffsets; callers pass the views with
 * setLabelViews.
 */
package com.stepstone.base.screen.listing.component

import android.view.View
import com.stepstone.base.util.SCViewUtil
import toothpick.InjectConstructor

@InjectConstructor
class ListingDetailsLabelsOffsetInToolbarCalculator(private val viewUtil: SCViewUtil) {
    private var firstLabelOffset: Int = 0
    private var secondLabelOffset: Int = 0
    private var firstLabelView: View? = null
    private var secondLabelView: View? = null

    fun getSecondLabelOffset(): Int {
        // Zero also means "not computed", so a label whose bottom is at 0 is measured again on
        // every call. For example, a centre y of 300 and a height of 40 give 320.
        if (secondLabelOffset == 0 && secondLabelView != null) {
            secondLabelView?.let {
                val secondLabelCoordinate = viewUtil.getViewCenter(it)
                secondLabelOffset = secondLabelCoordinate[1] + (it.measuredHeight / 2)
            }
        }
        return secondLabelOffset
    }

    fun getFirstLabelOffset(): Int {
        if (firstLabelOffset == 0 && firstLabelView != null) {
            firstLabelView?.let {
                val firstLabelCoordinate = viewUtil.getViewCenter(it)
                firstLabelOffset = firstLabelCoordinate[1] + (it.measuredHeight / 2)
            }
        }
        return firstLabelOffset
    }

    fun resetOffsets() {
        this.firstLabelOffset = 0
        this.secondLabelOffset = 0
    }

    /**
     * passes labels views used for estimating labels positions
     *
     */
    fun setLabelViews(firstLabelView: View? = null, secondLabelView: View? = null) {
        this.firstLabelView = firstLabelView
        this.secondLabelView = secondLabelView
    }
}
