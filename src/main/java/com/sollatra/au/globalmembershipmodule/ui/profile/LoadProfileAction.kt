/*
 * Wraps a profile request as a no-argument function, so each invoke calls getProfile on the
 * view-model exactly once.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

internal class LoadProfileAction(private val viewModel: GlobalProfileViewModel) : Function0<Unit> {
    override fun invoke() {
        loadProfile()
    }
    private fun loadProfile() = viewModel.getProfile()
}
