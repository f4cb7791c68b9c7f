package au.com.sollatra.bellobasemodule.widget.swipemenulayout

/** Told when a row's swipe menu opens (isExpanded) or closes. */
interface OnSwipeListener {
    fun onSwipe(isExpanded: Boolean)
}
