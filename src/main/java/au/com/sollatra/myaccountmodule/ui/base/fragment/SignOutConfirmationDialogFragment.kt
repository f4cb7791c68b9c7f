/*
 * Asks the user to confirm sign-out, then carries it out through a view model and an external
 * authentication screen. Tapping the positive button runs the callback and asks the view model to
 * sign out. The view model's events are collected while the fragment is started. On success, the
 * authentication intent is launched and its result goes back to the view model. On failure or
 * after external success, the listener is told and the dialog closes. The listener and callback
 * are set only by newInstance, so a recreated instance skips them.
 */
package au.com.sollatra.myaccountmodule.ui.base.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import au.com.sollatra.myaccountmodule.ui.base.viewModel.SignOutConfirmationViewModel
import au.com.sollatra.myaccountmodule.ui.base.viewModel.SignOutConfirmationViewModel.SignOutEvent
import authintent.IntentFactory
import kotlinx.coroutines.launch
import resources.StringIds
import resources.StyleRes

/**
 * A dialog fragment which is responsible for showing the sign out confirmation message
 * once a confirmation is done, the method [onSignOutConfirmed] will be called
 */
class SignOutConfirmationDialogFragment : BaseAccountDialogFragment() {
    /**
     * Scoped to this fragment, so it lives as long as the dialog does.
     */
    private val viewModel: SignOutConfirmationViewModel by viewModels()

    /**
     * Null after the system recreates the fragment; every call goes through ?. and is then
     * skipped.
     */
    private var listener: SignOutListener? = null

    /**
     * Set only by newInstance; it is not assigned when the system recreates the fragment, so it
     * is skipped then.
     */
    private lateinit var onSignOutConfirmed: (() -> Unit)

    /**
     * Registered as a field so it exists before the fragment starts, which the Activity Result API
     * requires. The result is passed on unread.
     */
    private val signOutLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.onExternalAuthResult(result)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws IllegalStateException when the fragment is not attached to an activity.
        val alertDialog = AlertDialog.Builder(
            activity ?: error("Activity cannot be null"),
            StyleRes.alertDialogTheme
        )
            .setTitle(StringIds.signOutDialogTitle)
            .setPositiveButton(getString(StringIds.signOutDialogConfirm), null)
            .setNegativeButton(StringIds.signOutDialogCancel) { dialog, which -> onNegativeClick(dialog, which) }
            .create()
        // The positive button gets its click listener once the dialog is shown
        alertDialog.setOnShowListener { dialog -> onDialogShown(alertDialog, dialog) }
        // The collector is tied to the fragment's lifecycle: it stops below STARTED and resumes on
        // the next start.
        observeSignOutEvents()
        return alertDialog
    }

    fun observeSignOutEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        SignOutEvent.SignOutSucceeded -> {
                            val intent = IntentFactory.authenticationMainIntent(requireContext().packageName)
                            // The authentication screen's result comes back through
                            // signOutLauncher to the view model.
                            intent.putExtra("isSignOut", true)
                            signOutLauncher.launch(intent)
                        }
                        SignOutEvent.SignOutFailed -> {
                            // dismissAllowingStateLoss avoids an exception if state is already
                            // saved. On failure the dialog closes before the listener is told; on
                            // external success the order is reversed.
                            dismissAllowingStateLoss()
                            listener?.onSignOut()
                        }
                        SignOutEvent.ExternalAuthSuccess -> {
                            listener?.onSignOut()
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }

    private fun onNegativeClick(dialog: DialogInterface, which: Int) {
        // Only notifies the listener. AlertDialog dismisses itself after a button click.
        listener?.onCancel()
    }

    private fun onDialogShown(alertDialog: AlertDialog, dialog: DialogInterface) {
        // Replacing the button's handler after show stops AlertDialog from closing the dialog
        // automatically on a positive click.
        alertDialog.getButton(-1).setOnClickListener { view -> onPositiveClick(view) }
    }

    private fun onPositiveClick(view: View) {
        // The callback runs first; the dialog (with its view model) stays until the sign-out's event dismisses it.
        if (::onSignOutConfirmed.isInitialized) onSignOutConfirmed()
        // The outcome arrives later as a SignOutEvent on eventFlow.
        viewModel.requestSignOut()
    }

    /**
     * onSignOut follows a failed sign-out or an external success; onCancel follows the negative
     * button.
     */
    interface SignOutListener {
        fun onSignOut()

        fun onCancel()
    }

    companion object {
        /**
         * Both values are assigned to fields, not saved in arguments, so they are lost when the
         * fragment is recreated.
         */
        fun newInstance(listener: SignOutListener, onSignOutConfirmed: () -> Unit) =
            SignOutConfirmationDialogFragment().apply {
                this.onSignOutConfirmed = onSignOutConfirmed
                this.listener = listener
            }
    }
}
