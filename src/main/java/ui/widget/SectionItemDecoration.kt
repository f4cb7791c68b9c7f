/*
 * Decorates a FastScrollRecyclerView. It adds bottom spacing after the last item. It also draws a
 * dimming overlay with the current section letter over the list, plus a vertical index of all
 * sections. Position, size and section state are read from fields on the recycler view, and the
 * decoration does not change them.
 */
package ui.widget

import app.theme.ColorRes
import app.theme.ColorValues
import app.theme.DimenValues
import app.ui.colors.getThemeColor
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.buyingmodule.util.custom.FastScrollRecyclerView
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class SectionItemDecoration(
    private val context: Context,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // The base call leaves the offsets at zero, so only the last item gets spacing.
        super.getItemOffsets(outRect, view, parent, state)
        //Add space after the last item
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.bottom = spacing
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // Throws ClassCastException if the decoration is attached to any other RecyclerView type.
        val recyclerView = parent as FastScrollRecyclerView
        val scaledWidth = recyclerView.scaledWidth
        val scaledHeight = recyclerView.scaledHeight
        val sections = recyclerView.sections
        val section = recyclerView.section
        val showLetter = recyclerView.showLetter

        // The overlay and the big letter are drawn only while showLetter is true and the section
        // is non-empty.
        if (showLetter && section.isNotNullOrEmpty()) {
        val paint = Paint()

        val textSize = context.resources.getDimension(DimenValues.sectionOverlayTextSize)
        paint.apply{
            color = ContextCompat.getColor(context, ColorValues.sectionOverlayBackground)
        }
        // The background fill covers the whole parent area.
        canvas.drawRect(0F, 0F, parent.width.toFloat(), parent.height.toFloat(), paint)

        val textPaint = Paint().apply {
            color = context.getThemeColor(ColorRes.sectionIndexText)
            this.textSize = textSize
            isAntiAlias = true
            isFakeBoldText = true
            style = Paint.Style.FILL
        }
        // Uses textSize as the text width: a canvas 1080 wide with textSize 200 gives x = 440.
        val xPos = (canvas.width  - textSize.toInt()  ) / 2
        // ascent is negative, so subtracting half of (descent + ascent) lowers the baseline until
        // the glyphs' middle sits at the canvas centre.
        val yPos = ((canvas.height / 2) - ((textPaint.descent() + textPaint.ascent()) / 2)).toInt()


        // The overlay uppercases with the default locale, while the index below uses Locale.ROOT.
        canvas.drawText(section.uppercase(Locale.getDefault()), xPos.toFloat(), yPos.toFloat(), textPaint)
    }

        // The index is drawn on every frame, whether or not the overlay is shown.
        val textPaint = Paint().apply {
            color = context.getThemeColor(ColorRes.sectionIndexHighlight)
            alpha = 255
            isFakeBoldText = true
            this.textSize = scaledWidth.toFloat() / 2
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        val xColorPaint = Paint(textPaint).apply {
            this.textSize = scaledWidth.toFloat()
        }

        val textSubPaint = Paint().apply {
            color = context.getThemeColor(ColorRes.sectionIndexText)
            alpha = 200
            isFakeBoldText = false
            this.textSize = scaledWidth.toFloat() / 2
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        // Calculate the number of pixels a text item needs to be moved right of to center the string horizontally on the handle
        val textMiddle = (textPaint.textSize / 2) + recyclerView.positionX
        // The bullet sits a third of its text size left of positionX: 40 / 3 ≈ 13.3 px.
        val colorXPos = recyclerView.positionX - (xColorPaint.textSize / 3)

        for ((count: Int, scrollItem: String?) in sections.withIndex()) {
            // With positionY 100, paddingTop 8 and scaledHeight 30, entry 0 sits at 138 and entry
            // 1 at 168.
            val yPos = recyclerView.positionY + parent.paddingTop+ (count + 1) * scaledHeight

            if (showLetter && section.isNotNullOrEmpty()){

                // The comparison ignores case, using Locale.ROOT. The matching entry gets the
                // highlight paint, plus a bullet one third of a row lower.
                if (scrollItem?.uppercase(Locale.ROOT)  == section.uppercase(Locale.ROOT))
                {
                    canvas.drawText(scrollItem.uppercase(Locale.ROOT), textMiddle, yPos.toFloat(), textPaint)
                    canvas.drawText("\u2022", colorXPos, yPos.toFloat() + (scaledHeight / 3), xColorPaint)

                }
                else
                {
                    // A null entry in sections throws NullPointerException here.
                    canvas.drawText(scrollItem?.uppercase(Locale.ROOT)!!, textMiddle, yPos.toFloat(), textSubPaint)
                }
            }
            else
            {
                // Without an active section, every entry uses the dimmer paint, which has alpha
                // 200.
                canvas.drawText(scrollItem?.uppercase(Locale.ROOT)!!, textMiddle, yPos.toFloat(), textSubPaint)
            }

        }
    }
}
