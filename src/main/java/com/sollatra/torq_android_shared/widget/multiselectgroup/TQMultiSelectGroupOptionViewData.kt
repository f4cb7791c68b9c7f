/*
 * Holds one selectable choice, pairing a display label with its value, and is serializable.
 */
package com.sollatra.torq_android_shared.widget.multiselectgroup

import java.io.Serializable

class TQMultiSelectGroupOptionViewData(
    val label: String,
    val value: String
) : Serializable
