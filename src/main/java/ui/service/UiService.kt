/*
 * A contract for turning strings into resource ids and enum colours into long colour values. The
 * resolve methods may return null.
 */
package ui.service

import androidx.compose.runtime.Composable
import au.com.sollatra.core.ui.utils.ColorsEnum

interface UiService {
    fun resolveColorResource(source: String): Int?
    fun resolveImageResource(url: String): Int?

    @Composable
    fun getColor(colorsEnum: ColorsEnum): Long
}
