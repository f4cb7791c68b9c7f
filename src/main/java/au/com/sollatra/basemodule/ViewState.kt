package au.com.sollatra.basemodule

sealed class ViewState {
    object DefaultState : ViewState()

    companion object {
        /**
         * Always returns the same DefaultState object, so every caller shares one instance.
         */
        val defaultState: DefaultState
            get() = DefaultState
    }
}
