/*
 * Holds the serializable data for a sign-up button. It implements ButtonViewData through the
 * overridden title, style key and action, and adds its own nullable authentication flag. Equality,
 * hashing and the string form all use the same four fields, so equal instances always hash alike.
 */
package au.com.sollatra.retailbasemodule.sectionview.talrovik.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import button.ButtonViewData

import java.io.Serializable

@Instrumented
class SignUpButtonViewData(
    override val title: String?,
    private val isAuthenticated: Boolean?,
    override val styleKey: String?,
    override val actionViewData: ActionViewData?
) : Serializable, ButtonViewData {
    /**
     * Any null field matches only null on the other side, so instances built with the same nulls
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignUpButtonViewData) return false

        if (title != other.title) return false
        if (isAuthenticated != other.isAuthenticated) return false
        if (styleKey != other.styleKey) return false
        if (actionViewData != other.actionViewData) return false

        return true
    }

    /**
     * Fields are folded with a multiplier of 31, and a null field adds 0; with all four fields
     * null the hash is 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (isAuthenticated?.hashCode() ?: 0)
        result = 31 * result + (styleKey?.hashCode() ?: 0)
        result = 31 * result + (actionViewData?.hashCode() ?: 0)
        return result
    }

    /**
     * The string labels styleKey as "style" and actionViewData as "action", not by their property
     * names.
     */
    override fun toString(): String {
        return "SignUpButtonViewData(" +
                "title=$title, " +
                "isAuthenticated=$isAuthenticated, " +
                "style=$styleKey, " +
                "action=$actionViewData)"
    }
}
