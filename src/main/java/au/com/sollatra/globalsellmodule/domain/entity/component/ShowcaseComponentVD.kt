package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * The showcase of an upsell on the manage-ad learn-more page: the upsell's title, price and texts,
 * its picture and inclusions, the purchase button (label and action) and the payment summary, whose
 * instructions open under their label. Built by the learn-more section mapper (the constructor's
 * names), read by the showcase component (the properties).
 */
@Instrumented
class ShowcaseComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    advertTitle: String? = null,
    val price: String? = null,
    val detailDescription: String? = null,
    val imageUrl: String? = null,
    priceSubText: List<String?>? = null,
    val addOnTitle: List<String?>? = null,
    val shortDescription: String? = null,
    purchaseButtonActionLabel: Pair<String?, ActionViewData?>? = null,
    val inclusions: SectionViewData? = null,
    paymentSummaryTitle: String? = null,
    paymentSummaryDetailsValue: String? = null,
    paymentSummaryDetailsTitle: String? = null
) : ComposeComponentVD() {
    val title: String? = advertTitle
    val priceSubtext: List<String?>? = priceSubText
    val purchaseBtn: Pair<String?, ActionViewData?>? = purchaseButtonActionLabel
    val paymentSummariesTitle: String? = paymentSummaryTitle

    /** The label of the button that opens the payment instructions. */
    val paymentInstructionBtn: String? = paymentSummaryDetailsTitle

    /** The payment instructions, shown as a payment section's instruction text. */
    val paymentInstructions: SectionViewData? =
        paymentSummaryDetailsValue?.let { SellerCreateAdPaymentSectionViewData(instruction = it) }
}
