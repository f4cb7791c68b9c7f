/*
 * Implements UiService by mapping app keys to Android resources: a ColorsEnum becomes a theme
 * attribute resolved through the current Compose context, one known image URL suffix becomes a
 * bundled drawable, and a non-empty name becomes an IconDirectory drawable id. The class holds no
 * state, and only getColor must run inside composition, since it reads LocalContext.
 */
package app.services.coreui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.ui.colors.getThemeColorCompose
import au.com.sollatra.R
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.core.ui.utils.ColorsEnum
import com.sollatra.torq_android_design.IconDirectory
import ui.service.UiService

internal class CoreUiResourceProvider : UiService {
    @Composable
    override
    fun getColor(id: ColorsEnum): Long {
        // Attributes resolve against a context's theme, and LocalContext can be read only during
        // composition, hence @Composable on getColor.
        val context = LocalContext.current
        // Exhaustive when with no else, so a new ColorsEnum value will not compile until it is
        // mapped here; the two tooltip keys map to overlay attributes with different names.
        val colorId = when (id) {
            ColorsEnum.ACCENT_SECONDARY -> R.attr.tqAccentSecondary
            ColorsEnum.BACKGROUND -> R.attr.tqBackground
            ColorsEnum.BACKGROUND_DEFAULT -> R.attr.tqBackgroundDefault
            ColorsEnum.BACKGROUND_INVERTED -> R.attr.tqBackgroundInverted
            ColorsEnum.BACKGROUND_REVERSED -> R.attr.tqBackgroundReversed
            ColorsEnum.BACKGROUND_SUBTLE -> R.attr.tqBackgroundSubtle
            ColorsEnum.BLACK -> R.attr.tqBlack
            ColorsEnum.BRAND -> R.attr.tqBrand
            ColorsEnum.BRAND_STRONG -> R.attr.tqBrandStrong
            ColorsEnum.BRAND_SUBTLE -> R.attr.tqBrandSubtle
            ColorsEnum.BRAND_TAG -> R.attr.tqBrandTag
            ColorsEnum.CARD_STROKE -> R.attr.tqCardStroke
            ColorsEnum.DIVIDER -> R.attr.tqDivider
            ColorsEnum.LINK -> R.attr.tqLink
            ColorsEnum.ON_BRAND_TAG -> R.attr.tqOnBrandTag
            ColorsEnum.SHADOW_DEFAULT -> R.attr.tqShadowDefault
            ColorsEnum.STATE_ERROR -> R.attr.tqStateError
            ColorsEnum.STATE_INFO -> R.attr.tqStateInfo
            ColorsEnum.STATE_SUCCESS -> R.attr.tqStateSuccess
            ColorsEnum.STATE_WARNING -> R.attr.tqStateWarning
            ColorsEnum.SURFACE -> R.attr.tqSurface
            ColorsEnum.SURFACE_DEFAULT -> R.attr.tqSurfaceDefault
            ColorsEnum.SURFACE_DIFFUSED -> R.attr.tqSurfaceDiffused
            ColorsEnum.SURFACE_INVERTED -> R.attr.tqSurfaceInverted
            ColorsEnum.TEXT_DISABLED -> R.attr.tqTextDisabled
            ColorsEnum.TEXT_PRIMARY -> R.attr.tqTextPrimary
            ColorsEnum.TEXT_SECONDARY -> R.attr.tqTextSecondary
            ColorsEnum.TEXT_TERTIARY -> R.attr.tqTextTertiary
            ColorsEnum.TOOLBAR -> R.attr.tqToolbar
            ColorsEnum.TOOLBAR_INVERTED -> R.attr.tqToolbarInverted
            ColorsEnum.TOOLBAR_OVERLAY -> R.attr.tqToolbarOverlay
            ColorsEnum.TOOLBAR_SURFACE -> R.attr.tqToolbarSurface
            ColorsEnum.TRANSPARENT -> R.attr.tqTransparent
            ColorsEnum.WHITE -> R.attr.tqWhite
            ColorsEnum.TOOLTIP_BACKGROUND -> R.attr.tqBackgroundSurfaceOverlay
            ColorsEnum.TOOLTIP_BRAND -> R.attr.tqBrandDefaultOverlay
        }

        // colorId is an attribute id, not a colour, so it must go through this lookup before it
        // can be returned.
        return context.getThemeColorCompose(colorId)
    }

    /**
     * Suffix match only: any host or path prefix gives ic_retail, but a trailing query string or
     * different letter case gives null.
     */
    override fun resolveImageResource(url: String) = when {
        url.endsWith("retail/globals/logo/v3/examplebrand.png") -> R.drawable.ic_retail
        else -> null
    }

    override fun resolveColorResource(source: String): Int? {
        // Returns the IconDirectory drawableId, not a colour; null when isNotNullOrEmpty rejects
        // the source or fromName yields null.
        return source.takeIf { it.isNotNullOrEmpty() }?.let { IconDirectory.fromName(it) }?.drawableId
    }
}
