/*
 * Renders a tentacle summary component by choosing a composable from the runtime type of the view
 * data. Before rendering, each branch writes a fresh style into the view data's
 * composeComponentStyle. Any type not listed renders nothing. The summary branch also styles each
 * of its images for tablet or phone, then draws the summary.
 */
package app.ui.tentacle

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertDetailComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertNavigationComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.TentacleSummaryComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.TentacleSummaryImageComponentVD
import au.com.sollatra.globalsellmodule.ui.components.tentacleSummary.style.AdvertDetailComponentStyle
import au.com.sollatra.globalsellmodule.ui.components.tentacleSummary.style.AdvertNavigationComponentStyle
import au.com.sollatra.globalsellmodule.ui.components.tentacleSummary.style.TentacleSummaryImageStyle
import au.com.sollatra.globalsellmodule.ui.components.tentacleSummary.style.TentacleSummaryStyle

class TentacleSummaryHelper {
    companion object {

        @Composable
        fun TentacleSummary(vd: ComposeComponentVD, onAction: (ActionViewData) -> Unit) {
            when (vd) {
                is TentacleSummaryComponentVD -> {
                    // The style is written into the view data itself, and this happens again on
                    // every recomposition.
                    vd.composeComponentStyle = TentacleSummaryStyle()
                    // The tablet flag comes from the current context's resources.
                    val isTablet = LocalContext.current.isTablet()

                    vd.imageList?.forEach { imageVD ->
                        imageVD.composeComponentStyle = TentacleSummaryImageStyle(isTablet)
                    }

                    // The lambda skips null actions, so onAction only ever receives a non-null
                    // action. The detail branch does the same. The navigation branch passes
                    // onAction straight through.
                    TentacleSummaryComponent(vd) { action -> action?.let(onAction) }
                }

                is TentacleSummaryImageComponentVD -> {
                    vd.composeComponentStyle = TentacleSummaryImageStyle()
                    TentacleSummaryImageComponent(vd)
                }

                is AdvertDetailComponentVD -> {
                    vd.composeComponentStyle = AdvertDetailComponentStyle()
                    AdvertDetailComponent(vd) { action -> action?.let(onAction) }
                }

                is AdvertNavigationComponentVD -> {
                    vd.composeComponentStyle = AdvertNavigationComponentStyle()
                    AdvertNavigationComponent(vd, onAction)
                }
            }
        }
    }
}
