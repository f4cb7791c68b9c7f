/*
 * Lists the credit card form fields, each pairing a lowercase text key, which toString returns,
 * with an integer value, and maps a key back to its entry through fromText.
 */
package au.com.sollatra.globalsellmodule.util.customEnum

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
enum class CreditCardTypeViewData(private val text: String, val value: Int) :
    Serializable {
    /**
     * Each value here equals the entry's declaration position, running from 0 to 5.
     */
    NUMBER("number", 0),
    CVC("cvc", 1),
    EXPIRY_MONTH("expiryMonth", 2),
    EXPIRY_YEAR("expiryYear", 3),
    NAME("name", 4),
    DNI("dni", 5);

    override fun toString(): String {
        return text
    }

    @Instrumented
    companion object {
        // Returns the entry whose text equals the given name, or null if none matches.
        fun fromText(name: String): CreditCardTypeViewData? {
            // Matching is exact and case-sensitive, so "Number" or " number" gives null.
            for (i in values().indices) {
                if (name == values()[i].text) {
                    return values()[i]
                }
            }
            return null
        }
    }
}
