/*
 * Holds a button's title, subtitle, style and the action it triggers. By default it is a PRIMARY
 * button with nothing else set. Equality and hashing compare all four fields by value.
 */
package com.sollatra.torq_android_shared.domain.mapper.actions.model

import java.io.Serializable

class TQActionButtonViewData(
    val title: String? = null,
    val subTitle: String? = null,
    val type: TQActionButtonType = TQActionButtonType.PRIMARY,
    val actionVD: TQActionViewData? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQActionButtonViewData) return false

        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (type != other.type) return false
        // TQActionViewData as shown defines no equals of its own, so two separate action instances
        // compare by identity unless a subclass overrides equals.
        if (actionVD != other.actionVD) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, which matches equals treating two nulls as equal.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (actionVD?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TQActionButtonViewData(title=$title, subTitle=$subTitle, type=$type, actionVD=$actionVD)"
    }

}
