/*
 * Immutable-shaped view data for the editorial detail screen, built by the mapper in the view
 * model and emitted inside a Resource. It carries the screen content, its nav bars, partials,
 * tracking metadata and an optional media gallery. Gallery and metadata stay private and are read
 * only through the getters below.
 */
package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.model

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.mediaGallery.TQMediaGalleryViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
data class MerlinEditorialDetailViewData(
    override var id: String = UUID.randomUUID().toString(),
    override var data: TQTypeBase?,
    override var dataList: List<TQTypeBase>? = null,
    override var nav: List<TQNavigationBarViewData>? = null,
    private val trackingMetaData: TQMetaDataViewData? = null,
    private val metaData: List<TQMetaDataViewData>? = null,
    private val additionalTrackingMetaData: List<TQMetaDataViewData>? = null,
    override val partials: HashMap<String, TQPartialViewData> = hashMapOf(),
    private val gallery: TQMediaGalleryViewData? = null
    )
    : TQScreenBaseViewData() {
    fun getTypedDataList(): List<TQTypeBase>? {
        return dataList
    }

    fun getGallery(): TQMediaGalleryViewData? {
        return gallery
    }
    /**
     * The view model passes this list to screen tracking after a successful fetch.
     */
    fun getMetaData(): List<TQMetaDataViewData>? {
        return metaData
    }
}
