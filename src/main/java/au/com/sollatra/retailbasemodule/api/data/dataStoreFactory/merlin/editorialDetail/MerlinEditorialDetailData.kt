/*
 * Describes an editorial detail response read with Gson: the JSON keys root, nav and metaData are
 * mapped onto the data, nav and metaData properties.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.editorialDetail

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQNavigationBarData
import com.sollatra.torq_android_shared.api.model.metadata.TQMetaData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Only nav is declared nullable. Because the class is Serializable, Java serialization of an
 * instance also needs its TQChildData, TQNavigationBarData and TQMetaData values to be
 * serializable.
 */
@Instrumented
public data class MerlinEditorialDetailData(@SerializedName("root") val data: TQChildData,
                                            @SerializedName("nav") val nav: List<TQNavigationBarData>?,
                                            @SerializedName("metaData") val metaData: List<TQMetaData>):
        Serializable
