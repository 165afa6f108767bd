/*
 * Keeps a ChipGroup's chips in step with a list of ChipModel, and each chip stores its model in
 * its tag. updateChips reads the models back from the current children and takes the new models
 * that are not already shown. It then compares list sizes to append new chips, drop missing ones
 * or swap changed ones in place. addChipOfType picks the layout and the click behaviour from the
 * model's status, and isSameChip decides which view a model belongs to.
 */
package com.stepstone.base.util.exception

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.common.os.resolveContextColorAttr
import com.stepstone.base.core.ui.utils.extensions.getChildren
import com.stepstone.base.core.ui.utils.extensions.inflate2
import app.model.locale.ChipModel
import app.model.locale.ChipStatus
import app.resources10.LayoutIds

/**
 * The close icon runs the optional action first and then removes this chip from the group.
 */
fun ChipGroup.addClosableChip(
    chip: ChipModel,
    atPosition: Int,
    closeAction: (() -> Unit)?,
): Chip = addChip(LayoutIds.component_chip_closable, chip, atPosition)
    .apply {
        setOnCloseIconClickListener { onCloseChipClicked(closeAction, this@addClosableChip, it) }
    }

/**
 * The close icon only runs the action; the chip stays in the group.
 */
fun ChipGroup.addErrorChip(
    chip: ChipModel,
    atPosition: Int,
    errorAction: () -> Unit,
): Chip = addChip(LayoutIds.component_chip_error, chip, atPosition)
    .apply {
        setOnCloseIconClickListener { onErrorChipClicked(errorAction, it) }
    }

/**
 * The close-icon slot shows a spinning progress drawable, so there is no close click behaviour.
 */
fun ChipGroup.addLoaderChip(
    chip: ChipModel,
    atPosition: Int,
): Chip = addChip(LayoutIds.component_chip_loader, chip, atPosition)
    .apply {
        closeIcon = createLoaderIndicator(this@addLoaderChip.context)
        isCloseIconVisible = true
    }

fun ChipGroup.addDefaultChip(
    chip: ChipModel,
    atPosition: Int,
): Chip = addChip(LayoutIds.component_chip_default, chip, atPosition)

private fun onCloseChipClicked(action: (() -> Unit)?, group: ChipGroup, view: View) {
    action?.invoke()
    group.removeView(view)
}

private fun onErrorChipClicked(errorAction: () -> Unit, view: View) {
    errorAction.invoke()
}

/**
 * The inflated root must be a Chip or the cast throws; the model is bound before adding, and
 * position -1 appends at the end.
 */
fun ChipGroup.addChip(layoutId: Int, chip: ChipModel, atPosition: Int): Chip {
    val chipView = inflate2(layoutId) as Chip
    chipView.model = chip
    addView(chipView, atPosition)
    return chipView
}

private fun addChipOfType(
    group: ChipGroup,
    chipModel: ChipModel,
    errorAction: (ChipModel) -> Unit = {},
    closeAction: (ChipModel) -> Unit = {},
    atPosition: Int = -1,
) {
    val addedChip = when (chipModel.status) {
        ChipStatus.CLOSABLE -> group.addClosableChip(chipModel, atPosition) { closeAction(chipModel) }
        ChipStatus.LOADING -> group.addLoaderChip(chipModel, atPosition)
        ChipStatus.ERROR -> group.addErrorChip(chipModel, atPosition) { errorAction(chipModel) }
        ChipStatus.DEFAULT -> group.addDefaultChip(chipModel, atPosition)
    }
    addedChip.exhaustive
}

/**
 * Tinted to the theme's secondary text colour and started at once, so it spins as soon as it is
 * drawn.
 */
private fun createLoaderIndicator(context: Context): CircularProgressDrawable = CircularProgressDrawable(context).apply {
    val filterColor = PorterDuffColorFilter(
        context.resolveContextColorAttr(
            android.R.attr.textColorSecondary,
        ),
        PorterDuff.Mode.SRC_IN,
    )
    setStyle(CircularProgressDrawable.DEFAULT)
    strokeWidth = 3.0F
    colorFilter = filterColor
    start()
}

/**
 * Example: shown [A,B] and new [A,B,C] give combined [C], so C is appended.
 */
private fun isChipsAdded(
    currentChips: List<ChipModel>,
    newChips: List<ChipModel>,
    combinedChips: List<ChipModel>,
) = currentChips.size < newChips.size && combinedChips.isNotEmpty()

