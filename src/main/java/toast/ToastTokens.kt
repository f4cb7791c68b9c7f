/*
 * Maps toast icon variants and sizes to the tokens that the toast widget draws with: color token
 * names as strings, icons, spacing and typography. This object only names the colors. The caller
 * turns each string into a color against a background. For every size choice MEDIUM is the one
 * special case, and any other value, null included, gets the smaller option.
 */
package toast

import app.design.tokens.TypographyStyle
import app.theme4.CaptionLargeTextStyles
import app.theme4.CaptionTypography2
import app.theme4.CardCornerRadii
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.utils.floatForBrand
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.toast.TQToastIconsEnum

// Design tokens used by the toast component
object ToastTokens {

    fun getBackgroundSurfaceToken(): String = "backgroundsurface"

    /**
     * Names the token for the label text color, whatever the variant.
     */
    fun getForegroundStrogToken(): String = "foregroundstrong"

    /**
     * Each variant has its own foreground color token, so the tint follows the severity of the
     * toast.
     */
    fun getIconColorToken(iconVariant: TQToastIconsEnum): String {
        return when (iconVariant) {
            TQToastIconsEnum.DEFAULT -> "foregrounddefault"
            TQToastIconsEnum.SUCCESS -> "foregroundsuccessdefault"
            TQToastIconsEnum.ERROR -> "foregrounderrordefault"
            TQToastIconsEnum.WARNING -> "foregroundwarningdefault"
            TQToastIconsEnum.INFO -> "foregroundinfodefault"
        }
    }

    /**
     * Icons are shared by pairs of variants. ERROR and WARNING both show ALERT, and DEFAULT and
     * INFO both show INFO_SOLID, so only the tint tells each pair apart.
     */
    fun getIconDirectory(iconVariant: TQToastIconsEnum): IconDirectory {
        return when (iconVariant) {
            TQToastIconsEnum.DEFAULT -> IconDirectory.INFO_SOLID
            TQToastIconsEnum.SUCCESS -> IconDirectory.CHECK_CIRCLE_SOLID
            TQToastIconsEnum.ERROR -> IconDirectory.ALERT
            TQToastIconsEnum.WARNING -> IconDirectory.ALERT
            TQToastIconsEnum.INFO -> IconDirectory.INFO_SOLID

        }
    }

    fun  getIconSpacing():Float = 2f

    /**
     * Returns the label typography, not a shape. MEDIUM gets caption large, and anything else gets
     * CaptionTypography2.
     */
    fun getSpacingShape(size: SizeTranslate?) : TypographyStyle {
        return if (size == SizeTranslate.MEDIUM) {
            CaptionLargeTextStyles.styles
        } else {
            CaptionTypography2.styles
        }
    }

    fun getComponentSpacing(size: SizeTranslate?) : ComponentSpacing.All {
        return if (size == SizeTranslate.MEDIUM) {
            ComponentSpacing.All(24f, 16f)
        } else {
            ComponentSpacing.All(16f, 16f)
        }
    }

    /**
     * A getter, so the brand radius is looked up again on each read.
     */
    val cornerRadius:Float
        get() = CardCornerRadii.radii.floatForBrand()
}
