/*
 * Builds the style objects for the base-module compose components, with one method per kind of
 * component. Each method passes its arguments straight into that style's constructor. Every method
 * has a default body, so an implementation can override just the styles it wants to change and
 * inherit the rest. Nothing is cached and no state is shared: each call constructs a new style
 * object, and the methods can be called in any order.
 */
package componentstyle

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.components.breadCrumbs.style.BreadCrumbsComponentStyle
import au.com.sollatra.basemodule.compose.components.button.styles.ButtonComponentStyle
import au.com.sollatra.basemodule.compose.components.button.styles.TitleButtonComponentStyle
import au.com.sollatra.basemodule.compose.components.checkBox.style.CheckBoxComponentStyle
import au.com.sollatra.basemodule.compose.components.dialog.style.DialogComposeStyle
import au.com.sollatra.basemodule.compose.components.dropdown.style.DropdownComponentStyle
import au.com.sollatra.basemodule.compose.components.dropdown.style.GroupDropdownStyle
import au.com.sollatra.basemodule.compose.components.grid.style.FlexibleGridStyle
import au.com.sollatra.basemodule.compose.components.image.style.ImageSelectorItemStyle
import au.com.sollatra.basemodule.compose.components.image.style.ImageSelectorStyle
import au.com.sollatra.basemodule.compose.components.image.style.ImageTextStyle
import au.com.sollatra.basemodule.compose.components.scroll.style.FastScrollComponentStyle
import au.com.sollatra.basemodule.compose.components.scroll.style.ScrollComponentStyle
import au.com.sollatra.basemodule.compose.components.sectionContainer.style.SectionContainerComponentStyle
import au.com.sollatra.basemodule.compose.components.text.styles.ExpandableTextListComponentStyle
import au.com.sollatra.basemodule.compose.components.text.styles.TextComponentStyle
import au.com.sollatra.basemodule.compose.components.text.styles.TextStylesWidget
import au.com.sollatra.basemodule.compose.components.textField.styles.TextFieldComponentStyle
import au.com.sollatra.basemodule.compose.components.toolbar.styles.ToolbarComposeStyle

interface ComponentStyleFactory {

    /**
     * buttonTypeId defaults to null, so callers that only have a stylingId can pass one argument.
     */
    fun genericButtonStyle(
        stylingId: String?,
        buttonTypeId: String? = null
    ): ButtonComponentStyle {
        return ButtonComponentStyle(stylingId, buttonTypeId)
    }

    fun titleButtonStyle():TitleButtonComponentStyle {
        return TitleButtonComponentStyle()
    }

    fun formControlTextBoxStyle(stylingId: String?, backgroundType: String?): TextFieldComponentStyle {
        return TextFieldComponentStyle(stylingId,backgroundType)
    }

    fun imageSelectorItemStyle(stylingId :String?, imageHeight: Int?, isTablet:Boolean): ImageSelectorItemStyle {
        return ImageSelectorItemStyle(stylingId,imageHeight,isTablet)
    }

    fun imageSelectorStyle(stylingId: String?): ImageSelectorStyle {
        return ImageSelectorStyle(stylingId)
    }

    fun groupDropdownStyle(stylingId: String?): GroupDropdownStyle {
        return GroupDropdownStyle(stylingId)
    }

    /**
     * height, width and aspectRatio are optional and reach ImageTextStyle as null when left out.
     */
    fun imageTextStyle(stylingId: String?,height: Int? = null,width: Int? = null,aspectRatio: Double? = null): ImageTextStyle {
        return ImageTextStyle(stylingId,height,width,aspectRatio)
    }

    fun sectionContainerStyle(stylingId: String?): SectionContainerComponentStyle {
        return SectionContainerComponentStyle(stylingId)
    }

    fun textStyle(stylingId: String?, typeId: String?, stylingType: String?): TextComponentStyle {
        // The widget argument is fixed to TextStylesWidget.DEFAULT; callers of this default cannot
        // choose another one, and only an override can.
        return TextComponentStyle(stylingId, typeId, stylingType, TextStylesWidget.DEFAULT)
    }

    fun scrollStyle(stylingId: String?): ScrollComponentStyle {
        return ScrollComponentStyle(stylingId)
    }

    fun flexibleGridStyle(stylingId: String?): FlexibleGridStyle {
        return FlexibleGridStyle(stylingId)
    }

    fun checkBoxStyle(stylingId: String?): CheckBoxComponentStyle {
        return CheckBoxComponentStyle(stylingId)
    }

    fun breadCrumbsStyle(stylingId: String?): BreadCrumbsComponentStyle {
        return BreadCrumbsComponentStyle(stylingId)
    }

    fun fastScrollStyle(stylingId: String?): FastScrollComponentStyle {
        return FastScrollComponentStyle(stylingId)
    }

    /**
     * The declared return type is BaseComponentStyleParams, not DialogComposeStyle. Callers
     * therefore see only the base type, and an override may return a different subclass of it.
     */
    fun dialogStyle(stylingId: String?): BaseComponentStyleParams {
        return DialogComposeStyle(stylingId)
    }

    /**
     * Unlike most methods here, this one and expandableTextListStyle take no arguments and build
     * their styles from the constructor alone.
     */
    fun dropdownComponent(): DropdownComponentStyle {
        return DropdownComponentStyle()
    }

    fun expandableTextListStyle():ExpandableTextListComponentStyle{
        return ExpandableTextListComponentStyle()
    }

    /**
     * stylingId defaults to null, so toolbarStyle() can be called with no arguments.
     */
    fun toolbarStyle(stylingId: String?=null): ToolbarComposeStyle {
        return ToolbarComposeStyle(stylingId)
    }
}
