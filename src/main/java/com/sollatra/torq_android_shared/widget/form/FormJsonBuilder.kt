/*
 * Builds a kotlinx JSON object describing a form: its id, optional post-back strings, and a "data"
 * object keyed by each validated field's id. buildJson is the only public entry point. The private
 * builder extensions nest one entry per field under "data" and drop any null or empty string, so
 * missing values become missing keys rather than JSON nulls.
 */
package com.sollatra.torq_android_shared.widget.form

import com.sollatra.torq_android_shared.utils.isNotNullOrEmpty
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

object FormJsonBuilder {

    private fun JsonObjectBuilder.putValidationResults(validations: List<TQValidationResult>) {
        for (validation in validations) {
            // Validations sharing a fieldId write to the same key, so the later entry replaces the
            // earlier one.
            putJsonObject(validation.fieldId) { putValidationEntry(validation) }
        }
    }

    private fun JsonObjectBuilder.putValidationEntry(validation: TQValidationResult) {
        putOptionalString("newValue", validation.fieldValue)
        putOptionalString("postBack", validation.postBack)
    }

    private fun JsonObjectBuilder.putOptionalString(key: String, value: String?) {
        // Both null and "" skip the key, while "x" writes key: "x".
        value?.takeIf { it.isNotEmpty() }?.let { put(key, it) }
    }

    /**
     * Build JSON payload for a form and its validation results
     */
    fun buildJson(id: String?, validations: List<TQValidationResult>, formPostBack: String? = null, sharedGroupPostBack: String? = null, groupPostBack: String? = null): JsonObject {
        return buildJsonObject {
            putOptionalString("id", id)
            // When validations is empty, the "data" key is left out entirely rather than written
            // as an empty object.
            if (validations.isNotNullOrEmpty()) { putJsonObject("data") { putValidationResults(validations) } }
            putOptionalString("formPostBack", formPostBack)
            putOptionalString("sharedGroupPostBack", sharedGroupPostBack)
            putOptionalString("groupPostBack", groupPostBack)
        }
    }
}
