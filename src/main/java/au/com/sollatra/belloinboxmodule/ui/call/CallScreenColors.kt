/*
 * Fixed ARGB colors for the call screen's backgrounds and its end and answer buttons. Each button
 * color has a darker pressed variant.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import androidx.compose.ui.graphics.Color

val CallScreenBackgroundDimGray = Color(0xFF414345)

/**
 * Holds the same ARGB value as CallScreenBackgroundDimGray.
 */
val CallScreenBackgroundLDarkGray = Color(0xFF414345)

val EndCallButtonBackgroundRed = Color(0xFFFF3A32)

val EndCallButtonBackgroundRed_Pressed = Color(0xFFD12E28)

val CallScreenButtonActiveBackground = Color(0xFFF5F5F5)

val AnswerCallButtonBackgroundGreen_Pressed = Color(0xFF28A83B)

val AnswerCallButtonBackgroundGreen = Color(0xFF30CC47)
