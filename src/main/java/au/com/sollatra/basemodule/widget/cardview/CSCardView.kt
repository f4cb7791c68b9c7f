package au.com.sollatra.basemodule.widget.cardview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.sollatra.basemodule.DimenResources
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * The app's card: a ConstraintLayout drawn on a rounded surface whose corners can be rounded one by one, so that
 * cards stacked in a list read as one card (applyCardViewType: the first rounds its top corners, the last its
 * bottom ones, those between none). The children are clipped to the outline.
 */
class CSCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var cornerRadius: Float = resources.getDimensionPixelSize(DimenResources.minGutter).toFloat()
        set(value) {
            field = value
            applyCorners()
        }

    private var topLeft = true
    private var topRight = true
    private var bottomLeft = true
    private var bottomRight = true

    private val surface = MaterialShapeDrawable()

    init {
        // The card keeps the background colour the layout gave it (white when none).
        surface.fillColor = (background as? ColorDrawable)?.color
            ?.let { ColorStateList.valueOf(it) }
            ?: ColorStateList.valueOf(Color.WHITE)
        background = surface
        clipToOutline = true
        applyCorners()
    }

    fun setRoundedCorners(topLeft: Boolean, topRight: Boolean, bottomLeft: Boolean, bottomRight: Boolean) {
        this.topLeft = topLeft
        this.topRight = topRight
        this.bottomLeft = bottomLeft
        this.bottomRight = bottomRight
        applyCorners()
    }

    private fun applyCorners() {
        fun size(rounded: Boolean) = if (rounded) cornerRadius else 0f
        surface.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, size(topLeft))
            .setTopRightCorner(CornerFamily.ROUNDED, size(topRight))
            .setBottomLeftCorner(CornerFamily.ROUNDED, size(bottomLeft))
            .setBottomRightCorner(CornerFamily.ROUNDED, size(bottomRight))
            .build()
        invalidateOutline()
    }
}
