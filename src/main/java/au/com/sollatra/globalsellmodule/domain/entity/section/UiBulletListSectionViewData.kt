/*
 * Wraps an optional list of text blocks as a bullet list section, with value equality, hashing and
 * printing over the two inherited section fields and the bullet list.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UiBulletListSectionViewData(
    override var sectionType: String?,
    override var isFormSection: Boolean,
    val bullets: List<UiTextBlockSectionViewData>?
) : SectionViewData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiBulletListSectionViewData) return false

        if (sectionType != other.sectionType) return false
        if (isFormSection != other.isFormSection) return false
        if (bullets != other.bullets) return false

        return true
    }

    /**
     * With a null sectionType, isFormSection false and null bullets, the result runs 0, then 1237,
     * then 31 * 1237 = 38347.
     */
    override fun hashCode(): Int {
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + isFormSection.hashCode()
        result = 31 * result + (bullets?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UiBulletListSectionViewData(sectionType=$sectionType, isFormSection=$isFormSection, bullets=$bullets)"
    }
}
