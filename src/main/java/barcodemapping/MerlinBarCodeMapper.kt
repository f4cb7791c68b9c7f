package barcodemapping

import app.viewmapper.ChildDataMapper
import au.com.sollatra.basemodule.util.mapNavigationBars
import au.com.sollatra.myaccountmodule.ui.merlin.barCode.model.TQBarCodeViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.myAccount.barCode.TQBarCodeData
import metadata.mapper.MetaDataMapper
import navigation.mapper.NavigationBarMapper

/**
 * Maps the member card page (GetMerlinBarCodeUseCase) to what the bar code sheet shows: its root
 * widget, its navigation bars and the page's tracking metadata, as the other Merlin pages are
 * mapped.
 */
class MerlinBarCodeMapper(
    private val childDataMapper: ChildDataMapper,
    private val metaDataMapper: MetaDataMapper,
    private val navigationBarMapper: NavigationBarMapper
) {
    fun map(data: TQBarCodeData): TQBarCodeViewData {
        navigationBarMapper.typeResolver = childDataMapper
        return TQBarCodeViewData(
            data = childDataMapper.mapChild(data.data),
            trackingMetaData = metaDataMapper.map(data.metaData?.firstOrNull { it.type == "TrackingMetaData" }),
            nav = data.nav.mapNavigationBars(navigationBarMapper)
        )
    }
}
