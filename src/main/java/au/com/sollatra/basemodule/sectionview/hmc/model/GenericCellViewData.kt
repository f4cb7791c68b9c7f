/*
 * Represents a generic cell section made of nested SectionViewData items, a styling id and an
 * optional action. Its value-based equality covers all four properties.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GenericCellViewData(override var sectionType: String?,
                          private val stylingId: String?,
                          val items: List<SectionViewData>?,
                          private val action: ActionViewData?) : SectionViewData() {

        /**
         * Equality recurses into items through each element's equals and into action through
         * ActionViewData's equals. Cells that differ only in stylingId or action are therefore
         * unequal.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is GenericCellViewData) return false
                if (sectionType != other.sectionType) return false
                if (stylingId != other.stylingId) return false
                if (items != other.items) return false
                if (action != other.action) return false
                return true
        }

        /**
         * A null stylingId, items or action contributes 0. A cell with only a sectionType
         * therefore hashes to 29791 times that string's hash.
         */
        override fun hashCode(): Int {
                var result = sectionType.hashCode()
                result = 31 * result + (stylingId.hashCode())
                result = 31 * result + (items.hashCode())
                result = 31 * result + (action.hashCode())
                return result
        }

        override fun toString(): String {
                return "GenericCellViewData(sectionType=$sectionType, stylingId=$stylingId, items=$items, action=$action)"
        }


}
