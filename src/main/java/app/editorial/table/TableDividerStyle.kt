/*
 * Supplies the color token and thickness, used as 1 dp, for table borders and dividers.
 */
package app.editorial.table

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary

class TableDividerStyle {

    fun getDividerColorToken(): String = ColorDictionary.FOREGROUND_DEFAULT.token

    fun getDividerThickness(): Float = 1f
}
