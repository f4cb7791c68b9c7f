/*
 * Holds a mitigation page read from JSON: a root element, named partial elements keyed by string,
 * and a list of metadata entries. Every field is nullable, so callers must handle a key absent
 * from the response.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.mitigation

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.metadata.TQMetaData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class MerlinMitigationData : Serializable {

    @SerializedName("root")
    val root: TQChildData? = null

    @SerializedName("partials")
    val partials: HashMap<String, TQChildData>? = null

    @SerializedName("metaData")
    val metaData: List<TQMetaData>? = null

}
