/*
 * Renders one file row whose child views come from a view binding and are exposed through getters
 * for the list adapter to fill. setLoading swaps the file icon for a progress overlay. setSelected
 * shows a tick, recolors the name and size texts, and then applies error styling based on the
 * invalid flag. Callers must set invalid before calling setSelected, because that flag is read
 * only there.
 */
package com.stepstone.feature.filemanager.presentation.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.filemanager.FileItemBinding
import app.resources10.AttrIds
import app.resources2.DrawableIds
import com.stepstone.base.core.common.extension.toVisibleOrGone
import com.stepstone.base.core.common.extension.toVisibleOrInvisible
import com.stepstone.base.core.common.os.resolveContextColorAttr
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class SCFileManagerRowComponent(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflates the row's children into this layout, so every getter below returns a view owned by
     * this row.
     */
    private val binding = FileItemBinding.inflate(LayoutInflater.from(context), this)

    val loadingFileBackground: ImageView
        get() = binding.background

    val loadingFileProgressBar: MaterialProgressBar
        get() = binding.progressBar

    val otherDocumentsComponentFileName: TextView
        get() = binding.fileName

    val otherDocumentsComponentFileSize: TextView
        get() = binding.fileSize

    val otherDocumentsComponentIcon: ImageView
        get() = binding.fileIcon

    val otherDocumentsComponentOverflowButton: AppCompatImageView
        get() = binding.overflowButton

    /**
     * Read only by setSelected, so changing it alone does not restyle the row until setSelected is
     * called again.
     */
    var invalid = false

    /**
     * Runs after the selection colors are set, so on an invalid row the error color overrides
     * them; on a valid row it only swaps the background and keeps the colors setSelected just
     * chose.
     */
    private fun setValidated(invalid: Boolean) {
        binding.errorText.visibility = invalid.toVisibleOrGone()
        if (invalid) {
            setBackgroundResource(DrawableIds.sc_invalid_file_row_background_selector)
            val color = context.resolveContextColorAttr(AttrIds.colorError)
            otherDocumentsComponentFileName.setTextColor(color)
            otherDocumentsComponentFileSize.setTextColor(color)
        } else {
            setBackgroundResource(DrawableIds.sc_file_row_background_selector)
        }
    }

    /**
     * The icon becomes invisible rather than gone, so it keeps its space in the layout while the
     * progress overlay is shown.
     */
    fun setLoading(isLoading: Boolean) {
        loadingFileBackground.visibility = isLoading.toVisibleOrGone()
        loadingFileProgressBar.visibility = isLoading.toVisibleOrGone()
        otherDocumentsComponentIcon.visibility = isLoading.not().toVisibleOrInvisible()
    }

    override fun setSelected(selected: Boolean) {
        // Keeps the view's own selected state in step with the tick and text colors set below.
        super.setSelected(selected)
        binding.selectedTick.visibility = selected.toVisibleOrGone()
        if (selected) {
            val color = context.resolveContextColorAttr(AttrIds.colorPrimary)
            otherDocumentsComponentFileName.setTextColor(color)
            otherDocumentsComponentFileSize.setTextColor(color)
        } else {
            otherDocumentsComponentFileName
                .setTextColor(
                    context.resolveContextColorAttr(android.R.attr.textColorPrimary)
                )
            otherDocumentsComponentFileSize
                .setTextColor(
                    context.resolveContextColorAttr(android.R.attr.textColorSecondary)
                )
        }
        // invalid styling is applied last so it takes precedence over the selection colors
        setValidated(invalid)
    }
}
