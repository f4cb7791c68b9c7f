/*
 * Describes one dropdown entry, with its text data and an alignment string; the type defaults to
 * "DropdownItem".
 */
package com.sollatra.torq_android_shared.widget.dropdown

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.text.TQTextViewData

data class TQDropdownItemVD(
    override var type: String? = "DropdownItem",
    val tqTextViewData: TQTextViewData? = null,
    private val alignment: String? = null,
) : TQTypeBase(type) {

    /**
     * Reports no children, so the text data is not reached through child selection.
     */
    override val childSelection: ChildSelection?
        get() = null
}
