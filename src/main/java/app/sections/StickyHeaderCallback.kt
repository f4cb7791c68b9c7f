/*
 * Contract for locating a header position and reporting its sticky visibility.
 */
package app.sections

interface StickyHeaderCallback {
    fun getHeaderPosition(): Int
    fun onStickyShown()
    fun onStickyHidden()
}
