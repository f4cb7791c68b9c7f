package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName

// RetailActionDeserializer gives it for its actionType.
/** Asks for a contextual prompt ("contextualPrompt"), naming where it was raised (source). */
open class ContextualPromptActionData : Action() {
    @SerializedName("source")
    var source: String? = null
}
