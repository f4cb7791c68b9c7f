package com.sollatra.torq_android_shared.widget.form

import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import java.io.Serializable

/**
 *    Holds a form's identifiers, post back data and elements.
 */
data class TQFormManager(
    val formId: String,
    val postBack: String?,
    val postBackUrl: String?,

    var elements: MutableList<TQFormTypeBase> = mutableListOf()
) : Serializable
