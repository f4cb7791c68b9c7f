/*
 * Keeps per-section flag sets keyed by string alongside the base view model's screen-wide flags,
 * so the overridden success and error handlers update both in one call. Each private setter walks
 * every SectionFlags in the map and sets one flag to the same value. When the map is empty, the
 * setters do nothing and only the screen-wide flags change.
 */
package app.toggle

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import java.util.HashMap

abstract class SectionToggleViewModel() : BaseViewModel() {
    private val sectionFlags = HashMap<String, SectionFlags>()

    private fun setErrorFlags(newState: Boolean) {
        sectionFlags.values.forEach {
            it.getErrorFlag().set(newState)
        }
    }

    private fun setEmptyFlags(newState: Boolean) {
        sectionFlags.values.forEach {
            it.getEmptyFlag().set(newState)
        }
    }

    private fun setLoadingFlags(newState: Boolean) {
        sectionFlags.values.forEach {
            it.getLoadingFlag().set(newState)
        }
    }

    private fun setContentFlags(newState: Boolean) {
        sectionFlags.values.forEach {
            it.getContentFlag().set(newState)
        }
    }

    // ------------------------------------------
    // Virtual state handle
    // ------------------------------------------
    override fun setSuccessState(){
        // Clears the base class's loading, refreshing, error and empty flags, then sets every
        // section flag fetched by the setters below to false.
        isLoading.set(false)
        isRefreshing.set(false)
        isError.set(false)
        isEmpty.set(false)

        setLoadingFlags(false)
        setContentFlags(false)
        setEmptyFlags(false)
        setErrorFlags(false)
    }

    override fun setErrorState(){
        // The error state clears loading, refreshing and empty, both screen-wide and per section,
        // and raises only the error flag.
        isLoading.set(false)
        isRefreshing.set(false)
        isError.set(true)
        isEmpty.set(false)

        setEmptyFlags(false)
        setErrorFlags(true)
        setLoadingFlags(false)
        setContentFlags(false)
    }
}
