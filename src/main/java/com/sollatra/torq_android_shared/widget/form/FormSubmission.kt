/*
 * Carries what buildFormResult produces for one form: validity, field results, post-back, resolved
 * URL and JSON body.
 */
package com.sollatra.torq_android_shared.widget.form

import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import kotlinx.serialization.json.JsonObject

class FormSubmission(
    val isValid: Boolean,
    val resultList: List<TQValidationResult>,
    val postBack: String?,
    val url: String,
    val bodyJson: JsonObject?,
    private val hasInProgressUploads: Boolean
)
