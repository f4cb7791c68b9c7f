package au.com.sollatra.myaccountmodule.ui.merlin.barCode.model

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

/**
 * The default id is a new random UUID for each instance.
 */
@Instrumented
data class TQBarCodeViewData(
    override var id: String = UUID.randomUUID().toString(),
    var data: TQTypeBase?,
    var dataList: List<TQTypeBase?> = emptyList(),
    val trackingMetaData: TQMetaDataViewData? = null,
    var nav: List<TQNavigationBarViewData>? = null
) : TQTypeBase() {

    /**
     * Children are ordered data first (dropped if null), then dataList without its null
     * entries, then nav; a null nav adds nothing.
     */
    override val childSelection: ChildSelection
        get() {
        return ChildSelection.Many(
            listOfNotNull(
                data
            ).plus(dataList.filterNotNull())
                .plus(nav ?: emptyList())
        )
    }
}
