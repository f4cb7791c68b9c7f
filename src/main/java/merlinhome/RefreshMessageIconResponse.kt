package merlinhome

import com.google.gson.annotations.SerializedName
import com.sollatra.torq_android_shared.api.model.TQChildData

/** The home page's refresh of the messages icon: a page whose root holds the icon's badge (the unread count). */
class RefreshMessageIconResponse(
    @SerializedName("root") val root: TQChildData? = null,
)
