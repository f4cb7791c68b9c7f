package styling

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import au.com.sollatra.basemodule.util.dpToPx

/** Clips the view to a rectangle with corners of [radiusDp] dp. */
fun View.rounded(radiusDp: Float) {
    val radiusPx = dpToPx(radiusDp).toFloat()
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
        }
    }
    clipToOutline = true
}
