/*
 * RecyclerView adapter for work experience rows and the empty label. Items come from the list
 * factory, and the view type stored in each item picks the holder in onCreateViewHolder. Holders
 * report clicks by position; the adapter turns that position back into the model and passes it to
 * the public edit or remove listener.
 */
package com.stepstone.feature.workexperience.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources10.StringResources as StringResources
import app.scope2.ScreenScope
import app.ui.AdapterItem
import com.stepstone.base.core.common.extension.nullIfBlank
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.presentation.profile.ErrorLabelCreator
import com.stepstone.base.util.DateFormatter
import javax.inject.Singleton
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class WorkExperienceRecyclerViewAdapter(
    private val dateFormatter: DateFormatter,
    private val errorLabelCreator: ErrorLabelCreator
) : ListAdapter<AdapterItem<WorkExperienceModel>, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Both listeners start as no-ops, so clicks do nothing until the screen assigns them.
     */
    var editListener: (WorkExperienceModel) -> Unit = { }
    var removeListener: (WorkExperienceModel) -> Unit = { }

    /**
     * A position holding the empty label has null content, so the listener is skipped there.
     */
    private val onEditClicked: (Int) -> Unit = { position ->
        getItem(position).content?.also(editListener)
    }

    private val onRemoveClicked: (Int) -> Unit = { position ->
        getItem(position).content?.also(removeListener)
    }

    // view type 0 is a work experience entry, 1 is the empty label
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only type-0 rows are bound, because the empty label has nothing to fill in.
        if (getItemViewType(position) == 0) {
            bindWorkExperience(
                holder = holder as WorkExperienceViewHolder,
                model = getItem(position).content!!
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Any view type other than 1 gets a work experience holder.
            1 -> EmptyWorkExperienceViewHolder.create(parent)
            else -> WorkExperienceViewHolder.create(
                parent = parent,
                onEditTextViewClicked = onEditClicked,
                onRemoveTextViewClicked = onRemoveClicked
            )

        }

    override fun getItemViewType(position: Int): Int =
        getItem(position).viewType

    private fun bindWorkExperience(holder: WorkExperienceViewHolder, model: WorkExperienceModel) {
        // A blank position or company name is replaced by an error label, so missing data shows as
        // a visible error instead of an empty line.
        holder.jobTitleView.text = model.position.nullIfBlank()
            ?: errorLabelCreator.createErrorLabel(StringResources.cv_parsing_summary_position_error)

        holder.companyNameView.text = model.companyName.nullIfBlank()
            ?: errorLabelCreator.createErrorLabel(StringResources.cv_parsing_summary_company_error)

        // A null isCurrent counts as false. If the formatter returns a blank string, the date
        // error label is shown instead.
        holder.startEndDateView.text = dateFormatter
            .formatWorkExperience(model.startDate, model.endDate, model.isCurrent ?: false)
            .nullIfBlank()
            ?: errorLabelCreator.createErrorLabel(StringResources.cv_parsing_summary_date_error)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AdapterItem<WorkExperienceModel>>() {
            // Items match by their model, so two empty-label items, both with null content, count
            // as the same item.
            override fun areItemsTheSame(
                oldItem: AdapterItem<WorkExperienceModel>,
                newItem: AdapterItem<WorkExperienceModel>
            ): Boolean = oldItem.content == newItem.content

            // Compares contents through AdapterItem's own equals.
            override fun areContentsTheSame(
                oldItem: AdapterItem<WorkExperienceModel>,
                newItem: AdapterItem<WorkExperienceModel>
            ): Boolean = oldItem == newItem
        }
    }
}
