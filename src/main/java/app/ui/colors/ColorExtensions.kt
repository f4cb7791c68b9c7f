/*
 * Maps ColorsEnum values and icon ids to Compose colours and drawable resource ids, using the UI
 * service from UiServiceHolder.
 */
package app.ui.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import au.com.sollatra.core.ui.const.IconSourceId
import au.com.sollatra.core.ui.utils.ColorsEnum
import badge.AccountIconRes
import ui.service.UiServiceHolder

@Composable
fun ColorsEnum.getColor(): Color = Color(UiServiceHolder.getService().getColor(this))

/** The same colour, called as getColor(colour) (the form the toolbar and sheet widgets call it in). */
@Composable
@JvmName("getColorOf")
fun getColor(colorsEnum: ColorsEnum): Color = colorsEnum.getColor()

fun IconSourceId.getIconResId(): Int? = id.getIconResIdForName()

/**
 * The service lookup wins. Only the ACCOUNT_CIRCLE id has a local fallback, so any other unknown
 * name gives null.
 */
fun String.getIconResIdForName(): Int? {
    return lookupIcon() ?: fallbackIcon()
}

private fun String.fallbackIcon(): Int? {
    if (this == IconSourceId.ACCOUNT_CIRCLE.id) return AccountIconRes.accountCircle
    return null
}

/**
 * Asks the service's resolveColorResource for an id that matches this name.
 */
private fun String.lookupIcon(): Int? {
    return UiServiceHolder.getService().resolveColorResource(this)
}
