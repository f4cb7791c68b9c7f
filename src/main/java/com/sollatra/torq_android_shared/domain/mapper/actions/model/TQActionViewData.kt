/*
 * Describes one action: its type and key, its payload, tracking and auth data, and an optional
 * list of nested actions. Its id is a random UUID unless one is passed in.
 */
package com.sollatra.torq_android_shared.domain.mapper.actions.model

import com.sollatra.torq_android_shared.domain.mapper.auth.TQAuthViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import java.io.Serializable
import java.util.UUID

/**
 * Without an equals override, two instances are equal only when they are the same object.
 */
open class TQActionViewData(
    var id: String = UUID.randomUUID().toString(),
    open var type: String? = null,
    var key: String? = null,
    open var data: TQDataActionViewData? = null,
    val tracking: TQTrackingViewData? = null,
    val auth: TQAuthViewData? = null,
    val actions: List<TQActionViewData>? = null,
    val execution: String? = null
) : Serializable {

    /**
     * Key-value pairs attached to this action
     */
    val bundleMap = mutableMapOf<String, Any>()
}
