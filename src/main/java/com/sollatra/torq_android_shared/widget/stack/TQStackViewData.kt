package com.sollatra.torq_android_shared.widget.stack

import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.managersemantic.ColorScheme
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQContainerBase
import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.util.UUID

/**
 * The data model of a stack view
 * @property id identifies the view
 * @property size the size of the stack view
 * @property weight the layout weight of the stack
 * @property responsiveWidth includes the responsive width values using a map
 * @property responsiveHeight includes the responsive height values using a map
 * @property childrenList the children items inside the stack view
 * @property direction defines the direction for the stacked items
 * @property horizontalAlignment defines the horizontal alignment for elements
 * @property verticalAlignment defines the vertical alignment for elements
 * @property responsiveDirection includes a list of values for the direction using a map
 * @property responsiveSpacing includes a list of values for the spacing using a map
 * @property spacing informs the spacing between elements inside the stack
 * @property paddingTop space padding top
 * @property paddingBottom space padding bottom
 * @property paddingLeft space padding left
 * @property paddingRight space padding right
 * @property backgroundScheme the background color scheme.
 * @property colorScheme the color scheme of the stack.
 * @property background defines the Background colour inside the stack view
 * @property partialId the partial id of the view
 */
data class TQStackViewData(
    override var type: String? = "Stack",
    override var id: String = UUID.randomUUID()
        .toString(),
    val spacing: String? = null,
    val direction: String? = null,
    val horizontalAlignment: String? = null,
    val verticalAlignment: String? = null,
    var size: String? = null,
    var responsiveWidth: HashMap<String, String>? = null,
    val responsiveHeight: HashMap<String, String>? = null,
    var childrenList: List<TQTypeBase> = listOf(),
    val responsiveDirection: HashMap<String, String>? = null,
    val responsiveSpacing: HashMap<String, String>? = null,
    var paddingBottom: HashMap<String, String>? = null,
    var paddingLeft: HashMap<String, String>? = null,
    var paddingRight: HashMap<String, String>? = null,
    var paddingTop: HashMap<String, String>? = null,
    var weight: String? = null,
    val backgroundScheme: ColorBackgrounds? = null,
    val colorScheme: ColorScheme? = null,
    override var background: String? = null,
    override val partialId: String? = null
) : TQContainerBase(type) {
    // True when the stack only wraps a single child and adds no styling or sizing of its own
    val isPlainSingleChild: Boolean
        get() = childrenList.size == 1 &&
                hasNoPadding &&
                background == null &&
                backgroundScheme == null &&
                colorScheme == null &&
                size == null &&
                weight == null &&
                responsiveWidth == null &&
                responsiveHeight == null &&
                partialId == null

    /**
     * Only null counts as absent: a padding map that is present but empty, or holds only zero
     * values, still makes this false. isPlainSingleChild depends on it, so such a stack is never
     * treated as a plain wrapper of its one child.
     */
    val hasNoPadding: Boolean get() = paddingTop == null && paddingBottom == null && paddingLeft == null && paddingRight == null

    /**
     * Always reports Many, even when childrenList holds zero or one child. The getter builds a new
     * selection on every read, so reassigning childrenList changes what later reads return.
     */
    override val childSelection: ChildSelection
        get() = ChildSelection.Many(childrenList)
}
