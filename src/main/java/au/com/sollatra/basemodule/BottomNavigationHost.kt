package au.com.sollatra.basemodule

/** A host activity with a bottom navigation bar: screens drawn above it read its height. */
interface BottomNavigationHost {

    /** The height in px of the bottom navigation bar; null when it shows none. */
    fun getBottomNavigationHeight(): Int?
}
