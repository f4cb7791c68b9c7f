/*
 * Gathers nine SectionViewData values, two image strings and two ControlViewData controls into one
 * mutable, serializable holder with data-class equality and copy.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * No parameter has a default, so all thirteen arguments must be passed, null included, when
 * constructing it.
 */
@Instrumented
data class ManageAdUpsellViewData(
    var title: SectionViewData?,
    var price: SectionViewData?,
    var priceSubtext: SectionViewData?,
    var addOnTitle: SectionViewData?,
    var shortDescription: SectionViewData?,
    var imageIcon: String?,
    var imageUrl: String?,
    var detailDescription: SectionViewData?,
    var backButton: ControlViewData?,
    var purchaseBtn: ControlViewData?,
    var inclusions: SectionViewData?,
    var upsellPaymentStatus: SectionViewData?,
    var paymentSummaries: SectionViewData?
) : Serializable
