/*
 * Gson model for a finance ad section: each JSON key fills a read-only nullable property, which
 * stays null when the key is absent. The items list holds plain strings, and disclosureComplex
 * nests another value typed as the base Section, alongside a FinanceAdHeader and a ButtonData.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.financeadv2

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import kv.FinanceAdHeader

@Instrumented
internal class FinanceAdV2SectionData : Section() {

    @SerializedName("header")
    val header: FinanceAdHeader? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("subtitle")
    val subtitle: String? = null

    @SerializedName("sponsoredLogoUrl")
    val sponsoredLogoUrl: String? = null

    @SerializedName("items")
    val items: List<String>? = null

    @SerializedName("disclosure")
    val disclosure: String? = null

    @SerializedName("disclosureComplex")
    val disclosureComplex: Section? = null

    @SerializedName("button")
    val button: ButtonData? = null

}
