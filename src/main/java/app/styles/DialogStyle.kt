package app.styles

import au.com.sollatra.R

/** The themes the app's dialogs are shown with. */
object DialogStyle {
    /** A bottom sheet that follows the day/night mode. */
    val BOTTOM_SHEET = R.style.Theme_MaterialComponents_DayNight_BottomSheetDialog
}
