/*
 * Carries a bar code response, where the JSON key root maps to the property data, alongside
 * optional navigation bar entries and metadata entries. Only data has a non-null type, while nav
 * and metaData default to null.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.myAccount.barCode

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQNavigationBarData
import com.sollatra.torq_android_shared.api.model.metadata.TQMetaData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class TQBarCodeData(
    @SerializedName("root")
    val data: TQChildData,

    @SerializedName("nav")
    val nav: List<TQNavigationBarData>? = null,

    @SerializedName("metaData")
    val metaData: List<TQMetaData>? = null
) : Serializable
