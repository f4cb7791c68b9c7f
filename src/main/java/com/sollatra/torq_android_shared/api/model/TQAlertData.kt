package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName

/**
 * Class which holds data related to an alert.
 *
 * @see TQChildData
 */
class TQAlertData : TQChildData() {

    /**
     * The status of the alert
     */
    @SerializedName("status")
    val status: String? = null

    /**
     * The child data of the alert
     */
    @SerializedName("child")
    val child: TQChildData? = null
}
