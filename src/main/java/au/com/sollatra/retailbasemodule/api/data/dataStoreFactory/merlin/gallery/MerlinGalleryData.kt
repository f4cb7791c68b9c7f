/*
 * Holds a gallery response parsed by Gson, using the same root, nav and metaData keys as the
 * editorial detail payload plus a partials map from string keys to TQChildData.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.gallery

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQNavigationBarData
import com.sollatra.torq_android_shared.api.model.metadata.TQMetaData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Both nav and partials are nullable, so readers must handle a missing list or map.
 */
@Instrumented
public data class MerlinGalleryData(
        @SerializedName("root") val data: TQChildData,
        @SerializedName("nav") val nav: List<TQNavigationBarData>?,
        @SerializedName("metaData") val metaData: List<TQMetaData>,
        @SerializedName("partials") val partials: HashMap<String, TQChildData>?
) : Serializable
