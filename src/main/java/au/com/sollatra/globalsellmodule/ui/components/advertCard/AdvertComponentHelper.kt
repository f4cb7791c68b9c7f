/*
 * Sends a compose view-data object to the matching advert composable, first attaching styles when
 * it is list view data. Any other view-data type renders nothing, because the when has no else
 * branch.
 */
package au.com.sollatra.globalsellmodule.ui.components.advertCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertCardComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertListComponentVD
import au.com.sollatra.globalsellmodule.ui.components.advertCard.style.AdvertCardComponentStyle
import au.com.sollatra.globalsellmodule.ui.components.advertCard.style.AdvertListComponentStyle

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AdvertComponentHelper {
    companion object {
        @Composable
        fun renderAdvertComponent(
            vd: ComposeComponentVD,
            onActionClick: ((ActionViewData) -> Unit)?
        ) {
            when (vd) {
                is AdvertCardComponentVD -> {
                    AdvertCardComponent(vd, onActionClick)
                }

                is AdvertListComponentVD -> {
                    // Styles are assigned on every recomposition and replace whatever the list or
                    // its items carried, so the AdvertListComponent call below reads these values.
                    vd.composeComponentStyle = AdvertListComponentStyle()
                    // Each item gets a card style sized by whether the current context is a
                    // tablet. AdvertListComponent later passes these items back into this method,
                    // one per pager page.
                    vd.items?.toList()?.forEach { item ->
                        item.composeComponentStyle = AdvertCardComponentStyle(LocalContext.current.isTablet())
                    }
                    AdvertListComponent(vd, onActionClick)
                }
            }
        }
    }
}
