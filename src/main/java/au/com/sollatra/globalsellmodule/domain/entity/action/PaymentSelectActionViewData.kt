/*
 * Carries an action type and a section page, and equality and hashing read only those two
 * properties.
 */
package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PaymentSelectActionViewData(
    override var actionType: String?,
    val page: SectionViewData?
) : ActionViewData() {

    /**
     * Mutable and left out of equals, hashCode and toString, so two instances that differ only in
     * type compare equal and print the same.
     */
    var type: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentSelectActionViewData) return false

        if (actionType != other.actionType) return false
        if (page != other.page) return false

        return true
    }

    override fun hashCode(): Int {
        var result = actionType?.hashCode() ?: 0
        // The result is 31 times actionType's hash plus page's hash, with null counting as 0.
        result = 31 * result + (page?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentSelectActionViewData(actionType=$actionType, page=$page)"
    }

}
