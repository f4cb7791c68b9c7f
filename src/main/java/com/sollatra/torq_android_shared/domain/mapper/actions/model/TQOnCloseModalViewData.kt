/*
 * Holds four nullable values (type, key, tracking and data) and bases equality, hashing and
 * toString on all four of them.
 */
package com.sollatra.torq_android_shared.domain.mapper.actions.model

import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.sollatra.torq_android_shared.widget.listing.TQDataViewData
import java.io.Serializable

/**
 * Every field must be passed explicitly because none has a default, though each one may be null.
 */
class TQOnCloseModalViewData(
    val type: String?,
    val key: String?,
    val tracking: TQTrackingViewData?,
    val data: TQDataViewData?
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQOnCloseModalViewData) return false

        if (type != other.type) return false
        if (key != other.key) return false
        if (tracking != other.tracking) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the four hashes in declaration order, multiplying the running total by 31 at
        // each step. A null field adds 0, so an instance with all fields null hashes to 0.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (tracking?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TQOnCloseModalViewData(type=$type, key=$key, tracking=$tracking, data=$data)"
    }
}
