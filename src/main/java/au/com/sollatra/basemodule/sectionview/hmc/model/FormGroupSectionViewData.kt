/*
 * Groups a list of form controls under one section type, with equality, hashing and text output
 * based on those two properties.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormGroupSectionViewData(override var sectionType: String? = null,
                               val controls: List<SectionViewData>? = null) : SectionViewData() {

        /**
         * controls compares element by element, so two groups are equal only when each control at
         * the same index is equal by its own equals.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FormGroupSectionViewData) return false
                if (sectionType != other.sectionType) return false
                if (controls != other.controls) return false
                return true
        }

        override fun hashCode(): Int {
                var result = sectionType.hashCode()
                result = 31 * result + (controls.hashCode())
                return result
        }

        override fun toString(): String {
                return "FormGroupSectionViewData(sectionType=$sectionType, controls=$controls)"
        }


}
