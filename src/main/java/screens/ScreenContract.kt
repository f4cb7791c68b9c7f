package screens

/**
 * What a screen that loads its content shows while it loads or when loading fails, and its retry.
 */
interface ScreenContract {
    fun showLoadingView()

    /** Shows the error state with message (a default text when null). */
    fun showErrorView(message: String?)

    /** The error state's "try again": loads the content again. */
    fun onTryAgainClicked()
}
