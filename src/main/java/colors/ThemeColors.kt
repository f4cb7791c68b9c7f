package colors

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Colours of the app's resources as the screens paint them: a colour resource read in the context's
 * theme (the search results screen's toolbar, list and empty view).
 */
object ThemeColors {
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
