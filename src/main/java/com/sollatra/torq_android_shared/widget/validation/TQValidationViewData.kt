package com.sollatra.torq_android_shared.widget.validation

import java.io.Serializable

/**
 * A validation of a form field: its type, the message shown when it fails, and when it runs
 * (on change or on submit). Held by the form view data, which are Serializable.
 */
open class TQValidationViewData(
    open val type: String,
    open val errorMessage: String?,
    open val validationType: TQValidationType?,
) : Serializable
