/*
 * Holds observable booleans describing one section's display state, all starting false, and
 * exposes them through getters that SectionToggleViewModel uses to set them.
 */
package app.toggle

import androidx.databinding.ObservableBoolean

class SectionFlags() {
    private val errorFlag = ObservableBoolean(false)
    private val emptyFlag = ObservableBoolean(false)
    private val loadingFlag = ObservableBoolean(false)
    private val contentFlag = ObservableBoolean(false)
    private val hiddenFlag = ObservableBoolean(false)
    fun getErrorFlag() = loadingFlag
    fun getEmptyFlag() = emptyFlag
    fun getLoadingFlag() = errorFlag
    fun getContentFlag() = contentFlag
}
