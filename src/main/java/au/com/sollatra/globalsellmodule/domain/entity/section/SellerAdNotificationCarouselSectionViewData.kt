/*
 * Carries a carousel section's seller notifications and a count, as a SectionViewData subtype.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.SellerNotificationViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only sectionType is mutable; count is stored on its own and is never computed from the list
 * size.
 */
@Instrumented
class SellerAdNotificationCarouselSectionViewData(
        override var sectionType: String?,
        val notificationData: List<SellerNotificationViewData>?,
        val count: Int?
) : SectionViewData()
