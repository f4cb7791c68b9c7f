/*
 * Holds one segment's shown label, submitted value and disabled flag.
 */
package com.sollatra.torq_android_shared.widget.segmentedcontrol

import java.io.Serializable

data class TQSegmentItemViewData(
    val label: String? = null,
    val value: String? = null,
    val disabled: Boolean = false
) : Serializable
