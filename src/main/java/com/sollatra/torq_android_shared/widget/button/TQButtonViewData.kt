package com.sollatra.torq_android_shared.widget.button

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.tooltip.TQTooltipViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

/**
 * View and Data class definition for the button composable. This class determines how the button renders.
 */

//region docs

//properties:{
//{"name":"type", "type":"String", "description":"The component's type as defined in the layout JSON."},
//{"name":"id", "type":"String", "description":"An id that is auto generated and use in JSON-based layout. It is used internally."},
//{"name":"text", "type":"String", "description":"The text component's button expects."},
//{"name":"size", "type":"ButtonSize", "description":"The size of the button."},
//{"name":"iconIdRight", "type":"String", "description":"The icon at the right of text."},
//{"name":"iconIdLeft", "type":"String", "description":"The icon at the left of text."},
//{"name":"isHoverStyle", "type":"Boolean", "description":"Whether or not the button style is textButton. "},
//{"name":"width", "type":"HashMap<String, SizeType>", "description":"The width type of the button, refer to SizeType."},
//{"name":"widthPercentage", "type":"HashMap<String, Int>", "description":"The width percentage for adaptive layout."},
//}

//data:{
//{"name":"action", "type":"TQActionViewData", "description":"The action to take when the button is clicked."},
//{"name":"isDisabled", "type":"Boolean", "description":"Whether or not the button can be clicked."},
//}
//endregion

@Instrumented
data class TQButtonViewData(
    override val type: String? = "Button",
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String = UUID.randomUUID().toString(),
    override val partialId: String? = null,
    val text: String = String.emptyString(),
    val size: ButtonSize? = null,
    val iconIdRight: String? = null,
    val iconIdLeft: String? = null,
    val isHoverStyle: Boolean = false,
    var buttonVariant: ButtonVariant? = null,
    var width: HashMap<String, SizeType>? = null,
    val action: TQActionViewData? = null,
    val widthPercentage: HashMap<String, Int>? = null,
    val isDisabled: Boolean = false,
    var noPadX: Boolean? = false,
    val noPadY: Boolean? = false,
    val brandLevel: BrandLevel = BrandLevel.PRIMARY
) : TQTypeBase(type) {
    /**
     * Declared in the body rather than the constructor, so this is left out of the data class
     * equals, hashCode, toString and copy; a copy() starts with an empty tag and must have it set
     * again.
     */
    var testTag: String = String.emptyString()
    /**
     * Body property as well: two buttons that differ only in tooltip compare equal, and copy()
     * resets this to null.
     */
    var guideVD: TQTooltipViewData? = null
    /** Set when the navigation bar renders this button as one of its items. */
    var inNavigationBar: Boolean = false

    /**
     * Always null for a button, with no constructor parameter to set it, so a layout cannot supply
     * one.
     */
    override val childSelection: ChildSelection? = null
}
