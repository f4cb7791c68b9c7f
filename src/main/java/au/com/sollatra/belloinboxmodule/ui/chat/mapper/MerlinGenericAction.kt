package au.com.sollatra.belloinboxmodule.ui.chat.mapper

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * A conversation's action (next steps, make an offer) as the Merlin generic action that the host
 * opens (IInboxReceivedService.handleMerlinGenericNavigation reads it as an action whose
 * actionData holds the target URL).
 */
fun JsonElement.toMerlinGenericAction(): JsonElement = JsonObject().apply {
    addProperty("actionType", "merlinGeneric")
    add("actionData", this@toMerlinGenericAction)
}
