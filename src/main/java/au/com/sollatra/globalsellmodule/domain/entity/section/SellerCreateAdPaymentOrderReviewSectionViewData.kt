/*
 * Holds an order review section for paying for a new ad: a title, a total and its line items.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.ItemOrderReviewViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Though private, title, total and items still feed the generated equals, hashCode, copy and
 * toString.
 */
@Instrumented
data class SellerCreateAdPaymentOrderReviewSectionViewData(
        override var sectionType: String?,
        override val isFormSection: Boolean,
        private val title: String?,
        private val total: Float?,
        private val items: List<ItemOrderReviewViewData>?
) : SectionViewData()
