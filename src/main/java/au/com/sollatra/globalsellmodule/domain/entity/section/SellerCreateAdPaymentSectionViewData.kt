/*
 * Describes a payment section in the create-ad flow, bundling close and next controls, terms, card
 * provider logos, PayPal details, payment method items, a promo code box with its apply control
 * and amount payable labels. fields holds further SectionViewData, so one section can nest others.
 * Every parameter defaults to null or false, so callers pass only what a given payment screen
 * uses, by name.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.CreditCardControlsViewData
import au.com.sollatra.globalsellmodule.domain.entity.PayPalDescriptionDetailsViewData
import au.com.sollatra.globalsellmodule.domain.entity.PaymentMethodItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.TermsAndConditionsPaymentViewData
import au.com.sollatra.globalsellmodule.domain.entity.ValidationMessagesViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.CloseControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The class is open and is not a data class, so instances compare by identity. Besides
 * sectionType, only value is a var, so the chosen payment value can be set after construction.
 * submitControl, sessionId, invalidPromoCode and promoCodeApplied are private and cannot be read
 * by callers.
 */
@Instrumented
open class SellerCreateAdPaymentSectionViewData(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = false,
    val title: String? = null,
    val merchantCode: String? = null,
    val closeControl: CloseControlViewData? = null,
    val nextControl: NextControlViewData? = null,
    private val submitControl: NextControlViewData? = null,
    val termsAndConditions: TermsAndConditionsPaymentViewData? = null,
    private val sessionId: String? = null,
    val cardProviderLogosUrls: List<String>? = null,
    val fields: List<SectionViewData>? = null,
    val validationMessages: ValidationMessagesViewData? = null,
    val payPalDescriptionDetails: PayPalDescriptionDetailsViewData? = null,
    val subtitle: String? = null,
    val items: List<PaymentMethodItemViewData>? = null,
    val promocode: FormControlTextBoxSectionViewData? = null,
    val applyControl: ControlViewData? = null,
    private val invalidPromoCode: String? = null,
    private val promoCodeApplied: String? = null,
    val description: String? = null,
    val instruction: String? = null,
    val amountPayableLabel: String? = null,
    val amountPayable: String? = null,
    var value: String? = null,
    val cardProviderLogos: SectionViewData? = null,
    val creditCardControls: CreditCardControlsViewData? = null
) : SectionViewData()
