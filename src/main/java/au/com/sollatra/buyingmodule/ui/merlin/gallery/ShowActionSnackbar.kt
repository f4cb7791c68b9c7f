/*
 * Looks up the message resource through the fragment's context and shows it, but requireContext
 * throws when detached.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import androidx.compose.material3.SnackbarHostState

private suspend fun showActionSnackbar(snackBar: SnackbarHostState, fragment: MerlinGalleryFragment, message: Int) {
    snackBar.showSnackbar(fragment.requireContext().getString(message))
}
