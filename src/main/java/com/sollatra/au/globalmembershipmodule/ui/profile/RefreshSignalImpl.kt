package com.sollatra.au.globalmembershipmodule.ui.profile

import androidx.lifecycle.MutableLiveData

/**
 * The profile's reload signal, one for the app (registered at its start): a change saved on another profile screen
 * (password, phone, two-step sign-in) triggers it, and the open profile loads again.
 */
class RefreshSignalImpl : RefreshSignal {
    override val signal = MutableLiveData<Unit>()
}
