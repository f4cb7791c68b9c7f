package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.model

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.melmeLia.TQMelmeLiaViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

/**
 * Fields are private and exposed only through the overrides. The id defaults to a random UUID, so
 * two instances with the same content still differ in equals.
 */
@Instrumented
data class MerlinEditorialDetailViewData(
    private var id: String = UUID.randomUUID().toString(),
    private var data: TQTypeBase?,
    private var dataList: List<TQTypeBase>? = null,
    private var nav: List<TQNavigationBarViewData>? = null,
    private val trackingMetaData: TQMetaDataViewData? = null,
    private val metaData: List<TQMetaDataViewData>? = null,
    private val additionalTrackingMetaData: List<TQMetaDataViewData>? = null,
    private val partials: HashMap<String, TQPartialViewData> = hashMapOf(),
    private val gallery: TQMelmeLiaViewData? = null
    )
    : TQScreenBaseViewData() {
    override fun getId(): String {
        return id
    }

    override fun getData(): TQTypeBase? {
        return data
    }

    override fun getNav(): List<TQNavigationBarViewData>? {
        return nav
    }

    override fun getPartials(): HashMap<String, TQPartialViewData> {
        return partials
    }

    /**
     * dataList and nav are vars so the base class can replace them after construction. Both are
     * constructor properties, so this changes equals and hashCode.
     */
    override fun setDataList(dataList: List<TQTypeBase>?) {
        this.dataList = dataList
    }

    override fun setNav(nav: List<TQNavigationBarViewData>?) {
        this.nav = nav
    }
    override fun getTypedDataList(): List<TQTypeBase>? {
        return dataList
    }

    /**
     * gallery has no base-class accessor, so callers need this concrete type to reach it.
     */
    fun getGallery(): TQMelmeLiaViewData? {
        return gallery
    }
    override fun getMetaData(): List<TQMetaDataViewData>? {
        return metaData
    }
}
