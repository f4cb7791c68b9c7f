/*
 * Holds a paragraph's type, optional children and private variant, with value equality over all
 * three.
 */
package com.sollatra.torq_android_shared.widget.paragraph

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQParagraphViewData(
    override val type: String?,
    val children: List<TQTypeBase>?,
    private val variant: String?,
) : TQTypeBase(type) {

    /**
     * Null children give null rather than an empty Many selection.
     */
    override val childSelection: ChildSelection?
        get() {

            children?.let {
                return ChildSelection.Many(children)
            }

            return null
        }

    /**
     * Children are compared with List equality, so two paragraphs match only when their children
     * are equal element by element in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQParagraphViewData) return false

        if (type != other.type) return false
        if (children != other.children) return false
        if (variant != other.variant) return false

        return true
    }

    /**
     * Mixes the same three fields as equals with the 31 multiplier, nulls counting as 0, so equal
     * paragraphs hash equally.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (children?.hashCode() ?: 0)
        result = 31 * result + (variant?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TQParagraphViewData(type=$type, children=$children, variant=$variant)"
    }
}
