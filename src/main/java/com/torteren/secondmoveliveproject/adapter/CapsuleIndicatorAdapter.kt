/*
 * Draws a page indicator for the magicindicator navigator as a row of small dots, with a wider
 * rounded capsule over the selected page. Setting count triggers a new measure and redraw.
 * onPageSelected stores the page and redraws. onDraw centres the row horizontally and vertically
 * in the view, and onMeasure fixes the view's height to the capsule length. The other navigator
 * callbacks do nothing, so the capsule jumps between pages instead of following the scroll.
 */
package com.torteren.secondmoveliveproject.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class CapsuleIndicatorAdapter(context: Context, attrs: AttributeSet?): View(context, attrs), IPagerIndicator {
    /**
     * Number of dots. Zero draws nothing.
     */
    var count = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    /**
     * Selected page index. It is not checked against count, so an index past the last dot still
     * draws a capsule off the end of the row.
     */
    private var position = 0

    private val density = context.resources.displayMetrics.density
    private var dotSize = 4 * density
    // 选中胶囊的长度，同时也是控件的测量高度
    private var indicatorHeight = 16 * density
    private var spacing = 10 * density

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#45ffffff")
    }

    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count == 0) return
        val centerY = height / 2f

        // Dot centres are spacing + dotSize apart. With count 3 this gives 2 × 14dp + 4dp = 32dp,
        // and startX = (width − 32dp) / 2.
        val dotsWidth = (count - 1) * (spacing + dotSize) + dotSize
        val startX = (width - dotsWidth) / 2f

        repeat(count) { i ->
            val x = startX + i * (spacing + dotSize)
            canvas.drawCircle(x, centerY, dotSize / 2, dotPaint)
        }

        // The selected index's dot centre. The capsule is centred on it: 16dp long and as tall as
        // a dot, 4dp.
        val selectedLeft = startX + position * (dotSize + spacing)
        val selectedRect = RectF(
            selectedLeft - indicatorHeight / 2,
            centerY - dotSize / 2,
            selectedLeft + indicatorHeight / 2,
            centerY + dotSize / 2
        )
        // A corner radius of dotSize × 6 is far larger than the 2dp half-height, so both ends come
        // out fully rounded.
        canvas.drawRoundRect(selectedRect, dotSize * 6, dotSize * 6, selectedPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height spec is ignored, so the view is always indicatorHeight tall, whatever its
        // parent asks for.
        val height = this.indicatorHeight.toInt()
        setMeasuredDimension(width, height)
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        this.position = position
        invalidate()

    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
