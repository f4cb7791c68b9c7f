/*
 * Holds a nullable list of nullable ValueViewData items for display.
 */
package distance

import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData

data class DistanceFindOutLocationViewData(
        val distanceComplexTextList: List<ValueViewData?>?
)
