/*
 * Pairs an optional content partial id with an optional list of strings and gives them value
 * equality through hand-written equals, hashCode and toString.
 */
package com.sollatra.torq_android_shared.domain.mapper.auth

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class TQAuthViewData(
    val contentPartialId: String?,
    val values: List<String>?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQAuthViewData) return false

        if (contentPartialId != other.contentPartialId) return false
        // List equality is element by element in order, so the same strings in another order are
        // not equal, and a null list equals only another null list.
        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentPartialId?.hashCode() ?: 0
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TQAuthViewData(contentPartialId=$contentPartialId, values=$values)"
    }
}
