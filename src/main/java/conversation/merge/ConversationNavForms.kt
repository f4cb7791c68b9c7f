/*
 * Builds the form JSON for the conversation tab selector, and only for the "selling" or "buying"
 * tab; any other value, including null, yields null.
 */
package conversation.merge

import com.sollatra.torq_android_shared.widget.form.FormJsonBuilder
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import kotlinx.serialization.json.JsonObject

object ConversationNavForms {

    fun buildConversationNavForm(selectedTab: String?): JsonObject? {
        if (selectedTab == "selling" || selectedTab == "buying") {
            // A single valid result with fieldId "conversationNav" carries the chosen tab as its
            // value.
            val validations = listOf(
                TQValidationResult(
                    isValid = true,
                    fieldId = "conversationNav",
                    fieldValue = selectedTab
                )
            )
            return FormJsonBuilder.buildJson(
                id = "conversationNavForm",
                validations = validations
            )
        }

        return null

    }
}
