/*
 * ConstraintLayout Flow helper that arranges listing label views. For each label key it asks
 * ResultListLabelsProvider for a view, adds the views to the given parent and references their ids
 * so the Flow lays them out. The key-to-view map is its only state: showLabels first clears it and
 * the parent's old views, and hasLabel and the animation read it later.
 */
package com.stepstone.base.screen.listing.component.listingheader.label

import android.animation.AnimatorInflater
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import app.resources10.AnimatorResources
import resources.DimenResources
import app.scope2.ScopeManager
import com.stepstone.base.core.ui.utils.extensions.setTopMargin
import toothpick.ktp.delegate.eagerInject

class ResultListLabelsContainer : Flow {

    private val labelsProvider by eagerInject<ResultListLabelsProvider>()
    private val labelViews = mutableMapOf<String, View>()

    /**
     * Every constructor injects from the activity scope, so the context must be an Activity or the
     * cast throws.
     */
    constructor(context: Context) : super(context) {
        ScopeManager.injectActivity(this, context as Activity)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        ScopeManager.injectActivity(this, context as Activity)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ScopeManager.injectActivity(this, context as Activity)
    }

    fun showLabels(labels: List<String>, parent: ViewGroup) {
        removeLabelViews(parent)

        labels.forEach {
            // Keys without a view are skipped. A repeated key overwrites its earlier entry, so
            // only the last view for it is added.
            labelViews[it] = labelsProvider.createLabelView(context, it) ?: return@forEach
        }

        labelViews.values.forEach { parent.addView(it) }
        referencedIds = labelViews.values.map { it.id }.toIntArray()

        setTopMargin(if (labelViews.isEmpty()) 0 else context.resources.getDimensionPixelSize(DimenResources.sc_space_in_segment_horizontal))
    }

    fun hasLabel(label: String): Boolean {
        return label in labelViews
    }

    private fun removeLabelViews(listingsView: ViewGroup) {
        labelViews.values.forEach { listingsView.removeView(it) }
        labelViews.clear()
    }

    fun animateEasyApplyLabel() {
        val easyApplyLabel = labelViews[ResultListLabelsProvider.EASY_APPLY]
        val animator = AnimatorInflater.loadAnimator(context, AnimatorResources.easy_apply_scale_animator)
        animator.setTarget(easyApplyLabel)
        animator.start()
    }

}
