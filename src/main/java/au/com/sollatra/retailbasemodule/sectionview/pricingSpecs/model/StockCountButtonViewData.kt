/*
 * Holds the serializable data for a stock-count button: a title, a style, an action and an
 * authentication flag, all optional. Callers read the title and action through the two getters.
 * The style and flag have no getter. Equality, hashing and the string form are written by hand and
 * leave the style out, so two instances that differ only in style are equal.
 */
package au.com.sollatra.retailbasemodule.sectionview.pricingSpecs.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import buttonstyle.ButtonStyle

import java.io.Serializable

@Instrumented
class StockCountButtonViewData(
    private val title: String? = null,
    private val style: ButtonStyle? = null,
    private val action: ActionViewData? = null,
    private val isAuthenticated: Boolean = false
) : Serializable {

    fun getButtonTitle(): String? {
        return title
    }

    fun getActionViewData(): ActionViewData? {
        return action
    }

    /**
     * Title, action and authentication flag are compared in that order, and the first mismatch
     * returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StockCountButtonViewData) return false
        if (title != other.title) return false
        // The style always compares as null on both sides.
        if (null != null) return false
        if (action != other.action) return false
        if (isAuthenticated != other.isAuthenticated) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        // The style slot always adds 0, which keeps the hash in line with equals, since equals
        // also ignores style.
        result = 31 * result + 0
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + isAuthenticated.hashCode()
        return result
    }

    override fun toString(): String {
        // Style is always printed as null, whatever was passed in.
        return "StockCountButtonViewData(title=$title, style=null, action=$action, isAuthenticated=$isAuthenticated)"
    }
}
