package viewdata.mapper

import analytics.model.Providers
import com.sollatra.torq_android_shared.api.model.metadata.TQEventMerlinTrackingData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQEventMerlinTrackingViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQGlobalTrackingProviderMetaDataVD
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQProviderEventViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQProvidersTrackingViewData
import tracking.TQGlobalTrackingProviderData

/**
 * Maps the "GlobalTrackingProviderMetaData" value of TORQ metadata (the click, page-load and
 * widget-load Merlin events) to its view data. A null input maps to null; each event slot is
 * mapped on its own and stays null when it was not sent. The providers are mapped as
 * app.tracking.TrackingMapper maps an action's providers: GA5 as is, the Adobe XDM data as
 * the Adobe provider's attributes (each value as its text).
 */
class GlobalTrackingProviderMetaDataMapper {

    fun map(data: TQGlobalTrackingProviderData?): TQGlobalTrackingProviderMetaDataVD? = data?.let {
        TQGlobalTrackingProviderMetaDataVD(
            eventMerlinCLick = mapEvent(it.click),
            eventMerlinPageLoad = mapEvent(it.pageLoad),
            eventMerlinWidgetLoad = mapEvent(it.widgetLoad),
        )
    }

    private fun mapEvent(event: TQEventMerlinTrackingData?): TQEventMerlinTrackingViewData? = event?.let {
        TQEventMerlinTrackingViewData(it.id, mapProviders(it.providers))
    }

    private fun mapProviders(providers: Providers?): TQProvidersTrackingViewData? = providers?.let {
        TQProvidersTrackingViewData(
            adobe = it.aep?.appXdmData?.let { xdm ->
                TQProviderEventViewData(attributes = HashMap(xdm.mapValues { entry -> entry.value.toString() }))
            },
            ga5 = it.ga5?.let { ga5 ->
                TQProviderEventViewData(
                    event = ga5.event,
                    attributes = ga5.attributes?.let { attributes -> HashMap(attributes) },
                )
            },
        )
    }
}
