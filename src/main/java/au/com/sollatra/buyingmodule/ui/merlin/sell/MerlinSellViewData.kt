/*
 * Holds one sell screen's state as a data class that fills in the members TQScreenBaseViewData
 * requires and adds a native navigation bar, actions keyed by string, and tracking metadata. Every
 * field but data has a default, so callers name only what the screen has.
 */
package au.com.sollatra.buyingmodule.ui.merlin.sell

import au.com.sollatra.core.ui.navigation.model.NavigationBarModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

/**
 * Since id defaults to a fresh random UUID, two instances with equal content differ under the
 * generated equals unless an id is passed, while copy keeps it. Each instance gets its own
 * partials map, which stays mutable.
 */
@Instrumented
data class MerlinSellViewData(
    override var id: String = UUID.randomUUID().toString(),
    override var data: TQTypeBase?,
    override var dataList: List<TQTypeBase>? = null,
    override var nav: List<TQNavigationBarViewData>? = null,
    override val partials: HashMap<String, TQPartialViewData> = HashMap(),
    override var formManagers: List<TQFormManager> = listOf(),
    override var topNavBar: TQNavigationBarViewData? = null,
    val nativeNavigationBar: NavigationBarModel? = null,
    val actionsMap: Map<String, TQActionViewData>? = null,
    override var bottomNavBar: TQNavigationBarViewData? = null,
    val trackingMetaData: TQMetaDataViewData? = null,
    val metaData: List<TQMetaDataViewData>? = null,
    val additionalTrackingMetaData: List<TQMetaDataViewData>? = null
) : TQScreenBaseViewData()
