/*
 * Holds an optional id and provider tracking data as a serializable value whose equality, hash and
 * text form use both fields.
 */
package com.sollatra.torq_android_shared.domain.mapper.tracking.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class TQEventMerlinTrackingViewData(
    private val id: String?,
    val providers: TQProvidersTrackingViewData?,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQEventMerlinTrackingViewData) return false

        if (id != other.id) return false
        if (providers != other.providers) return false

        return true
    }

    /**
     * Null fields add 0, so an instance with both fields null hashes to 0; otherwise the result is
     * 31 times the id hash plus the providers hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (providers?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TQEventMerlinTrackingViewData(id=$id, providers=$providers)"
    }
}
