/*
 * Describes a form node that holds at most one child widget, an optional manager and post-back
 * data, and exposes the child through childSelection.
 */
package com.sollatra.torq_android_shared.widget.navigationbar

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import java.util.UUID

data class TQFormViewData(
    override val type: String? = TYPE,

    override var id: String = UUID.randomUUID().toString(),
    val formId: String? = null,
    val postBackUrl: String? = null,
    val postBack: String? = null,

    var child: TQTypeBase? = null,
    val manager: TQFormManager? = null,
) : TQTypeBase(type) {
    companion object {
        const val TYPE = "Form"
    }

    override val childSelection: ChildSelection?
        get() = when {
            // The getter reads the mutable child on each access, so reassigning child changes the
            // selection, and a null child yields null.
            child != null -> ChildSelection.One(child = child!!)
            else -> null
        }
}
