/*
 * Carries a form submit key and a list of option groups as ComposeFormSectionVD, with equality,
 * hashing and text output over just those two properties.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GroupedOptionsSectionVD(override val submitKey: String?,
                              val groupedOptions: List<GroupedOptionsItemVD>?) : ComposeFormSectionVD() {

        /**
         * The superclass equals is not called, so any state inherited from ComposeFormSectionVD is
         * ignored when two instances are compared.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is GroupedOptionsSectionVD) return false
                if (submitKey != other.submitKey) return false
                if (groupedOptions != other.groupedOptions) return false
                return true
        }

        /**
         * With both properties null the hash is 0. With submitKey alone it is 31 times the key's
         * hash.
         */
        override fun hashCode(): Int {
                var result = submitKey.hashCode()
                result = 31 * result + (groupedOptions.hashCode())
                return result
        }

        override fun toString(): String {
                return "GroupedOptionsSectionVD(submitKey=$submitKey, groupedOptions=$groupedOptions)"
        }


}
