/*
 * Implements conversation tracking by passing each call unchanged to one of two injected use
 * cases, invoked as functions. Null arguments pass straight through.
 */
package au.com.sollatra.merlin.conversation.delegates

import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.TrackAnalyticsUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.TrackPageAndWidgetLoadUseCase
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented class ConversationTrackerImpl(
    private val trackAnalyticsUseCase: TrackAnalyticsUseCase,
    private val trackPageAndWidgetLoadUseCase: TrackPageAndWidgetLoadUseCase
) : ConversationTracker {
    override fun trackPageLoad(metaData: List<TQMetaDataViewData>?) {
        // Nullable metadata is not checked here, so the use case decides what an absent list
        // means.
        trackPageAndWidgetLoadUseCase(metaData)
    }

    override fun trackAnalytics(tqTrackingViewData: TQTrackingViewData?) {
        trackAnalyticsUseCase(tqTrackingViewData)
    }
}
