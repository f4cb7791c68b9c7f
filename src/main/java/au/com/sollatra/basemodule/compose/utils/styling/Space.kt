package au.com.sollatra.basemodule.compose.utils.styling

/**
 * Space in dp on each side of a component. [horizontal] and [vertical] set both sides of their
 * axis (and are the gap between children when the Space separates them); a side given by name
 * wins over its axis.
 */
data class Space(
    val horizontal: Float = 0f,
    val vertical: Float = 0f,
    val start: Float = horizontal,
    val top: Float = vertical,
    val end: Float = horizontal,
    val bottom: Float = vertical,
) {
    /**
     * The same space on all four sides.
     */
    constructor(all: Float) : this(all, all)

    constructor(all: Int) : this(all.toFloat())

    constructor(horizontal: Int, vertical: Int) : this(horizontal.toFloat(), vertical.toFloat())

    companion object {
        /**
         * The main axis runs horizontally (start and end), the cross axis vertically (top and
         * bottom).
         */
        operator fun invoke(mainAxis: Float = 0f, crossAxis: Float = 0f): Space =
            Space(horizontal = mainAxis, vertical = crossAxis)
    }
}