/**
 * Example: shown [A,B,C] and new [A,C] give an empty combined list, so B is removed.
 */
private fun isChipsRemoved(
    currentChips: List<ChipModel>,
    newChips: List<ChipModel>,
    combinedChips: List<ChipModel>,
) = currentChips.size > newChips.size && combinedChips.isEmpty()

/**
 * Same count but some model changed, e.g. shown [A,B] and new [A,B'].
 */
private fun isChipsReplaced(
    currentChips: List<ChipModel>,
    newChips: List<ChipModel>,
    combinedChips: List<ChipModel>,
) = currentChips.size == newChips.size && combinedChips.isNotEmpty()

/**
 * Each changed model is put back at the index of the view it matches, so the chip order is kept.
 */
private fun replaceChips(
    group: ChipGroup,
    chips: List<ChipModel>,
    currentChips: List<ChipModel>,
    errorAction: (ChipModel) -> Unit,
    closeAction: (ChipModel) -> Unit,
) {
    // Keeps only changed models whose tempId is already shown; models with other tempIds are
    // dropped here.
    val toRemove = chips.filter { chip ->
        currentChips
            .map { it.tempId }
            .contains(chip.tempId)
    }
    toRemove.forEach { chip ->
        val index = currentChips.indexOfFirst { isSameChip(it, chip) }
        group.removeViewAt(index)
        addChipOfType(
            group,
            chip,
            errorAction,
            closeAction,
            index,
        )
    }
}

/**
 * Indices come from the pre-removal list and are removed from the highest down, so earlier removals
 * never shift the views still to be removed.
 */
private fun removeMissingChips(
    group: ChipGroup,
    currentChips: List<ChipModel>,
    newChips: List<ChipModel>,
) {
    (currentChips - newChips).map { chip ->
        currentChips.indexOfFirst {
            // The minus above uses equals, while this lookup matches views with isSameChip.
            isSameChip(it, chip)
        }
    }.sortedDescending().forEach { index ->
        group.removeViewAt(index)
    }
}

private fun addChipsToGroup(
    group: ChipGroup,
    chips: List<ChipModel>,
    errorAction: (ChipModel) -> Unit,
    closeAction: (ChipModel) -> Unit,
) {
    // No position is given, so each chip lands at the end in list order.
    chips.forEach { chip ->
        addChipOfType(
            group,
            chip,
            errorAction,
            closeAction,
        )
    }
}

/**
 * The arguments are not symmetric: the first two branches test only the first chip's id or tempId.
 * For example, a shown chip with id -1 matches a model with the same name and tempId, even if the
 * ids differ.
 */
private fun isSameChip(chip: ChipModel, comparedChipModel: ChipModel): Boolean = chip.name == comparedChipModel.name && chip.id == -1 && chip.tempId == comparedChipModel.tempId ||
    chip.tempId.isEmpty() && chip.id == comparedChipModel.id ||
    chip.tempId == comparedChipModel.tempId && chip.id == comparedChipModel.id

fun ChipGroup.updateChips(
    newChipsList: List<ChipModel>,
    errorAction: (ChipModel) -> Unit,
    closeAction: (ChipModel) -> Unit,
) {
    // Models follow child order, so an index into this list is also the view index; a non-Chip
    // child makes the cast throw.
    val currentChips: MutableList<ChipModel> = ArrayList(10)
    getChildren().forEach { currentChips.add((it as Chip).model) }
    // New models not equal to any shown model, i.e. additions or changed versions.
    val combinedChips = newChipsList - currentChips

    // When none of the three cases holds, the group is left unchanged.
    when {
        isChipsAdded(currentChips, newChipsList, combinedChips) ->
            addChipsToGroup(this, combinedChips, errorAction, closeAction)

        isChipsRemoved(currentChips, newChipsList, combinedChips) ->
            removeMissingChips(this, currentChips, newChipsList)

        isChipsReplaced(currentChips, newChipsList, combinedChips) ->
            replaceChips(this, combinedChips, currentChips, errorAction, closeAction)
    }
}

/**
 * The getter casts the tag, so it throws on a chip whose model was never set; the setter also sets
 * the view id, and -1 equals View.NO_ID.
 */
var Chip.model: ChipModel
    get() = tag as ChipModel
    set(value) {
        text = value.name
        id = value.id
        tag = value
    }
