/*
 * Serializable screen description: an optional id, navigation bar entries, partial views keyed by
 * string and optional tracking data. MerlinGenericActionViewData embeds it as partialViewData, so
 * it must stay Serializable too.
 */
package au.com.sollatra.basemodule.baseactionviewdata

import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class MerlinGenericScreenViewData(
    val screenId: String? = null,
    val nav: List<TQNavigationBarViewData> = emptyList(),
    val partials: Map<String, TQPartialViewData> = emptyMap(),
    val tracking: TQTrackingViewData? = null
) : Serializable
