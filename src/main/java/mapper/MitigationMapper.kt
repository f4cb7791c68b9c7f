package mapper

import app.layout.LayoutTranslator
import app.viewmapper.ChildDataMapper
import au.com.sollatra.buyingmodule.ui.merlin.mapChildDataToTypes
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.model.MitigationPageViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.mitigation.MerlinMitigationData
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import metadata.mapper.MetaDataMapper

/**
 * Maps a mitigation page (MerlinMitigationData) to what the mitigation screen shows: the root's
 * mapped children as the page items, the mapped metadata and the mapped partials.
 */
class MitigationMapper(
    private val managerMapper: ChildDataMapper,
    private val metaDataMapper: MetaDataMapper
) {
    /** Null for no data, or when the page has no root that maps to a view. */
    fun mapMitigation(data: MerlinMitigationData?): MitigationPageViewData? {
        val root = managerMapper.mapChild(data?.root) ?: return null
        return MitigationPageViewData(
            itemsList = LayoutTranslator.flatten(root),
            metaData = data?.metaData?.mapNotNull { metaDataMapper.map(it) },
            partials = mapPartials(data?.partials)
        )
    }

    fun mapPartials(partials: HashMap<String, TQChildData>?): HashMap<String, TQTypeBase> =
        partials.mapChildDataToTypes(managerMapper)
}
