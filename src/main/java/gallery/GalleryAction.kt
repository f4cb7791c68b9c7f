package gallery

/** What happened in a row's photo gallery. */
sealed class GalleryAction {
    /** The photo at [position] was tapped. */
    class PhotoClicked(val position: Int) : GalleryAction()
}
