/*
 * Carries one tracking event's type, group, item, extra string attributes and provider data as a
 * serializable value, with equality, hashing and text output over all five fields.
 */
package com.sollatra.torq_android_shared.domain.mapper.tracking.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable
import java.util.HashMap

@Instrumented
class TQTrackingViewData(
    val eventType: String? = null,
    val eventGroup: String? = null,
    val item: String? = null,
    val additionalAttributes: HashMap<String, String>? = null,
    val providers: TQProvidersTrackingViewData? = null,
) : Serializable {

    /**
     * additionalAttributes is matched by map contents, so two maps with the same key-value pairs
     * in a different insertion order still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQTrackingViewData) return false
        if (eventType != other.eventType) return false
        if (eventGroup != other.eventGroup) return false
        if (item != other.item) return false
        if (additionalAttributes != other.additionalAttributes) return false
        if (providers != other.providers) return false
        return true
    }

    /**
     * Mirrors the fields and order of equals, multiplying by 31 before each next field and adding
     * 0 for nulls.
     */
    override fun hashCode(): Int {
        var result = eventType?.hashCode() ?: 0
        result = 31 * result + (eventGroup?.hashCode() ?: 0)
        result = 31 * result + (item?.hashCode() ?: 0)
        result = 31 * result + (additionalAttributes?.hashCode() ?: 0)
        result = 31 * result + (providers?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TQTrackingViewData(eventType=$eventType, eventGroup=$eventGroup, item=$item, additionalAttributes=$additionalAttributes, providers=$providers)"
    }
}
