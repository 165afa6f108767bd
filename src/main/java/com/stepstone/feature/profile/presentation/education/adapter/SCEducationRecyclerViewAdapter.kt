/*
 * Shows the rows built by SCEducationAdapterItemListFactory in a RecyclerView and diffs submitted
 * lists by education entry. getItemViewType reads each row's viewType, onCreateViewHolder picks
 * the empty-label or entry holder from it, and onBindViewHolder fills only entry rows. Edit and
 * remove taps go to an SCEducationViewModel taken from the activity's ViewModelProvider. The
 * adapter therefore shares that instance with other users of the same activity.
 */
package com.stepstone.feature.profile.presentation.education.adapter

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.scope2.ScreenScope
import scope.getApplicationInstance
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.profile.presentation.education.viewmodel.SCEducationViewModel
import javax.inject.Singleton
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class SCEducationRecyclerViewAdapter(
    private val activity: SCActivity
) : ListAdapter<SCEducationAdapterItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<SCEducationAdapterItem> =
            object : DiffUtil.ItemCallback<SCEducationAdapterItem>() {
                // Rows match when their education entries are equal. Empty rows have null content,
                // so two empty rows match each other.
                override fun areItemsTheSame(
                    oldItem: SCEducationAdapterItem,
                    newItem: SCEducationAdapterItem
                ): Boolean = oldItem.content == newItem.content

                // Data-class equality also compares viewType and qualification, so a renamed
                // qualification rebinds the row.
                override fun areContentsTheSame(
                    oldItem: SCEducationAdapterItem,
                    newItem: SCEducationAdapterItem
                ): Boolean = oldItem == newItem
            }
    }

    /**
     * Only the click lambdas read this, so the provider is built on the first edit or remove tap.
     */
    private val viewModel: SCEducationViewModel by lazy {
        ViewModelProvider(
            activity,
            getApplicationInstance(
                ViewModelFactory::class.java
            )
        ).get(SCEducationViewModel::class.java)
    }

    private fun bindEducationItem(holder: SCEducationItemViewHolder, position: Int) {
        // The cast holds because only VIEW_TYPE_ITEM rows reach here, and the factory sets content
        // on them.
        val item = getItem(position).content as SCEducationItemModel
        val qualification: SCQualificationsDictionaryModel? = getItem(position).qualification

        with(holder) {
            institutionName.text = item.schoolName
            graduationYear.text = item.finishYear.toString()
            subject.text = item.subject
            // A missing qualification sets blank text, so a recycled row does not keep the
            // previous entry's degree.
            degree.text = qualification?.value ?: ""

            // Listeners are replaced on each bind, so a recycled holder acts on the entry it now
            // shows.
            editButton.setClickAction {
                viewModel.editEducation(item)
            }

            removeButton.setClickAction {
                viewModel.confirmDelete(item)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Empty-label rows are left as inflated; only entry rows receive data.
        when (getItemViewType(position)) {
            SCEducationAdapterItem.VIEW_TYPE_ITEM ->
                bindEducationItem(
                    holder = holder as SCEducationItemViewHolder,
                    position = position
                )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Any viewType other than VIEW_TYPE_EMPTY gets an entry holder, which matches the cast
            // in onBindViewHolder.
            SCEducationAdapterItem.VIEW_TYPE_EMPTY ->
                SCEmptyEducationLabelViewHolder.create(parent = parent)

            else -> SCEducationItemViewHolder.create(parent = parent)
        }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType
}
