/*
 * Holds a breadcrumb section's make, image URL and detail strings as SectionViewData, with
 * value-based equality, hashing and text output over just those three properties.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BreadCrumbsVD(
        val make: String?,
        val imageUrl: String?,
        val details: List<String>?
) : SectionViewData() {

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BreadCrumbsVD) return false
                if (make != other.make) return false
                if (imageUrl != other.imageUrl) return false
                if (details != other.details) return false
                return true
        }

        /**
         * Null properties hash as 0 through Kotlin's nullable hashCode, so an all-null crumb
         * hashes to 0. Otherwise the result is 961*hash(make) + 31*hash(imageUrl) + hash(details),
         * wrapping on Int overflow.
         */
        override fun hashCode(): Int {
                var result = make.hashCode()
                result = 31 * result + (imageUrl.hashCode())
                result = 31 * result + (details.hashCode())
                return result
        }

        override fun toString(): String {
                return "BreadCrumbsVD(make=$make, imageUrl=$imageUrl, details=$details)"
        }


}
