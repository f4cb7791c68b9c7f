/*
 * Defines tracking for a conversation screen: reporting a page load from optional metadata and
 * sending an optional analytics payload.
 */
package au.com.sollatra.merlin.conversation.delegates

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented interface ConversationTracker {
    fun trackPageLoad(metaData: List<TQMetaDataViewData>?)
    fun trackAnalytics(tqTrackingViewData: TQTrackingViewData?)
}
