/*
 * Holds one color mode row: its position, its texts and a random id.
 */
package au.com.sollatra.globalapp.ui.preferences.colormode

import java.util.UUID

data class ColorModeViewData(
    val position: Int = 0,
    val title: String,
    val summary: String,
    val id: String = UUID.randomUUID().toString()
)
