package au.com.sollatra.buyingmodule.ui.merlin.refinement.model

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.drilldown.toolbar.TQDrillDownToolbarViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

/**
 * A Merlin search / refinement screen as MerlinBuySearchMapper.buildSearchViewData builds it: the
 * root container (the root refinement partial when the response has one, else the page), its
 * translated children, the fast-scroll index (the heading text of each letter group and the
 * position it starts at), the navigation bars with the root partial's top and bottom bar, the
 * screen's tracking metadata (and every metadata entry mapped), the partials with their bars, the
 * drill-down toolbar found among the children, and the tracking metadata the ads get. As a
 * screen (its bars, partials, container and metadata) it takes reloaded partials like the other
 * Merlin screens.
 */
@Instrumented
data class MerlinBuySearchViewData(
    val pageContainer: TQTypeBase? = null,
    val children: List<TQTypeBase> = emptyList(),
    val mappedFastScrollOptions: MutableList<Pair<TQTextViewData?, Int>> = mutableListOf(),
    val navigationBars: List<TQNavigationBarViewData>? = null,
    val trackingData: TQTrackingViewData? = null,
    val metaData: TQMetaDataViewData? = null,
    val allMetaData: List<TQMetaDataViewData>? = null,
    override val partials: HashMap<String, TQPartialViewData> = hashMapOf(),
    val toolbarViewData: TQDrillDownToolbarViewData? = null,
    val adsMetadata: List<TQMetaDataViewData?>? = null,
    val topNav: TQNavigationBarViewData? = null,
    val bottomNav: TQNavigationBarViewData? = null,
    val requestId: String? = null
) : TQScreenBaseViewData(
    nav = navigationBars,
    topNavBar = topNav,
    bottomNavBar = bottomNav,
    partials = partials,
    data = pageContainer,
    metaData = allMetaData
) {
    /** The rows a refinement select screen shows: the children, narrowed by the search text. */
    var items: List<TQTypeBase> = children

    /** The translated children, as the refinements screen lists them. */
    val components: List<TQTypeBase>
        get() = children
}
