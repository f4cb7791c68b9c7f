/*
 * Waits 300 ms, then sets the drag-handle flag to true. Cancellation during the delay leaves it
 * unset.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun showBarCodeBottomSheetDragHandle(
  showDragHandle: MutableState<Boolean>
) {
  delay(300L)
  MyAccountFragment.setFlagState(showDragHandle, true)
}
