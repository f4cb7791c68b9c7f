/*
 * Represents a list section with an optional header section and a list of item sections,
 * comparing, hashing and printing by sectionType, header and items.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GenericListSectionViewData(override var sectionType: String?,
                                 private val header: SectionViewData?,
                                 val items: List<SectionViewData>?) : SectionViewData() {

        /**
         * header and items compare through their own equals. Two separately built lists are equal
         * only if their nested sections define value equality.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is GenericListSectionViewData) return false
                if (sectionType != other.sectionType) return false
                if (header != other.header) return false
                if (items != other.items) return false
                return true
        }

        /**
         * The result is 961*hash(sectionType) + 31*hash(header) + hash(items), with nulls counted
         * as 0 and Int overflow wrapping.
         */
        override fun hashCode(): Int {
                var result = sectionType.hashCode()
                result = 31 * result + (header.hashCode())
                result = 31 * result + (items.hashCode())
                return result
        }

        override fun toString(): String {
                return "GenericListSectionViewData(sectionType=$sectionType, header=$header, items=$items)"
        }


}
