/*
 * Draws a section container from view data after resolving its style and storing that style on the
 * data. The data's own styling id then picks a branch, and some branches patch the stored style
 * before drawing.
 */
package au.com.sollatra.bellobasemodule.compose.components.sectionContainer

import androidx.compose.runtime.Composable

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.components.textDivider.TextDividerComponentHelper
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.SectionContainerComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SectionContainerComponentHelper {
    companion object {
        const val HMC_GARAGE_SELECT_SEARCH = "hmcGarageSearchSection"
        const val HMC_GARAGE_CAR_SELECT_SEARCH = "hmcGarageCarSelectSearchSection"
        const val HMC_HIGH_LIGHTED_CARD_SECTION = "hmcHighlightedCardSection"
        const val CONTAINER_CONTACT_DETAIL = "ContainerContactDetail"

        @Composable
        fun GetSectionContainerComponent(
            stylingId: String? = null,
            vd: ComposeComponentVD,
            action: (vData: ActionViewData) -> Unit
        ){
            // Other view data types draw nothing. After this check, vd is smart-cast so its
            // section container fields can be used.
            if(vd !is SectionContainerComponentVD) return

            // The style is looked up by vd.stylingId within the style group chosen by the outer
            // stylingId. It must be assigned before the when, because the branches below edit this
            // same object.
            vd.composeComponentStyle = StylingWidgetID
                .from(stylingId)
                .sectionContainerStyle(vd.stylingId)

            when(vd.stylingId){

                CONTAINER_CONTACT_DETAIL -> {
                    // The contact detail section is drawn between two text dividers, one above and
                    // one below.
                    TextDividerComponentHelper.GetTextDividerComponent()
                    // The lambda drops null ActionViewData, so action is only called with non-null
                    // values.
                    SectionContainerContactDetailComponent(stylingId, vd) { vData -> vData?.let { action(it) } }
                    TextDividerComponentHelper.GetTextDividerComponent()
                }

                HMC_HIGH_LIGHTED_CARD_SECTION -> {
                    // Highlighted Card Section styling
                    vd.composeComponentStyle.let { customStyle ->
                        customStyle.primaryBgColor = ColorUtils.Brand
                        customStyle.componentSize = ComponentSize(Size.FillMaxSize, Size.WrapContent)
                    }
                    // This branch passes vd.stylingId, whereas the else branch passes the outer
                    // stylingId.
                    SectionContainerComponent(vd.stylingId, vd, action)
                }

                HMC_GARAGE_SELECT_SEARCH,
                HMC_GARAGE_CAR_SELECT_SEARCH ->{
                    // Search-Select Screen section styling
                    vd.composeComponentStyle.let { customStyle ->
                        customStyle.primaryBgColor = ColorUtils.Background
                        // No horizontal padding and 4 vertical.
                        customStyle.spacing = Spacing(horizontal = 0, vertical = 4)
                        customStyle.componentSize = ComponentSize(Size.FillMaxSize, Size.WrapContent)
                    }
                    SectionContainerComponent(vd.stylingId, vd, action)
                }

                else -> {
                    // Unknown or null styling ids draw with the resolved style left unchanged.
                    SectionContainerComponent(stylingId, vd, action)
                }
            }
        }
    }
}
