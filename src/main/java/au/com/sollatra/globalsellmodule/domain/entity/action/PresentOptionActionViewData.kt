/*
 * Describes an action that offers a titled list of options, and equals, hashCode and toString use
 * actionType, title and options.
 */
package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.globalsellmodule.domain.entity.section.OptionsItemViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PresentOptionActionViewData(
    override var actionType: String?,
    override var title: String?,
    val options: List<OptionsItemViewData>?
) : GlobalSellActionViewData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PresentOptionActionViewData) return false

        if (actionType != other.actionType) return false
        if (title != other.title) return false
        // Compared element by element in order; a null list equals only another null list, and an
        // empty list is a different value.
        if (options != other.options) return false

        return true
    }

    override fun hashCode(): Int {
        var result = actionType?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        // With all three properties null, the hash is 0.
        result = 31 * result + (options?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PresentOptionActionViewData(actionType=$actionType, title=$title, options=$options)"
    }

}
