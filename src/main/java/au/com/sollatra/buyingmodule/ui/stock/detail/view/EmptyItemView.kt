package au.com.sollatra.buyingmodule.ui.stock.detail.view

import android.content.Context
import android.widget.FrameLayout

/** The listing detail's row for an "itemEmpty" section: a blank row that keeps the list's spacing. */
class EmptyItemView(context: Context) : FrameLayout(context)
