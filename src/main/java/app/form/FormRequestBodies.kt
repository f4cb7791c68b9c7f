/*
 * Builds JSON request bodies for form submissions from a form id, field validation results and
 * optional postback strings. The Gson path serializes a TQGenericFormRequest into an OkHttp body
 * with the application/json media type. toJsonString builds the same shape with
 * kotlinx.serialization and leaves out any key whose value fails the non-empty check. Both paths
 * nest each field's value under newValue and its postback under postBack, keyed by the field id.
 */
package app.form

import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTrue
import app.form.TQGenericFormRequest
import app.extensions.isNotNullOrEmpty
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import com.google.gson.Gson
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FormRequestBodies {
    companion object Builder {
        /**
         * Serializes a default-constructed request, so the body holds only the defaults that
         * TQGenericFormRequest declares.
         */
        fun emptyRequestBody(): RequestBody = Gson().toJson(TQGenericFormRequest()).toRequestBody("application/json".toMediaTypeOrNull())

    fun toRequestBody(id: String, validations: List<TQValidationResult>, formPostBack: String? = null, sharedGroupPostBack: String? = null, groupPostBack: String? = null): RequestBody =
            Gson().toJson(
                    TQGenericFormRequest(
                            id = id,
                            data = validations.associate { result ->
                                result.fieldId to hashMapOf<String, String>().apply {
                                    // Each field id maps to its own map, and a later result with
                                    // the same field id replaces the earlier one. Empty values and
                                    // postbacks are left out, so a field can map to an empty map.
                                    result.fieldValue?.takeIf(String::isNotNullOrEmpty)?.let { put("newValue", it) }
                                    result.postBack?.takeIf(String::isNotNullOrEmpty)?.let { put("postBack", it) }
                                }
                            }.toMap(HashMap()),
                            formPostBack = formPostBack,
                            sharedGroupPostBack = sharedGroupPostBack,
                            groupPostBack = groupPostBack
                    )
            ).toRequestBody("application/json".toMediaTypeOrNull())

    fun toJsonString(id: String?, validations: List<TQValidationResult>, formPostBack: String? = null, sharedGroupPostBack: String? = null, groupPostBack: String? = null): String =
            buildJsonObject {
                putNonBlankString("id", id)
                // An empty validation list drops the data key entirely, unlike toRequestBody,
                // which still sends an empty data map.
                if (validations.isNotNullOrEmpty().isTrue()) putJsonObject("data") { putValidationResults(validations) }
                putNonBlankString("formPostBack", formPostBack)
                putNonBlankString("sharedGroupPostBack", sharedGroupPostBack)
                putNonBlankString("groupPostBack", groupPostBack)
            }.toString()

        private fun JsonObjectBuilder.putValidationResults(list: List<TQValidationResult>) {
            list.forEach { putJsonObject(it.fieldId) { putValidationResult(it) } }
        }

        private fun JsonObjectBuilder.putValidationResult(result: TQValidationResult) {
            putNonBlankString("newValue", result.fieldValue)
            putNonBlankString("postBack", result.postBack)
        }

        // Only writes the key when the value passes the non-empty check
        private fun JsonObjectBuilder.putNonBlankString(key: String, value: String?) =
                if (value != null && value.isNotNullOrEmpty()) put(key, value) else null
    }
}
