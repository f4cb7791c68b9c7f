package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A payment section of an ad: the payment methods, the card form, the promo code box and the amount to pay.
 */
@Instrumented
open class SellerCreateAdPaymentSectionData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("merchantCode")
        val merchantCode: String? = null,

        @SerializedName("closeControl")
        val closeControl: ControlData? = null,

        @SerializedName("nextControl")
        val nextControl: ControlData? = null,

        @SerializedName("submitControl")
        val submitControl: ControlData? = null,

        @SerializedName("termsAndConditions")
        val termsAndConditions: au.com.sollatra.globalsellmodule.data.entity.TermsAndConditionsPaymentData? = null,

        @SerializedName("sessionId")
        val sessionId: String? = null,

        @SerializedName("cardProviderLogosUrls")
        val cardProviderLogosUrls: List<String>? = null,

        @SerializedName("fields")
        val fields: List<Section>? = null,

        @SerializedName("validationMessages")
        val validationMessages: au.com.sollatra.globalsellmodule.data.entity.ValidationMessagesData? = null,

        @SerializedName("payPalDescriptionDetails")
        val payPalDescriptionDetails: au.com.sollatra.globalsellmodule.data.entity.PayPalDescriptionDetailsData? = null,

        @SerializedName("subtitle")
        val subtitle: String? = null,

        @SerializedName("items")
        val items: List<au.com.sollatra.globalsellmodule.data.entity.PaymentMethodItemData>? = null,

        @SerializedName("promocode")
        val promocode: au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlTextBoxSectionData? = null,

        @SerializedName("applyControl")
        val applyControl: ControlData? = null,

        @SerializedName("invalidPromoCode")
        val invalidPromoCode: String? = null,

        @SerializedName("promoCodeApplied")
        val promoCodeApplied: String? = null,

        @SerializedName("description")
        val description: String? = null,

        @SerializedName("instruction")
        val instruction: String? = null,

        @SerializedName("amountPayableLabel")
        val amountPayableLabel: String? = null,

        @SerializedName("amountPayable")
        val amountPayable: String? = null,

        @SerializedName("value")
        val value: String? = null,

        @SerializedName("cardProviderLogos")
        val cardProviderLogos: Section? = null,

        @SerializedName("creditCardControls")
        val creditCardControls: au.com.sollatra.globalsellmodule.data.entity.CreditCardControlsData? = null

) : Section()
