/*
 * Gson deserializer that turns a JSON object into one of four concrete Control subclasses, chosen
 * by its "type" string. It hands the reading of the fields back to the Gson context.
 */
package au.com.sollatra.retailbasemodule.api.data.retail.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import control.Control
import formcontrol.ButtonControl
import formcontrol.CheckboxControl
import formcontrol.TextAreaControl
import formcontrol.TextBoxControl
import java.lang.reflect.Type

class RetailControlDeserializer : JsonDeserializer<Control> {

    // Picks the concrete control class from the "type" field of the JSON object.
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Control? {
        // The match is exact and case-sensitive. A missing or unlisted "type", or a null json or
        // context, returns null instead of throwing, so callers get a null entry for unknown
        // controls. asJsonObject throws if the element is not a JSON object.
        return when (json?.asJsonObject?.get("type")?.asString) {
            "textbox" -> context?.deserialize(json, TextBoxControl::class.java)
            "button" -> context?.deserialize(json, ButtonControl::class.java)
            "textarea" -> context?.deserialize(json, TextAreaControl::class.java)
            "checkbox" -> context?.deserialize(json, CheckboxControl::class.java)
            else -> null
        }
    }
}
