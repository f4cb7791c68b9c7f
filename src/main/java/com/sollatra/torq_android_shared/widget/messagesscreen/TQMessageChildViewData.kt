/*
 * Wraps one message's id, field id and date-time string around a TQTypeBase child; id alone is
 * mutable, so changing it also changes equals and hashCode.
 */
package com.sollatra.torq_android_shared.widget.messagesscreen

import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.io.Serializable

data class TQMessageChildViewData(
    var id: String,
    val fieldId: String,
    val dateTime: String,
    val child: TQTypeBase
): Serializable
