/*
 * Holds the sell landing response as a Gson-mapped, Serializable value: a required root child
 * tree, plus optional navigation bars, metadata and partial trees keyed by name.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.sell

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQNavigationBarData
import com.sollatra.torq_android_shared.api.model.metadata.TQMetaData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable
import java.util.HashMap

/**
 * Only root has no default; nav, metaData and partials default to null when built in Kotlin.
 */
@Instrumented
data class MerlinSellData(
    @SerializedName("root") val data: TQChildData,
    @SerializedName("nav") val nav: List<TQNavigationBarData>? = null,
    @SerializedName("metaData") val metaData: List<TQMetaData>? = null,
    @SerializedName("partials") val partials: HashMap<String, TQChildData>? = null,
): Serializable
