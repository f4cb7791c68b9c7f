package designsystem

import au.com.sollatra.R

/** Theme colour attributes of the refine screen's groups and rows (resolved with colors.getThemeColor). */
object ColorRes {
    val headerBackground = R.attr.tqBackgroundSubtle
    val cardBackground = R.attr.tqSurface
    val primaryText = R.attr.tqTextPrimary
    val secondaryText = R.attr.tqTextSecondary
    val dividerColor = R.attr.tqDivider
}
