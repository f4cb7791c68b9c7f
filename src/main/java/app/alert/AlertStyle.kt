/*
 * Supplies fixed layout numbers and colour token names for an alert, chosen by its variant. All
 * sizes are constants except the corner radius, which comes from the brand spacing. The three
 * token getters map each of the five variants to a token string, which the alert composable then
 * turns into a colour.
 */
package app.alert

import app.theme4.BrandSpacingWide
import com.sollatra.torq_android_shared.utils.floatForBrand
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.widget.alert.AlertVariant
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class AlertStyle(
    private val variant: AlertVariant
) {
    val borderWidth: Float get() = 3f
    val cornerRadius: Float get() = BrandSpacingWide.sizes.floatForBrand()
    val iconSize: Float get() = 12f
    /**
     * Every property here is a getter, so each read builds its value anew and nothing is stored in
     * the instance.
     */
    val spacing: ComponentSpacing get() = ComponentSpacing.Axis(12f, 12f, 4f, 2f)

    val backgroundToken: String get() =
        when (variant) {
            // The when has no else branch, so a new AlertVariant value will not compile here until
            // it is given a token.
            AlertVariant.DEFAULT -> "backgroundsurface"
            AlertVariant.INFO -> "backgroundinfodefault"
            AlertVariant.WARNING -> "backgroundwarningdefault"
            AlertVariant.ERROR -> "backgrounderrordefault"
            AlertVariant.SUCCESS -> "backgroundsuccessdefault"
        }

    /**
     * textTint and iconTint return the same token for every variant: DEFAULT uses the plain
     * foreground, and the other variants use their strong foreground.
     */
    val textTint: String get() =
        when (variant) {
            AlertVariant.DEFAULT -> "foregrounddefault"
            AlertVariant.INFO -> "foregroundinfostrong"
            AlertVariant.WARNING -> "foregroundwarningstrong"
            AlertVariant.ERROR -> "foregrounderrorstrong"
            AlertVariant.SUCCESS -> "foregroundsuccessstrong"
        }

    val iconTint: String get() =
        when (variant) {
            AlertVariant.DEFAULT -> "foregrounddefault"
            AlertVariant.INFO -> "foregroundinfostrong"
            AlertVariant.WARNING -> "foregroundwarningstrong"
            AlertVariant.ERROR -> "foregrounderrorstrong"
            AlertVariant.SUCCESS -> "foregroundsuccessstrong"
        }
}
