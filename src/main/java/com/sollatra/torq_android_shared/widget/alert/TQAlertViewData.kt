/*
 * Holds the data for one alert: its variant, optional child content and an icon alignment flag,
 * with a random UUID id unless one is passed in. Equality, hashing and toString cover all five
 * constructor properties, so two instances built with default ids never compare equal.
 */
package com.sollatra.torq_android_shared.widget.alert

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.util.UUID

class TQAlertViewData(
    override val type: String? = "Alert",
    override var id: String = UUID.randomUUID().toString(),
    val child: TQTypeBase? = null,
    val status: AlertVariant = AlertVariant.DEFAULT,
    var alignTopIcon: Boolean? = false
) : TQTypeBase(type) {
    /**
     * Wraps the single child as ChildSelection.One, or is null when no child is set.
     */
    override val childSelection: ChildSelection?
        get() = child?.let { ChildSelection.One(it) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQAlertViewData) return false

        if (type != other.type) return false
        if (id != other.id) return false
        if (child != other.child) return false
        if (status != other.status) return false
        if (alignTopIcon != other.alignTopIcon) return false

        return true
    }

    override fun hashCode(): Int {
        // A null type or alignTopIcon hashes as 0, which keeps hashes consistent with equals
        // treating two nulls as equal.
        var result = type?.hashCode() ?: 0
        result = 31 * result + id.hashCode()
        result = 31 * result + (child?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (alignTopIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TQAlertViewData(type=$type, id=$id, child=$child, status=$status, alignTopIcon=$alignTopIcon)"
    }
}
