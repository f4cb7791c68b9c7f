/*
 * Carries a dropdown form's selection change: the url and parameters for the request, the selected
 * index, and optional callbacks for reporting new content and a loading state. Its hand-written
 * equals, hashCode and toString cover all five constructor properties, as a data class would.
 */
package au.com.sollatra.basemodule.compose.domain.model.actions

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.DropdownOptionsComposeComponentVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormSelectionChangeActionVD(
    override var url: String?,
    val index: Int,
    val onContentValueChange: ((selectedActionVDs: List<DropdownOptionsComposeComponentVD>, Int) -> Unit)?,
    val onLoading: (() -> Unit)?,
    val parameters: HashMap<String, String>
) : ActionViewData() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormSelectionChangeActionVD) return false

        if (url != other.url) return false
        if (index != other.index) return false
        // Callbacks compare with their own equals, which for lambdas is identity, so two actions
        // built with separate but identical lambdas are unequal.
        if (onContentValueChange != other.onContentValueChange) return false
        if (onLoading != other.onLoading) return false
        if (parameters != other.parameters) return false

        return true
    }

    override fun hashCode(): Int {
        // A null url hashes to 0 through Kotlin's nullable hashCode extension, and each later
        // field is folded in as 31 * result + its hash.
        var result = url.hashCode()
        result = 31 * result + index.hashCode()
        result = 31 * result + onContentValueChange.hashCode()
        result = 31 * result + onLoading.hashCode()
        // parameters is a mutable HashMap, so changing its entries after this object is stored as
        // a key changes the hash.
        result = 31 * result + parameters.hashCode()
        return result
    }

    override fun toString(): String {
        return "FormSelectionChangeActionVD(url=$url, index=$index, onContentValueChange=$onContentValueChange, " +
            "onLoading=$onLoading, parameters=$parameters)"
    }
}
