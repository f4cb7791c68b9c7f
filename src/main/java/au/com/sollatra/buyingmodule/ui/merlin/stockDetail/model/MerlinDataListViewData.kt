package au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

/**
 * The view data of a Merlin data-list screen (stock details, generic and enquiry form screens), as
 * MerlinDataListMapper.toViewData builds it from a MerlinDataListData response: the mapped root
 * view, its top-level children, the navigation bars (all of them, and the screen-level top and
 * bottom bar picked from them), the tracking metadata (the details one, and every entry mapped),
 * the partials with their bars, and the gallery and tabs found among the children with the index
 * of the tabs. screenId and formId are set by copy() when a screen or form is refreshed; the form
 * managers FormTreeWalker attaches are kept by copy() too.
 * The base class gets the same root, children, bars, partials and metadata, so the shared torq
 * walkers (FormTreeWalker, childrenOf) see this screen like any other.
 */
@Instrumented
data class MerlinDataListViewData(
    val viewData: TQTypeBase? = null,
    val children: List<TQTypeBase>? = null,
    val navigationBars: List<TQNavigationBarViewData>? = null,
    val topNavigationBar: TQNavigationBarViewData? = null,
    val bottomNavigationBar: TQNavigationBarViewData? = null,
    val metaData: TQMetaDataViewData? = null,
    val metaDataList: List<TQMetaDataViewData>? = null,
    override val partials: HashMap<String, TQPartialViewData> = hashMapOf(),
    val galleryViewData: TQTypeBase? = null,
    val tabsViewData: TQTypeBase? = null,
    val innerContentScrollerIndex: Int? = null,
    val scopes: List<String> = emptyList(),
    val isHeaderScrolling: Boolean = false,
    val screenId: String? = null,
    val formId: String? = null,
    override var formManagers: List<TQFormManager> = listOf()
) : TQScreenBaseViewData(
    nav = navigationBars,
    topNavBar = topNavigationBar,
    bottomNavBar = bottomNavigationBar,
    partials = partials,
    data = viewData,
    dataList = children,
    trackingMetaData = metaData,
    metaData = metaDataList
)
