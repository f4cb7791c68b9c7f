/*
 * Holds a list of tab descriptions as a section, with equality, hashing and printing over the tabs
 * and the two inherited section fields.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.TabsViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UiTabsSectionViewData(
    val tabs: List<TabsViewData>?,
    override var sectionType: String?,
    override var isFormSection: Boolean
) : SectionViewData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiTabsSectionViewData) return false

        if (tabs != other.tabs) return false
        if (sectionType != other.sectionType) return false
        if (isFormSection != other.isFormSection) return false

        return true
    }

    /**
     * Unlike the other sections here, the hash starts from tabs. With null tabs, a null
     * sectionType and isFormSection true, it runs 0, then 0, then 1231.
     */
    override fun hashCode(): Int {
        var result = tabs?.hashCode() ?: 0
        result = 31 * result + (sectionType?.hashCode() ?: 0)
        result = 31 * result + isFormSection.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiTabsSectionViewData(tabs=$tabs, sectionType=$sectionType, isFormSection=$isFormSection)"
    }
}
