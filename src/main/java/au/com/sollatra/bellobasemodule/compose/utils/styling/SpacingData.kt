package au.com.sollatra.bellobasemodule.compose.utils.styling

/**
 * The space around a component: [margin] outside its background and border, [padding] inside
 * them, and [separatorSpace] between its children.
 */
data class Spacing(
    var padding: Space,
    var margin: Space,
    var separatorSpace: Space,
) {
    /**
     * Padding by axis (a side given by name wins over its axis) and the gap between children; no
     * margin. One value pads all four sides.
     */
    constructor(
        horizontal: Float = 0f,
        vertical: Float = horizontal,
        spaceHorizontal: Float = 0f,
        spaceVertical: Float = spaceHorizontal,
        start: Float = horizontal,
        top: Float = vertical,
        end: Float = horizontal,
        bottom: Float = vertical,
    ) : this(
        padding = Space(horizontal, vertical, start, top, end, bottom),
        margin = Space(),
        separatorSpace = Space(spaceHorizontal, spaceVertical),
    )

    /**
     * The same in whole dp; [itemSpacing] is the gap between children on both axes.
     */
    constructor(
        horizontal: Int = 0,
        vertical: Int = horizontal,
        itemSpacing: Int = 0,
        start: Int = horizontal,
        top: Int = vertical,
        end: Int = horizontal,
        bottom: Int = vertical,
    ) : this(
        horizontal.toFloat(),
        vertical.toFloat(),
        itemSpacing.toFloat(),
        itemSpacing.toFloat(),
        start.toFloat(),
        top.toFloat(),
        end.toFloat(),
        bottom.toFloat(),
    )
}
