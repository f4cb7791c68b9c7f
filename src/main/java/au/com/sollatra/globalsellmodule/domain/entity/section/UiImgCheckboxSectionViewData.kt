/*
 * Carries the state of one image checkbox form field: its submit key and value, validators and
 * errors, the selected flag, and the title, id, display text and optional rich title shown with
 * it. Every constructor value defaults to null, and equals, hashCode and toString cover all nine,
 * including the private errors list.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UiImgCheckboxSectionViewData(

    override var submitKey: String? = null,
    val validators: List<ValidatorItem>? = null,
    override var value: String? = null,
    private var errors: List<Any?>? = null,

    var isSelected: Boolean? = null,
    val title: String? = null,
    val checkboxId: String? = null,
    val display: String? = null,
    val complexTextTitle: SectionViewData? = null
) : ComposeFormSectionVD() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiImgCheckboxSectionViewData) return false

        if (submitKey != other.submitKey) return false
        if (validators != other.validators) return false
        if (value != other.value) return false
        // Errors are compared as lists, so two validation results match only when they hold equal
        // entries in the same order.
        if (errors != other.errors) return false
        if (isSelected != other.isSelected) return false
        if (title != other.title) return false
        if (checkboxId != other.checkboxId) return false
        if (display != other.display) return false
        if (complexTextTitle != other.complexTextTitle) return false

        return true
    }

    /**
     * Because submitKey, value and isSelected are var and take part in the hash, changing them
     * after an instance is stored in a hash-based set or map changes its hash. An instance built
     * with no arguments hashes to 0, since every step adds 0 to 31 * 0.
     */
    override fun hashCode(): Int {
        var result = submitKey?.hashCode() ?: 0
        result = 31 * result + (validators?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (errors?.hashCode() ?: 0)
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (checkboxId?.hashCode() ?: 0)
        result = 31 * result + (display?.hashCode() ?: 0)
        result = 31 * result + (complexTextTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UiImgCheckboxSectionViewData(submitKey=$submitKey, validators=$validators, value=$value, " +
            "errors=$errors, isSelected=$isSelected, title=$title, checkboxId=$checkboxId, display=$display, " +
            "complexTextTitle=$complexTextTitle)"
    }
}
