package com.sollatra.torq_android_shared.widget.form

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import validator.FieldValidator
import java.util.UUID

class FormValidator {
    companion object {

        // Resolve full URL from relative postBackUrl
        private fun resolveActionUrl(postBackUrl: String?, baseUrl: String): String {
            val url = postBackUrl.orEmpty()
            return if (url.startsWith("http")) url else baseUrl + url.removePrefix("/")
        }

        /**
         * Validate all fields of the form the action belongs to.
         * @param baseUrl     Base URL that relative post-back URLs are resolved against
         * @param action      The click action carrying formId and postBackUrl
         * @param managerList All live form managers (to find this form's tree)
         * @param onFinish    Callback with (allValid, results, postBack, actionUrl)
         */
        fun validateForm(
            baseUrl: String,
            action: TQActionViewData,
            managerList: List<TQFormManager>,
            onFinish: (Boolean, List<TQValidationResult>, String?, String) -> Unit
        ) {
            val result = buildFormResult(baseUrl, action, managerList)
            onFinish(result.isValid, result.resultList, result.postBack, result.url)
        }

        /**
         * Validates every field of the action's form, stamps applyValidationId on invalid
         * fields and builds the submission, including the JSON body.
         */
        fun buildFormResult(
            baseUrl: String,
            action: TQActionViewData,
            managerList: List<TQFormManager>
        ): FormSubmission {
            // With no manager matching the formId, no field results are produced and the form
            // counts as valid unless the action adds nothing.
            val formManager = managerList.find { it.formId == action.data?.formId }
            val tempResults = mutableListOf<TQValidationResult>()

            // Fields that block submission make the form invalid before validation runs.
            val blockingUploadInProgress =
                formManager?.let { fm ->
                    with(FormTreeWalker) { fm.filterActiveFields() }.any { it.blocksFormSubmit }
                } == true
            // A blocking field makes the form invalid up front, but validation still runs so every
            // field gets its result and id.
            var valid = !blockingUploadInProgress

            // Validate every field; invalid ones get a fresh applyValidationId.
            formManager?.let { fm ->
                val validator = FieldValidator()
                with(FormTreeWalker) { fm.filterActiveFields() }.forEach { child ->
                    val result = validator.validate(
                        fieldId = child.fieldId ?: "",
                        value = child.value,
                        postBack = child.postBack,
                        validations = child.validations ?: emptyList()
                    ).apply {
                        didUserInteract = child.didUserInteract
                    }
                    if (!result.isValid) {
                        // A new id is stamped on every run, so a field that stays invalid still
                        // gets a changed id.
                        child.applyValidationId = UUID.randomUUID().toString()
                        valid = false
                    }
                    tempResults.add(result)
                }
            }

            // Action-specific data is submitted as an extra, always valid result.
            action.data?.let {
                // Added only with a non-empty id and at least one of postBack or newValue set.
                if (!it.id.isNullOrEmpty() && (!it.postBack.isNullOrEmpty() || !it.newValue.isNullOrEmpty())) {
                    val result = TQValidationResult(
                        isValid = true,
                        fieldId = it.id.orEmpty(),
                        fieldValue = it.newValue,
                        postBack = it.postBack
                    )
                    result.didUserInteract = true
                    tempResults.add(result)
                }
            }

            // The action's own postBackUrl wins over the form manager's.
            val postBackUrl = action.data?.postBackUrl ?: formManager?.postBackUrl
            val url = resolveActionUrl(postBackUrl, baseUrl)
            // The JSON includes the action result added above, not only the field results.
            val json = FormJsonBuilder.buildJson(action.data?.formId, tempResults, formManager?.postBack)
            return FormSubmission(
                isValid = valid,
                resultList = tempResults,
                postBack = formManager?.postBack,
                url = url,
                bodyJson = json,
                hasInProgressUploads = blockingUploadInProgress
            )
        }

        /**
         * Builds a result from the action's formId and newValue, if both are set,
         * and passes it on together with the resolved action URL.
         */
        fun collectFieldErrors(
            baseUrl: String,
            action: TQActionViewData,
            onFinish: (List<TQValidationResult>, String) -> Unit
        ) {
            val url = resolveActionUrl(action.data?.postBackUrl, baseUrl)
            val errors = mutableListOf<TQValidationResult>()
            // newValue may be empty but not null, and formId must be non-empty. The formId becomes
            // the fieldId.
            if (action.data?.newValue != null && !action.data?.formId.isNullOrEmpty()) {
                errors.add(TQValidationResult(
                    isValid = true,
                    fieldId = action.data?.formId ?: "",
                    fieldValue = action.data?.newValue
                ))
            }
            onFinish(errors, url)
        }
    }
}
