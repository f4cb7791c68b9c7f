/*
 * Tracks load events from a list of metadata entries. Only the first page-load entry is tracked,
 * while every widget-load entry is tracked in list order.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData

class TrackPageAndWidgetLoadUseCase(
    private val trackAnalyticsUseCase: TrackAnalyticsUseCase
) {

    /**
     * A null list tracks nothing. Entries whose tracking is null never match either event type, so
     * they are skipped.
     */
    operator fun invoke(metaData: List<TQMetaDataViewData>?) {
        // Track page load events
        metaData?.firstOrNull { it.tracking?.eventType == EVENT_TYPE_PAGE_LOAD }
            ?.let { pageLoadData ->
                trackAnalyticsUseCase(pageLoadData.tracking)
            }

        // Track widget load events
        metaData?.filter { it.tracking?.eventType == EVENT_TYPE_WIDGET_LOAD }
            ?.forEach { widgetLoadData ->
                trackAnalyticsUseCase(widgetLoadData.tracking)
            }
    }

    companion object {
        private const val EVENT_TYPE_PAGE_LOAD = "event/merlin/page-load"
        private const val EVENT_TYPE_WIDGET_LOAD = "event/merlin/widget-load"
    }
}
