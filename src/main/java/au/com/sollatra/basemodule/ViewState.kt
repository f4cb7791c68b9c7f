package au.com.sollatra.basemodule

sealed class ViewState {
    object DefaultState : ViewState()

    /** The user went back (a back press or a pop of the back stack). */
    object BackNavigation : ViewState()

    companion object {
        /**
         * Always returns the same DefaultState object, so every caller shares one instance.
         */
        val defaultState: DefaultState
            get() = DefaultState

        fun backNavigation(): ViewState = BackNavigation
    }
}
