package au.com.sollatra.membershipmodule.signin

import androidx.databinding.ObservableBoolean

/**
 * Whether the legacy sign-in form is waiting for the server: the sign-in screen sets it when it sends the
 * credentials and clears it when the answer comes, and its layout binds it (LoginSignInBinding.viewModel).
 */
class LoadingStates : ObservableBoolean(false)
