/*
 * Gson model for a postcode section: the title, controls and nextAction JSON keys fill three
 * private nullable fields by reflection, on top of whatever Section maps, and a key missing from
 * the JSON leaves its field null.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.bnca

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import control.Control

@Instrumented
internal class EnquiryBncaPostCodeSectionData : Section() {

    @SerializedName("title")
    private var title: String? = null

    @SerializedName("controls")
    private var controls: List<Control>? = null

    @SerializedName("nextAction")
    private var nextAction: BaseActionData? = null
}
