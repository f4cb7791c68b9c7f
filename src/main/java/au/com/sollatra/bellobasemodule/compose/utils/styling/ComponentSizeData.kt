package au.com.sollatra.bellobasemodule.compose.utils.styling

/**
 * Width and height of a component; [weight], when set, shares the leftover space of a Row or
 * Column in proportion to the other weighted children.
 */
data class ComponentSize(
    val width: Size = Size.WrapContent,
    val height: Size = Size.WrapContent,
    val weight: Float? = null,
) {
    /**
     * Both axes wrap or both fill.
     */
    constructor(sizeInit: SizeInit) : this(sizeInit.toSize(), sizeInit.toSize())

    /**
     * The same sizing on both axes.
     */
    constructor(size: Size) : this(size, size)

    /**
     * A square of [size] dp.
     */
    constructor(size: Float) : this(Size.Fixed(size), Size.Fixed(size))
}

private fun SizeInit.toSize(): Size = when (this) {
    SizeInit.WRAP_CONTENT -> Size.WrapContent
    SizeInit.FILL_MAX_SIZE -> Size.FillMaxSize
}
