package au.com.sollatra.bellobasemodule.compose.utils.styling

/**
 * How one axis of a component is sized: wrap its content, fill the parent, or a fixed value in dp.
 */
sealed class Size {
    object WrapContent : Size()

    object FillMaxSize : Size()

    data class Fixed(val value: Float) : Size() {
        constructor(value: Int) : this(value.toFloat())
    }
}
