/*
 * Carries view data for one advert card: a title, an image URL, a list of option details, a pager
 * position and three lists of context-menu actions.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.components.pager.PagePosition
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import componentstyle.ComponentStyleParams

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * position is a var defaulting to PagePosition.Full, so code holding a card can change where it
 * sits in a pager after building it. Each context-menu entry pairs a String with the
 * GlobalSellActionViewData it triggers.
 */
@Instrumented
class AdvertCardComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val detailsList: List<OptionViewData>? = null,
    var position: PagePosition = PagePosition.Full,
    val contextMenuItems: List<Pair<String, GlobalSellActionViewData>>? = null,
    val contextMenuButtons: List<Pair<String, GlobalSellActionViewData>>? = null,
    val contextMenuUpsell: List<Pair<String, GlobalSellActionViewData>>? = null
) : ComposeComponentVD()
