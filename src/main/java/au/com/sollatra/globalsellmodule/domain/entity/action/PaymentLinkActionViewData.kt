/*
 * Holds the fields of a payment-link action and gives it value semantics: equals, hashCode and
 * toString all read the same seven constructor properties, private ones included, so two instances
 * built from equal values compare equal and hash alike.
 */
package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PaymentLinkActionViewData(
    override var actionType: String?,
    private var advertId: String?,
    override var apiUrl: String?,
    override var method: String?,
    val parameters: HashMap<String, String>?,
    private var otherData: Map<String, String>?,
    override var trackingViewData: TrackingViewData?
) : GlobalSellActionViewData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentLinkActionViewData) return false

        if (actionType != other.actionType) return false
        if (advertId != other.advertId) return false
        if (apiUrl != other.apiUrl) return false
        if (method != other.method) return false
        // Map equality compares entries rather than identity, so two separately built parameter
        // maps with the same key-value pairs count as equal.
        if (parameters != other.parameters) return false
        if (otherData != other.otherData) return false
        if (trackingViewData != other.trackingViewData) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0; for example, with only actionType set to "a" (hash 97), the
        // result is 97 multiplied by 31 six times.
        var result = actionType?.hashCode() ?: 0
        result = 31 * result + (advertId?.hashCode() ?: 0)
        result = 31 * result + (apiUrl?.hashCode() ?: 0)
        result = 31 * result + (method?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (otherData?.hashCode() ?: 0)
        result = 31 * result + (trackingViewData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentLinkActionViewData(actionType=$actionType, advertId=$advertId, apiUrl=$apiUrl, method=$method, parameters=$parameters, otherData=$otherData, trackingViewData=$trackingViewData)"
    }
}
