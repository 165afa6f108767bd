/*
 * A TabLayout that builds its three fixed My Jobs tabs on construction, can show or hide a
 * notification badge on the applied-jobs tab, and keeps the selected tab index across state
 * saving. onSaveInstanceState wraps the parent state in a SavedState together with
 * selectedTabPosition. onRestoreInstanceState unwraps it, passes the inner state back to TabLayout
 * and then reselects the stored index.
 */
package com.stepstone.feature.myjobs.presentation.view.component

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayout
import myjobs.MyJobsTab
import resources.R

@SuppressLint("PrivateResource")
class MyJobsTabLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : TabLayout(context, attrs) {

    init {
        // The order of these calls sets the indices: saved jobs is 0, applied jobs is 1 and viewed
        // jobs is 2. setPendingJobsBadgeVisibility depends on index 1.
        addTab(MyJobsTab.SAVED_JOBS.createTab(this))
        addTab(MyJobsTab.APPLIED_JOBS.createTab(this))
        addTab(MyJobsTab.VIEWED_JOBS.createTab(this))
        isSaveEnabled = true
    }

    /**
     * getOrCreateBadge returns the existing badge if there is one, so repeated calls recolour and
     * show the same badge rather than adding another.
     */
    private fun applyPendingBadge(item: Tab): BadgeDrawable {
        val badge = item.getOrCreateBadge()
        badge.backgroundColor = context.getColor(R.color.sc_notification_badge_color)
        badge.isVisible = true
        return badge
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is MyJobsTabLayout.SavedState) {
            super.onRestoreInstanceState(state.superState)
            // selectedTabPosition is -1 when nothing was selected, so a stored -1 leaves the
            // selection as TabLayout restored it.
            if ((state.selectedTab >= 0)) {
                selectTabAt(state.selectedTab)
            }
            requestLayout()
        } else
            super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val ss = MyJobsTabLayout.SavedState(superState)
        ss.selectedTab = selectedTabPosition
        return ss
    }

    fun setPendingJobsBadgeVisibility(isVisible: Boolean) {
        // Second tab, the applied jobs one added in init
        val item = getTabAt(1) ?: return
        if (isVisible) {
            applyPendingBadge(item)
        } else {
            item.removeBadge()
        }
    }

    private fun selectTabAt(index: Int) {
        selectTab(getTabAt(index))
    }

    class SavedState : BaseSavedState {
        var selectedTab: Int = 0

        constructor(superState: Parcelable?) : super(superState) {}

        /**
         * Reads selectedTab after the parent fields, in the same order writeToParcel writes them.
         */
        constructor(`in`: Parcel) : super(`in`) {
            this.selectedTab = `in`.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(this.selectedTab)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<MyJobsTabLayout.SavedState> = object : Parcelable.Creator<MyJobsTabLayout.SavedState> {
                override fun createFromParcel(`in`: Parcel): MyJobsTabLayout.SavedState {
                    return MyJobsTabLayout.SavedState(`in`)
                }

                override fun newArray(size: Int): Array<MyJobsTabLayout.SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object
}
