package location

/**
 * The postcode sheet's answers to a failed device location: tell the user, or try again. The
 * refine screen forwards the location helper's outcome to the sheet it opened.
 */
interface LocationErrorListener {
    fun onLocationError()
    fun onLocationRetry()
}
