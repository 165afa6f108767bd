/*
 * Floating bar over the search result list that holds a sorting button and a filters button. It
 * can show them side by side, show one alone, or hide, and it slides off the screen and back on.
 * setMode picks the visible buttons, their rounded backgrounds and the bar width, and it needs the
 * bar to sit directly in a CoordinatorLayout. animateOut and animateIn share two flags that record
 * which slide is running, so each can check the other when cancelled. Clicks go to the individual
 * buttons, never to the bar itself.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import resources.DimenResources
import app.resources10.DrawableRes
import app.resources10.LayoutIds
import app.resources10.ViewIds
import com.stepstone.base.common.component.SCBaseCustomViewLinearLayout
import com.stepstone.base.core.ui.utils.extensions.bindView
import interpolator.AccelerateInterpolator2
import sorting.SortingOption

open class SCResultListFloatingActionButton : SCBaseCustomViewLinearLayout {

    companion object {
        private val interpolator: Interpolator = AccelerateInterpolator2()
    }

    val filtersContainer: ViewGroup? by bindView(ViewIds.sc_result_list_fab_filters_container)
    val separator: View? by bindView(ViewIds.sc_result_list_fab_separator)
    private val sortingButton: SCSortingButton? by bindView(ViewIds.sc_result_list_fab_sorting_container)
    private val filtersButton: SCSelectedFiltersTextView? by bindView(ViewIds.sc_result_list_fab_filters_textView)

    private var isAnimatingIn: Boolean = false
    private var isAnimatingOut: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        super.setupView()
        gravity = Gravity.CENTER
        minimumHeight = resources.getDimensionPixelOffset(DimenResources.sc_list_search_button_height)
    }

    /**
     * Throws unless the layout params are CoordinatorLayout params. Mode 0 gets the double width
     * and every other mode gets the single width, so showing one button narrows the bar.
     */
    private fun updateWidth(type: Int) {
        (layoutParams as? CoordinatorLayout.LayoutParams) ?: throw IllegalStateException("This view must be placed directly in a CoordinatorLayout. Instead found: $layoutParams")

        val params = (layoutParams as CoordinatorLayout.LayoutParams)
        val doubleWidth = resources.getDimensionPixelSize(DimenResources.sc_list_search_button_double_width)
        val singleWidth = resources.getDimensionPixelSize(DimenResources.sc_list_search_button_single_width)

        params.width = if (type == 0) doubleWidth else singleWidth
        layoutParams = params
    }

    private fun applyPadding() {
        val paddingLeft = resources.getDimensionPixelSize(DimenResources.sc_sorting_floating_buttons_left_padding)
        val paddingRight = resources.getDimensionPixelSize(DimenResources.sc_sorting_floating_buttons_right_padding)
        // Only the sorting button gets these side paddings, and its own top and bottom padding are
        // kept.
        sortingButton?.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

    private fun setupButtons() {
        sortingButton?.apply {
            visibility = VISIBLE
            setBackgroundResource(DrawableRes.sc_result_list_fab_right_rounded)
        }

        filtersContainer?.apply {
            visibility = VISIBLE
            setBackgroundResource(DrawableRes.sc_result_list_fab_left_rounded)
        }
        applyPadding()
    }

    /**
     * Hides both buttons and the separator, then shows the given view with a fully rounded
     * background. For example, setMode(2) leaves only the filters container visible. The view and
     * the separator must be bound, because both are dereferenced with !!.
     */
    private fun setButtonAsSingle(view: ViewGroup?) {
        sortingButton?.visibility = View.GONE
        filtersContainer?.visibility = View.GONE
        view!!.apply {
            visibility = VISIBLE
            setBackgroundResource(DrawableRes.sc_result_list_fab_full_rounded)
        }
        separator!!.visibility = View.GONE
    }

    /**
     * Throws for any listener, so click handlers must be attached through the sorting or filters
     * setters.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        throw RuntimeException("Use #setOnSortingClickListener() or #setOnFiltersClickListener() instead!")
    }

    fun setOnFiltersClickListener(l: OnClickListener?) {
        filtersContainer?.setOnClickListener(l)
    }

    fun setOnSortingClickListener(l: OnClickListener?) {
        sortingButton?.setOnClickListener(l)
    }

    fun setSelectedFiltersCount(numberOfSelectedFilters: Int) {
        filtersButton?.setSelectedFiltersCount(numberOfSelectedFilters)
    }

    fun animateOut() {
        isAnimatingOut = true
        val vThLp = layoutParams as CoordinatorLayout.LayoutParams
        // Moving down by the height plus the bottom margin takes the bar fully past its resting
        // edge: a 56 px bar with a 16 px margin moves 72 px.
        val translationY = height + vThLp.bottomMargin
        animate().translationY(translationY.toFloat()).setInterpolator(interpolator).setDuration(250L).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isAnimatingOut = false
                visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
                isAnimatingOut = false
                // A cancelled slide out is followed by a slide back in, unless a slide in is
                // already running.
                if (!isShowingIn()) {
                    animateIn()
                }
            }
        }).start()
    }

    fun animateIn() {
        isAnimatingIn = true
        animate().translationY(0f).setInterpolator(interpolator).setDuration(250L).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // Makes the bar visible as the slide starts, which undoes the INVISIBLE set at the
                // end of animateOut.
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimatingIn = false
            }

            override fun onAnimationCancel(animation: Animator) {
                isAnimatingIn = false
                // Mirrors animateOut: a cancelled slide in is followed by a slide out, unless one
                // is already running.
                if (!isHidingOut()) {
                    animateOut()
                }
            }
        }).start()
    }

    // 0: sorting and filters, 1: sorting only, 2: filters only, 3: hidden
    fun setMode(mode: Int) {
        // Modes outside 0 to 3 change no buttons, but they still reach updateWidth and get the
        // single width.
        when (mode) {
            0 -> setupButtons()
            1 -> setButtonAsSingle(sortingButton)
            2 -> setButtonAsSingle(filtersContainer)
            3 -> visibility = View.GONE
        }
        updateWidth(mode)
    }

    fun setCurrentSortingOption(sortingOption: SortingOption) {
        sortingButton?.currentSortingOption = sortingOption
    }

    fun getCurrentSortingOption(): SortingOption {
        // Requires the sorting button to be bound; otherwise this throws.
        return sortingButton?.currentSortingOption!!
    }

    fun isHidingOut(): Boolean {
        return isAnimatingOut
    }

    fun isShowingIn(): Boolean {
        return isAnimatingIn
    }

    override fun getLayoutResource(): Int {
        return LayoutIds.sc_component_result_list_fab
    }

    override fun getBackgroundDrawable(): Int {
        return DrawableRes.sc_fab_list_enabled_full_rounded
    }
}
