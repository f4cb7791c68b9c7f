/*
 * Holds an action's type, URL, tracking data and whether it needs authentication.
 */
package au.com.sollatra.belloinboxmodule.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only url has no default, and every property is open so subclasses can override it.
 */
open class  Action(open val type: String? = null, open val url:String?, open val tracking: TrackingViewData? = null, @SerializedName("shouldAuthenticate")
open val shouldAuthenticate: Boolean = false): Serializable
