/*
 * Picks a style for a button-like view-data object and renders it with the matching composable. On
 * each composition the style is written onto the view-data itself, looked up through
 * StylingWidgetID from the section's styleId, before the component reads it. Three view-data kinds
 * are handled; any other kind, or null, renders nothing. Clicks reach onClick only when an action
 * is present.
 */
package au.com.sollatra.basemodule.compose.components.button

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.components.button.styles.TextButtonComponentStyle
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TitleButtonComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing

class ButtonComponentHelper2 {

    companion object {
        @Composable
        fun getButtonComponent(
            styleId: String? = null,
            vd: ComposeComponentVD?,
            onClick: ((ActionViewData) -> Unit)?,
        ) {

            if (vd is ButtonComponentVD) {
                vd.composeComponentStyle =
                    StylingWidgetID.forId(styleId).genericButtonStyle(vd.stylingId, vd.buttonType)

                // Two section ids replace the looked-up spacing with 16 horizontal padding; the
                // safe cast leaves styles of other types untouched.
                if (styleId == "hmcGarageCarSelectSearchSection" ||
                    styleId == "hmcGarageSearchSection"
                ) {
                    (vd.composeComponentStyle as? BaseComponentStyleParams)?.spacing = Spacing(padding = Space(horizontal = 16f))
                }

                ButtonComponent(
                    componentVD = vd,
                    onClick = onClick
                )
            } else if (vd is TextButtonComponentVD) {
                // The text-button style is built from maxHeight, and its componentSize is copied
                // into both children; the !! throws if that size is null.
                vd.composeComponentStyle = TextButtonComponentStyle(
                    vd.maxHeight
                )
                vd.buttonComponent?.let {
                    // The child button's style lookup passes null instead of styleId, so its style
                    // does not depend on the section.
                    it.composeComponentStyle = StylingWidgetID.forId(null).genericButtonStyle(
                        vd.buttonStylingId
                    )
                    (it.composeComponentStyle as? BaseComponentStyleParams)?.componentSize = vd.composeComponentStyle.componentSize!!
                }
                vd.textComponent?.let { it.composeComponentStyle = StylingWidgetID.forId(styleId).textStyle(it.stylingId, null, null) }
                (vd.textComponent?.composeComponentStyle as? BaseComponentStyleParams)?.componentSize = vd.composeComponentStyle.componentSize!!
                // The child callback may pass a null action, which is dropped before it reaches
                // onClick.
                TextButtonComponent(vd) { action -> action?.let { onClick?.invoke(it) } }
            } else if (vd is TitleButtonComponentVD) {
                vd.composeComponentStyle = StylingWidgetID.forId(styleId).titleButtonStyle()
                TitleButtonComponent(vd) { action -> action?.let { onClick?.invoke(it) } }
            }
        }
    }
}
