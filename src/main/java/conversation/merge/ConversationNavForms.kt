package conversation.merge

import com.sollatra.torq_android_shared.widget.form.FormJsonBuilder
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import kotlinx.serialization.json.d0_2

object ConversationNavForms {

    /**
     * Only "selling" or "buying" produce a form; any other tab, including null, returns null.
     */
    fun buildConversationNavForm(selectedTab: String?): d0_2? {
        if (selectedTab == "selling" || selectedTab == "buying") {
            val validations = listOf(
                TQValidationResult(
                    isValid = true,
                    fieldId = "conversationNav",
                    value = selectedTab
                )
            )
            // The tab becomes the valid value of field "conversationNav".
            return FormJsonBuilder.buildJson(
                formId = "conversationNavForm",
                validations = validations
            )
        }

        return null

    }
}
