/*
 * Holds the modal shown for a disabled call: a title, a message, a secondary message, a list of
 * footer actions and a learn-more action. All of them are nullable.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.call

import au.com.sollatra.belloinboxmodule.data.model.CallDisabledModalActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Because this class is Serializable, Java serialization of it also needs
 * CallDisabledModalActionData to be serializable.
 */
@Instrumented
data class CallDisabledModalData(
        @SerializedName("title")
        val title: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("secondaryMessage")
        val secondaryMessage: String?,
        @SerializedName("footerActions")
        val footerActions: List<CallDisabledModalActionData>?,
        @SerializedName("learnMoreAction")
        val learnMoreAction: CallDisabledModalActionData?
) : Serializable
