package au.com.sollatra.bellobasemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQNavigationBarData
import com.sollatra.torq_android_shared.api.model.metadata.TQMetaData
import java.io.Serializable
import java.util.HashMap

/**
 * A Merlin screen as the back end sends it: the root tree, its navigation bars, tracking metadata
 * and the partials (named subtrees that a reload replaces).
 */
@Instrumented
data class MerlinData(
    @SerializedName("root") val data: TQChildData,
    @SerializedName("nav") val nav: List<TQNavigationBarData>? = null,
    @SerializedName("metaData") val metaData: List<TQMetaData> = emptyList(),
    @SerializedName("partials") val partials: HashMap<String, TQChildData>? = null,
) : Serializable
