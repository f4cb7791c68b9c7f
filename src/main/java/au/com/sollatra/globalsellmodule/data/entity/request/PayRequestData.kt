/*
 * Builds the JSON body of a payment request: the constructor fixes the type, ad, member, order and
 * address fields, and the four setters later swap in the discount code, card data, or offline or
 * offsite details.
 */
package au.com.sollatra.globalsellmodule.data.entity.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class PayRequestData (

        @SerializedName("type")
        private var type: String? = null,

        @SerializedName("advertId")
        private var advertId: String? = null,

        @SerializedName("memberId")
        private var memberId: String? = null,

        @SerializedName("orderId")
        private var orderId: String? = null,

        @SerializedName("discountCode")
        private var discountCode: String? = null,

        @SerializedName("creditCardData")
        private var creditCardData: CreditCardRequestData? = null,

        @SerializedName("offlinePaymentData")
        private var offlinePaymentData: OffsideRequestData? = null,

        @SerializedName("offsiteData")
        private var offsiteData: OffsideRequestData? = null,

        @SerializedName("address")
        private var address: AddressRequestData? = null

) : Serializable {

    /**
     * Replaces whatever card data the constructor set; as a constructor property it takes part in
     * equals and hashCode, so those results change with it.
     */
    fun setCreditCardData(creditCardData: CreditCardRequestData?) {
        this.creditCardData = creditCardData
    }

    /**
     * Passing null removes the code, and Gson then omits the key unless configured to serialize
     * nulls.
     */
    fun setDiscountCode(discountCode: String?) {
        this.discountCode = discountCode

    }

    /**
     * Offline and offsite details share one type but go to separate keys.
     */
    fun setOfflinePaymentData(offlinePaymentData: OffsideRequestData?) {
        this.offlinePaymentData = offlinePaymentData

    }

    fun setOffsiteData(offsiteData: OffsideRequestData?) {
        this.offsiteData = offsiteData

    }

}
