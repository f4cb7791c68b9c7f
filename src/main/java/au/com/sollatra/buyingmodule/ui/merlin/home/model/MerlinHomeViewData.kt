package au.com.sollatra.buyingmodule.ui.merlin.home.model

import au.com.sollatra.core.ui.navigation.model.NavigationBarModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

/**
 * The Merlin home screen as MerlinHomeMapper builds it from the home response: the mapped root, its
 * translated children (the components the home list draws), the partials with their bars, the
 * screen's navigation bars, every metadata entry mapped, the root's stack sections (null when the
 * root holds anything else, so the plain component list is drawn instead), and the native top bar
 * with the actions its items fire. The id comes from the base class, a new one per instance, so a
 * new home payload is told apart from the one on screen.
 */
@Instrumented
data class MerlinHomeViewData(
    val root: TQTypeBase? = null,
    val children: MutableList<TQTypeBase> = mutableListOf(),
    override val partials: HashMap<String, TQPartialViewData> = HashMap(),
    val nativeNavigationBars: List<TQNavigationBarViewData>? = null,
    val metaData: List<TQMetaDataViewData>? = null,
    val stackChildren: List<TQStackSectionViewData>? = null,
    val v5NavBar: NavigationBarModel? = null,
    val actionMap: Map<String, TQActionViewData>? = null
) : TQScreenBaseViewData(
    nav = nativeNavigationBars,
    partials = partials,
    data = root,
    dataList = children,
    metaData = metaData
) {
    // The home as its view model reads it: the native bar, every metadata entry, and the header
    // block (the first of the home's components).
    val navigationBar: NavigationBarModel? get() = v5NavBar
    val metadata: List<TQMetaDataViewData>? get() = metaData
    val header: TQTypeBase? get() = children.firstOrNull()
}
