/*
 * Carries a section's title, promo code text box, apply control and two message strings, all
 * filled by Gson from the listed keys.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlTextBoxSectionData
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every parameter defaults to null, so Kotlin adds a no-argument constructor and keys absent from
 * the JSON stay null; invalidPromoCode is private with no accessor, so only reflection such as
 * Gson's reaches it.
 */
@Instrumented
open class AdPaymentPromoCodeSectionData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("promocode")
        val promocode: FormControlTextBoxSectionData? = null,

        @SerializedName("applyControl")
        val applyControl: ControlData? = null,

        @SerializedName("invalidPromoCode")
        private val invalidPromoCode: String? = null,

        @SerializedName("promoCodeApplied")
        val promoCodeApplied: String? = null

) : Section()
