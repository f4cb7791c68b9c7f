package au.com.sollatra.basemodule.widget.error

import au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener

/** A screen that retries what failed when its error view's try-again button is tapped. */
interface ErrorHandler : ErrorViewListener {
    fun onRetry()

    override fun onTryAgainClicked() = onRetry()
}
