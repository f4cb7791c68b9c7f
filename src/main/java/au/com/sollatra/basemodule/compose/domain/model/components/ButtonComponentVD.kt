/*
 * Describes a button: its title, the ActionViewData it triggers, a type string, an optional icon
 * placed on the right by default, and contact fields (name, email, phone, post code, suburb,
 * state). suburb and state sit outside the constructor, so callers set them after building the
 * object. equals and hashCode cover every property, so two buttons with the same values match.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.IconUtils
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType

import com.newrelic.agent.android.instrumentation.Instrumented

import componentstyle.ComponentStyleParams

@Instrumented
class ButtonComponentVD(
    var title: String? = null,
    var actionViewData: ActionViewData? = null,
    val buttonType: String? = null,
    val icon: IconUtils? = null,
    val iconPositionType: IconPositionType = IconPositionType.RIGHT_POSITION,
    var name: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var postCode: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD() {
    /** The contact's locality, shown under the name and phone. */
    var suburb: String? = null
    /**
     * Like suburb, it is not a constructor parameter, so it starts as null and is set after
     * construction.
     */
    var state: String? = null

    /**
     * All thirteen properties are compared, so a change to any mutable var, such as title or phone,
     * changes equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonComponentVD) return false

        if (title != other.title) return false
        // When actionViewData is a FormSelectionChangeActionVD, this check uses that class's
        // equals, so two buttons match only if their actions hold the same callback instances.
        if (actionViewData != other.actionViewData) return false
        if (buttonType != other.buttonType) return false
        if (icon != other.icon) return false
        // iconPositionType is an enum, so this is an identity check on the constant; by default it
        // is RIGHT_POSITION.
        if (iconPositionType != other.iconPositionType) return false
        if (name != other.name) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        if (postCode != other.postCode) return false
        if (composeComponentStyle != other.composeComponentStyle) return false
        if (stylingId != other.stylingId) return false
        if (suburb != other.suburb) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash to 0. With title, actionViewData, buttonType and icon all null, result
        // stays 0 through four steps and first becomes nonzero at iconPositionType.
        var result = title.hashCode()
        result = 31 * result + actionViewData.hashCode()
        result = 31 * result + buttonType.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + iconPositionType.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + postCode.hashCode()
        result = 31 * result + composeComponentStyle.hashCode()
        result = 31 * result + stylingId.hashCode()
        // suburb and state are mutable and folded into the hash, so setting either while the
        // button is a hash set element or map key leaves it in the wrong bucket.
        result = 31 * result + suburb.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "ButtonComponentVD(title=$title, actionViewData=$actionViewData, buttonType=$buttonType, " +
            "icon=$icon, iconPositionType=$iconPositionType, name=$name, email=$email, phone=$phone, " +
            "postCode=$postCode, composeComponentStyle=$composeComponentStyle, stylingId=$stylingId)"
    }
}
