package au.com.sollatra.retailbasemodule.utils

import android.graphics.Rect
import android.view.View

// StockDetailFragment (and the enquiry form views) use it.
/** Whether some of this view is on screen now: shown, and not scrolled or clipped entirely out of view. */
fun View.isVisibleOnScreen(): Boolean = isShown && getGlobalVisibleRect(Rect())
