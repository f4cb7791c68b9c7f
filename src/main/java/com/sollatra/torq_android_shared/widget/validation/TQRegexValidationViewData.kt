/*
 * Carries a validation rule's type, error message and trigger, plus an optional regex pattern
 * string.
 */
package com.sollatra.torq_android_shared.widget.validation

open class TQRegexValidationViewData(
    override val type: String,
    override val errorMessage: String?,
    override val validationType: TQValidationType?,
    val regex: String?,
) : TQValidationViewData(type, errorMessage, validationType)
