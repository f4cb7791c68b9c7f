/*
 * Carries a stock details response mapped from JSON by Gson names: the root child tree, a required
 * metadata list, and optional navigation bars, named partial trees and scope strings.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQNavigationBarData
import com.sollatra.torq_android_shared.api.model.metadata.TQMetaData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable
import java.util.HashMap

/**
 * Unlike MerlinSellData, metaData is non-null with no default, and an extra scopes list is
 * accepted.
 */
@Instrumented
data class MerlinDataListData(
    @SerializedName("root") val data: TQChildData,
    @SerializedName("nav") val nav: List<TQNavigationBarData>? = null,
    @SerializedName("metaData") val metaData: List<TQMetaData>,
    @SerializedName("partials") val partials: HashMap<String, TQChildData>? = null,
    @SerializedName("scopes") val scopes: List<String>? = null
) : Serializable
