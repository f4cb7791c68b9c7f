package navigation

import android.content.Context
import android.content.res.Configuration

/**
 * The part of the screen a dialog takes on a tablet (ResponsiveDialogFragment): most of the
 * width and some of the height when upright, the reverse when the tablet lies on its side.
 */
object ColorUtils2 {
    private const val LONG_SIDE_FACTOR = 0.8f
    private const val SHORT_SIDE_FACTOR = 0.6f

    fun widthFactor(context: Context): Float =
        if (isLandscape(context)) SHORT_SIDE_FACTOR else LONG_SIDE_FACTOR

    fun heightFactor(context: Context): Float =
        if (isLandscape(context)) LONG_SIDE_FACTOR else SHORT_SIDE_FACTOR

    private fun isLandscape(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
