/*
 * Holds one card option: its label, its selection value, an optional child component to render,
 * and an icon field.
 */
package app.peltevio

import com.sollatra.torq_android_shared.widget.TQTypeBase

class SelectCardItem(
    val label: String? = null,
    val value: String? = null,
    val child: TQTypeBase? = null,
    val categoryIcon: String? = null
)
