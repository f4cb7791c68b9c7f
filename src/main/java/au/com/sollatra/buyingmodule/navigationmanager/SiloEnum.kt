/*
 * Lists the four silos, each keyed by a lowercase string id, and resolves a silo from text.
 */
package au.com.sollatra.buyingmodule.navigationmanager

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SiloEnum(val id: String) {
    STOCK("stock"),
    EDITORIAL("editorial"),
    VALUATION("valuation"),
    SHOWROOM("showroom");

    @Instrumented
    companion object {
        /**
         * Matches ignoring case, so "Showroom" gives SHOWROOM; null or unknown input gives null.
         */
        fun fromValue(findValue: String?) : SiloEnum? = if (findValue == null) null else entries.find { it.id.equals(findValue, ignoreCase = true) }
    }
}
