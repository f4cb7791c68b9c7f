/*
 * Tab-change callback with an empty default; implementers must provide both Bundle state methods.
 */
package fragmentnav

import android.os.Bundle

interface TabStateListener {
    fun onTabChanged(currentTab: String, positionTab: Int) {}
    fun saveState(outState: Bundle)
    fun restoreState(savedInstanceState: Bundle)
}
