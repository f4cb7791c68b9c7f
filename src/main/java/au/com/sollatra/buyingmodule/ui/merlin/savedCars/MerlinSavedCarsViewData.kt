/*
 * Holds one mapped saved-cars screen on top of TQScreenBaseViewData: the root data, its flattened
 * child list, navigation bars, partials, form managers and metadata. Most overridden fields are
 * vars, so the mapper and view model can fill them in after construction.
 */
package au.com.sollatra.buyingmodule.ui.merlin.savedCars

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap
import java.util.UUID

@Instrumented
data class MerlinSavedCarsViewData(
    override var id: String = UUID.randomUUID().toString(),
    override var data: TQTypeBase?,
    val pageFlowVD: TQPageFlowStackViewData? = null,
    override var dataList: List<TQTypeBase>? = null,
    override var nav: List<TQNavigationBarViewData>? = null,
    override val partials: HashMap<String, TQPartialViewData> = hashMapOf(),
    override var formManagers: List<TQFormManager> = listOf(),
    override var topNavBar: TQNavigationBarViewData? = null,
    override var bottomNavBar: TQNavigationBarViewData? = null,
    val trackingMetaData: TQMetaDataViewData? = null,
    val metaData: List<TQMetaDataViewData>? = null,
    val additionalTrackingMetaData: MutableList<TQMetaDataViewData>? = null
) : TQScreenBaseViewData()
