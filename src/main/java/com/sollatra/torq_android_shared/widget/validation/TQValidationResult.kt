/*
 * Records one field's validation outcome with its value, postback and error; Serializable so it
 * can travel as a Java-serialized object.
 */
package com.sollatra.torq_android_shared.widget.validation

import java.io.Serializable

data class TQValidationResult(
    val isValid: Boolean,
    val fieldId: String,
    val fieldValue: String? = null,
    val postBack: String? = null,
    val error: String? = null,
    var didUserInteract: Boolean = false,
) : Serializable
