package au.com.sollatra.sellmodule.ui.verticalselect

import au.com.sollatra.basemodule.util.GridSpacingItemDecoration

/** The vertical grid's spacing: [spacing] pixels around and between the cells of [columns] columns (like basemodule's grid decoration, no header). */
@Suppress("FunctionName")
fun ItemSpacingDecoration(columns: Int, spacing: Int) = GridSpacingItemDecoration(spacing, columns, true, 0)
