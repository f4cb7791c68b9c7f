package merlinhome

import com.google.gson.annotations.SerializedName
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQNavigationBarData
import com.sollatra.torq_android_shared.api.model.metadata.TQMetaData

/** The Merlin home page as the home endpoint answers it: its root, its navigation bars, its partials (by id) and its metadata. */
class HomeResponse(
    @SerializedName("root") val root: TQChildData? = null,
    @SerializedName("nav") val navigationBars: List<TQNavigationBarData>? = null,
    @SerializedName("partials") val childData: HashMap<String, TQChildData>? = null,
    @SerializedName("metaData") val metaData: List<TQMetaData>? = null,
)
