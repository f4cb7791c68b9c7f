/*
 * Runs field validations and passes the resulting error, which may be null, to a listener.
 * FormUpdateEffect reruns every validation in a coroutine each time its key changes.
 * validateOnChange runs only the ON_CHANGE validations, immediately. Both go through
 * reportValidation, which creates a new FieldValidator on each call.
 */
package com.sollatra.torq_android_shared.widget.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.sollatra.torq_android_shared.widget.validation.TQValidationType
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import validator.FieldValidator

/**
 *    Creates an effect which will run all [validations] whenever [key] changes.
 *    Does nothing while [key] is null.
 * */
@Composable
fun FormUpdateEffect(
    key: String?,
    validations: List<TQValidationViewData>,
    field: String,
    value: String,
    errorListener: (error: String?) -> Unit) {
    // LaunchedEffect is only entered while key is non-null, so changing key to null removes the
    // effect from composition and cancels any validation still running.
    key?.let {
        LaunchedEffect(key) {
            validations.reportValidation(
                field = field,
                value = value,
                errorListener = errorListener
            )
        }
    }
}

/**
 *    Will update the error state with any [TQValidationType.ON_CHANGE] validation errors.
 * */
fun validateOnChange(
    validations: List<TQValidationViewData>,
    field: String,
    value: String,
    errorListener: (error: String?) -> Unit) {

    // The filter runs before validation, so other validation types are never evaluated on change.
    validations
        .filter { it.validationType == TQValidationType.ON_CHANGE }
        .reportValidation(
        field = field,
        value = value,
        errorListener = errorListener
    )

}

private fun List<TQValidationViewData>.reportValidation(
    field: String,
    value: String,
    errorListener: (error: String?) -> Unit) {

    // No post-back is passed, so these checks only produce an error and send nothing back.
    FieldValidator().apply {
        validate(
            fieldId = field,
            value = value,
            postBack = null,
            validations = this@reportValidation
        ).error.apply {
            // The listener is called whether or not error is null, so it receives a null as well
            // as a message.
            errorListener(this)
        }
    }
}
