/*
 * Read-only salary range bar that draws its own filled track from minValue to maxValue, the
 * formatted amounts along the bottom and two placeholder labels along the top. Setting any of the
 * three values invalidates the view. Each onDraw first derives max and progress through
 * SeekBarPositionCalculator, then draws the placeholders, the track and the value labels.
 * drawTrack fills progressBounds, which drawValues then reads, so that order must be kept. The bar
 * is disabled at construction, so the user cannot drag it.
 */
package com.stepstone.feature.zenteto.common.view.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import app.chart.layout.SeekBarPositionCalculator
import app.ui.binding.toCurrency
import app.resources10.ColorResources as ColorIds
import resources.DimenResources as DimenIds
import app.resources10.StringResources as ZenteToStrings
import app.resources10.StyleableAttrs as StyleableIds

internal class SCZenteToSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {

    private val minPlaceholder = resources.getString(ZenteToStrings.salary_planner_summary_placeholder_min_salary)
    private val maxPlaceholder = resources.getString(ZenteToStrings.salary_planner_summary_placeholder_max_salary)

    /**
     * Filled by drawTrack on each draw and read by drawValues to place the labels at the track
     * ends.
     */
    private val progressBounds = Rect()

    private val trackPaint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        pathEffect = CornerPathEffect(16f)
        isAntiAlias = true
    }

    private val valueTextPaint = Paint().apply {
        color = resources.getColor(ColorIds.sc_salary_planner_summary_job_text_color, null)
    }

    var minValue: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var maxValue: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var value: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    init {
        attrs?.let(::readAttributes)

        setPadding(
            paddingLeft,
            resources.getDimensionPixelSize(DimenIds.sc_salary_planner_seek_bar_top_padding),
            paddingRight,
            resources.getDimensionPixelSize(DimenIds.sc_salary_planner_seek_bar_bottom_padding)
        )

        isEnabled = false
        // Keeps the track from being split around the thumb.
        splitTrack = false
    }

    private fun readAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.SCZenteToSeekBar)

        trackPaint.color = typedArray.getColor(StyleableIds.SCZenteToSeekBar_progressColor, 0)

        typedArray.recycle()
    }

    private fun updateProgress() {
        // max and progress are recomputed on every draw from the current values, before drawTrack
        // uses max in toPixels.
        max = positionCalculator.nextTickAbove(maxValue)
        progress = positionCalculator.normalizeYear(value)
    }

    private fun drawPlaceholders(canvas: Canvas) {
        // Placeholders use the medium size with their baseline one text height down, so they sit
        // along the top.
        valueTextPaint.textSize = resources.getDimensionPixelSize(DimenIds.sc_text_size_medium).toFloat()
        canvas.drawText(
            minPlaceholder,
            paddingLeft.toFloat(),
            valueTextPaint.textSize,
            valueTextPaint
        )
        // Right-aligned: starts at the view width minus the text width and the right padding.
        canvas.drawText(
            maxPlaceholder,
            width - valueTextPaint.measureText(maxPlaceholder) - paddingRight,
            valueTextPaint.textSize,
            valueTextPaint
        )
    }

    private fun drawValues(canvas: Canvas) {
        // The size must be set before the label widths are measured, since minValueWidth and
        // maxValueWidth use this paint.
        valueTextPaint.textSize = resources.getDimensionPixelSize(DimenIds.sc_text_size_small).toFloat()

        var minValuesXPosition = getMinValuesXPosition()
        var maxValuesXPosition = getMaxValuesXPosition()
        // overlapping labels are moved to the outer sides of the track
        if (minValueWidth + minValuesXPosition > maxValuesXPosition) {
            // Example: a min label at 100 that is 60 wide overlaps a max label at 140 (160 > 140),
            // so the min label is moved to end at the track's left edge and the max label to start
            // at its right edge.
            minValuesXPosition = progressBounds.left - minValueWidth
            maxValuesXPosition = progressBounds.right.toFloat()
            // A moved max label that would pass the view's right edge is pulled back inside the
            // end padding.
            if (maxValueWidth + maxValuesXPosition > width) {
                maxValuesXPosition = width - maxValueWidth - paddingEnd
            }
        }
        // an empty track puts both labels at the start
        if (progressBounds.left == paddingStart && progressBounds.right == paddingStart) {
            minValuesXPosition = paddingStart.toFloat()
            maxValuesXPosition = paddingStart.toFloat()
        }

        // Both amounts are drawn with their baseline on the view's bottom edge.
        canvas.drawText(
            minValue.toCurrency(),
            minValuesXPosition,
            height.toFloat(),
            valueTextPaint
        )
        canvas.drawText(
            maxValue.toCurrency(),
            maxValuesXPosition,
            height.toFloat(),
            valueTextPaint
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        updateProgress()
        drawPlaceholders(canvas)
        drawTrack(canvas)
        drawValues(canvas)
    }

    private fun getMaxValuesXPosition(): Float = positionCalculator.labelXPosition(
        progressBounds.right,
        width,
        maxValueWidth,
        paddingEnd
    )

    private fun getMinValuesXPosition(): Float = positionCalculator.leftLabelPosition(
        progressBounds.left,
        minValueWidth,
        paddingStart
    )

    private fun drawTrack(canvas: Canvas) {
        val minPosition = toPixels(minValue)
        val maxPosition = toPixels(maxValue)
        progressBounds.left = positionCalculator.atLeast(minPosition, paddingStart)
        progressBounds.top = paddingTop
        progressBounds.right = positionCalculator.clampToBounds(maxPosition, width, paddingStart, paddingEnd)
        progressBounds.bottom = height - paddingBottom

        canvas.drawRect(progressBounds, trackPaint)
    }

    /**
     * Maps an amount linearly onto the full view width: width 600 and max 200 give 3 px per unit,
     * so 50 becomes 150.
     */
    private fun toPixels(amount: Int) = ((width.toFloat() / max) * amount).toInt()

    private val minValueWidth: Float
        get() = valueTextPaint.measureText(minValue.toCurrency())

    private val maxValueWidth: Float
        get() = valueTextPaint.measureText(maxValue.toCurrency())

    private val positionCalculator = SeekBarPositionCalculator()
}
