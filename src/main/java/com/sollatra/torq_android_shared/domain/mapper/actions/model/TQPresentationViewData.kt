/*
 * Holds presentation settings: an optional partial id, a flag for dismissing the current view, a
 * type and a content hint. All four are nullable and default to null, and instances compare by
 * value.
 */
package com.sollatra.torq_android_shared.domain.mapper.actions.model

import java.io.Serializable

class TQPresentationViewData constructor(
    val partialId: String? = null,
    val dismissCurrentView: Boolean? = null,
    val type: String? = null,
    val contentHint: String? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQPresentationViewData) return false

        if (partialId != other.partialId) return false
        // dismissCurrentView is a nullable Boolean, so null, false and true are three distinct
        // values when instances are compared.
        if (dismissCurrentView != other.dismissCurrentView) return false
        if (type != other.type) return false
        if (contentHint != other.contentHint) return false

        return true
    }

    override fun hashCode(): Int {
        // Field order changes the hash: type "a" with contentHint null gives a different result
        // from the reverse, because each step multiplies the previous total by 31.
        var result = partialId?.hashCode() ?: 0
        result = 31 * result + (dismissCurrentView?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (contentHint?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TQPresentationViewData(partialId=$partialId, dismissCurrentView=$dismissCurrentView, type=$type, contentHint=$contentHint)"
    }

}
