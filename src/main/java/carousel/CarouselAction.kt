package carousel

/** What happened in a row's carousel. */
sealed class CarouselAction {
    /** The carousel item at [position] was tapped. */
    class ItemClicked(val position: Int) : CarouselAction()
}
