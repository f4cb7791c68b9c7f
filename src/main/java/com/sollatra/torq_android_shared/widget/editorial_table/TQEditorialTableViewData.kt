/*
 * Tops the table tree: bodies hold rows, rows hold cells, and each cell holds one child. It also
 * carries an htmlContent string and string-keyed column and row padding maps.
 */
package com.sollatra.torq_android_shared.widget.editorial_table

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQEditorialTableViewData(
    override val type: String?,
    val htmlContent: String?,
    val children: List<TQEditorialTableBodyViewData>?,
    val columnPadding: HashMap<String, String>?,
    val rowPadding: HashMap<String, String>?,
) : TQTypeBase(type) {

    /**
     * Null when children is null, otherwise Many over the bodies.
     */
    override val childSelection: ChildSelection?
        get() = children?.let { ChildSelection.Many(it) }
}
