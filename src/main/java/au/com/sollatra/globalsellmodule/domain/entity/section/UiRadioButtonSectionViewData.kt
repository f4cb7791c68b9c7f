/*
 * Describes a radio button group section by id, title and an untyped list of buttons, alongside
 * the inherited section fields. All three group values are private, so within this class only
 * equals, hashCode and toString read them, together with sectionType and isFormSection.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UiRadioButtonSectionViewData(
    override var sectionType: String?,
    override var isFormSection: Boolean,

    private val id: String?,
    private val title: String?,
    private val radioButtons: List<Any?>?
) : SectionViewData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiRadioButtonSectionViewData) return false

        if (sectionType != other.sectionType) return false
        if (isFormSection != other.isFormSection) return false
        if (id != other.id) return false
        if (title != other.title) return false
        // The buttons are typed Any?, so list equality rests on whatever equals each element
        // supplies; two null lists are equal.
        if (radioButtons != other.radioButtons) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + isFormSection.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (radioButtons?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UiRadioButtonSectionViewData(sectionType=$sectionType, isFormSection=$isFormSection, id=$id, " +
            "title=$title, radioButtons=$radioButtons)"
    }
}
